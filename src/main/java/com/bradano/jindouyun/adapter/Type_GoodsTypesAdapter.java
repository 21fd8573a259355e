/*
 * Lists categories by name through AppAdapter and shows a check mark beside each category whose
 * isCheck flag is true. The selection lives in the beans, so the mark changes only when a bean's
 * flag changes and its row is bound again.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.GoodClassifyBean;

import java.util.List;

public class Type_GoodsTypesAdapter extends AppAdapter<GoodClassifyBean.ClassifyType> {


	public Type_GoodsTypesAdapter(List<GoodClassifyBean.ClassifyType> list, Context context, int layoutId) {
		super(list, context, layoutId);
	}

	@Override
	public void convert(ViewHolder holder, GoodClassifyBean.ClassifyType baen, int position) {
		holder.setText(R.id.goodclassify_name, baen.getCat_name());
		ImageView goodclassify_check= (ImageView) holder.getView(R.id.goodclassify_check);
		// Both branches set visibility, so a reused row does not keep an earlier row's check mark.
		if (baen.isCheck()) {
			goodclassify_check.setVisibility(View.VISIBLE);
		}else {
			goodclassify_check.setVisibility(View.GONE);
		}
		
	}

}

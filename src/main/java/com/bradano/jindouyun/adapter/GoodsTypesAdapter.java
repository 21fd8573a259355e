/*
 * Labels each sub-category cell with its cat_name; GoodsClassifyAdapter hands this adapter one
 * parent category's getSon() list.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.GoodClassifyBean;

import java.util.List;

public class GoodsTypesAdapter extends AppAdapter<GoodClassifyBean.ClassifyType> {


    public GoodsTypesAdapter(List<GoodClassifyBean.ClassifyType> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final  GoodClassifyBean.ClassifyType baen, int position) {
        // The name is read from mList at the row position instead of from the bean argument.
        holder.setText(R.id.goodclassify_tv,mList.get(position).getCat_name());
    }
}

/*
 * Binds each sub-category child's name into its cell. The layout comes from the caller and must
 * hold a TextView with id brand_type_name.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.GoodClassifyBean;

import java.util.List;

/**
 * Sub-category cells shown inside a Type_GoodsClassifyAdapter row's grid.
 */
public class BrandTypesAdapter extends AppAdapter<GoodClassifyBean.ClassifyType2> {

	public BrandTypesAdapter(List<GoodClassifyBean.ClassifyType2> mList, Context mContext, int mLayoutId) {
		super(mList, mContext, mLayoutId);
	}

	@Override
	public void convert(ViewHolder holder, GoodClassifyBean.ClassifyType2 baen, int position) {
		holder.setText(R.id.brand_type_name, baen.getCat_name());
	}
}

/*
 * Renders each top-level category with its name. When has_son is "1", the row also shows a nested
 * MyGridview of subcategories backed by a new BrandTypesAdapter. Tapping a subcategory starts
 * Type_GoodsListActivity with that subcategory's cat_id. Categories without children hide the grid
 * and show the NoContent view instead.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.activity2.Type_GoodsListActivity;
import com.bradano.jindouyun.bean.GoodClassifyBean;
import com.bradano.jindouyun.widget.MyGridview;

import java.util.List;

public class Type_GoodsClassifyAdapter extends AppAdapter<GoodClassifyBean.ClassifyType> {
	public Type_GoodsClassifyAdapter(List<GoodClassifyBean.ClassifyType> list, Context context,
			int layoutId) {
		super(list, context, layoutId);
	}

	@Override
	public void convert(ViewHolder holder, final GoodClassifyBean.ClassifyType baen, int position) {
		MyGridview gridView = (MyGridview) holder.getView(R.id.guide_grid);
		holder.setText(R.id.goodclassify_name, baen.getCat_name());
		if (baen.getHas_son() != null && baen.getHas_son().equals("1")) {
			gridView.setVisibility(View.VISIBLE);
			// A new adapter and item listener are set on every bind, so a reused cell's grid
			// always shows this category's children.
			BrandTypesAdapter typesAdapter = new BrandTypesAdapter(baen.getSon(), mContext, R.layout.adapter_brandtype);
			gridView.setAdapter(typesAdapter);
			// A tapped subcategory opens the goods list for its cat_id.
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
					Intent intent = new Intent(mContext, Type_GoodsListActivity.class);
					intent.putExtra("cat_id", baen.getSon().get(itemPosition).getCat_id());

					mContext.startActivity(intent);
				}
			});
			// Both branches set both views, so a cell reused between a category with children and
			// one without never shows the grid and NoContent together.
			holder.setVisibility(R.id.NoContent, View.GONE);
		} else {
			holder.setVisibility(R.id.NoContent, View.VISIBLE);
			gridView.setVisibility(View.GONE);
		}

	}

}

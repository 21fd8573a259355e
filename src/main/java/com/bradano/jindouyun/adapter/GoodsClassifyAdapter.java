/*
 * Each row is a top-level category whose grid lists its sub-categories from getSon(), shown
 * through GoodsTypesAdapter. Tapping a grid cell opens Type_ClassifyListActivity with that
 * sub-category's cat_id.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.activity.Type_ClassifyListActivity;
import com.bradano.jindouyun.bean.GoodClassifyBean;
import com.bradano.jindouyun.widget.MyGridview;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GoodsClassifyAdapter extends AppAdapter<GoodClassifyBean> {


    public GoodsClassifyAdapter(List<GoodClassifyBean> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final GoodClassifyBean baen, int position) {
        MyGridview gridView = (MyGridview) holder.getView(R.id.guide_grid);
        ImageLoader imageLoader = ImageLoader.getInstance();

        // A new grid adapter is built every time a row is bound, so a recycled row always shows
        // the current category's sub-categories rather than those of the row it last held.
        GoodsTypesAdapter typesAdapter = new GoodsTypesAdapter(baen.getSon(), mContext, R.layout.adapter_classifytype);
        gridView.setAdapter(typesAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, Type_ClassifyListActivity.class);
                // The grid index i points into the same getSon() list that backs the grid adapter,
                // so cell 2 opens the third sub-category's cat_id.
                intent.putExtra("cat_id", baen.getSon().get(i).getCat_id());
                mContext.startActivity(intent);
            }
        });
    }
}

/*
 * Fills each collected-shop row with the shop's name only.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.MyCollectionShopBean;

import java.util.List;

public class MyCollectionShopAdapter extends AppAdapter<MyCollectionShopBean> {


    public MyCollectionShopAdapter(List<MyCollectionShopBean> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final MyCollectionShopBean baen, int position) {
        holder.setText(R.id.adapter_integralgoods_name,baen.getName());
    }
}

/*
 * Fills each points-shop row with the shop's name only.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.IntegralShopBean;

import java.util.List;

public class IntegralShopListAdapter extends AppAdapter<IntegralShopBean> {


    public IntegralShopListAdapter(List<IntegralShopBean> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final IntegralShopBean baen, int position) {
        holder.setText(R.id.adapter_paytaxes_name,baen.getName());
    }
}

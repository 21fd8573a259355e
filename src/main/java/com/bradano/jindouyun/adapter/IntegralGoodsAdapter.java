/*
 * Fills each points-goods row with the item's name only.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.IntegralGoodsBean;

import java.util.List;

public class IntegralGoodsAdapter extends AppAdapter<IntegralGoodsBean> {


    public IntegralGoodsAdapter(List<IntegralGoodsBean> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final IntegralGoodsBean baen, int position) {
        holder.setText(R.id.adapter_integralgoods_name,baen.getName());
    }
}

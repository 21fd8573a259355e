/*
 * Binds one evaluation row: goods number and purchase time with their labels, the status text, the
 * goods name and a thumbnail loaded from the relative path under the shop host prefix.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.MyEvaluationBean;

import java.util.List;

public class MyEvaluationAdapter extends AppAdapter<MyEvaluationBean> {


    public MyEvaluationAdapter(List<MyEvaluationBean> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final MyEvaluationBean baen, int position) {
        holder.setText(R.id.pingjia_order_sn, "商品编号：" + baen.getGoods_sn());
        holder.setText(R.id.pingjia_orderType, baen.getTxt());
        holder.setText(R.id.pingjia_order_time, "购买时间：" + baen.getAdd_time_str());
        holder.setText(R.id.pingjia_order_name, baen.getGoods_name());
        holder.setImageUrl(R.id.pingjia_order_img, "http://shop.example/" + baen.getThumb());
    }
}

/*
 * Renders one coupon row: the amount, the minimum spend line, the end date, the type name, the
 * coupon code and the status text. The card background is gray when the status marks it expired
 * and blue otherwise.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.IntegralQuansBean;

import java.util.List;

public class IntegralQuansAdapter extends AppAdapter<IntegralQuansBean> {


    public IntegralQuansAdapter(List<IntegralQuansBean> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final IntegralQuansBean baen, int position) {
        holder.setText(R.id.integarlquans_price,baen.getType_money());
        holder.setText(R.id.integarlquans_voucher_limit,"购物满"+baen.getMin_goods_amount()+"元可用");
        holder.setText(R.id.integarlquans_endtime,"有效期至"+baen.getUse_enddate());
        holder.setText(R.id.integarlquans_typename,baen.getType_name());
        holder.setText(R.id.integarlquans_store_name,"编码："+baen.getBonus_sn());
        holder.setText(R.id.integarlquans_status,baen.getStatus());
        RelativeLayout quans_layout = (RelativeLayout) holder.getView(R.id.quans_layout);
        // The status must exactly equal "已过期" for the gray card; null or any other value gives
        // blue. Both branches set a background, so a recycled row never keeps the previous
        // coupon's color.
        if (baen.getStatus() != null && baen.getStatus().equals("已过期")){
            quans_layout.setBackgroundResource(R.drawable.quan_gray_bg);
        }else {
            quans_layout.setBackgroundResource(R.drawable.quan_blue_bg);
        }
    }
}

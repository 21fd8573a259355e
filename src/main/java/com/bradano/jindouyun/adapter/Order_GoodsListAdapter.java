/*
 * Binds order goods to rows through AppAdapter: name, price, a quantity line and a goods serial
 * line, a thumbnail loaded from the mall base address plus the bean's thumb path, and an order
 * block shown only on the first row.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.OrderGoodsBean;

import java.util.List;

public class Order_GoodsListAdapter extends AppAdapter<OrderGoodsBean> {

	public Order_GoodsListAdapter(List<OrderGoodsBean> list, Context context,
			int layoutId) {
		super(list, context,  layoutId );
	}

	@Override
	public void convert(ViewHolder holder, OrderGoodsBean baen, int position) {
		holder.setText(R.id.adapter_paytaxes_name, baen.getGoods_name());
		holder.setText(R.id.goodslist_price, baen.getGoods_price());
		holder.setText(R.id.goodslist_num, "共" + baen.getGoods_number() + "件");
		holder.setText(R.id.order_sn, "商品编号："+baen.getGoods_sn());
		holder.setImageUrl(R.id.goodslist_img,"http://mall.example/" + baen.getGoods_thumb());
		RelativeLayout onderLayout=(RelativeLayout) holder.getView(R.id.order_sn_laytout);
		// Setting both states means a view bound earlier at position 0 does not keep the order
		// block when it is bound at another position.
		if (position==0) {
			onderLayout.setVisibility(View.VISIBLE);
		}else {
			onderLayout.setVisibility(View.GONE);
		}

	}

}

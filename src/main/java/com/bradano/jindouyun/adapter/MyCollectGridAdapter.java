/*
 * Grid of collected goods that shows the name, the shop price, the struck-through market price and
 * a thumbnail loaded under the shop host prefix. Tapping a cell's delete label reports that cell's
 * position to the follow listener, if one is set.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.MyCollectionGoodsBean;
import com.bradano.jindouyun.util.MyUtil;

import java.util.List;

public class MyCollectGridAdapter extends AppAdapter<MyCollectionGoodsBean> {
    /**
     * Optional; while it is null, taps on the delete label do nothing.
     */
    private ShopStoreAdapter.ShopStoreFollowListener follListener;

    public MyCollectGridAdapter(List<MyCollectionGoodsBean> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    public void setFollListener(ShopStoreAdapter.ShopStoreFollowListener follListener) {
        this.follListener = follListener;
    }

    @Override
    public void convert(ViewHolder holder, final MyCollectionGoodsBean baen, final int position) {
        holder.setText(R.id.adapter_goods_name,baen.getGoods_name());
        holder.setText(R.id.adapter_integralgoods_paymoney,baen.getShop_price());
        holder.setText(R.id.adapter_integralgoods_discount_money,baen.getMarket_price());
        holder.setImageUrl(R.id.adapter_home_img,"http://shop.example/"+baen.getThumb());
        // Draws a line through the market price so it reads as the old price beside the shop
        // price.
        MyUtil.setTextLine((TextView) holder.getView(R.id.adapter_integralgoods_discount_money));
        TextView delete = (TextView) holder.getView(R.id.collect_delete_tv);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (follListener!=null){
                    // No view is passed because this grid has no collect icon to update, only the
                    // row position.
                    follListener.setFollow(position,null);

                }
            }
        });

    }
}

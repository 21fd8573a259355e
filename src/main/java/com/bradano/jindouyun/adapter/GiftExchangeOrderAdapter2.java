/*
 * Binds one gift-exchange order row: it loads the small goods image through the shared ImageLoader
 * with BaseApplication.options, then fills the name, the points price followed by the localized
 * points word, and the quantity prefixed with "x", so a count of 3 shows as "x3".
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.base.BaseApplication;
import com.bradano.jindouyun.bean.AllOrderBean2;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class GiftExchangeOrderAdapter2 extends AppAdapter<AllOrderBean2> {

    public GiftExchangeOrderAdapter2(List<AllOrderBean2> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, AllOrderBean2 bean, int position) {
        ImageView goods_img = (ImageView) holder.getView(R.id.goods_img);
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.displayImage(bean.getPoint_goodsimage_small(), goods_img, BaseApplication.options);
        holder.setText(R.id.goods_name, bean.getPoint_goodsname());
        holder.setText(R.id.goods_price, bean.getPoint_goodspoints() + mContext.getString(R.string.points));
        holder.setText(R.id.goods_num, "x" + bean.getPoint_goodsnum());

    }
}

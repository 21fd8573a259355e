/*
 * Binds shop goods into grid cells through AppAdapter. Each cell shows a name, a market price
 * whose view is passed to MyUtil.setTextLine, a shop price, a thumbnail loaded from the mall base
 * address by Universal Image Loader with the app's shared options, and a collect icon. The icon's
 * image and tag follow the bean's is_collet flag. Taps are forwarded with the row position to the
 * ShopStoreFollowListener set through setFollListener.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.base.BaseApplication;
import com.bradano.jindouyun.bean.ShopGoodsListBean;
import com.bradano.jindouyun.util.MyUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 商品列表适配器
 * 
 */
public class ShopGoodsGridAdapter extends AppAdapter<ShopGoodsListBean> {
	private ShopStoreAdapter.ShopStoreFollowListener follListener;

	/**
	 * This may be called at any time. Cells bound earlier also reach the new listener, because
	 * their click handler reads this field only when tapped.
	 */
	public void setFollListener(ShopStoreAdapter.ShopStoreFollowListener follListener) {
		this.follListener = follListener;
	}

	public ShopGoodsGridAdapter(List<ShopGoodsListBean> list, Context context,
			int layoutId) {
		super(list, context, layoutId);
	}

	@Override
	public void convert(ViewHolder holder, ShopGoodsListBean baen,
			final int position) {
		holder.setText(R.id.adapter_integralgoods_name, baen.getGoods_name());
		holder.setText(R.id.adapter_integralgoods_money,baen.getMarket_price());
		TextView tView=(TextView) holder.getView(R.id.adapter_integralgoods_money);
		MyUtil.setTextLine(tView);
		holder.setText(R.id.adapter_integralgoods_paymoney,baen.getShop_price());
		ImageView image = (ImageView) holder.getView(R.id.adapter_home_img);
		ImageView collect_img = (ImageView) holder.getView(R.id.shop_goods_img_collect);
		ImageLoader imageLoader = ImageLoader.getInstance();
		// A null thumb clears the cell's image and cancels a load still pending for it.
		if (baen.getGoods_thumb()!=null) {
			imageLoader.displayImage("http://mall.example/"+ baen.getGoods_thumb(), image,BaseApplication.options);
		}else {
			imageLoader.displayImage(null, image,BaseApplication.options);
		}
		// Tag 2 means collected, when is_collet is "1". Tag 1 covers every other value, including
		// null. The listener receives this icon, so it can read the tag to learn the current
		// state.
		if (mList.get(position).getIs_collet()!=null && mList.get(position).getIs_collet().equals("1")) {
			collect_img.setImageResource(R.drawable.collect_2);
			collect_img.setTag(2);
			
		}else {
			collect_img.setImageResource(R.drawable.collect_1);
			collect_img.setTag(1);
		}
		collect_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ImageView view=(ImageView) v;
				// With no listener set, a tap does nothing.
				if (follListener!=null) {
					follListener.setFollow(position, view);
				}
				
			}
		});

	}
}

/*
 * Binds exchangeable points goods into grid cells through AppAdapter. Each cell shows a name, a
 * points price with the points suffix, and a thumbnail loaded by Universal Image Loader with the
 * app's shared options. The market-price view is passed to MyUtil.setTextLine and then hidden. The
 * collect icon is also hidden, but it still gets its state image, tag and click handler. A tap is
 * forwarded with the row position to the ShopStoreFollowListener set through setFollListener, or
 * ignored when none is set.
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

public class PointsGoodsGridAdapter extends AppAdapter<ShopGoodsListBean> {
	private ShopStoreAdapter.ShopStoreFollowListener follListener;

	public void setFollListener(ShopStoreAdapter.ShopStoreFollowListener follListener) {
		this.follListener = follListener;
	}

	public PointsGoodsGridAdapter(List<ShopGoodsListBean> list, Context context, int layoutId) {
		super(list, context, layoutId);
	}

	@Override
	public void convert(ViewHolder holder, ShopGoodsListBean baen, final int position) {
		holder.setText(R.id.adapter_integralgoods_name, baen.getGoods_name());
		holder.setText(R.id.adapter_integralgoods_money, baen.getMarket_price());
		TextView tView = (TextView) holder.getView(R.id.adapter_integralgoods_money);
		MyUtil.setTextLine(tView);
		tView.setVisibility(View.GONE);
		holder.setText(R.id.adapter_integralgoods_paymoney, baen.getExchange_integral() + "积分");
		ImageView image = (ImageView) holder.getView(R.id.adapter_home_img);
		ImageView collect_img = (ImageView) holder.getView(R.id.shop_goods_img_collect);
		collect_img.setVisibility(View.GONE);
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.displayImage("http://mall.example/" + baen.getGoods_thumb(), image, BaseApplication.options);
		// The icon's tag records the collect state: 2 when is_collet is "1", otherwise 1,
		// including when it is null. The listener receives this view and can read the tag.
		if (mList.get(position).getIs_collet() != null && mList.get(position).getIs_collet().equals("1")) {
			collect_img.setImageResource(R.drawable.collect_2);
			collect_img.setTag(2);

		} else {
			collect_img.setImageResource(R.drawable.collect_1);
			collect_img.setTag(1);
		}
		// The click handler reads follListener only when tapped, so a listener set after binding
		// still receives taps, together with the position the cell was bound for.
		collect_img.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView view = (ImageView) v;
				if (follListener != null) {
					follListener.setFollow(position, view);
				}

			}
		});

	}
}

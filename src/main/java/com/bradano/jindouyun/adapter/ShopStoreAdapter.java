/*
 * Lists supplier stores through AppAdapter. Each row shows a name, a distance label, a thumbnail
 * from the mall base address and a follow icon. The icon's image and tag follow the bean's gz
 * flag. Each tap goes to the ShopStoreFollowListener passed to the constructor. That interface is
 * declared here and is also used by the goods grid adapters.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.ShopStoreBean;

import java.util.List;

public class ShopStoreAdapter extends AppAdapter<ShopStoreBean> {
	private ShopStoreFollowListener ShopStoreFollowListener;

	public ShopStoreAdapter(List<ShopStoreBean> list, Context context,
			int layoutId, ShopStoreFollowListener ShopStoreFollowListener) {
		super(list, context, layoutId);
		this.ShopStoreFollowListener = ShopStoreFollowListener;
	}

	@Override
	public void convert(ViewHolder holder, ShopStoreBean baen, final int position) {
		holder.setText(R.id.adapter_shopstore_name, mList.get(position).getSupplier_name());
		// For example, 1500 shows 1500 meters and exactly 2000 still shows 2000, while 2500 shows
		// the fixed beyond-2000-meters label.
		if (mList.get(position).getDistance() > 2000) {
			holder.setText(R.id.adapter_shopstore_distance, "距离：2000米之外");
		} else {
			holder.setText(R.id.adapter_shopstore_distance, "距离：" + mList.get(position).getDistance() + "米");
		}
		

		holder.setImageUrl(R.id.adapter_shopstore_img,
				"http://mall.example/" + mList.get(position).getImage_min());
		final ImageView follow = (ImageView) holder.getView(R.id.adapter_shopstore_gz);
		// Tag 2 marks followed (gz is "1"), and tag 1 marks any other value, including null.
		if (mList.get(position).getGz() != null && mList.get(position).getGz().equals("1")) {
			follow.setImageResource(R.drawable.collect_2);
			follow.setTag(2);

		} else {
			follow.setImageResource(R.drawable.collect_1);
			follow.setTag(1);
		}
		follow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView view = (ImageView) v;
				// The listener is called without a null check, so the constructor must be given
				// one.
				ShopStoreFollowListener.setFollow(position ,view);
			}
		});

	}

	/**
	 * Callback for taps on a follow or collect icon. It receives the row position and the tapped
	 * ImageView, whose tag holds 1 or 2 for the current state.
	 */
	public interface ShopStoreFollowListener {
		/**
		 * 关注按钮点击
		 */
		void setFollow(int position, ImageView image);
	}
}

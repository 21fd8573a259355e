/*
 * Lists product reviews using two kinds of row. Position 0 inflates a header layout that binds no
 * data, so the bean at index 0 is never displayed. Every later position inflates a review row
 * showing content, time, goods attributes, user name and a strip of stars. getViewTypeCount and
 * getItemViewType keep the two kinds in separate reuse pools, which getView relies on when it
 * reads a view's tag. SetStar rebuilds the stars from the numeric rank on each bind.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.PingJiaBean;

import java.util.List;

/**
 * 
 * 全部测评适配器
 * 
 */

public class PingJiaListAdapter extends BaseAdapter {
	private List<PingJiaBean> dataslist;
	private Context context;

	public PingJiaListAdapter(List<PingJiaBean> list, Context context) {
		this.context = context;
		dataslist = list;
	}

	@Override
	public int getCount() {
		return dataslist.size();
	}

	@Override
	public Object getItem(int position) {
		return dataslist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	// 首行为头部布局，其余为评价布局，分开回收
	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Row 0 is type 0 and all others are type 1. Both values must stay below the count of 2
		// returned above.
		return position == 0 ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new holder is made on each call but filled only for review rows. A header view never
		// gets a tag, so a reused header yields a null holder. This does no harm because the
		// binding block below skips position 0.
		viewHolder holder = new viewHolder();
		if (convertView == null) {
			if (position == 0) {
				convertView = View.inflate(context,
						R.layout.view_goodsdetail_pingjia, null);

			} else {
				convertView = View.inflate(context,
						R.layout.adapter_goodspingjia, null);
				holder.content = (TextView) convertView
						.findViewById(R.id.pingjia_content);
				holder.time = (TextView) convertView
						.findViewById(R.id.pingjia_addtime);
				holder.star_layout = (LinearLayout) convertView
						.findViewById(R.id.jifen_layout);
				holder.goodAttr = (TextView) convertView
						.findViewById(R.id.pingjia_good_str);
				holder.name = (TextView) convertView
						.findViewById(R.id.pingjia_name);
				convertView.setTag(holder);

			}

		} else {
			holder = (viewHolder) convertView.getTag();
		}

		if (position != 0) {
			holder.content.setText(dataslist.get(position).getContent());
			holder.time.setText(dataslist.get(position).getAdd_time_str());
			holder.goodAttr.setText(dataslist.get(position).getGoods_attr());
			String comment_rank = dataslist.get(position).getComment_rank();
			// comment_rank must be a decimal integer string, because a null or non-numeric value
			// makes Integer.valueOf throw. For example, "4" gives four star images, and "0" or a
			// negative number leaves the strip empty.
			int rank = Integer.valueOf(comment_rank);
			SetStar(rank, holder.star_layout);
			holder.name.setText(dataslist.get(position).getUser_name());

		}
		return convertView;
	}

	private void SetStar(int starNum, LinearLayout star_layout) {
		// Clearing first matters because the layout may come from a reused row. Without it, a row
		// that held 5 stars and is reused for a 3-star review would show 8.
		star_layout.removeAllViews();
		for (int i = 0; i < starNum; i++) {
			ImageView img = (ImageView) View.inflate(context,
					R.layout.star_img, null);
			// Star ids run from 0 to starNum-1 inside this strip.
			img.setId(i);
			star_layout.addView(img);
		}
	}

	private class viewHolder {
		// 评论内容
		TextView content, time, goodAttr, name;
		LinearLayout star_layout;
	}

}

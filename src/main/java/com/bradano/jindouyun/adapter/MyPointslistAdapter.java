/*
 * Shows the user's points history in a plain BaseAdapter list. Each row shows a change time, a
 * description and a points amount. Only the first row also shows a top block with the current coin
 * total and an exchange button that opens the points-goods list. The total comes in once through
 * the constructor and is shared by every row. Rows reuse their child views through a Viewholder
 * kept in each view's tag.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.activity2.Home_PointsGoodsListActivity;
import com.bradano.jindouyun.bean.PointsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 我的积分界面适配器
 * 
 */

public class MyPointslistAdapter extends BaseAdapter {

	/**
	 * The constructor replaces this empty list with the caller's list, so the adapter reads the
	 * caller's list itself, and a null list would fail in getCount.
	 */
	private List<PointsBean> datasList = new ArrayList<PointsBean>();

	private Context context;

	/**
	 * Shown in the first row's top block. It is set only in the constructor, so a new total needs
	 * a new adapter.
	 */
	private String totlePoints;

	public MyPointslistAdapter(Context context, List<PointsBean> list,
			String totlePoints) {
		datasList = list;
		this.context = context;
		this.totlePoints = totlePoints;
	}

	@Override
	public int getCount() {
		return datasList.size();
	}

	@Override
	public Object getItem(int position) {
		return datasList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Viewholder holder;
		// Child views are looked up once, when a row view is first inflated, and stored in the
		// tag. Reused row views get the same holder back instead of repeating findViewById.
		if (convertView == null) {
			holder = new Viewholder();
			convertView = View.inflate(context, R.layout.adapter_mypoints, null);
			holder.time = (TextView) convertView
					.findViewById(R.id.mypoints_time);
			holder.name = (TextView) convertView
					.findViewById(R.id.mypoints_name);
			holder.points = (TextView) convertView
					.findViewById(R.id.mypoints_points);
			holder.topLayout = (LinearLayout) convertView
					.findViewById(R.id.mypoints_toplayout);
			holder.mypoint_totlePoints = (TextView) convertView
					.findViewById(R.id.mypoint_totlePoints);
			holder.exchange = (TextView) convertView
					.findViewById(R.id.mypoints_exchange);
			convertView.setTag(holder);
		} else {
			holder = (Viewholder) convertView.getTag();
		}
		// Only position 0 shows the top block. The GONE branch is needed because a view first
		// bound at position 0 can later be reused at another position.
		if (position == 0) {
			holder.topLayout.setVisibility(View.VISIBLE);
		} else {
			holder.topLayout.setVisibility(View.GONE);
		}
		holder.time.setText(datasList.get(position).getChange_time());
		holder.name.setText(datasList.get(position).getChange_desc());
		holder.points.setText(datasList.get(position).getPay_points());
		holder.mypoint_totlePoints.setText("当前金币：" + totlePoints);
		// The listener is set again on every bind and starts Home_PointsGoodsListActivity from
		// this adapter's context, with the exchange label as its title extra.
		holder.exchange.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
						Home_PointsGoodsListActivity.class);
				intent.putExtra("title", "积分兑换");
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	public class Viewholder {
		TextView time, name, number, points, mypoint_totlePoints, exchange;
		LinearLayout topLayout;
	}
}

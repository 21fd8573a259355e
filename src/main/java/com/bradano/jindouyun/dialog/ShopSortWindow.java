/*
 * A drop-down popup that reports a shop sorting choice to a caller's Handler. The constructor
 * inflates popwindow_shop_sort and lets the afinal injector bind the annotated views and send taps
 * on the three fixed rows to onclick. It then sizes the window to full width and the given height.
 * The list rows only work after setListview supplies both the adapter and the maps that the click
 * handler indexes. A fixed row sends what 2, 3 or 4 with the constructor's position in obj, a list
 * row sends what 5 with a Bundle, and every choice dismisses the window.
 */
package com.bradano.jindouyun.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.widget.MyListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalActivity;
import net.tsz.afinal.annotation.view.ViewInject;

public class ShopSortWindow extends PopupWindow {

	@ViewInject(id = R.id.address_item_5_listview)
	private MyListView listview;
	@ViewInject(click = "onclick", id = R.id.address_item_1)
	private LinearLayout address_item_1;
	@ViewInject(click = "onclick", id = R.id.address_item_2)
	private LinearLayout address_item_2;
	@ViewInject(click = "onclick", id = R.id.address_item_4)
	private LinearLayout address_item_4;
	private ShopSortWindowAdapter adapter;
	/**
	 * The rows behind listview start empty and are replaced by reference in setListview, so the
	 * click handler reads the same list object the caller passed in.
	 */
	List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
	Context context;
	Handler handler;
	/**
	 * The caller's value is echoed back in obj of the fixed-row messages and is read nowhere else
	 * in this class.
	 */
	int position;
	View view;

	public ShopSortWindow(Context mContext, final Handler handler, int position, int height) {
		super(mContext);
		context = mContext;
		this.handler = handler;
		this.position = position;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.popwindow_shop_sort, null);
		// This fills the @ViewInject fields from view and wires their click handlers by name, so
		// it must run before listview is touched a few lines below, or that field is still null.
		FinalActivity.initInjectedView(this, view);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(height);
		setFocusable(true);
		// The backdrop is black with alpha 0x66 (102 of 255, about 40% opaque).
		ColorDrawable dw = new ColorDrawable(0x66000000);
		this.setBackgroundDrawable(dw);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				Bundle bundle = new Bundle();
				// position indexes maps, the list last passed to setListview. Each entry needs "name"
				// and "id" keys, or null strings go into the bundle.
				String name=maps.get(position).get("name");
				String id=maps.get(position).get("id");
				bundle.putString("name", name);
				bundle.putString("id", id);
				// obtainMessage binds the message to this handler, and what 5 keeps list picks
				// apart from the fixed rows' 2 to 4.
				Message message = handler.obtainMessage();
				message.what = 5;
				message.setData(bundle);
				handler.sendMessage(message);
				dismiss();
			}
		});
	}

	/**
	 * This builds a fresh adapter over the same list object it stores, so the adapter's rows and
	 * the click handler's indices always refer to identical data.
	 */
	public void setListview(List<Map<String, String>> maps) {
		this.maps = maps;
		adapter = new ShopSortWindowAdapter(context, maps);
		listview.setAdapter(adapter);
	}

	/**
	 * The popup opens directly below the anchor view, after focus is asked for the first fixed
	 * row.
	 */
	public void showWindow(View view) {
		address_item_1.requestFocus();
		address_item_1.setFocusable(true);
		address_item_1.setFocusableInTouchMode(true);
		showAsDropDown(view);
	}

	/**
	 * Each row shows its map's "name" value in an adapter_typelist_item view, and getItemId
	 * returns 0 for every row.
	 */
	public class ShopSortWindowAdapter extends BaseAdapter {
		private Context context;
		private List<Map<String, String>> datas = new ArrayList<Map<String, String>>();

		public ShopSortWindowAdapter(Context context,
				List<Map<String, String>> datas) {
			this.context = context;
			this.datas = datas;
		}

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A layout is inflated only when no recycled row is offered, and a recycled row just
			// has its text overwritten.
			if (convertView == null) {
				convertView = View.inflate(context,
						R.layout.adapter_typelist_item, null);
			}
			TextView name = (TextView) convertView
					.findViewById(R.id.message_name);
			name.setText(datas.get(position).get("name"));
			return convertView;
		}

	}

	/**
	 * The injector calls this by name for the three fixed rows. Each row sends its own code with
	 * position boxed into obj and then closes the window. Any other id falls to default, so
	 * nothing is sent and the window stays open.
	 */
	public void onclick(View v) {
		Message message = handler.obtainMessage();
		switch (v.getId()) {
//		全部商品
		case R.id.address_item_1:
			message.obj = position;
			message.what = 2;
			handler.sendMessage(message);
			dismiss();
			break;
//			产品推荐
		case R.id.address_item_2:
			message.obj = position;
			message.what = 3;
			handler.sendMessage(message);
			dismiss();
			break;
//			最新开业
		case R.id.address_item_4:
			message.obj = position;
			message.what = 4;
			handler.sendMessage(message);
			dismiss();
			break;
		default:
			break;
		}

	}
}

/*
 * A popup that lists the caller's maps through Tuan_WindowListAdapter. A tap sends the row's
 * "name" and "id" to the handler as what 1 and then dismisses the popup. A width or hight of 0
 * means wrap content, and any other value is used as the size in pixels.
 */
package com.bradano.jindouyun.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.adapter.Tuan_WindowListAdapter;

import java.util.List;
import java.util.Map;

public class TuanListWindow_hx extends PopupWindow {
	Activity context;
	View view;

	public TuanListWindow_hx(Activity c, final List<Map<String, String>> mList,final Handler handler, int width, int hight) {
		super(c);
		this.context = c;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.view_tuanlist_window, null);

			setContentView(view);
			if (width == 0) {
				setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
			} else {
				setWidth(width);
			}
			if (hight == 0) {
				setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			} else {
				setHeight(hight);
			}
			setFocusable(true);
			// The backdrop is black with alpha 0x20, which is much fainter than the 0x66 used by
			// the shop popups.
			ColorDrawable dw = new ColorDrawable(0x20000000);
			this.setBackgroundDrawable(dw);
			ListView listview = (ListView) view
					.findViewById(R.id.weindow_tuanlist);
			LinearLayout layout = (LinearLayout) view
					.findViewById(R.id.weindow_layout);
			Tuan_WindowListAdapter adapter = new Tuan_WindowListAdapter(context, mList);
			listview.setAdapter(adapter);
			
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> adapter, View view,
						int postion, long id) {
				Message message = handler
						.obtainMessage();
				Bundle bundle=new Bundle();
				// The adapter shows this same mList, so postion indexes it directly, and a missing
				// key puts null in the bundle.
				bundle.putString("name", mList.get(postion).get("name"));
				bundle.putString("id",mList.get(postion).get("id"));
				message.setData(bundle);
				message.what = 1;
				handler.sendMessage(message);
					dismiss();
				}
			});
	}

}

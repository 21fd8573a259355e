/*
 * A three-row menu popup as wide as the anchor view passed in. It uses the same
 * popwindow_type_view layout, the same view bindings and the same codes as TypePopuWindow. setText
 * fills three labels from an array, and a tap sends what 1, 2 or 3 with position in obj and then
 * dismisses the popup. Because everything matches, a handler cannot tell which of the two classes
 * sent a message.
 */
package com.bradano.jindouyun.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradano.jindouyun.R;

import net.tsz.afinal.FinalActivity;
import net.tsz.afinal.annotation.view.ViewInject;

public class TypePopuWindow3 extends PopupWindow {
	Context context;
	View view;
	int position;
	Handler handler;
	@ViewInject(id = R.id.home_messager_saler)
	private TextView address_tv_1;
	@ViewInject(id = R.id.home_messager_buy)
	private TextView address_tv_2;
	@ViewInject(id = R.id.address_item_delete_tv)
	private TextView address_tv_3;
	@ViewInject(id = R.id.address_item_layout)
	private LinearLayout address_item_layout;
	@ViewInject(click = "onClick", id = R.id.address_item_1)
	private LinearLayout address_item_1;
	@ViewInject(click = "onClick", id = R.id.address_item_2)
	private LinearLayout address_item_2;
	@ViewInject(click = "onClick", id = R.id.address_item_3)
	private LinearLayout address_item_3;

	public TypePopuWindow3(Context mContext, Handler handler, int position,
			View views) {
		super(mContext);

		context = mContext;
		this.handler = handler;
		this.position = position;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.popwindow_type_view, null);
		
		FinalActivity.initInjectedView(this, view);
		setContentView(view);
		// The width is fixed from the anchor at construction and is 0 if the anchor has not been
		// measured yet.
		setWidth(views.getWidth());
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);

	}

	/**
	 * The array must hold at least three strings, because indices 0 to 2 are read without a length
	 * check.
	 */
	public void setText(String[] str) {
		address_tv_1.setText(str[0]);
		address_tv_2.setText(str[1]);
		address_tv_3.setText(str[2]);
	}

	public void onClick(View v) {
		Message message = handler.obtainMessage();
		switch (v.getId()) {
		case R.id.address_item_1:
			// obj carries the constructor's position as a boxed Integer, the same for all three
			// rows.
			message.obj = position;
			message.what = 1;
			handler.sendMessage(message);
			dismiss();
			break;
		case R.id.address_item_2:
			message.obj = position;
			message.what = 2;
			handler.sendMessage(message);
			dismiss();
			break;
		case R.id.address_item_3:
			message.obj = position;
			message.what = 3;
			handler.sendMessage(message);
			dismiss();
			break;
		default:
			break;
		}
	}

}

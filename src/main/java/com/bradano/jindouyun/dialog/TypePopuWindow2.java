/*
 * A three-row menu popup built from popwindow_type_view2 and as wide as the anchor view passed in.
 * SetText fills two labels, and a tap on a row sends what 4, 5 or 3 with the constructor's
 * position in obj to the handler and dismisses the popup. The views and the onClick wiring come
 * from the afinal injector by annotation.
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

public class TypePopuWindow2 extends PopupWindow {
	Context context;
	View view;
	int position;
	Handler handler;
	@ViewInject(id = R.id.home_messager_buy)
	private TextView home_messager_buy;
	@ViewInject(id = R.id.home_messager_saler)
	private TextView home_messager_saler;
	@ViewInject(id = R.id.address_item_layout)
	private LinearLayout address_item_layout;
	@ViewInject(click = "onClick", id = R.id.address_item_1)
	private LinearLayout address_item_1;
	@ViewInject(click = "onClick", id = R.id.address_item_2)
	private LinearLayout address_item_2;
	@ViewInject(click = "onClick", id = R.id.address_item_3)
	private LinearLayout address_item_3;

	public TypePopuWindow2(Context mContext, Handler handler, int position,
			View views) {
		super(mContext);

		context = mContext;
		this.handler = handler;
		this.position = position;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.popwindow_type_view2, null);
		
		FinalActivity.initInjectedView(this, view);
		setContentView(view);
		setWidth(views.getWidth() );
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);

	}

	/**
	 * type goes to the home_messager_saler label and type2 to the home_messager_buy label, which
	 * is the reverse of the field order above.
	 */
	public void SetText(String type,String type2) {
		home_messager_saler.setText(type);
		home_messager_buy.setText(type2);
	}

	public void onClick(View v) {
		Message message = handler.obtainMessage();
		switch (v.getId()) {
		case R.id.address_item_1:
			message.obj = position;
			// Codes 4 and 5 differ from TypePopuWindow's 1 and 2, but the third row shares code 3
			// with it. A handler serving both popups can therefore tell their first two rows
			// apart, but not their third.
			message.what = 4;
			handler.sendMessage(message);
			dismiss();
			break;
		case R.id.address_item_2:
			message.obj = position;
			message.what = 5;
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

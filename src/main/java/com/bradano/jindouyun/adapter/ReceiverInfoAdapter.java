/*
 * Lists delivery addresses through AppAdapter. Each row shows the consignee, the mobile number and
 * a comma-joined address. A default label is visible only when default_address is "1". Tapping the
 * row's icon opens a KindPopuWindow anchored below it, and hands that window the Handler given at
 * construction together with the tapped row's position.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.ReceiverInfo;
import com.bradano.jindouyun.dialog.KindPopuWindow;

import java.util.List;

public class ReceiverInfoAdapter extends AppAdapter<ReceiverInfo> {
	Handler	handler;

	public ReceiverInfoAdapter(List<ReceiverInfo> list, Context context, int layoutId, Handler handler) {
		super(list, context, layoutId);
		this.handler = handler;
	}

	@Override
	public void convert(ViewHolder holder, ReceiverInfo bean, final int position) {
		holder.setText(R.id.text_name, bean.getConsignee());
		holder.setText(R.id.text_phone, bean.getMobile());
		// Province, city, district and street are joined with commas. For example, A, B, C and D
		// give "A,B,C,D", and a null part shows as the text null.
		holder.setText(R.id.text_address,bean.getProvince_name()+","+bean.getCity_name()+","+bean.getDistrict_name()+","+bean.getAddress());
		ImageView itme_icon = (ImageView) holder.getView(R.id.address_item_icon);
		TextView default_address = (TextView) holder.getView(R.id.default_address);
		// A null flag or any value other than "1" hides the label. Both branches set visibility,
		// so a reused row does not keep an earlier label.
		if (bean.getDefault_address()!=null && bean.getDefault_address().equals("1")) {
			default_address.setVisibility(View.VISIBLE);
		}else{
			default_address.setVisibility(View.GONE);
		}
		itme_icon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPop(v, position);
			}

		});

	}

	/**
	 * A new popup window is built for every tap and shown under the tapped icon.
	 */
	private void showPop(View v, int position) {
		KindPopuWindow kindPopuWindow = new KindPopuWindow(mContext, null, handler, position);
		kindPopuWindow.showAsDropDown(v);
	}

}

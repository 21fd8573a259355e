/*
 * Binds family-account applications to list rows through AppAdapter, writing each applicant's
 * contact name and phone number into the row layout's text_name and text_phone views.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.FamilyAccountApplybean;

import java.util.List;

/**
 * 家庭账户申请列表适配器
 * 
 */
public class Receive_AccountListAdapter extends AppAdapter<FamilyAccountApplybean> {

	public Receive_AccountListAdapter(List<FamilyAccountApplybean> list, Context context, int layoutId) {
		super(list, context, layoutId);
	}

	@Override
	public void convert(ViewHolder holder, FamilyAccountApplybean baen, int position) {

		holder.setText(R.id.text_name, baen.getContact_name());
		holder.setText(R.id.text_phone, baen.getPhone());

	}

}

/*
 * Shows search results through AppAdapter, one name per row in the search_tv view.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.SeachBean;

import java.util.ArrayList;
import java.util.List;

public class Searchadapter extends AppAdapter<SeachBean> {

	private List<SeachBean> datas=new ArrayList<SeachBean>();
	public Searchadapter(List<SeachBean> list, Context context, int layoutId) {
		super(list, context,layoutId);
	}

	@Override
	public void convert(ViewHolder holder,SeachBean baen,int position) {
		// The name is read from mList at this position, not from the bean argument.
		holder.setText(R.id.search_tv, mList.get(position).getName());
	}

}

/*
 * Shows each map's name value as a row, always with the adapter_tuan_window layout; a map without
 * name passes null as the row's text.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;

import java.util.List;
import java.util.Map;

/**
 * Rows of TuanListWindow_hx: each entry's "name".
 */
public class Tuan_WindowListAdapter extends AppAdapter<Map<String, String>> {

	public Tuan_WindowListAdapter(Context context, List<Map<String, String>> list) {
		super(list, context, R.layout.adapter_tuan_window);
	}

	@Override
	public void convert(ViewHolder holder, Map<String, String> bean, int position) {
		holder.setText(R.id.tuan_window_name, bean.get("name"));
	}
}

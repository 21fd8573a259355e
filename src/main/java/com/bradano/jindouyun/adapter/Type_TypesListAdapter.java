/*
 * Binds each category bean to a list row. It writes the bean's cat_name into the message_name text
 * and colours the row: a click value of 1 gives a bottom_blue background with white text, and any
 * other value gives type_gray with black text.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.Type_TypeListsBean;

import java.util.List;

public class Type_TypesListAdapter extends AppAdapter<Type_TypeListsBean>{

	public Type_TypesListAdapter(List<Type_TypeListsBean> list, Context context,
			int item) {
		super(list, context, item);
	}

	@Override
	public void convert(ViewHolder helper, Type_TypeListsBean baen, int position) {
		helper.setText(R.id.message_name,baen.getCat_name());
		TextView name = (TextView) helper.getView(R.id.message_name);
		LinearLayout lin = (LinearLayout) helper.getView(R.id.message_name_lin);
		// Both branches set both colours, so a reused row never keeps an earlier item's highlight.
		if(baen.getClick()==1){
			lin.setBackgroundResource(R.color.bottom_blue);
			name.setTextColor(mContext.getResources().getColor(R.color.white));
		}else{
			lin.setBackgroundResource(R.color.type_gray);
			name.setTextColor(mContext.getResources().getColor(R.color.black));
		}
		
		
	}

	
}

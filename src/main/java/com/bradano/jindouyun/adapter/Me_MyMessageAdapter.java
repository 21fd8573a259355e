/*
 * Binds one message row to its title, short text and add time, each shown as given by the bean.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.Me_MyMessageBean;

import java.util.List;

public class Me_MyMessageAdapter extends AppAdapter<Me_MyMessageBean> {


    public Me_MyMessageAdapter(List<Me_MyMessageBean> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final Me_MyMessageBean baen, int position) {
        holder.setText(R.id.message_type,baen.getMessage_title());
        holder.setText(R.id.message_name,baen.getMessage_short());
        holder.setText(R.id.message_time,baen.getAdd_time());

    }
}

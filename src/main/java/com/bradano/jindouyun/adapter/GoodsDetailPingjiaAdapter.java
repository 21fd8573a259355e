/*
 * Fills each review row of a goods detail screen with the review's content text; no other field of
 * the bean is shown.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.GoodsPingJiaBean;

import java.util.List;

public class GoodsDetailPingjiaAdapter extends AppAdapter<GoodsPingJiaBean> {


    public GoodsDetailPingjiaAdapter(List<GoodsPingJiaBean> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final GoodsPingJiaBean baen, int position) {
        holder.setText(R.id.adapter_pingjia_content,baen.getContent());
    }
}

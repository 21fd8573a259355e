/*
 * Adapter for integral coupon beans whose convert binds nothing, so each row shows only the
 * default content of its layout.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;

import com.bradano.jindouyun.bean.IntegralQuansBean;

import java.util.List;

/**
 * 我的综合积分界面适配器
 * 
 */

public class QuansAdapter extends AppAdapter<IntegralQuansBean> {
	public QuansAdapter(List<IntegralQuansBean> list, Context context, int layoutId) {
		super(list, context,  layoutId);
	}

	@Override
	public void  convert(ViewHolder holder,IntegralQuansBean baen,int position) {
	}

}

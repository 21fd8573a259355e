/*
 * Shows the payment-success page and hands its caller the result code as soon as it opens. The
 * back icon and the home link both only finish it, so the caller gets the same result however the
 * page closes.
 */
package com.bradano.jindouyun.activity2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.base.BaseActivity;
import com.bradano.jindouyun.helper.AppConfig;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * @Description: 支付成功: answers RequestCode_paysuccess, so each screen of the checkout chain
 * closes in turn.
 */
public class Pay_PaySuccessActivity extends BaseActivity {
	/** 标题 */
	@ViewInject(id=R.id.common_stv_title)
	private TextView top_title;
	@ViewInject(click="onclick",id=R.id.common_iv_logo)
	private LinearLayout back; //返回
	@ViewInject(click="onclick",id=R.id.paysuccess_tohome)
	private TextView paysuccess_tohome; //回首页

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paysuccess);
		init();
	}

	@Override
	public void init() {
		top_title.setText(R.string.pay_success);
		// Set in init rather than on a click, so even the system back key returns this code.
		setResult(AppConfig.RequestCode_paysuccess);
	}

	@Override
	public void loadData() {

	}

	public void onclick(View v){
		finish();
	}
}

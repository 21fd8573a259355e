/*
 * Confirms an order before payment. Submitting opens the pay-success screen and waits for its
 * result. When that result comes back with the payment-success code, this screen passes the same
 * code to its own caller and closes, so the whole chain unwinds back.
 */
package com.bradano.jindouyun.activity2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.base.BaseActivity;
import com.bradano.jindouyun.helper.AppConfig;

import net.tsz.afinal.annotation.view.ViewInject;

public class Pay_OrderCheckActivity extends BaseActivity {
	/** 标题 */
	@ViewInject(id=R.id.common_stv_title)
	private TextView top_title;
	@ViewInject(id=R.id.common_righttv)
	private TextView right_title;
	@ViewInject(click="onclick",id=R.id.common_iv_logo)
	private LinearLayout back; //返回
	@ViewInject(click="onclick",id=R.id.orderdetail_commit)
	private TextView orderdetail_commit; //提交订单
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordercheck);
		init();
	}

	@Override
	public void init() {
		init_title();
	}

	@Override
	public void loadData() {

	}
	
	/**
	 * 
	 * @Description:初始化Title
	 */
	private void init_title() {
		top_title.setText(R.string.check_order);
	}
	public void onclick(View v){
		switch (v.getId()) {
		case R.id.orderdetail_commit: //提交订单
			Intent intent = new Intent(Pay_OrderCheckActivity.this,Pay_PaySuccessActivity.class);
			// The request code is the same constant that onActivityResult later compares against
			// the result code.
			startActivityForResult(intent,AppConfig.RequestCode_paysuccess);
			break;
		case R.id.common_iv_logo://返回
			finish();
			break;
		default:
			break;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The check is on resultCode, not requestCode, so the pay-success screen must set this
		// constant as its result code; any other result leaves this screen open.
		if(resultCode==AppConfig.RequestCode_paysuccess){
			// Passing the code on lets the screen that opened this one close as well.
			setResult(AppConfig.RequestCode_paysuccess);
			finish();
		}
		
	}
}

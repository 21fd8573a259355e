/*
 * Base for activities. On create it hides the title bar and registers the instance with
 * ActivityManager, and on destroy it unregisters it. Subclasses must supply init and loadData, and
 * static helpers build loading dialogs and show short toasts.
 */
package com.bradano.jindouyun.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.widget.LoadingDialog;

import net.tsz.afinal.FinalActivity;

public abstract class BaseActivity extends FinalActivity {
	public LoadingDialog loading_dialog = null;
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// A window feature must be requested before any content is set, so subclasses must call
		// super.onCreate before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ActivityManager.getInstance().addActivity(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityManager.getInstance().RemoveActivity(this);
	}
	public abstract void init();
	
	public abstract void loadData();

	public void onDialogStart(){
		loading_dialog = new LoadingDialog(BaseActivity.this);
		loading_dialog.setText(getString(R.string.loading));
		loading_dialog.show();
	}
	
	public void onDialogEnd(){
		// Each onDialogStart replaces this field, so only the newest dialog is dismissed here.
		if(null != loading_dialog){
			loading_dialog.dismiss();
		}
	}
	
	public static LoadingDialog loadingDialog(Context context, String msg) {
		LoadingDialog loading_dialog = new LoadingDialog(context);
		loading_dialog.setText(msg);
		return loading_dialog;
	}
	
	/**
	 * 全局打印toast
	 * 
	 * @param msg
	 */
	public static void showToast(Context context, String msg) {
		if (context != null && msg != null) {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			
		}
	}
}

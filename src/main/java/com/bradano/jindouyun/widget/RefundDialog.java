/*
 * Dialog with a single confirm text that, when tapped, dismisses the dialog and finishes the
 * hosting screen.
 */
package com.bradano.jindouyun.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bradano.jindouyun.R;

public class RefundDialog extends Dialog{
	Context context;
	TextView text_conform;
	
	public RefundDialog(Context context) {
		super(context, R.style.dialog_loading);
		this.context = context;
		this.setContentView(R.layout.refund_dialog);
		text_conform = (TextView) findViewById(R.id.text_conform);
		text_conform.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The context is cast to Activity here, so the dialog must be created with an
				// Activity context or this click throws ClassCastException.
				RefundDialog.this.dismiss();
				((Activity)context).finish();
			}
		});
	}
}

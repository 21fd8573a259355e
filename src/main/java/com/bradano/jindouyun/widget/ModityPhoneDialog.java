/*
 * Dialog for editing a phone number, prefilled with the given value. Confirm trims the input and
 * passes it to the listener only when it has 8 or 11 characters, and shows a toast for empty input
 * or any other length. Cancel dismisses, while confirm leaves the dialog open.
 */
package com.bradano.jindouyun.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradano.jindouyun.R;

public class ModityPhoneDialog extends Dialog implements View.OnClickListener{
	TextView modify_phone_dialog_title;
	EditText modify_phone_dialog_input;
	Button modify_phone_dialog_cancel;
	Button modify_phone_dialog_confirm;
	ModityPhoneListener modityphoneListener;
	String data;
	Context context;
	
	public interface ModityPhoneListener{
		void onClick(String data);
	}
	
	public ModityPhoneDialog(Context context,ModityPhoneListener listener,String title,String data){
		super(context, R.style.dialog_loading);
		this.setContentView(R.layout.modify_phone_dialog);
		modify_phone_dialog_title = (TextView)findViewById(R.id.modify_phone_dialog_title);
		modify_phone_dialog_input = (EditText)findViewById(R.id.modify_phone_dialog_input);
		modify_phone_dialog_cancel = (Button)findViewById(R.id.modify_phone_dialog_cancel);
		modify_phone_dialog_confirm = (Button)findViewById(R.id.modify_phone_dialog_confirm);
		modityphoneListener = listener;
		this.context = context;
		modify_phone_dialog_title.setText(title);
		modify_phone_dialog_input.setText(data);
		modify_phone_dialog_cancel.setOnClickListener(this);
		modify_phone_dialog_confirm.setOnClickListener(this);
	}
	
	/**
	 * As in the other dialogs, ACTION_DOWN skips Dialog's default touch handling.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return false;
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.modify_phone_dialog_cancel){
			this.dismiss();
		}else if(v.getId()==R.id.modify_phone_dialog_confirm){
			// The input is trimmed before any check, so surrounding spaces never count toward the
			// length.
			data = modify_phone_dialog_input.getText().toString().trim();
			if(data.length()>0){
				// Only the length is checked, not the characters. "12345678" and " 13800000000 "
				// (11 after trimming) pass, while a 10-character entry gets the wrong-number
				// toast.
				if(data.length()==8 || data.length()==11){
					modityphoneListener.onClick(data);
				}else{
					Toast.makeText(context, "请输入正确的号码",Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(context, "请输入号码",Toast.LENGTH_SHORT).show();
			}
		}
	}
}

/*
 * Dialog for entering a new password twice. On confirm both fields are trimmed, and a value
 * reaches the listener only if it is non-empty and equals its confirmation. Otherwise a toast
 * explains the problem and the dialog stays open. Cancel dismisses, while confirm never closes the
 * dialog itself.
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

public class ModityPasswordDialog extends Dialog implements View.OnClickListener{
	TextView modify_password_dialog_title;
	EditText modify_password_dialog_input;
	EditText modify_password_dialog_input_confirm;
	Button modify_password_dialog_cancel;
	Button modify_password_dialog_confirm;
	ModityPasswordListener moditypasswordListener;
	String data;
	String password;
	String password_confirm;
	Context context;
	
	public interface ModityPasswordListener{
		void onClick(String data);
	}
	
	/**
	 * The title is the only value set up front, so both input fields start with whatever the
	 * layout holds.
	 */
	public ModityPasswordDialog(Context context,ModityPasswordListener listener,String title){
		super(context, R.style.dialog_loading);
		this.setContentView(R.layout.modify_password_dialog);
		modify_password_dialog_title = (TextView)findViewById(R.id.modify_password_dialog_title);
		modify_password_dialog_input = (EditText)findViewById(R.id.modify_password_dialog_input);
		modify_password_dialog_input_confirm = (EditText)findViewById(R.id.modify_password_dialog_input_confirm);
		modify_password_dialog_cancel = (Button)findViewById(R.id.modify_password_dialog_cancel);
		modify_password_dialog_confirm = (Button)findViewById(R.id.modify_password_dialog_confirm);
		moditypasswordListener = listener;
		this.context = context;
		modify_password_dialog_title.setText(title);
		modify_password_dialog_cancel.setOnClickListener(this);
		modify_password_dialog_confirm.setOnClickListener(this);
	}
	
	/**
	 * Keeps ACTION_DOWN from Dialog's default touch handling, while other actions pass through.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return false;
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.modify_password_dialog_cancel){
			this.dismiss();
		}else if(v.getId()==R.id.modify_password_dialog_confirm){
			// Trimming happens before comparison, so "abc " and " abc" count as equal and the
			// listener gets "abc". An empty first field is reported before any mismatch check,
			// even if the second field has text.
			password = modify_password_dialog_input.getText().toString().trim();
			password_confirm = modify_password_dialog_input_confirm.getText().toString().trim();
			if(password.length()>0){
				if(password.equals(password_confirm)){
					data = password;
					moditypasswordListener.onClick(data);
				}else{
					Toast.makeText(context, "密码输入不一致",Toast.LENGTH_SHORT).show();
				}
			}else{
				Toast.makeText(context, "请输入密码",Toast.LENGTH_SHORT).show();
			}
		}
	}
}

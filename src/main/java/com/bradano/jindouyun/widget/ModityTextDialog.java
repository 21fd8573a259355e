/*
 * Dialog for editing a single text value, prefilled from the caller with the cursor placed after
 * it. Confirm trims the input and passes it to the listener when it is non-empty, and otherwise
 * shows a toast. Cancel dismisses, while confirm leaves the dialog open. A static helper builds an
 * unrelated two-button alert.
 */
package com.bradano.jindouyun.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradano.jindouyun.R;

public class ModityTextDialog extends Dialog implements View.OnClickListener{
	TextView modify_text_dialog_title;
	EditText modify_text_dialog_input;
	Button modify_text_dialog_cancel;
	Button modify_text_dialog_confirm;
	ModityTextListener moditytextListener;
	String data;
	Context context;
	
	public interface ModityTextListener{
		void onClick(String data);
	}
	
	public ModityTextDialog(Context context,ModityTextListener listener,String title,String data){
		super(context, R.style.dialog_loading);
		this.setContentView(R.layout.modify_text_dialog);
		modify_text_dialog_title = (TextView)findViewById(R.id.modify_text_dialog_title);
		modify_text_dialog_input = (EditText)findViewById(R.id.modify_text_dialog_input);
		modify_text_dialog_cancel = (Button)findViewById(R.id.modify_text_dialog_cancel);
		modify_text_dialog_confirm = (Button)findViewById(R.id.modify_text_dialog_confirm);
		moditytextListener = listener;
		this.context = context;
		modify_text_dialog_title.setText(title);
		modify_text_dialog_input.setText(data);
		// setSelection needs data's length, so the guard skips placing the cursor when no initial
		// value was given. For example, "Tom" puts the cursor at index 3.
		if(data!=null){
			modify_text_dialog_input.setSelection(data.length());
		}
		modify_text_dialog_cancel.setOnClickListener(this);
		modify_text_dialog_confirm.setOnClickListener(this);
	}
	
	/**
	 * ACTION_DOWN bypasses Dialog's default touch handling, while other actions use it.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return false;
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.modify_text_dialog_cancel){
			this.dismiss();
		}else if(v.getId()==R.id.modify_text_dialog_confirm){
			// Unlike the check-text dialog, this passes the trimmed text itself, so "  Tom " is
			// reported as "Tom".
			data = modify_text_dialog_input.getText().toString().trim();
			if(data.length()>0){
				moditytextListener.onClick(data);
			}else{
				Toast.makeText(context, "请输入内容",Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Shows a new AlertDialog on each call whose two buttons both only dismiss it, so nothing is
	 * returned to the caller.
	 */
	public static void Chosedialog(Context mContext) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				mContext);
		builder.setMessage("确认退出吗？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("取消",
				new android.content.DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}
}

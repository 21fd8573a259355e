/*
 * A modal dialog that collects two trimmed text values, a phone number and the adder's
 * relationship to the user, and hands them to a caller-supplied listener as a list. The
 * constructor binds the views and routes both buttons to this class's onClick. Confirm checks the
 * first field, then the second, and shows a toast for the first empty one. Only when both have
 * text does it dismiss the dialog and call the listener. The static Chosedialog helper works apart
 * from any dialog instance.
 */
package com.bradano.jindouyun.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradano.jindouyun.R;

import java.util.ArrayList;
import java.util.List;

public class Add_FamilyAccount_Dialog extends Dialog implements
		android.view.View.OnClickListener {
	TextView modify_text_dialog_title;
	EditText modify_text_dialog_input;
	EditText modify_text_dialog_input2;
	Button modify_text_dialog_cancel;
	Button modify_text_dialog_confirm;
	String data;
	ModityTextListener moditytextListener;
	Context context;

	/**
	 * The data argument only prefills the first input. A null value leaves it empty and skips the
	 * cursor move, since data.length() would throw on null.
	 */
	public Add_FamilyAccount_Dialog(Context context, ModityTextListener moditytextListener,
			String title, String data) {
		super(context, R.style.dialog_loading);
		setContentView(R.layout.add_familyaccount_dialog);
		modify_text_dialog_title = (TextView) findViewById(R.id.modify_text_dialog_title);
		modify_text_dialog_input = (EditText) findViewById(R.id.modify_text_dialog_input);
		modify_text_dialog_input2 = (EditText) findViewById(R.id.modify_text_dialog_input2);
		modify_text_dialog_cancel = (Button) findViewById(R.id.modify_text_dialog_cancel);
		modify_text_dialog_confirm = (Button) findViewById(R.id.modify_text_dialog_confirm);

		this.moditytextListener = moditytextListener;
		this.context = context;
		modify_text_dialog_title.setText(title);
		modify_text_dialog_input.setText(data);
		if (data != null) {
		    modify_text_dialog_input.setSelection(data.length());//将光标移至文字末尾
		}
		modify_text_dialog_cancel.setOnClickListener(this);
		modify_text_dialog_confirm.setOnClickListener(this);
	}

	@Override
    public boolean onTouchEvent(MotionEvent event) {
		// A down event returns false without reaching the base Dialog handling, and every other
		// action is passed to super.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return false;//点空白位置 dialog不消失
		}
		else{
		return super.onTouchEvent(event);
		}
	}
	
	/**
	 * The list comes in a fixed order: index 0 is the first input and index 1 is the second.
	 */
	public interface ModityTextListener {
		public void onClick(List<String> data);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.modify_text_dialog_cancel) {
			dismiss();
		} else if (v.getId() == R.id.modify_text_dialog_confirm) {
			 if (TextUtils.isEmpty(modify_text_dialog_input.getText()
					.toString().trim())) {
					Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
				} else if (TextUtils.isEmpty(modify_text_dialog_input2.getText()
						.toString().trim())) {
						Toast.makeText(context, "请输入添加者与自己的关系", Toast.LENGTH_SHORT).show();
					}
				else{
			// Both checks above trim first, so whitespace-only input counts as empty, while ' 138
			// ' passes and is delivered as '138'.
			List<String> data=new ArrayList<String>();
			data.add(modify_text_dialog_input.getText().toString().trim());
			data.add(modify_text_dialog_input2.getText().toString().trim());
			dismiss();
			moditytextListener.onClick(data);
				}
		}
	}
	
	/**
	 * Shows a standalone alert whose two buttons both just close it. It takes no callback, so
	 * neither choice reaches the caller.
	 */
	public static void Chosedialog(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage("确认退出吗？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				
			}
		});
		builder.setNegativeButton("取消", new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				
			}
		});
		builder.create().show();
	}

}

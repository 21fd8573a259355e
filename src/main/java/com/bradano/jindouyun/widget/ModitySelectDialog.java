/*
 * Three-way choice dialog that shows one checked option and reports the chosen index as the string
 * "0", "1" or "2". The constructor maps the current value text to an index by comparing it with
 * three string resources, then draws the matching check marks. Each option box click updates both
 * the marks and the stored index. Confirm passes the stored index to the listener without
 * dismissing, and cancel dismisses.
 */
package com.bradano.jindouyun.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradano.jindouyun.R;

public class ModitySelectDialog extends Dialog implements View.OnClickListener{
	TextView modify_select_dialog_title;
	FrameLayout modify_select_dialog_one_box;
	ImageView modify_select_dialog_one_image;
	FrameLayout modify_select_dialog_two_box;
	ImageView modify_select_dialog_two_image;
	FrameLayout modify_select_dialog_three_box;
	ImageView modify_select_dialog_three_image;
	
	Button modify_radio_dialog_cancel;
	Button modify_radio_dialog_confirm;
	ModitySelectListener modityselectListener;
	/**
	 * Selected index as text, "0" to "2". It is set in the constructor and on each option click,
	 * and read on confirm.
	 */
	String Data ;
	Context context;
	
	public interface ModitySelectListener{
		void onClick(String data);
	}
	
	public ModitySelectDialog(Context context,ModitySelectListener listener,String title,String data){
		super(context, R.style.dialog_loading);
		this.setContentView(R.layout.modify_select_dialog);
		modify_select_dialog_title = (TextView)findViewById(R.id.modify_select_dialog_title);
		modify_select_dialog_one_box = (FrameLayout)findViewById(R.id.modify_select_dialog_one_box);
		modify_select_dialog_one_image = (ImageView)findViewById(R.id.modify_select_dialog_one_image);
		modify_select_dialog_two_box = (FrameLayout)findViewById(R.id.modify_select_dialog_two_box);
		modify_select_dialog_two_image = (ImageView)findViewById(R.id.modify_select_dialog_two_image);
		modify_select_dialog_three_box = (FrameLayout)findViewById(R.id.modify_select_dialog_three_box);
		modify_select_dialog_three_image = (ImageView)findViewById(R.id.modify_select_dialog_three_image);
		modify_radio_dialog_cancel = (Button)findViewById(R.id.modify_radio_dialog_cancel);
		modify_radio_dialog_confirm = (Button)findViewById(R.id.modify_radio_dialog_confirm);
		modityselectListener = listener;
		this.context = context;
		// data is compared against the option label strings, so it must be non-null and match a
		// label exactly. For example, data equal to the second label gives Data = "1", while text
		// matching none of them falls back to "2", the same as the third option.
		if(data.equals(this.context.getResources().getString(R.string.modify_select_dialog_one_text))){
			Data = "0";
		}else if(data.equals(this.context.getResources().getString(R.string.modify_select_dialog_two_text))){
			Data = "1";
		}else if(data.equals(this.context.getResources().getString(R.string.modify_select_dialog_three_text))){
			Data = "2";
		}else{
			Data = "2";
		}
		modify_select_dialog_title.setText(title);
		// Exactly one image gets address_list_right_image and the other two get
		// address_list_right_image_2. Since Data is always one of the three values here, one
		// branch always runs.
		if(Data.equals("0")){
			modify_select_dialog_one_image.setBackgroundResource(R.drawable.address_list_right_image);
			modify_select_dialog_two_image.setBackgroundResource(R.drawable.address_list_right_image_2);
			modify_select_dialog_three_image.setBackgroundResource(R.drawable.address_list_right_image_2);
		}else if(Data.equals("1")){
			modify_select_dialog_one_image.setBackgroundResource(R.drawable.address_list_right_image_2);
			modify_select_dialog_two_image.setBackgroundResource(R.drawable.address_list_right_image);
			modify_select_dialog_three_image.setBackgroundResource(R.drawable.address_list_right_image_2);
		}else if(Data.equals("2")){
			modify_select_dialog_one_image.setBackgroundResource(R.drawable.address_list_right_image_2);
			modify_select_dialog_two_image.setBackgroundResource(R.drawable.address_list_right_image_2);
			modify_select_dialog_three_image.setBackgroundResource(R.drawable.address_list_right_image);
		}
		modify_select_dialog_one_box.setOnClickListener(this);
		modify_select_dialog_two_box.setOnClickListener(this);
		modify_select_dialog_three_box.setOnClickListener(this);
		modify_radio_dialog_cancel.setOnClickListener(this);
		modify_radio_dialog_confirm.setOnClickListener(this);
	}
	
	/**
	 * ACTION_DOWN is kept from Dialog's default handling, while other actions go through.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return false;
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public void onClick(View v) {
		// Each option box repeats the constructor's drawing for its index so the marks and Data
		// stay in step. Clicking the box that is already selected just redraws the same state.
		if(v.getId()==R.id.modify_select_dialog_one_box){
			modify_select_dialog_one_image.setBackgroundResource(R.drawable.address_list_right_image);
			modify_select_dialog_two_image.setBackgroundResource(R.drawable.address_list_right_image_2);
			modify_select_dialog_three_image.setBackgroundResource(R.drawable.address_list_right_image_2);
			Data = "0";
		}else if(v.getId()==R.id.modify_select_dialog_two_box){
			modify_select_dialog_one_image.setBackgroundResource(R.drawable.address_list_right_image_2);
			modify_select_dialog_two_image.setBackgroundResource(R.drawable.address_list_right_image);
			modify_select_dialog_three_image.setBackgroundResource(R.drawable.address_list_right_image_2);
			Data = "1";
		}else if(v.getId()==R.id.modify_select_dialog_three_box){
			modify_select_dialog_one_image.setBackgroundResource(R.drawable.address_list_right_image_2);
			modify_select_dialog_two_image.setBackgroundResource(R.drawable.address_list_right_image_2);
			modify_select_dialog_three_image.setBackgroundResource(R.drawable.address_list_right_image);
			Data = "2";
		}else if(v.getId()==R.id.modify_radio_dialog_cancel){
			this.dismiss();
		}else if(v.getId()==R.id.modify_radio_dialog_confirm){
			// The listener receives the index string, not the option label, so a caller that needs
			// the text must map it back, e.g. "1" for the second label.
			modityselectListener.onClick(Data);
		}
	}
}

/*
 * Binds each health-record bean to one list row through AppAdapter's convert: the item_title
 * header is hidden, view_title is shown, and each of the record's measurements and identifiers is
 * written into its matching text view in the row layout.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.view.View;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.Personalcasebean;

import java.util.List;

/**
 * 我的-健康档案-录入健康信息
 * 
 */
public class MyHealth_RecordListAdapter extends AppAdapter<Personalcasebean> {

	public MyHealth_RecordListAdapter(List<Personalcasebean> list, Context context, int layoutId) {
		super(list, context, layoutId);
	}

	@Override
	public void convert(ViewHolder holder, Personalcasebean baen, int position) {
		// Every row hides the item_title block and shows view_title, so this shared row layout
		// appears here without its header section, whatever the row's position.
		View headView = holder.getView(R.id.item_title);
		headView.setVisibility(View.GONE);
		holder.getView(R.id.view_title).setVisibility(View.VISIBLE);
		holder.setText(R.id.text_Hipline, baen.getHipline());
		holder.setText(R.id.text_name, baen.getName());
		holder.setText(R.id.text_Waist_to_hip, baen.getWaist_to_hip());
		holder.setText(R.id.text_Hipline, baen.getHipline());
		holder.setText(R.id.text_age, baen.getAge());
		holder.setText(R.id.text_blood_fat_DLD_G, baen.getBlood_fat_DLD_G());
		holder.setText(R.id.text_blood_fat_HDL_C, baen.getBlood_fat_HDL_C());
		holder.setText(R.id.text_blood_fat_TC, baen.getBlood_fat_TC());
		holder.setText(R.id.text_blood_fat_TG, baen.getBlood_fat_TG());
		holder.setText(R.id.text_blood_sugar, baen.getBlood_sugar());
		holder.setText(R.id.text_case_id, baen.getCase_id());
		holder.setText(R.id.text_heart_rate, baen.getHeart_rate());
		holder.setText(R.id.text_height, baen.getHeight());
		holder.setText(R.id.text_meal_blood_sugar, baen.getMeal_blood_sugar());
		holder.setText(R.id.text_rand_blood_sugar, baen.getRand_blood_sugar());
		holder.setText(R.id.text_waist, baen.getWaist());
		holder.setText(R.id.text_weight, baen.getWeight());
	}

}

/*
 * Binds one family record row: the contact name as the title and a set of health measures read
 * from the bean's getCaseX() record. Whether the detail block is shown comes from the bean's
 * isClick() flag rather than from the view. Because of this, the expanded or collapsed state stays
 * with the data across scrolling and view reuse.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.MyFamilyRecordBean;

import java.util.List;

public class MyFamily_RecordListAdapter extends AppAdapter<MyFamilyRecordBean> {


    public MyFamily_RecordListAdapter(List<MyFamilyRecordBean> mList, Context mContext, int mLayoutId) {
        super(mList, mContext, mLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, final MyFamilyRecordBean baen, int position) {
        LinearLayout line_detail = (LinearLayout) holder.getView(R.id.line_detail);
        // Both branches set visibility, so a reused view never keeps the expanded state of the
        // record it showed before.
        if (baen.isClick()){
            line_detail.setVisibility(View.VISIBLE);
        }else{
            line_detail.setVisibility(View.GONE);
        }

        holder.setText(R.id.text_item_title,baen.getContact_name());
        // getCaseX() must return a record for every bean, because each measure below is read from
        // it without a null check.
        holder.setText(R.id.text_Hipline,baen.getCaseX().getHipline());
        holder.setText(R.id.text_name,baen.getCaseX().getName());
        holder.setText(R.id.text_Waist_to_hip,baen.getCaseX().getWaist_to_hip());
        holder.setText(R.id.text_Hipline,baen.getCaseX().getHipline());
        holder.setText(R.id.text_age,baen.getCaseX().getAge());
        holder.setText(R.id.text_blood_fat_DLD_G,baen.getCaseX().getBlood_fat_DLD_G());
        holder.setText(R.id.text_blood_fat_HDL_C,baen.getCaseX().getBlood_fat_HDL_C());
        holder.setText(R.id.text_blood_fat_TC,baen.getCaseX().getBlood_fat_TC());
        holder.setText(R.id.text_blood_fat_TG,baen.getCaseX().getBlood_fat_TG());
        holder.setText(R.id.text_blood_sugar,baen.getCaseX().getBlood_sugar());
        holder.setText(R.id.text_case_id,baen.getCaseX().getCase_id());
        holder.setText(R.id.text_heart_rate,baen.getCaseX().getHeart_rate());
        holder.setText(R.id.text_height,baen.getCaseX().getHeight());
        holder.setText(R.id.text_meal_blood_sugar,baen.getCaseX().getMeal_blood_sugar());
        holder.setText(R.id.text_rand_blood_sugar,baen.getCaseX().getRand_blood_sugar());
        holder.setText(R.id.text_waist,baen.getCaseX().getWaist());
        holder.setText(R.id.text_weight,baen.getCaseX().getWeight());
    }
}

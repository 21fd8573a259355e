/*
 * Keeps a RadioGroup of tabs, a ViewPager and an underline ImageView in step. The constructor
 * registers itself as listener on both the pager and the group, then sizes the underline. Checking
 * a button moves the pager to that button's index, and scrolling slides the underline by rewriting
 * its left margin. Selecting a page recolors and checks the buttons and tells the optional index
 * listener. mCurrentPageIndex is written in onPageSelected and read in onPageScrolled, and it
 * decides which way the underline moves.
 */
package com.bradano.jindouyun.util;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.helper.SystemHelper;

public class GoodsDetailFragmentTabUtils implements
		RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
	private ImageView underLine;
	private ViewPager viewPager; 
	private RadioGroup rgs;
	private int underLineWidth;
	private Activity activity;

	private int mCurrentPageIndex; 

	public GoodsDetailFragmentTabUtils(Activity activity, ViewPager viewPager,
			RadioGroup rgs, ImageView underLine) {
		this.activity = activity;
		this.rgs = rgs;
		this.viewPager = viewPager;
		this.underLine = underLine;

		viewPager.setOnPageChangeListener(this);
		rgs.setOnCheckedChangeListener(this);
		initTabLine();
	}

	private void initTabLine() {

		// Each tab gets an equal share of 200dp: with four buttons and dip2px(200) of 400, the
		// underline is 100px wide. A group with no children would divide by zero here.
		underLineWidth = SystemHelper.dip2px(200) / rgs.getChildCount();
		// The cast requires the underline to sit inside a LinearLayout.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) underLine.getLayoutParams();
		lp.width = underLineWidth;
		lp.setMargins(10, 0, 10, 0);
		underLine.setLayoutParams(lp);
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		// Maps the checked id back to its child position, so every child must be a RadioButton.
		for (int i = 0; i < rgs.getChildCount(); i++) {
			RadioButton radioButton = (RadioButton) rgs.getChildAt(i);

			if (radioButton.getId() == checkedId) {
				viewPager.setCurrentItem(i);
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPx) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) underLine.getLayoutParams();
		// While moving forward from page n (0 to 4), the margin is (n + offset) * width; with
		// width 100, n 1 and offset 0.5, it becomes 150.
		if (mCurrentPageIndex == 0 && position == 0) // 0->1
		{
			lp.leftMargin = (int) (positionOffset * underLineWidth
					+ mCurrentPageIndex * underLineWidth);

		} else if (mCurrentPageIndex == 1 && position == 1) // 1->2

		{
			lp.leftMargin = (int) (mCurrentPageIndex * underLineWidth + positionOffset
					* underLineWidth);

		} else if (mCurrentPageIndex == 2 && position == 2) // 2->3

		{
			lp.leftMargin = (int) (mCurrentPageIndex * underLineWidth + positionOffset
					* underLineWidth);

		} else if (mCurrentPageIndex == 3 && position == 3) // 3->4
		{
			lp.leftMargin = (int) (mCurrentPageIndex * underLineWidth + positionOffset
					* underLineWidth);

		} else if (mCurrentPageIndex == 4 && position == 4) // 4->5
		{
			lp.leftMargin = (int) (mCurrentPageIndex * underLineWidth + positionOffset
					* underLineWidth);

		} else if (position == mCurrentPageIndex - 1) // back one page
		{
			// When moving back, position is the page on the left, so the margin shrinks from
			// (position + 1) * width toward position * width as the offset falls.
			lp.leftMargin = (int) (position * underLineWidth + positionOffset
					* underLineWidth);

		} else if (mCurrentPageIndex == 5 && position == 0) // 5->0
		{
			// (5 + offset - 5) * width reduces to offset * width.
			lp.leftMargin = (int) (mCurrentPageIndex * underLineWidth + (positionOffset - 5)
					* underLineWidth);

		}
		// Reapplying the params is what makes the new margin take effect.
		underLine.setLayoutParams(lp);
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < rgs.getChildCount(); i++) {
			RadioButton radioButton = (RadioButton) rgs.getChildAt(i);
			if (position == i) {
				radioButton.setTextColor(activity.getResources().getColor(
						R.color.bottom_blue));
				radioButton.setChecked(true);
				// Only the newly selected index is reported.
				if (onRadioBtnCheckedChangedListener != null) {
					onRadioBtnCheckedChangedListener.onCheckedChanged(position);
				}
			} else {
				radioButton.setTextColor(activity.getResources().getColor(
						R.color.black));
				radioButton.setChecked(false);
				radioButton.setGravity(Gravity.CENTER);

			}
		}

		// Stored last so the next scroll callbacks measure from the new page.
		mCurrentPageIndex = position;
	}
	
	public void setCheckeItem(int item, boolean smoothScroll) {
		viewPager.setCurrentItem(item);
		// The button is looked up by the same index as the page, so item must be within the
		// group's children.
		RadioButton radioButton = (RadioButton) rgs.getChildAt(item);
		radioButton.setChecked(true);
	}

	private OnRadioBtnCheckedChangedListener onRadioBtnCheckedChangedListener;

	public void setRadioBtnCheckedChangedListener(
			OnRadioBtnCheckedChangedListener onRadioBtnCheckedChangedListener) {
		this.onRadioBtnCheckedChangedListener = onRadioBtnCheckedChangedListener;
	}

	
	public interface OnRadioBtnCheckedChangedListener {
		public void onCheckedChanged(int index);
	}
}

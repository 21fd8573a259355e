package com.bradano.jindouyun.widget;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

/**
 * Changes the bound <code>ViewPager</code>'s current page
 * by responding to touch events taking place within the indicator. Makes no assumptions
 * about the layout or orientation of the specific implementation.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

	/**
	 * Bind the indicator to a ViewPager.
	 * @param view
	 */
	void setViewPager(ViewPager view);

	/**
	 * Bind the indicator to a ViewPager.
	 * @param view
	 * @param initialPosition
	 */
	void setViewPager(ViewPager view, int initialPosition);

	/**
	 * <p>Set the current page of both the ViewPager and indicator.</p>
	 *
	 * <p>This <strong>must</strong> be used if you need to set the page before
	 * the views are drawn on screen (e.g., default start page).</p>
	 *
	 * @param item
	 */
	void setCurrentItem(int item);

	/**
	 * Set a page change listener which will receive forwarded events.
	 * @param listener
	 */
	void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

	/**
	 * Notify the indicator that the fragment list has changed.
	 */
	void notifyDataSetChanged();

    /**
     * 设置布局参数
     *
     * @param mp
     */
    void setLayoutParams(ViewGroup.LayoutParams mp);

    /**
     * 获取布局参数
     *
     * @return
     */
    ViewGroup.LayoutParams getLayoutParams();
}

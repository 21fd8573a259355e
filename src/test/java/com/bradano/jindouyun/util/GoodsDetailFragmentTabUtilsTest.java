/*
 * Builds a three-tab RadioGroup, an underline ImageView and a three-page ViewPager in a real
 * content view, then hands them to GoodsDetailFragmentTabUtils, which keeps them in step. Checking
 * a tab moves the pager; moving the pager checks and colours the tab, reports the page to the
 * registered listener and slides the underline. Layout runs before the utility is built, and the
 * listener records each reported page in selected.
 */
package com.bradano.jindouyun.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.helper.SystemHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Radio tabs and pager kept in step. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailFragmentTabUtilsTest {
	private Activity activity;
	private ViewPager pager;
	private RadioGroup tabs;
	private ImageView underLine;
	private GoodsDetailFragmentTabUtils utils;
	private final List<Integer> selected = new ArrayList<Integer>();

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		tabs = new RadioGroup(activity);
		for (int i = 0; i < 3; i++) {
			RadioButton tab = new RadioButton(activity);
			// Ids 100 to 102 let tabs.check address a tab directly; 102 is the third tab.
			tab.setId(100 + i);
			tabs.addView(tab);
		}
		underLine = new ImageView(activity);
		pager = new ViewPager(activity);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return 3;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View page = new View(activity);
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		root.addView(tabs);
		// Starts 0 wide; the utility sets the real width.
		root.addView(underLine, new LinearLayout.LayoutParams(0, 4));
		root.addView(pager);
		activity.setContentView(root);
		// Idling runs layout before the utility is constructed.
		shadowOf(Looper.getMainLooper()).idle();
		utils = new GoodsDetailFragmentTabUtils(activity, pager, tabs, underLine);
		utils.setRadioBtnCheckedChangedListener(selected::add);
	}

	private RadioButton tab(int i) {
		return (RadioButton) tabs.getChildAt(i);
	}

	/** Plays a second of frames: each drawn frame lets the pager scroll on. */
	private void playFrames() {
		for (int frame = 0; frame < 60; frame++) {
			// Each 16 ms step advances the clock, and computeScroll then moves the pager's
			// scroller on, which fires the page-scroll callbacks that place the underline.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			pager.computeScroll();
		}
	}

	@Test
	public void underlineIsSizedFromTheTabCount() {
		// dip2px(200) split across the three tabs with integer division.
		assertEquals(SystemHelper.dip2px(200) / 3, underLine.getLayoutParams().width);
	}

	@Test
	public void checkingATabMovesThePager() {
		tabs.check(102);
		assertEquals(2, pager.getCurrentItem());
	}

	@Test
	public void selectingAPageChecksAndColoursItsTab() {
		// Driven from the pager side this time, not by checking a tab.
		pager.setCurrentItem(1);
		assertTrue(tab(1).isChecked());
		assertEquals(activity.getColor(R.color.bottom_blue), tab(1).getCurrentTextColor());
		assertEquals(activity.getColor(R.color.black), tab(0).getCurrentTextColor());
		assertEquals(activity.getColor(R.color.black), tab(2).getCurrentTextColor());
		// The listener's latest entry is page 1.
		assertEquals(Integer.valueOf(1), selected.get(selected.size() - 1));

		// Moves the pager straight to page 2 and checks the third tab.
		utils.setCheckeItem(2, false);
		assertEquals(2, pager.getCurrentItem());
		assertTrue(tab(2).isChecked());
		playFrames();
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) underLine.getLayoutParams();
		// Once the scroll settles the left margin is the page index times the underline width: 2 ×
		// width for the third tab.
		assertEquals(2 * lp.width, lp.leftMargin);
	}
}

/*
 * Exercises BaseActivity's loading dialog and static toast helper through Pay_OrderCheckActivity,
 * a concrete subclass set up by Robolectric.
 */
package com.bradano.jindouyun.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.activity2.Pay_OrderCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	@Test
	public void loadingDialogShowsItsTextAndEnds() {
		BaseActivity activity = Robolectric.setupActivity(Pay_OrderCheckActivity.class);
		// The test reads the loading_dialog field directly, which is reachable because it shares
		// BaseActivity's package.
		activity.onDialogStart();
		assertTrue(activity.loading_dialog.isShowing());
		assertEquals("加载中…", ((TextView) activity.loading_dialog.findViewById(R.id.loading_message)).getText().toString());

		// The same field is read after onDialogEnd, so ending must hide that instance.
		activity.onDialogEnd();
		assertFalse(activity.loading_dialog.isShowing());
	}

	@Test
	public void showToastShowsTheMessage() {
		BaseActivity activity = Robolectric.setupActivity(Pay_OrderCheckActivity.class);
		// showToast is static and takes the context as its first argument.
		BaseActivity.showToast(activity, "已保存");
		assertEquals("已保存", ShadowToast.getTextOfLatestToast());
	}
}

/*
 * Exercises LoginUtil's login state and ShareUtil's stored values against the Robolectric
 * application context. LoginUtil keeps its login time through ShareUtil: the second test rewrites
 * the stored "Logintime" key through ShareUtil and sees CheckLoginOutTime change.
 */
package com.bradano.jindouyun.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login state and stored values. */
@RunWith(RobolectricTestRunner.class)
public class LoginUtilTest {
	/**
	 * Ten days in seconds: 10 × 24 × 3600 = 864000. The test treats MyTime's parsed time as the
	 * same unit as the stored login time.
	 */
	private static final int TEN_DAYS = 864000;
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void loginHoldsForTenDaysAndLogoutEndsIt() {
		// With nothing stored, the user counts as logged out, and the login counts as already
		// timed out.
		assertFalse(LoginUtil.isLogin(context));
		assertTrue(LoginUtil.CheckLoginOutTime(context));

		LoginUtil.LoginOK(context);
		assertTrue(LoginUtil.isLogin(context));
		assertFalse(LoginUtil.CheckLoginOutTime(context));

		LoginUtil.Logout(context);
		assertFalse(LoginUtil.isLogin(context));
		assertTrue(LoginUtil.CheckLoginOutTime(context));
	}

	@Test
	public void loginTimesOutAtTenDays() {
		LoginUtil.LoginOK(context);
		ShareUtil share = new ShareUtil(context);
		int now = (int) MyTime.getStringToDate(MyTime.getTime());
		// A login 10 seconds short of ten days ago is still valid. A login exactly ten days ago,
		// set in the next step, counts as timed out, so the boundary itself expires.
		share.SetIntContent("Logintime", now - TEN_DAYS + 10);
		assertFalse(LoginUtil.CheckLoginOutTime(context));
		share.SetIntContent("Logintime", now - TEN_DAYS);
		assertTrue(LoginUtil.CheckLoginOutTime(context));
	}

	@Test
	public void shareUtilKeepsRemovesAndClearsValues() {
		ShareUtil share = new ShareUtil(context);
		// A missing string reads as null, but a missing int reads as 1, not 0.
		assertNull(share.GetContent("name"));
		assertEquals(1, share.GetIntContent("count"));
		share.SetContent("name", "张三");
		share.SetIntContent("count", 7);
		share.SetStatus("flag", true);
		assertEquals("张三", share.GetContent("name"));
		assertEquals(7, share.GetIntContent("count"));
		assertTrue(share.GetStatus("flag"));

		share.RemoveContent("name");
		assertNull(share.GetContent("name"));
		// A fresh ShareUtil sees the value, so it is held in storage and not in the instance.
		assertEquals(7, new ShareUtil(context).GetIntContent("count"));
		share.ClearContent();
		assertFalse(share.GetStatus("flag"));
		assertEquals(1, share.GetIntContent("count"));
	}

	@Test
	public void shareUtilJoinsArraysWithHash() {
		ShareUtil share = new ShareUtil(context);
		share.setContentArray("history", new String[] {"枸杞", "人参"});
		// Each element is followed by '#', the last one included.
		assertEquals("枸杞#人参#", share.GetContent("history"));
		assertArrayEquals(new String[] {"枸杞", "人参"}, share.getContentArray("history"));
		// An empty array leaves the stored value as it was. A missing key splits into one empty
		// string.
		share.setContentArray("history", new String[0]);
		assertArrayEquals(new String[] {"枸杞", "人参"}, share.getContentArray("history"));
		assertArrayEquals(new String[] {""}, share.getContentArray("none"));
	}
}

/*
 * Drives UpdateManager's version check and update dialog, with the SDK's answer set through the
 * static TMSelfUpdateSDK.setStoreAnswer. UpdateManager keeps one instance: setUp takes it with
 * getInstance. tearDown calls onDestroy and resets the answer so that neither the instance nor the
 * answer carries into the next test. Each check appends two entries to answers: the update flag,
 * then the tip.
 */
package com.bradano.jindouyun.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.tencent.tmassistantsdk.selfUpdateSDK.TMSelfUpdateSDK;
import com.tencent.tmassistantsdk.selfUpdateSDK.TMSelfUpdateSDKUpdateInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The update check and dialog through the self-update SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
	private Activity activity;
	private UpdateManager manager;
	private final List<Object> answers = new ArrayList<Object>();

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		manager = UpdateManager.getInstance(activity);
	}

	@After
	public void tearDown() {
		manager.onDestroy();
		TMSelfUpdateSDK.setStoreAnswer(new TMSelfUpdateSDKUpdateInfo(0, 0, ""));
	}

	private void check() {
		manager.checkVersion((hasUpdate, tip, info) -> {
			answers.add(hasUpdate);
			answers.add(tip);
		});
	}

	@Test
	public void checkTellsUpToDateFailedOrNewVersion() {
		check();
		// Status 0 with a new apk size of 0 means no newer version, and the tip names the current
		// version, here v1.0.
		assertEquals("[false, 当前是最新版本 v1.0]", answers.toString());

		TMSelfUpdateSDK.setStoreAnswer(new TMSelfUpdateSDKUpdateInfo(1, 0, ""));
		check();
		// Status 1 is a failed check. Entries 2 and 3 hold this second answer.
		assertEquals("[false, 检测失败,请检查网络是否链接]", answers.subList(2, 4).toString());

		TMSelfUpdateSDK.setStoreAnswer(new TMSelfUpdateSDKUpdateInfo(0, 2048000, "http://shop.example/app.apk"));
		check();
		// A non-zero apk size (2048000) with status 0 reports a new version.
		assertEquals("[true, 检测到新版本]", answers.subList(4, 6).toString());
	}

	@Test
	public void updateDialogOpensTheDownloadInTheBrowserWithoutTheStoreApp() {
		manager.showUpdateDialog(activity, new TMSelfUpdateSDKUpdateInfo(0, 2048000, "http://shop.example/app.apk"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The SDK reports the store app as not installed (checkYYBInstalled gives 1), so the
		// positive button falls back to a browser view of the download URL. Idling the main looper
		// runs anything the click posted before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://shop.example/app.apk", intent.getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void onDestroyLetsANewInstanceBeMade() {
		assertSame(manager, UpdateManager.getInstance(activity));
		manager.onDestroy();
		UpdateManager next = UpdateManager.getInstance(activity);
		// onDestroy drops the held instance, so getInstance builds a new one. That one must answer
		// a check exactly once, which gives two entries.
		assertNotSame(manager, next);
		// Reassigned so that tearDown destroys the live instance.
		manager = next;
		check();
		assertEquals(2, answers.size());
	}
}

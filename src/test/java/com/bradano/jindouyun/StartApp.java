/*
 * Launches the package's launcher activity under Robolectric and prints every visible non-empty
 * text on its screen. The launch intent gives the activity class, setup drives it to resumed, and
 * print walks the decor view tree depth-first.
 */
package com.bradano.jindouyun;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradano.jindouyun.helper.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app on its host: launches the manifest's launcher activity and prints what its
 * screen shows. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class named by the launch intent is loaded by reflection and must be an Activity, or
		// asSubclass throws.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		System.out.println("Started " + type.getSimpleName() + " (shop API " + AppConfig.Url + "), showing:");
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// An invisible view is skipped together with its whole subtree, so hidden screens print
		// nothing.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and edit fields are TextView subclasses, so their text prints as well.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

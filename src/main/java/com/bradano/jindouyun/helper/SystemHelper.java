/*
 * Converts dp to pixels with the system display density and reads the app's version name.
 */
package com.bradano.jindouyun.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * Screen and package facts.
 */
public class SystemHelper {

	/** dp to pixels at the display's density. */
	public static int dp2px(float dp) {
		// Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which gives 28.
		return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
	}

	public static int dip2px(float dip) {
		return dp2px(dip);
	}

	/** The manifest's versionName, or "" when the package is unknown. */
	public static String getAppVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}

/*
 * Holds static helpers the tests share to read text, images and backgrounds from views, to build
 * beans from JSON the way the app does, and to wait for network replies by pumping the main
 * looper.
 */
package com.bradano.jindouyun;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests read back from views. */
public class Views {

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static void type(Dialog dialog, int id, String text) {
		((EditText) dialog.findViewById(id)).setText(text);
	}

	public static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
	}

	/** The drawable resource a view's background was made from. */
	public static int backgroundOf(View view) {
		// Robolectric's shadow records which resource a BitmapDrawable was created from; a
		// background of any other drawable type fails the cast.
		return shadowOf((BitmapDrawable) view.getBackground()).getCreatedFromResId();
	}

	/** The url an image view is loading; the loader keys it with the target size after '_'. */
	public static String loadingUrl(View view) {
		String key = ImageLoader.getInstance().getLoadingUriForView((ImageView) view);
		// A key such as "a.png_480x800" gives "a.png"; cutting at the last '_' keeps any
		// underscores inside the url itself.
		return key.substring(0, key.lastIndexOf('_'));
	}

	/** Beans from a JSON array, the way the app reads them. */
	public static <T> List<T> beans(Class<T> type, String json) {
		// The List<T> type is built at run time because T is erased, so Gson knows which bean
		// class to fill.
		return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
	}

	/** Runs the main looper until the condition holds, as replies come back from the network. */
	public static void await(BooleanSupplier condition) throws InterruptedException {
		// Up to 500 rounds with 20 ms sleeps, about ten seconds in all. Each round first runs the
		// callbacks the network threads have posted to the main looper, then checks the condition.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out");
	}
}

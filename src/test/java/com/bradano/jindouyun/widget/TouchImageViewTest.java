/*
 * Checks TouchImageView's fitting and pinch zoom on a 1000 × 1500 bitmap, first as a bare view,
 * then as the visible page of ImageBrowserAcitvity's ViewPager. pinch builds one multi-pointer
 * MotionEvent about the centre of a 320 × 470 view. zoom reads the image matrix's x scale divided
 * by the fitted scale, so a result of 1 means the image is as fitted.
 */
package com.bradano.jindouyun.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.activity2.ImageBrowserAcitvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

	private static Bitmap photo() {
		return Bitmap.createBitmap(1000, 1500, Bitmap.Config.ARGB_8888);
	}

	/** A touch event about (160, 235) with one or two fingers side by side, spread apart from the centre. */
	private static void pinch(View view, int action, int pointers, float spread) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
		for (int i = 0; i < pointers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = 160 + (i == 0 ? -spread : spread);
			coords[i].y = 235;
		}
		long now = SystemClock.uptimeMillis();
		// The trailing arguments are meta state, button state, x and y precision, device id, edge
		// flags, source and flags.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, pointers, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static float zoom(TouchImageView view, float fit) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values[Matrix.MSCALE_X] / fit;
	}

	@Test
	public void photoLargerThanTheViewIsShownWholeAndCentred() {
		TouchImageView view = new TouchImageView(Robolectric.setupActivity(Activity.class));
		view.setImageBitmap(photo());
		view.layout(0, 0, 320, 470);
		RectF shown = new RectF(0, 0, 1000, 1500);
		view.getImageMatrix().mapRect(shown);
		// The fit scale is min(320/1000, 470/1500) = 0.3133, so the image is 313.33 wide. It is
		// centred with (320 − 313.33)/2 = 3.33 on each side and fills the height.
		assertEquals(3.33f, shown.left, 0.01f);
		assertEquals(316.67f, shown.right, 0.01f);
		assertEquals(0f, shown.top, 0.01f);
		assertEquals(470f, shown.bottom, 0.01f);
	}

	@Test
	public void sidewaysPinchInTheBrowserZoomsUpToFourTimesAndKeepsThePage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBrowserAcitvity.class)
				.putExtra("imgUrl", new String[] {"a.png", "b.png", "c.png"}).putExtra("position", 1);
		ViewPager pager = (ViewPager) Robolectric.buildActivity(ImageBrowserAcitvity.class, intent).setup().get()
				.findViewById(R.id.imagebrowser_page);
		TouchImageView page = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			ViewGroup child = (ViewGroup) pager.getChildAt(i);
			TouchImageView image = (TouchImageView) child.findViewById(R.id.TouchableImageView);
			image.setImageBitmap(photo());
			// The page shown is the child whose left edge sits at the pager's scroll offset.
			if (child.getLeft() == pager.getScrollX()) {
				page = image;
			}
		}
		// This is the same height-limited fit as in the first test.
		float fit = 470f / 1500;

		pinch(pager, MotionEvent.ACTION_DOWN, 1, 100);
		// The pointer index shift marks pointer 1 as the one going down.
		pinch(pager, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100);
		pinch(pager, MotionEvent.ACTION_MOVE, 2, 120);
		pinch(pager, MotionEvent.ACTION_MOVE, 2, 240);
		// Fingers 480 apart, against 240 at the first move, give 2. The base is the spread at the
		// first move, not the spread at pointer-down (100).
		assertEquals(2f, zoom(page, fit), 0.01f);
		pinch(pager, MotionEvent.ACTION_MOVE, 2, 1500);
		// A spread of 1500 puts the fingers 3000 apart, which would ask for 3000/240 = 12.5 times,
		// but the zoom stops at 4.
		assertEquals(4f, zoom(page, fit), 0.01f);
		pinch(pager, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 1500);
		pinch(pager, MotionEvent.ACTION_UP, 1, 1500);
		shadowOf(Looper.getMainLooper()).idle();
		// The pinch went to the pager, yet the page stays at 1: the pinch zoomed without turning
		// the page.
		assertEquals(1, pager.getCurrentItem());
	}
}

/*
 * Shows a drawable fitted whole inside the view and centred, then lets a two-finger pinch zoom it
 * about the pinch point. fitImage rebuilds the matrix whenever the drawable or the view size
 * changes and resets scale to 1. The detector's listener multiplies both the matrix and scale by
 * each step, so scale always measures zoom against the fitted size.
 */
package com.bradano.jindouyun.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image fitted whole inside the view and centred, that the user pinches to zoom, between its
 * fitted size and four times that.
 */
public class TouchImageView extends ImageView {
	private static final float MAX_SCALE = 4f;
	private final Matrix matrix = new Matrix();
	private float scale = 1f;
	private ScaleGestureDetector scaleDetector;

	public TouchImageView(Context context) {
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Clamps each step so scale stays between 1 and MAX_SCALE. At scale 3, a factor of
				// 2 becomes min(2, 4/3) ≈ 1.33 and lands on 4. At scale 1, a factor of 0.5 becomes
				// max(1, 0.5) = 1, so the image never shrinks below the fit.
				float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
				scale *= factor;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	private void fitImage() {
		Drawable drawable = getDrawable();
		// While the view has no size yet it returns here, and onSizeChanged fits the image once it
		// has one.
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
				|| getWidth() == 0 || getHeight() == 0) {
			return;
		}
		// A 540×540 image in a 1080×1920 view gives fit = min(2, 3.56) = 2, so it draws 1080×1080,
		// shifted down by (1920 − 1080) / 2 = 420.
		float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
				(float) getHeight() / drawable.getIntrinsicHeight());
		matrix.setScale(fit, fit);
		matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2,
				(getHeight() - drawable.getIntrinsicHeight() * fit) / 2);
		scale = 1f;
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getPointerCount() > 1) {
			// Two fingers pinch: the pager that holds this page must not take them as a swipe.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		scaleDetector.onTouchEvent(event);
		// Returning true keeps the rest of the gesture coming to this view; only a pinch changes
		// the matrix.
		return true;
	}
}

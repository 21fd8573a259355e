/*
 * Measures the grid at its full content height, so every cell shows and the enclosing row or
 * scroll view does the scrolling.
 */
package com.bradano.jindouyun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * A grid that is as tall as all its cells, for use inside a list row or a scroll view.
 */
public class MyGridview extends GridView {
	public MyGridview(Context context) {
		super(context);
	}

	public MyGridview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with the largest size that fits a measure spec's 30 size bits lets the grid
		// report the height of all its cells.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
	}
}

/*
 * Marks a TextView's text as struck through.
 */
package com.bradano.jindouyun.util;

import android.graphics.Paint;
import android.widget.TextView;

public class MyUtil {
	/** Strikes the text through, as for a market price beside the shop price. */
	public static void setTextLine(TextView textView) {
		// The OR keeps any other paint flags already set.
		textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}
}

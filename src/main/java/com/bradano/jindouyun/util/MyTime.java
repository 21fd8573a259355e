/*
 * Formats the current time as text and parses text back to epoch seconds, both with one pattern
 * and the default zone and locale.
 */
package com.bradano.jindouyun.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as "yyyy-MM-dd HH:mm:ss" text and as epoch seconds.
 */
public class MyTime {
	private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

	/** Now, as text. */
	public static String getTime() {
		return new SimpleDateFormat(FORMAT, Locale.getDefault()).format(new Date());
	}

	/** The text's time in epoch seconds, 0 when it is not a time. */
	public static long getStringToDate(String time) {
		try {
			// A new format is made per call because SimpleDateFormat is not thread-safe; dividing
			// milliseconds by 1000 drops the sub-second part.
			return new SimpleDateFormat(FORMAT, Locale.getDefault()).parse(time).getTime() / 1000;
		} catch (ParseException e) {
			return 0;
		}
	}
}

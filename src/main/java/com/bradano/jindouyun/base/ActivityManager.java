/*
 * Keeps one shared stack of open activities, created on first use. Callers push each screen when
 * it is made and take it out when it is gone.
 */
package com.bradano.jindouyun.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The open screens, in the order they were created.
 */
public class ActivityManager {
	private static ActivityManager instance;
	private final Stack<Activity> activities = new Stack<Activity>();

	public static synchronized ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void RemoveActivity(Activity activity) {
		// Removes only the first matching entry.
		activities.remove(activity);
	}

}

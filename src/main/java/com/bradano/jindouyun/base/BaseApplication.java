/*
 * Sets up the shared tools at app start, before any screen: it records the screen width and builds
 * the image display options. It hands those options to the image loader as defaults. The Volley
 * queue is made only when first asked for.
 */
package com.bradano.jindouyun.base;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app: image loader, screen width and the Volley request queue.
 */
public class BaseApplication extends Application {
	/** Display options shared by the lists' images. */
	public static DisplayImageOptions options;
	private static int screenWidth;
	private RequestQueue requestQueue;

	@Override
	public void onCreate() {
		super.onCreate();
		// Read once at start and never updated afterwards.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		// Must be built before any row calls setImageUrl, which passes these options on every
		// call.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this)
				.defaultDisplayImageOptions(options).build());
	}

	public static int getScreenWidth() {
		return screenWidth;
	}

	public RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}
		return requestQueue;
	}

	/** The tag lets a screen cancel its own requests. */
	public <T> void addToRequestQueue(Request<T> request, String tag) {
		request.setTag(tag);
		getRequestQueue().add(request);
	}
}

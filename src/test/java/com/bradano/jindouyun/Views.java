package com.bradano.jindouyun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

/** What the tests read back from views. */
public class Views {

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The url an image view is loading; the loader keys it with the target size after '_'. */
	public static String loadingUrl(View view) {
		String key = ImageLoader.getInstance().getLoadingUriForView((ImageView) view);
		return key.substring(0, key.lastIndexOf('_'));
	}
}

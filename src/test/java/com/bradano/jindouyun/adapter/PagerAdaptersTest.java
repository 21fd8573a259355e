/*
 * Builds pages from the home banner adapters and the image browser adapter inside a plain
 * FrameLayout. Tapping a banner should start the image browser with every banner's image and, for
 * the first adapter, the tapped position. The browser adapter must add and remove one page per
 * url.
 */
package com.bradano.jindouyun.adapter;

import static com.bradano.jindouyun.Views.loadingUrl;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.activity2.ImageBrowserAcitvity;
import com.bradano.jindouyun.bean.banner;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagerAdaptersTest {
	private Activity activity;
	private FrameLayout container;
	private List<banner> banners;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		container = new FrameLayout(activity);
		// Each banner holds three different image fields, so each check shows which field an
		// adapter reads.
		banners = new Gson().fromJson("[{\"img_original\":\"o1.png\",\"img_url\":\"u1.png\",\"image\":\"i1.png\"},"
				+ "{\"img_original\":\"o2.png\",\"img_url\":\"u2.png\",\"image\":\"i2.png\"}]",
				new TypeToken<List<banner>>() {}.getType());
	}

	@Test
	public void bannerTapOpensTheBrowserWithTheUrlsAndPosition() {
		// The page instantiateItem returns is the image view itself, loading img_url with the
		// shop's base url in front.
		View page = (View) new Home_AutoPagerAdapter(activity, banners, true).instantiateItem(container, 1);
		assertEquals("http://shop.example/u2.png", loadingUrl((View) page));
		page.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImageBrowserAcitvity.class.getName(), intent.getComponent().getClassName());
		// The browser receives every banner's img_original, not only the tapped one, plus the
		// tapped index.
		assertArrayEquals(new String[] {"o1.png", "o2.png"}, intent.getStringArrayExtra("imgUrl"));
		assertEquals(1, intent.getIntExtra("position", -1));
	}

	@Test
	public void secondBannerTapOpensTheBrowserWithItsImages() {
		View page = (View) new Home_AutoPagerAdapter2(activity, banners, true).instantiateItem(container, 0);
		page.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// This adapter sends each banner's "image" field and leaves out the position, so the
		// browser opens on page 0.
		assertArrayEquals(new String[] {"i1.png", "i2.png"}, intent.getStringArrayExtra("imgUrl"));
		assertFalse(intent.hasExtra("position"));
	}

	@Test
	public void bannerWithoutTouchOpensNothing() {
		// With the touch flag false, a tap on the banner starts nothing.
		View page = (View) new Home_AutoPagerAdapter(activity, banners, false).instantiateItem(container, 0);
		page.performClick();
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void browserAdapterHasOnePagePerUrlAndRemovesThem() {
		imageBroswerAdapter adapter = new imageBroswerAdapter(activity, new String[] {"a.png", "b.png"});
		assertEquals(2, adapter.getCount());
		Object page = adapter.instantiateItem(container, 1);
		// instantiateItem adds the page to the container as well as returning it.
		assertEquals(1, container.getChildCount());
		// Browser images load from a different base url than the shop images.
		assertEquals("http://images.example/b.png", loadingUrl(((View) page).findViewById(R.id.TouchableImageView)));
		adapter.destroyItem(container, 1, page);
		assertEquals(0, container.getChildCount());
	}

}

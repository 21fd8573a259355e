/*
 * Starts the image browser with an "imgUrl" array and an optional "position" extra, and checks
 * that the pager has one page per url and opens on the given page.
 */
package com.bradano.jindouyun.activity2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bradano.jindouyun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageBrowserAcitvityTest {

	/**
	 * setup takes the activity through create, start and resume before the pager is looked up.
	 */
	private static ViewPager open(Intent intent) {
		return (ViewPager) Robolectric.buildActivity(ImageBrowserAcitvity.class, intent).setup().get()
				.findViewById(R.id.imagebrowser_page);
	}

	@Test
	public void opensOnTheGivenPageWithOnePagePerUrl() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBrowserAcitvity.class)
				.putExtra("imgUrl", new String[] {"a.png", "b.png", "c.png"}).putExtra("position", 2);
		ViewPager pager = open(intent);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(2, pager.getCurrentItem());
	}

	@Test
	public void withoutPositionOpensOnTheFirstPage() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBrowserAcitvity.class)
				.putExtra("imgUrl", new String[] {"a.png", "b.png"});
		// Without a "position" extra the pager opens on page 0.
		assertEquals(0, open(intent).getCurrentItem());
	}
}

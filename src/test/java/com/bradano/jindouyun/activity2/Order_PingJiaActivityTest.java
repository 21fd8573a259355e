/*
 * Builds an order bean from JSON, passes it in the intent to the review screen, and checks the
 * title, goods name, quantity, image url and the back button.
 */
package com.bradano.jindouyun.activity2;

import static com.bradano.jindouyun.Views.loadingUrl;
import static com.bradano.jindouyun.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.AllOrderBean2;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Order_PingJiaActivityTest {

	@Test
	public void showsTheOrderedGoodsAndBackCloses() {
		AllOrderBean2 bean = new Gson().fromJson(
				"{\"goods_name\":\"枸杞\",\"goods_number\":\"3\",\"thumb\":\"img/gouqi.png\"}", AllOrderBean2.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Order_PingJiaActivity.class)
				.putExtra("OrderBean", bean);
		Order_PingJiaActivity activity = Robolectric.buildActivity(Order_PingJiaActivity.class, intent).setup().get();

		assertEquals("评价", text(activity.getWindow().getDecorView(), R.id.common_stv_title));
		assertEquals("枸杞", text(activity.getWindow().getDecorView(), R.id.pingjia_name));
		assertEquals("3", text(activity.getWindow().getDecorView(), R.id.pingjia_number));
		// The relative thumb path is loaded with the shop's base url in front, and loadingUrl
		// strips the size suffix the loader adds.
		assertEquals("http://shop.example/img/gouqi.png", loadingUrl(activity.findViewById(R.id.pingjia_img)));

		activity.findViewById(R.id.common_iv_logo).performClick();
		// The logo in the title bar acts as back and finishes the screen.
		assertTrue(activity.isFinishing());
	}

}

/*
 * Walks the order check screen to pay success and back. Robolectric records the started activity
 * instead of launching it, so the test builds the success screen from that recorded intent, and
 * then hands the success screen's result back to the check screen by hand.
 */
package com.bradano.jindouyun.activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.helper.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Pay_OrderCheckActivityTest {

	@Test
	public void submitOpensPaySuccessWhoseResultClosesBoth() {
		Pay_OrderCheckActivity check = Robolectric.setupActivity(Pay_OrderCheckActivity.class);
		assertEquals("确认订单", ((TextView) check.findViewById(R.id.common_stv_title)).getText().toString());

		check.findViewById(R.id.orderdetail_commit).performClick();
		// Submit starts pay success for a result, so the recorded request carries
		// RequestCode_paysuccess.
		ShadowActivity.IntentForResult started = shadowOf(check).getNextStartedActivityForResult();
		assertEquals(Pay_PaySuccessActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(AppConfig.RequestCode_paysuccess, started.requestCode);

		Pay_PaySuccessActivity success = Robolectric.buildActivity(Pay_PaySuccessActivity.class, started.intent)
				.setup().get();
		assertEquals("支付成功", ((TextView) success.findViewById(R.id.common_stv_title)).getText().toString());
		// The to-home button finishes pay success, leaving behind the result code and data it set.
		success.findViewById(R.id.paysuccess_tohome).performClick();
		assertTrue(success.isFinishing());

		ShadowActivity shadowSuccess = shadowOf(success);
		// Delivers that result as the system would; the check screen reacts by finishing with
		// RequestCode_paysuccess as its own result code.
		shadowOf(check).receiveResult(started.intent, shadowSuccess.getResultCode(), shadowSuccess.getResultIntent());
		assertTrue(check.isFinishing());
		assertEquals(AppConfig.RequestCode_paysuccess, shadowOf(check).getResultCode());
	}

	@Test
	public void backClosesOrderCheck() {
		Pay_OrderCheckActivity check = Robolectric.setupActivity(Pay_OrderCheckActivity.class);
		check.findViewById(R.id.common_iv_logo).performClick();
		assertTrue(check.isFinishing());
	}
}

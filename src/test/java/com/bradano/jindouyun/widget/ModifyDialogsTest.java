/*
 * Checks the input rules of the modify dialogs and the refund dialog inside a bare Activity. Each
 * Modity dialog takes the host, a callback, a title and a start value; here reports::add collects
 * every String reported. Confirm checks the input and either reports one String, or shows a toast
 * and reports nothing. Cancel closes the dialog. The Views helpers type into and click views by
 * id, so the tests go through the dialogs' own listeners.
 */
package com.bradano.jindouyun.widget;

import static com.bradano.jindouyun.Views.backgroundOf;
import static com.bradano.jindouyun.Views.click;
import static com.bradano.jindouyun.Views.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.bradano.jindouyun.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The modify dialogs and the refund dialog, hosted by a plain Activity. */
@RunWith(RobolectricTestRunner.class)
public class ModifyDialogsTest {
	private Activity activity;
	private final List<String> reports = new ArrayList<String>();

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
	}

	@Test
	public void textDialogReportsTheTrimmedTextAndRefusesBlank() {
		ModityTextDialog dialog = new ModityTextDialog(activity, reports::add, "昵称", "小明");
		dialog.show();
		// The cursor starts after the start value: "小明" has length 2.
		assertEquals(2, ((EditText) dialog.findViewById(R.id.modify_text_dialog_input)).getSelectionStart());
		type(dialog, R.id.modify_text_dialog_input, "  小红 ");
		click(dialog, R.id.modify_text_dialog_confirm);
		// Spaces around the input are trimmed before it is reported.
		assertEquals("[小红]", reports.toString());

		type(dialog, R.id.modify_text_dialog_input, "   ");
		click(dialog, R.id.modify_text_dialog_confirm);
		// Blank input trims to empty and is refused, so there is still only one report.
		assertEquals(1, reports.size());
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

		click(dialog, R.id.modify_text_dialog_cancel);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void checkDialogReportsYes() {
		ModityCheckTextDialog dialog = new ModityCheckTextDialog(activity, reports::add, "实名认证", "张三");
		dialog.show();
		click(dialog, R.id.modify_text_dialog_confirm);
		// Confirm reports the fixed string "yes", not the value shown.
		assertEquals("[yes]", reports.toString());
		click(dialog, R.id.modify_text_dialog_cancel);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void passwordDialogReportsOnlyTwoEqualEntries() {
		ModityPasswordDialog dialog = new ModityPasswordDialog(activity, reports::add, "修改密码");
		dialog.show();
		click(dialog, R.id.modify_password_dialog_confirm);
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

		type(dialog, R.id.modify_password_dialog_input, "abc123");
		type(dialog, R.id.modify_password_dialog_input_confirm, "abc124");
		click(dialog, R.id.modify_password_dialog_confirm);
		assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
		// An empty entry and then a mismatch each show a toast and report nothing.
		assertTrue(reports.isEmpty());

		type(dialog, R.id.modify_password_dialog_input_confirm, " abc123 ");
		click(dialog, R.id.modify_password_dialog_confirm);
		// The second entry matches once trimmed, and the trimmed password is reported.
		assertEquals("[abc123]", reports.toString());
		click(dialog, R.id.modify_password_dialog_cancel);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void phoneDialogReportsEightOrElevenCharacters() {
		ModityPhoneDialog dialog = new ModityPhoneDialog(activity, reports::add, "手机号", "");
		dialog.show();
		click(dialog, R.id.modify_phone_dialog_confirm);
		assertEquals("请输入号码", ShadowToast.getTextOfLatestToast());
		type(dialog, R.id.modify_phone_dialog_input, "138001380");
		click(dialog, R.id.modify_phone_dialog_confirm);
		// Nine characters are refused. Eleven and eight characters are both accepted below.
		assertEquals("请输入正确的号码", ShadowToast.getTextOfLatestToast());
		assertTrue(reports.isEmpty());

		type(dialog, R.id.modify_phone_dialog_input, "13800138000");
		click(dialog, R.id.modify_phone_dialog_confirm);
		type(dialog, R.id.modify_phone_dialog_input, "62345678");
		click(dialog, R.id.modify_phone_dialog_confirm);
		assertEquals("[13800138000, 62345678]", reports.toString());
		click(dialog, R.id.modify_phone_dialog_cancel);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void selectDialogMarksAndReportsTheChosenIndex() {
		ModitySelectDialog dialog = new ModitySelectDialog(activity, reports::add, "性别", "女");
		dialog.show();
		// The start value "女" marks the second option: it gets address_list_right_image, and the
		// first option gets the _2 image.
		assertEquals(R.drawable.address_list_right_image, backgroundOf(dialog.findViewById(R.id.modify_select_dialog_two_image)));
		assertEquals(R.drawable.address_list_right_image_2, backgroundOf(dialog.findViewById(R.id.modify_select_dialog_one_image)));
		// Confirming unchanged reports the zero-based index 1. The confirm and cancel ids use the
		// modify_radio_dialog prefix, not modify_select_dialog.
		click(dialog, R.id.modify_radio_dialog_confirm);

		click(dialog, R.id.modify_select_dialog_one_box);
		// Tapping the first box moves the mark, and confirm then reports 0.
		assertEquals(R.drawable.address_list_right_image, backgroundOf(dialog.findViewById(R.id.modify_select_dialog_one_image)));
		assertEquals(R.drawable.address_list_right_image_2, backgroundOf(dialog.findViewById(R.id.modify_select_dialog_two_image)));
		click(dialog, R.id.modify_radio_dialog_confirm);
		assertEquals("[1, 0]", reports.toString());

		click(dialog, R.id.modify_radio_dialog_cancel);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void refundConfirmClosesTheDialogAndItsActivity() {
		RefundDialog dialog = new RefundDialog(activity);
		dialog.show();
		dialog.findViewById(R.id.text_conform).performClick();
		assertFalse(dialog.isShowing());
		// Its confirm dismisses the dialog and also finishes the host activity.
		assertTrue(activity.isFinishing());
	}
}

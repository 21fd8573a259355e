/*
 * Shows each dialog over a plain Robolectric Activity, fills its inputs and clicks its buttons
 * through the shared Views helpers, and collects whatever a dialog reports into reports through
 * the method reference given as its listener. A confirm either toasts and leaves the dialog open
 * or reports and closes it; cancel closes without reporting, which the final contents of reports
 * prove. The exit prompt is built and shown by a static method and found through
 * ShadowAlertDialog.
 */
package com.bradano.jindouyun.dialog;

import static com.bradano.jindouyun.Views.click;
import static com.bradano.jindouyun.Views.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bradano.jindouyun.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Address, family account, apply, single-choice and exit dialogs, hosted by a plain Activity. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
	private Activity activity;
	/**
	 * Compared by toString at the end of a test, which checks both the reported values and that no
	 * cancel path added anything.
	 */
	private final List<Object> reports = new ArrayList<Object>();

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
	}

	@Test
	public void addressDialogReportsTheTrimmedTextAndRefusesBlank() {
		AdressItemDialog dialog = new AdressItemDialog(activity, reports::add, "详细地址", null);
		dialog.show();
		// Empty input only toasts; nothing is reported and the dialog stays up.
		click(dialog, R.id.modify_text_dialog_confirm);
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
		type(dialog, R.id.modify_text_dialog_input, " 中山路8号 ");
		click(dialog, R.id.modify_text_dialog_confirm);
		// Leading and trailing spaces are trimmed before the text is reported.
		assertEquals("[中山路8号]", reports.toString());
		click(dialog, R.id.modify_text_dialog_cancel);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void familyAccountDialogsReportBothFieldsClosedAndRefuseAnEmptyOne() {
		Dialog add = new Add_FamilyAccount_Dialog(activity, reports::add, "添加家庭账户", "13800138000");
		Dialog receive = new Receive_FamilyAccount_Dialog(activity, reports::add, "查找用户", "13900139000");
		for (Dialog dialog : new Dialog[] {add, receive}) {
			dialog.show();
			// Each blank field gets its own toast and the dialog stays open.
			click(dialog, R.id.modify_text_dialog_confirm);
			assertEquals("请输入添加者与自己的关系", ShadowToast.getTextOfLatestToast());
			type(dialog, R.id.modify_text_dialog_input, " ");
			click(dialog, R.id.modify_text_dialog_confirm);
			assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
			assertTrue(dialog.isShowing());

			// Both fields are trimmed and reported together as one list, phone first and
			// relationship second, and the dialog then closes.
			type(dialog, R.id.modify_text_dialog_input, "13800138000 ");
			type(dialog, R.id.modify_text_dialog_input2, " 父亲");
			click(dialog, R.id.modify_text_dialog_confirm);
			assertFalse(dialog.isShowing());
			// Reopened only to check that cancel closes it and adds nothing.
			dialog.show();
			click(dialog, R.id.modify_text_dialog_cancel);
			assertFalse(dialog.isShowing());
		}
		// Both dialogs report the typed values, not the number passed to their constructor.
		assertEquals("[[13800138000, 父亲], [13800138000, 父亲]]", reports.toString());
	}

	@Test
	public void applyDialogReportsAcceptOrRefuseClosed() {
		// text_quxiao closes without reporting, so only the accept and refuse codes appear.
		for (int id : new int[] {R.id.text_jieshou, R.id.text_jujue, R.id.text_quxiao}) {
			Receive_Apply_Dialog dialog = new Receive_Apply_Dialog(activity, reports::add, "家庭账户申请", null);
			dialog.show();
			click(dialog, id);
			assertFalse(dialog.isShowing());
		}
		assertEquals("[jieshou, jujue]", reports.toString());
	}

	@Test
	public void singleChooseShowsTitleAndRowsAndReportsTheTappedRowClosed() {
		// Each setter returns the dialog, so the calls chain.
		SingleChooseDialog dialog = new SingleChooseDialog(activity).setTitle("支付方式")
				.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
						new String[] {"支付宝", "微信"}))
				.setChooseListener((parent, view, position, id) -> reports.add(position));
		dialog.show();
		assertEquals("支付方式", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
		ListView list = (ListView) dialog.findViewById(R.id.listView);
		assertEquals("微信", list.getAdapter().getItem(1));

		// The tapped position reaches the listener and the dialog closes itself.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertEquals("[1]", reports.toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void exitPromptShowsAndBothButtonsCloseIt() {
		for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
			// Chosedialog builds and shows the prompt itself; the shadow hands back the newest
			// one.
			Add_FamilyAccount_Dialog.Chosedialog(activity);
			AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(prompt.isShowing());
			assertEquals("确认退出吗？", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
			prompt.getButton(button).performClick();
			// The button's dismissal is posted to the main looper, so it is drained before
			// isShowing is checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(prompt.isShowing());
		}
	}
}

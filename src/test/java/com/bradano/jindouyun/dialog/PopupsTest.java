/*
 * Opens each popup window against the decor view of a plain Robolectric Activity, taps its views
 * or list rows, and checks the Message it sends to a shared main-looper Handler, together with
 * what it shows and whether it closed. The handler keeps a copy of every message, and lastMessage
 * idles the looper so posted sends are delivered, then pops the newest copy or answers null. Menus
 * report the tapped row in what and echo the number given at construction in obj; list rows put
 * name and id into the message data. The spec popup also dims the host window while it is open.
 */
package com.bradano.jindouyun.dialog;

import static com.bradano.jindouyun.Views.backgroundOf;
import static com.bradano.jindouyun.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.GoodsBean;
import com.bradano.jindouyun.bean.Type_TypeListsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Row menus, sort, category, group-buy and spec popups, hosted by a plain Activity. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
	private Activity activity;
	private View anchor;
	private final List<Message> messages = new ArrayList<Message>();
	/**
	 * Bound to the main looper, which Robolectric keeps paused, so messages wait until a test
	 * idles it.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Copied because the looper recycles msg once handleMessage returns.
			messages.add(Message.obtain(msg));
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		anchor = activity.getWindow().getDecorView();
	}

	/** Taps the view in the popup and answers the message it sent, if any. */
	private Message tap(PopupWindow popup, int id) {
		popup.getContentView().findViewById(id).performClick();
		return lastMessage();
	}

	/**
	 * Passes the row view, then the position as both position and id, as a real list click does.
	 */
	private Message tapRow(PopupWindow popup, int listId, int position) {
		ListView list = (ListView) popup.getContentView().findViewById(listId);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return lastMessage();
	}

	private Message lastMessage() {
		// Without idling, a sendMessage from the popup would leave messages empty.
		shadowOf(Looper.getMainLooper()).idle();
		// Removing the message taken keeps a later tap from reading a stale one; null means the
		// tap sent nothing.
		return messages.isEmpty() ? null : messages.remove(messages.size() - 1);
	}

	/**
	 * One name/id row, the shape the sort and group-buy lists take.
	 */
	private static Map<String, String> entry(String name, String id) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("name", name);
		map.put("id", id);
		return map;
	}

	@Test
	public void rowMenusSendTheirCodeWithThePositionThenClose() {
		// The same three row ids serve all four menus.
		int[] rows = {R.id.address_item_1, R.id.address_item_2, R.id.address_item_3};
		// 4 is the number every message from this menu must echo in obj.
		TypePopuWindow type = new TypePopuWindow(activity, handler, 4, anchor);
		type.setText(new String[] {"卖家", "买家", "删除"});
		assertEquals("删除", text(type.getContentView(), R.id.address_item_delete_tv));
		TypePopuWindow2 type2 = new TypePopuWindow2(activity, handler, 4, anchor);
		type2.SetText("出售", "求购");
		assertEquals("出售", text(type2.getContentView(), R.id.home_messager_saler));
		assertEquals("求购", text(type2.getContentView(), R.id.home_messager_buy));

		// Each menu is paired with the what codes its three rows send; TypePopuWindow2's first two
		// rows send 4 and 5 while its third shares code 3 with the others.
		Object[][] menus = {
				{new KindPopuWindow(activity, null, handler, 4), new int[] {1, 2, 3}},
				{type, new int[] {1, 2, 3}},
				{type2, new int[] {4, 5, 3}},
				{new TypePopuWindow3(activity, handler, 4, anchor), new int[] {1, 2, 3}}};
		for (Object[] menu : menus) {
			PopupWindow popup = (PopupWindow) menu[0];
			for (int i = 0; i < rows.length; i++) {
				// Shown again on each pass because every tap closes the popup.
				popup.showAsDropDown(anchor);
				Message message = tap(popup, rows[i]);
				assertEquals(((int[]) menu[1])[i], message.what);
				// obj is the boxed Integer 4 given at construction.
				assertEquals(4, message.obj);
				assertFalse(popup.isShowing());
			}
		}
	}

	@Test
	public void sortWindowSendsFixedRowsAndListRows() {
		ShopSortWindow sort = new ShopSortWindow(activity, handler, 2, 600);
		sort.setListview(Arrays.asList(entry("药店", "31"), entry("超市", "32")));
		// Row id paired with its expected what: the fixed rows send 2, 3 and 4, and a list row
		// sends 5.
		int[][] fixed = {{R.id.address_item_1, 2}, {R.id.address_item_2, 3}, {R.id.address_item_4, 4}};
		for (int[] row : fixed) {
			sort.showWindow(anchor);
			Message message = tap(sort, row[0]);
			assertEquals(row[1], message.what);
			assertEquals(2, message.obj);
			assertFalse(sort.isShowing());
		}
		sort.showWindow(anchor);
		// List row 1 is the second entry, 超市 with id 32.
		Message message = tapRow(sort, R.id.address_item_5_listview, 1);
		assertEquals(5, message.what);
		assertEquals("超市", message.getData().getString("name"));
		assertEquals("32", message.getData().getString("id"));
		assertFalse(sort.isShowing());
	}

	@Test
	public void typesWindowChoosesAChildOrAll() {
		// Index 0 is the all entry, 1 has two children, 2 has none with has_son 0, and 3 has one
		// child.
		List<Type_TypeListsBean> types = new Gson().fromJson("[{\"cat_id\":\"all\",\"cat_name\":\"全部\"},"
				+ "{\"cat_id\":\"1\",\"cat_name\":\"保健\",\"has_son\":\"1\",\"son\":[{\"cat_id\":\"11\",\"cat_name\":\"滋补\"},"
				+ "{\"cat_id\":\"12\",\"cat_name\":\"器械\"}]},{\"cat_id\":\"2\",\"cat_name\":\"日用\",\"has_son\":\"0\"},"
				+ "{\"cat_id\":\"3\",\"cat_name\":\"食品\",\"has_son\":\"1\",\"son\":[{\"cat_id\":\"31\",\"cat_name\":\"茶叶\"}]}]",
				new TypeToken<List<Type_TypeListsBean>>() {}.getType());
		ShopTypesWindow window = new ShopTypesWindow(activity, handler, 0, 800);
		window.setList(types);
		window.showAsDropDown(anchor);
		View content = window.getContentView();
		ListView children = (ListView) content.findViewById(R.id.goodsclassify_list2);

		// Tapping the childless parent shows nocontent_view and hides the child list.
		tapRow(window, R.id.goodsclassify_list, 2);
		assertEquals(View.VISIBLE, content.findViewById(R.id.nocontent_view).getVisibility());
		assertEquals(View.GONE, children.getVisibility());

		tapRow(window, R.id.goodsclassify_list, 1);
		// Only the tapped parent's click flag becomes 1; the others stay 0.
		assertEquals(1, types.get(1).getClick());
		assertEquals(0, types.get(2).getClick());
		assertEquals(View.VISIBLE, children.getVisibility());
		assertEquals(2, children.getAdapter().getCount());
		// Tapping a child sets its check flag and makes its check mark visible.
		tapRow(window, R.id.goodsclassify_list2, 1);
		assertTrue(types.get(1).getSon().get(1).isCheck());
		assertEquals(View.VISIBLE, children.getAdapter().getView(1, null, children)
				.findViewById(R.id.goodclassify_check).getVisibility());
		// Commit sends what 1 with the checked child's name and id, then closes.
		Message message = tap(window, R.id.commit_choose_tv);
		assertEquals(1, message.what);
		assertEquals("器械", message.getData().getString("name"));
		assertEquals("12", message.getData().getString("id"));
		assertFalse(window.isShowing());

		// Another parent starts from its own first child; coming back keeps the checked one.
		String[][] picks = {{"3", "茶叶", "31"}, {"1", "器械", "12"}, {"2", "日用", "2"}};
		// Traced: parent 3 sends its only child 茶叶/31 with no child tapped; parent 1 again sends
		// 器械/12, the child checked before; parent 2 has no children and sends itself, 日用/2.
		for (String[] pick : picks) {
			window.showAsDropDown(anchor);
			tapRow(window, R.id.goodsclassify_list, Integer.parseInt(pick[0]));
			message = tap(window, R.id.commit_choose_tv);
			assertEquals(1, message.what);
			assertEquals(pick[1], message.getData().getString("name"));
			assertEquals(pick[2], message.getData().getString("id"));
		}

		window.showAsDropDown(anchor);
		tapRow(window, R.id.goodsclassify_list, 0);
		// Committing the all entry at index 0 sends what 6 instead of 1.
		assertEquals(6, tap(window, R.id.commit_choose_tv).what);
	}

	@Test
	public void tuanListSendsTheTappedEntry() {
		TuanListWindow_hx window = new TuanListWindow_hx(activity,
				Arrays.asList(entry("附近", "0"), entry("1千米", "1000")), handler, 0, 0);
		window.showAsDropDown(anchor);
		ListView list = (ListView) window.getContentView().findViewById(R.id.weindow_tuanlist);
		assertEquals("1千米", text(list.getAdapter().getView(1, null, list), R.id.tuan_window_name));
		// Row 1 sends what 1 with that entry's name and id, then closes.
		Message message = tapRow(window, R.id.weindow_tuanlist, 1);
		assertEquals(1, message.what);
		assertEquals("1千米", message.getData().getString("name"));
		assertEquals("1000", message.getData().getString("id"));
		assertFalse(window.isShowing());
	}

	@Test
	public void shopPopPicksSpecAndQuantityAndRefusesNoStock() {
		// The first group has three values with stock 20, 0 and empty; the second group has no
		// values; the third has two colours with stock 5 each.
		GoodsBean goods = new Gson().fromJson("{\"specification\":[{\"name\":\"规格\",\"values\":["
				+ "{\"id\":\"12\",\"label\":\"250g\",\"format_price\":\"¥39\",\"product_number\":\"20\"},"
				+ "{\"id\":\"13\",\"label\":\"500g\",\"format_price\":\"¥69\",\"product_number\":\"0\"},"
				+ "{\"id\":\"14\",\"label\":\"1kg\",\"format_price\":\"¥99\",\"product_number\":\"\"}]},"
				+ "{\"name\":\"包装\",\"values\":[]},{\"name\":\"颜色\",\"values\":["
				+ "{\"id\":\"21\",\"label\":\"红\",\"product_number\":\"5\"},{\"id\":\"22\",\"label\":\"白\",\"product_number\":\"5\"}]}]}",
				GoodsBean.class);
		ShopPopWindow pop = new ShopPopWindow(activity, handler, goods);
		pop.showInScreenBottom(anchor);
		// Showing at the bottom dims the host window to alpha 0.5; dismissing restores 1.
		assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
		View content = pop.getContentView();
		assertEquals("规格", text(content, R.id.text_guige));
		// container holds rows of chips; the first row of the first group holds all three values.
		ViewGroup chips = (ViewGroup) ((ViewGroup) content.findViewById(R.id.container)).getChildAt(0);
		assertEquals(3, chips.getChildCount());

		// Picking a chip shows its price and stock and turns it blue while its siblings stay gray.
		chips.getChildAt(0).performClick();
		assertEquals("¥39", text(content, R.id.shopPop_price));
		assertEquals("库存20件", text(content, R.id.shopPop_num));
		assertEquals(R.drawable.blue_button, backgroundOf(chips.getChildAt(0)));
		assertEquals(R.drawable.graywhite_button, backgroundOf(chips.getChildAt(1)));
		// Quantity traced from 1: two adds reach 3 and one minus gives 2; two more minuses stop at
		// 1, the floor.
		tap(pop, R.id.shopPop_add);
		tap(pop, R.id.shopPop_add);
		tap(pop, R.id.shopPop_jian);
		assertEquals("2", text(content, R.id.shopPop_nums));
		tap(pop, R.id.shopPop_jian);
		tap(pop, R.id.shopPop_jian);
		assertEquals("1", text(content, R.id.shopPop_nums));
		// Commit sends the picked value ids, each followed by a comma, and the quantity.
		Message message = tap(pop, R.id.commit);
		assertEquals(ShopPopWindow.Commit, message.what);
		assertEquals("12,", message.getData().getString("id"));
		assertEquals("1", message.getData().getString("num"));

		// Chips 1 and 2 cannot be committed: commit sends nothing and a toast explains.
		for (int chip : new int[] {1, 2}) {
			chips.getChildAt(chip).performClick();
			assertEquals(null, tap(pop, R.id.commit));
			assertEquals("该商品暂无库存", ShadowToast.getTextOfLatestToast());
		}
		// The stock label now reads 暂无库存 for the chip picked last.
		assertEquals("暂无库存", text(content, R.id.shopPop_num));
		// A pick in another group leaves this group's pick shown.
		ViewGroup groups = (ViewGroup) content.findViewById(R.id.pop_shop_guige_lin);
		// The colour group is child 2 because the empty 包装 group still takes index 1.
		ViewGroup colours = (ViewGroup) ((ViewGroup) groups.getChildAt(2).findViewById(R.id.container)).getChildAt(0);
		colours.getChildAt(1).performClick();
		assertEquals(R.drawable.blue_button, backgroundOf(colours.getChildAt(1)));
		assertEquals(R.drawable.graywhite_button, backgroundOf(colours.getChildAt(0)));
		// The 1kg chip picked last in the first group stays blue.
		assertEquals(R.drawable.blue_button, backgroundOf(chips.getChildAt(2)));
		// Commit now reports only 22, without the 1kg pick from the first group.
		assertEquals("22,", tap(pop, R.id.commit).getData().getString("id"));

		// Dismissing also puts the window alpha back to 1.
		tap(pop, R.id.pop_shop_dismiss);
		assertFalse(pop.isShowing());
		assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void shopPopChipsWorkOnEveryRowAndKeepTheirWidth() {
		StringBuilder values = new StringBuilder();
		// Twelve values with labels of varied length: i % 3 adds 0, 1 or 2 letters of XL and the
		// pack size is i × 111, so i = 4 gives size X pack of 444 at ¥14.
		for (int i = 0; i < 12; i++) {
			values.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"label\":\"size ")
					.append("XL".substring(0, i % 3)).append(" pack of ").append(i * 111).append("\",\"format_price\":\"¥")
					.append(10 + i).append("\",\"product_number\":\"5\"}");
		}
		GoodsBean goods = new Gson().fromJson("{\"specification\":[{\"name\":\"规格\",\"values\":[" + values + "]}]}",
				GoodsBean.class);
		ShopPopWindow pop = new ShopPopWindow(activity, handler, goods);
		pop.showInScreenBottom(anchor);
		// Idling lets layout run so the chips get their drawn widths.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup rows = (ViewGroup) pop.getContentView().findViewById(R.id.container);
		// More than one row proves the chips wrapped.
		assertTrue(rows.getChildCount() > 1);
		for (int row = 0; row < rows.getChildCount(); row++) {
			ViewGroup chips = (ViewGroup) rows.getChildAt(row);
			for (int i = 0; i < chips.getChildCount(); i++) {
				TextView chip = (TextView) chips.getChildAt(i);
				int drawn = chip.getWidth();
				// measure(0, 0) uses UNSPECIFIED specs, so the measured width is what the label
				// wants; a drawn width equal to it means no chip was squeezed to fit its row.
				chip.measure(0, 0);
				assertEquals(chip.getText().toString(), chip.getMeasuredWidth(), drawn);
			}
		}

		((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
		// The first chip is i = 0, priced ¥10.
		assertEquals("¥10", text(pop.getContentView(), R.id.shopPop_price));
		assertEquals("0,", tap(pop, R.id.commit).getData().getString("id"));
	}
}

/*
 * Builds rows from record, order, review, address, shop and category adapters and checks what each
 * shows. Several tests pass one row back as the view to recycle for the next bean, to check that
 * the adapter resets visibility and children rather than keeping the old state. All rows share one
 * ListView parent, whose adapter the row helper replaces each time.
 */
package com.bradano.jindouyun.adapter;

import static com.bradano.jindouyun.Views.beans;
import static com.bradano.jindouyun.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.GoodClassifyBean;
import com.bradano.jindouyun.bean.MyFamilyRecordBean;
import com.bradano.jindouyun.bean.OrderGoodsBean;
import com.bradano.jindouyun.bean.Personalcasebean;
import com.bradano.jindouyun.bean.PingJiaBean;
import com.bradano.jindouyun.bean.ReceiverInfo;
import com.bradano.jindouyun.bean.ShopStoreBean;
import com.bradano.jindouyun.bean.Type_TypeListsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Record, order, review, address, shop and category rows. */
@RunWith(RobolectricTestRunner.class)
public class RecordRowsTest {
	/**
	 * A nested health case with every field the record rows show, reused by two tests.
	 */
	private static final String CASE = "{\"name\":\"王五\",\"age\":\"60\",\"Hipline\":\"100\",\"Waist_to_hip\":\"0.8\","
			+ "\"blood_sugar\":\"5.6\",\"heart_rate\":\"72\"}";
	private Activity activity;
	private ListView list;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		list = new ListView(activity);
	}

	private View row(BaseAdapter adapter, int position) {
		// The shared list keeps the last adapter set, which the category test reads back.
		list.setAdapter(adapter);
		return adapter.getView(position, null, list);
	}

	@Test
	public void familyRecordShowsItsDetailOnlyWhenClicked() {
		MyFamily_RecordListAdapter adapter = new MyFamily_RecordListAdapter(beans(MyFamilyRecordBean.class,
				"[{\"contact_name\":\"父亲\",\"click\":true,\"case\":" + CASE + "},{\"contact_name\":\"母亲\",\"case\":{}}]"),
				activity, R.layout.adapter_myfamilyrecord);
		View open = row(adapter, 0);
		assertEquals("父亲", text(open, R.id.text_item_title));
		assertEquals(View.VISIBLE, open.findViewById(R.id.line_detail).getVisibility());
		assertEquals("王五", text(open, R.id.text_name));
		assertEquals("0.8", text(open, R.id.text_Waist_to_hip));
		assertEquals("72", text(open, R.id.text_heart_rate));
		// Recycling the open row for a bean with no click hides the detail again.
		assertEquals(View.GONE, adapter.getView(1, open, list).findViewById(R.id.line_detail).getVisibility());
	}

	@Test
	public void healthRecordRowsShowTheBarNotTheHeader() {
		View row = row(new MyHealth_RecordListAdapter(beans(Personalcasebean.class, "[" + CASE + "," + CASE + "]"),
				activity, R.layout.adapter_myfamilyrecord), 1);
		// Health rows hide the title header and show the bar in its place.
		assertEquals(View.GONE, row.findViewById(R.id.item_title).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.view_title).getVisibility());
		assertEquals("60", text(row, R.id.text_age));
		assertEquals("100", text(row, R.id.text_Hipline));
		assertEquals("5.6", text(row, R.id.text_blood_sugar));
	}

	@Test
	public void orderGoodsShowTheOrderNumberOnTheFirstRowOnly() {
		Order_GoodsListAdapter adapter = new Order_GoodsListAdapter(beans(OrderGoodsBean.class, "[{\"goods_name\":\"钙片\","
				+ "\"goods_price\":\"48\",\"goods_number\":\"2\",\"goods_sn\":\"D100\"},{\"goods_name\":\"体温计\"}]"),
				activity, R.layout.adapter_orderchecklist);
		View first = row(adapter, 0);
		assertEquals("钙片", text(first, R.id.adapter_paytaxes_name));
		// The count is shown as "共" + goods_number + "件".
		assertEquals("共2件", text(first, R.id.goodslist_num));
		assertEquals("商品编号：D100", text(first, R.id.order_sn));
		assertEquals(View.VISIBLE, first.findViewById(R.id.order_sn_laytout).getVisibility());
		// The order number block shows only at position 0, even when that row is reused for row 1.
		assertEquals(View.GONE, adapter.getView(1, first, list).findViewById(R.id.order_sn_laytout).getVisibility());
	}

	@Test
	public void reviewsFollowTheHeaderWithTheirStars() {
		PingJiaListAdapter adapter = new PingJiaListAdapter(beans(PingJiaBean.class, "[{},{\"content\":\"很好\","
				+ "\"user_name\":\"小明\",\"goods_attr\":\"250g\",\"add_time_str\":\"12-01\",\"comment_rank\":\"3\"},"
				+ "{\"content\":\"一般\",\"comment_rank\":\"1\"}]"), activity);
		// Row 0 is a header whose first child shows "全部评价".
		assertEquals("全部评价", ((TextView) ((ViewGroup) row(adapter, 0)).getChildAt(0)).getText().toString());
		View review = row(adapter, 1);
		assertEquals("很好", text(review, R.id.pingjia_content));
		assertEquals("小明", text(review, R.id.pingjia_name));
		assertEquals("250g", text(review, R.id.pingjia_good_str));
		// The star layout holds one child per point of comment_rank.
		assertEquals(3, ((ViewGroup) review.findViewById(R.id.jifen_layout)).getChildCount());
		View recycled = adapter.getView(2, review, list);
		assertEquals("一般", text(recycled, R.id.pingjia_content));
		// Reusing the three-star row for a one-star review leaves one star, so old stars are
		// cleared.
		assertEquals(1, ((ViewGroup) recycled.findViewById(R.id.jifen_layout)).getChildCount());
	}

	@Test
	public void addressRowsMarkTheDefaultAndTheIconOpensTheRowMenu() {
		List<Message> messages = new ArrayList<Message>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// A copy is kept because the looper recycles the message after handleMessage
				// returns.
				messages.add(Message.obtain(msg));
			}
		};
		ReceiverInfoAdapter adapter = new ReceiverInfoAdapter(beans(ReceiverInfo.class, "[{\"consignee\":\"张三\","
				+ "\"default_address\":\"0\"},{\"consignee\":\"李四\",\"mobile\":\"13800138000\",\"province_name\":\"浙江\","
				+ "\"city_name\":\"杭州\",\"district_name\":\"西湖\",\"address\":\"中山路8号\",\"default_address\":\"1\"}]"),
				activity, R.layout.adapter_receiverinfo_item, handler);
		assertEquals(View.GONE, row(adapter, 0).findViewById(R.id.default_address).getVisibility());
		View row = row(adapter, 1);
		assertEquals(View.VISIBLE, row.findViewById(R.id.default_address).getVisibility());
		// Province, city, district and street are joined with commas.
		assertEquals("浙江,杭州,西湖,中山路8号", text(row, R.id.text_address));

		// The row is attached to the window so the popup menu has an anchor.
		activity.setContentView(row);
		row.findViewById(R.id.address_item_icon).performClick();
		PopupWindow menu = shadowOf(activity.getApplication()).getLatestPopupWindow();
		menu.getContentView().findViewById(R.id.address_item_3).performClick();
		// Runs the main looper so the message the menu item sent reaches the handler.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, messages.get(0).what);
		// The third menu item sends what 3 with the row's position, here 1, and closes the menu.
		assertEquals(1, messages.get(0).obj);
		assertFalse(menu.isShowing());
	}

	@Test
	public void shopRowsShowDistanceAndFollowState() {
		List<Integer> follows = new ArrayList<Integer>();
		ShopStoreAdapter adapter = new ShopStoreAdapter(beans(ShopStoreBean.class, "[{\"supplier_name\":\"仁和药房\","
				+ "\"distance\":2000,\"gz\":\"1\"},{\"supplier_name\":\"百姓超市\",\"distance\":2001}]"),
				activity, R.layout.adapter_shopstore, (position, image) -> follows.add((Integer) image.getTag()));
		View near = row(adapter, 0);
		assertEquals("仁和药房", text(near, R.id.adapter_shopstore_name));
		assertEquals("距离：2000米", text(near, R.id.adapter_shopstore_distance));
		View far = row(adapter, 1);
		// A distance up to 2000 is shown in metres; 2001 is shown as beyond 2000 metres.
		assertEquals("距离：2000米之外", text(far, R.id.adapter_shopstore_distance));
		near.findViewById(R.id.adapter_shopstore_gz).performClick();
		far.findViewById(R.id.adapter_shopstore_gz).performClick();
		// gz "1" tags the image 2 and a missing gz tags it 1.
		assertEquals("[2, 1]", follows.toString());
	}

	@Test
	public void categoryRowsShowTheCheckAndTheHighlight() {
		View checked = row(new Type_GoodsTypesAdapter(beans(GoodClassifyBean.ClassifyType.class,
				"[{\"cat_name\":\"滋补\",\"check\":true},{\"cat_name\":\"器械\"}]"), activity, R.layout.adapter_goodstypeclassify), 0);
		assertEquals("滋补", text(checked, R.id.goodclassify_name));
		assertEquals(View.VISIBLE, checked.findViewById(R.id.goodclassify_check).getVisibility());
		// The shared list still holds the adapter the previous row call set, so row 1 comes from
		// the same adapter.
		assertEquals(View.GONE, row((BaseAdapter) list.getAdapter(), 1).findViewById(R.id.goodclassify_check).getVisibility());

		Type_TypesListAdapter types = new Type_TypesListAdapter(beans(Type_TypeListsBean.class,
				"[{\"cat_name\":\"保健\",\"click\":1},{\"cat_name\":\"日用\"}]"), activity, R.layout.adapter_typelist_item);
		View chosen = row(types, 0);
		View other = row(types, 1);
		// The chosen category gets a blue background with white text, and the others get gray with
		// black.
		assertEquals(activity.getColor(R.color.bottom_blue), colorOf(chosen.findViewById(R.id.message_name_lin)));
		assertEquals(activity.getColor(R.color.white), ((TextView) chosen.findViewById(R.id.message_name)).getCurrentTextColor());
		assertEquals(activity.getColor(R.color.type_gray), colorOf(other.findViewById(R.id.message_name_lin)));
		assertEquals(activity.getColor(R.color.black), ((TextView) other.findViewById(R.id.message_name)).getCurrentTextColor());
	}

	private static int colorOf(View view) {
		// The background must be a ColorDrawable, or this cast fails.
		return ((ColorDrawable) view.getBackground()).getColor();
	}
}

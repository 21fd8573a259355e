/*
 * Builds rows from list and grid adapters for goods, points, vouchers, messages and evaluations,
 * using beans parsed from inline JSON, and checks their texts, images, backgrounds and click
 * callbacks. Most checks read position 1, so a row that always showed the first bean would fail.
 * Listeners write into the follows list, which starts empty because JUnit makes a new instance for
 * each test.
 */
package com.bradano.jindouyun.adapter;

import static com.bradano.jindouyun.Views.backgroundOf;
import static com.bradano.jindouyun.Views.beans;
import static com.bradano.jindouyun.Views.loadingUrl;
import static com.bradano.jindouyun.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.AllOrderBean2;
import com.bradano.jindouyun.bean.FamilyAccountApplybean;
import com.bradano.jindouyun.bean.GoodsPingJiaBean;
import com.bradano.jindouyun.bean.HomeProductBean;
import com.bradano.jindouyun.bean.IntegralGoodsBean;
import com.bradano.jindouyun.bean.IntegralQuansBean;
import com.bradano.jindouyun.bean.IntegralShopBean;
import com.bradano.jindouyun.bean.Me_MyMessageBean;
import com.bradano.jindouyun.bean.MyCollectionGoodsBean;
import com.bradano.jindouyun.bean.MyCollectionShopBean;
import com.bradano.jindouyun.bean.MyEvaluationBean;
import com.bradano.jindouyun.bean.SeachBean;
import com.bradano.jindouyun.util.MyTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Goods, points and message rows. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRowsTest {
	private Activity activity;
	/**
	 * Positions reported through each adapter's follow listener are recorded here.
	 */
	private final List<Integer> follows = new ArrayList<Integer>();

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
	}

	/** The adapter's row at position, inside a list that holds the adapter. */
	private View row(BaseAdapter adapter, int position) {
		// Each call uses a new ListView as the parent, so layout params can be inflated and the
		// adapter sees a real list.
		ListView list = new ListView(activity);
		list.setAdapter(adapter);
		return adapter.getView(position, null, list);
	}

	private static int imageOf(View view) {
		// Reads the drawable resource an ImageView was given through Robolectric's shadow.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void textOnlyRowsShowTheirBeans() {
		// One JSON array fills every bean type below, since Gson skips keys a bean lacks. The
		// second element has no message fields, so the message row reads element 0.
		String names = "[{\"name\":\"甲\",\"content\":\"好评\",\"contact_name\":\"王五\",\"phone\":\"13800138000\","
				+ "\"message_title\":\"订单\",\"message_short\":\"已发货\",\"add_time\":\"12-01\"},{\"name\":\"乙\","
				+ "\"content\":\"一般\",\"contact_name\":\"赵六\",\"phone\":\"13900139000\",\"message_title\":\"系统\"}]";
		assertEquals("一般", text(row(new GoodsDetailPingjiaAdapter(beans(GoodsPingJiaBean.class, names), activity,
				R.layout.adapter_goodsdetail_pingjia), 1), R.id.adapter_pingjia_content));
		assertEquals("乙", text(row(new IntegralGoodsAdapter(beans(IntegralGoodsBean.class, names), activity,
				R.layout.adapter_integralgoods_item), 1), R.id.adapter_integralgoods_name));
		assertEquals("乙", text(row(new IntegralShopListAdapter(beans(IntegralShopBean.class, names), activity,
				R.layout.adapter_intergalshop), 1), R.id.adapter_paytaxes_name));
		assertEquals("甲", text(row(new MyCollectionShopAdapter(beans(MyCollectionShopBean.class, names), activity,
				R.layout.adapter_mycollectionshop_item), 0), R.id.adapter_integralgoods_name));
		assertEquals("乙", text(row(new Searchadapter(beans(SeachBean.class, names), activity,
				R.layout.adapter_search), 1), R.id.search_tv));
		View applicant = row(new Receive_AccountListAdapter(beans(FamilyAccountApplybean.class, names), activity,
				R.layout.adapter_familyapplyaccount), 1);
		assertEquals("赵六", text(applicant, R.id.text_name));
		assertEquals("13900139000", text(applicant, R.id.text_phone));
		View message = row(new Me_MyMessageAdapter(beans(Me_MyMessageBean.class, names), activity,
				R.layout.adapter_mymessage_item), 0);
		assertEquals("订单", text(message, R.id.message_type));
		assertEquals("已发货", text(message, R.id.message_name));
		assertEquals("12-01", text(message, R.id.message_time));
	}

	@Test
	public void giftOrderRowShowsPointsAndQuantity() {
		// The empty first object makes sure row 1 reads the second bean.
		View row = row(new GiftExchangeOrderAdapter2(beans(AllOrderBean2.class, "[{},{\"point_goodsname\":\"保温杯\","
				+ "\"point_goodspoints\":\"800\",\"point_goodsnum\":\"2\",\"point_goodsimage_small\":\"http://shop.example/b.jpg\"}]"),
				activity, R.layout.adapter_giftexchangeorder), 1);
		assertEquals("保温杯", text(row, R.id.goods_name));
		// Points are shown with "积分" appended and the quantity with "x" prefixed.
		assertEquals("800积分", text(row, R.id.goods_price));
		assertEquals("x2", text(row, R.id.goods_num));
		// An image url that is already absolute is loaded unchanged.
		assertEquals("http://shop.example/b.jpg", loadingUrl(row.findViewById(R.id.goods_img)));
	}

	@Test
	public void productCenterHasATimeHeaderThenProductsWhoseCollectReportsTheDataIndex() {
		Home_pruductCenterAdapter adapter = new Home_pruductCenterAdapter(activity, beans(HomeProductBean.class,
				"[{\"goods_name\":\"钙片\",\"shop_price\":\"48\",\"market_price\":\"60\",\"is_collet\":\"1\"},"
						+ "{\"goods_name\":\"体温计\",\"is_collet\":\"0\"}]"));
		adapter.setFollListener((position, image) -> follows.add(position));
		// Two products give three rows, because position 0 is a header showing the date.
		assertEquals(3, adapter.getCount());
		// The header shows the first ten characters of MyTime.getTime(), the date part.
		assertEquals("最后更新：" + MyTime.getTime().substring(0, 10), text(row(adapter, 0), R.id.product_time));

		// Rows are shifted by the header, so row 1 shows bean 0.
		View first = row(adapter, 1);
		assertEquals("钙片", text(first, R.id.adapter_integralgoods_name));
		TextView market = (TextView) first.findViewById(R.id.adapter_integralgoods_money);
		// The market price is drawn struck through.
		assertTrue((market.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		// is_collet "1" shows collect_2, and "0" shows collect_1.
		assertEquals(R.drawable.collect_2, imageOf(first.findViewById(R.id.home_priduct_img)));
		View second = row(adapter, 2);
		assertEquals(R.drawable.collect_1, imageOf(second.findViewById(R.id.home_priduct_img)));
		second.findViewById(R.id.home_priduct_img).performClick();
		// Clicking row 2 reports 1, the bean's index rather than the row's position.
		assertEquals("[1]", follows.toString());
	}

	@Test
	public void vouchersShowTheirTermsAndExpiredOnesAreGray() {
		List<IntegralQuansBean> quans = beans(IntegralQuansBean.class, "[{\"type_money\":\"20\",\"min_goods_amount\":\"100\","
				+ "\"use_enddate\":\"2026-12-31\",\"type_name\":\"满减券\",\"bonus_sn\":\"Q001\",\"status\":\"未使用\"},"
				+ "{\"type_money\":\"5\",\"status\":\"已过期\"}]");
		IntegralQuansAdapter adapter = new IntegralQuansAdapter(quans, activity, R.layout.adapter_integralquans_item);
		View fresh = row(adapter, 0);
		// The minimum spend, end date and serial each sit inside a fixed label.
		assertEquals("购物满100元可用", text(fresh, R.id.integarlquans_voucher_limit));
		assertEquals("有效期至2026-12-31", text(fresh, R.id.integarlquans_endtime));
		assertEquals("编码：Q001", text(fresh, R.id.integarlquans_store_name));
		assertEquals(R.drawable.quan_blue_bg, backgroundOf(fresh.findViewById(R.id.quans_layout)));
		// An expired voucher gets the gray background and any other status gets the blue one.
		assertEquals(R.drawable.quan_gray_bg, backgroundOf(row(adapter, 1).findViewById(R.id.quans_layout)));

		QuansAdapter plain = new QuansAdapter(quans, activity, R.layout.adapter_integralquans_item);
		// QuansAdapter ignores the status, so even the expired voucher is blue.
		assertEquals(R.drawable.quan_blue_bg, backgroundOf(row(plain, 1).findViewById(R.id.quans_layout)));
	}

	@Test
	public void collectedGoodsGridShowsPricesAndDeleteReportsThePosition() {
		MyCollectGridAdapter adapter = new MyCollectGridAdapter(beans(MyCollectionGoodsBean.class, "[{\"goods_name\":\"钙片\"},"
				+ "{\"goods_name\":\"体温计\",\"shop_price\":\"15\",\"market_price\":\"20\",\"thumb\":\"t.jpg\"}]"),
				activity, R.layout.adapter_home);
		// A grid is used as the parent here, matching where the app shows this adapter.
		GridView grid = new GridView(activity);
		grid.setAdapter(adapter);
		View cell = adapter.getView(1, null, grid);
		assertEquals("体温计", text(cell, R.id.adapter_goods_name));
		assertEquals("15", text(cell, R.id.adapter_integralgoods_paymoney));
		assertEquals("20", text(cell, R.id.adapter_integralgoods_discount_money));
		assertEquals("http://shop.example/t.jpg", loadingUrl(cell.findViewById(R.id.adapter_home_img)));
		// With no listener set, the delete tap does nothing and records no position.
		cell.findViewById(R.id.collect_delete_tv).performClick();
		assertEquals("[]", follows.toString());

		List<ImageView> images = new ArrayList<ImageView>();
		// The listener is set after the cell was built and is still reached, so the click looks it
		// up when it happens.
		adapter.setFollListener((position, image) -> {
			follows.add(position);
			images.add(image);
		});
		cell.findViewById(R.id.collect_delete_tv).performClick();
		assertEquals("[1]", follows.toString());
		// Delete reports the position with a null image.
		assertNull(images.get(0));
	}

	@Test
	public void evaluationRowShowsTheBoughtGoods() {
		// The empty first object makes sure row 1 reads the second bean.
		View row = row(new MyEvaluationAdapter(beans(MyEvaluationBean.class, "[{},{\"goods_sn\":\"G01\",\"txt\":\"待评价\","
				+ "\"add_time_str\":\"2026-12-01\",\"goods_name\":\"钙片\",\"thumb\":\"g.jpg\"}]"),
				activity, R.layout.adapter_pingjia), 1);
		// The goods number and buy time each sit inside a fixed label.
		assertEquals("商品编号：G01", text(row, R.id.pingjia_order_sn));
		assertEquals("待评价", text(row, R.id.pingjia_orderType));
		assertEquals("购买时间：2026-12-01", text(row, R.id.pingjia_order_time));
		assertEquals("钙片", text(row, R.id.pingjia_order_name));
		// The relative thumb path is loaded with the shop's base url in front.
		assertEquals("http://shop.example/g.jpg", loadingUrl(row.findViewById(R.id.pingjia_order_img)));
	}
}

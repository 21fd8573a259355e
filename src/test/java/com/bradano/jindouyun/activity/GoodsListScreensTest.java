/*
 * Opens three goods list screens against a ShopServer loaded with ShopServer.DATA and checks the
 * rows they show. setUp points the static AppConfig.Url at that server, and tearDown restores it,
 * so the app's requests reach the test data and other tests see the default again. open starts a
 * screen and waits until its list holds the expected number of rows, and row builds single rows to
 * read.
 */
package com.bradano.jindouyun.activity;

import static com.bradano.jindouyun.Views.await;
import static com.bradano.jindouyun.Views.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.activity2.Home_PointsGoodsListActivity;
import com.bradano.jindouyun.activity2.Type_GoodsListActivity;
import com.bradano.jindouyun.helper.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** The category list, category grid and points goods screens against the shop server replacement. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListScreensTest {
	private ShopServer server;
	private String defaultUrl;

	@Before
	public void setUp() throws Exception {
		// The app is then pointed at the port getPort reports.
		server = new ShopServer(0, ShopServer.DATA);
		// AppConfig.Url is static and shared by every test, so its value is saved here and
		// restored in tearDown.
		defaultUrl = AppConfig.Url;
		AppConfig.Url = "http://127.0.0.1:" + server.getPort() + "/";
	}

	@After
	public void tearDown() {
		AppConfig.Url = defaultUrl;
		server.stop();
	}

	/** Opens the screen and waits for its list; answers the list's rows. */
	private static AdapterView<?> open(Class<? extends Activity> screen, Intent intent, int listId, int rows)
			throws InterruptedException {
		// The intents are built without a component, so the screen class is set here.
		intent.setClass(RuntimeEnvironment.getApplication(), screen);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
		// Rows arrive only after the server replies, so the test waits on the adapter's count; a
		// wrong count ends in await's timeout.
		await(() -> list.getAdapter().getCount() == rows);
		return list;
	}

	private static View row(AdapterView<?> list, int position) {
		// Passing no view to recycle makes the adapter inflate a fresh row on every call.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void classifyListShowsTheCategorysGoods() throws Exception {
		// The expected goods, prices and row counts per cat_id come from ShopServer.DATA: category
		// 11 holds two goods and category 12 holds one.
		AdapterView<?> list = open(Type_ClassifyListActivity.class, new Intent().putExtra("cat_id", "11"), R.id.pull_listview, 2);
		assertEquals("宁夏枸杞 250g", text(row(list, 0), R.id.adapter_discount_name));
		assertEquals("¥39.00", text(row(list, 0), R.id.classlist_price));
		assertEquals("¥59.00", text(row(list, 0), R.id.classlist_marketprice));

		// Opening the screen again with another cat_id must show only that category's goods.
		list = open(Type_ClassifyListActivity.class, new Intent().putExtra("cat_id", "12"), R.id.pull_listview, 1);
		assertEquals("血压计", text(row(list, 0), R.id.adapter_discount_name));
	}

	@Test
	public void goodsGridShowsTheCategorysGoods() throws Exception {
		AdapterView<?> grid = open(Type_GoodsListActivity.class, new Intent().putExtra("cat_id", "21"), R.id.pull_gridview, 2);
		assertEquals("维生素C片", text(row(grid, 0), R.id.adapter_integralgoods_name));
		assertEquals("25.00", text(row(grid, 0), R.id.adapter_integralgoods_paymoney));
		// The collect icon's tag is 2 on the first row and 1 on the second, following each good's
		// data.
		assertEquals(2, row(grid, 0).findViewById(R.id.shop_goods_img_collect).getTag());
		assertEquals(1, row(grid, 1).findViewById(R.id.shop_goods_img_collect).getTag());

		grid = open(Type_GoodsListActivity.class, new Intent().putExtra("cat_id", "22"), R.id.pull_gridview, 1);
		assertEquals("体温计", text(row(grid, 0), R.id.adapter_integralgoods_name));
	}

	@Test
	public void pointsGoodsShowTheirPointsUnderTheGivenTitle() throws Exception {
		AdapterView<?> grid = open(Home_PointsGoodsListActivity.class, new Intent().putExtra("title", "积分兑换"),
				R.id.pull_gridview, 2);
		// The title comes from the intent's "title" extra.
		assertEquals("积分兑换", text(grid.getRootView(), R.id.common_stv_title));
		assertEquals("保温杯", text(row(grid, 0), R.id.adapter_integralgoods_name));
		assertEquals("800积分", text(row(grid, 0), R.id.adapter_integralgoods_paymoney));
		// Points goods show a points price, and the money field is hidden.
		assertEquals(View.GONE, row(grid, 0).findViewById(R.id.adapter_integralgoods_money).getVisibility());
	}
}

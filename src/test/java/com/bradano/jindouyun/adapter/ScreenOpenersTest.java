/*
 * Builds adapter rows from JSON-parsed or hand-filled beans inside a plain Robolectric Activity,
 * checks the text each row shows, then taps a grid cell or button and reads back the Intent the
 * Activity was asked to start. Every test shares one activity and an unattached ListView as the
 * row parent. tapCell needs the row's grid to carry the id guide_grid and builds the tapped cell
 * from that grid's own adapter. The started screen is checked by component class name and by the
 * cat_id or title extra it carries.
 */
package com.bradano.jindouyun.adapter;

import static com.bradano.jindouyun.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.activity.Type_ClassifyListActivity;
import com.bradano.jindouyun.activity2.Home_PointsGoodsListActivity;
import com.bradano.jindouyun.activity2.Type_GoodsListActivity;
import com.bradano.jindouyun.bean.GoodClassifyBean;
import com.bradano.jindouyun.bean.PointsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The rows that open the goods list screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreenOpenersTest {
	/**
	 * Recreated in setUp for each test; its shadow records every startActivity call, so a test can
	 * take the next one.
	 */
	private Activity activity;
	private ListView list;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		// Never attached to a window; it only serves as the parent passed to getView.
		list = new ListView(activity);
	}

	/** Taps the cell of the row's grid and answers the screen it started. */
	private Intent tapCell(View row, int cell) {
		GridView grid = (GridView) row.findViewById(R.id.guide_grid);
		// The cell view, position and id are all the cell index, so a listener reading either
		// position or id lands on the same child bean.
		grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, cell);
		// Answers null if the tap started nothing, and the caller's getComponent call would then
		// throw.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void classifyGridOpensTheTappedCategorysList() {
		// One classify bean with two children; cell 1 is the second child, cat_id 12.
		List<GoodClassifyBean> beans = new Gson().fromJson("[{\"son\":[{\"cat_id\":\"11\",\"cat_name\":\"滋补\"},"
				+ "{\"cat_id\":\"12\",\"cat_name\":\"器械\"}]}]", new TypeToken<List<GoodClassifyBean>>() {}.getType());
		View row = new GoodsClassifyAdapter(beans, activity, R.layout.adapter_goodsclassify).getView(0, null, list);
		GridView grid = (GridView) row.findViewById(R.id.guide_grid);
		assertEquals("器械", text(grid.getAdapter().getView(1, null, grid), R.id.goodclassify_tv));

		// Tapping cell 1 must carry the second child's cat_id, 12, not the first's.
		Intent intent = tapCell(row, 1);
		assertEquals(Type_ClassifyListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("12", intent.getStringExtra("cat_id"));
	}

	@Test
	public void typeGridOpensTheTappedBrandsGoodsAndChildlessShowsNoContent() {
		List<GoodClassifyBean.ClassifyType> beans = new Gson().fromJson("[{\"cat_name\":\"保健\",\"has_son\":\"1\","
				+ "\"son\":[{\"cat_id\":\"21\",\"cat_name\":\"汤臣\"},{\"cat_id\":\"22\",\"cat_name\":\"同仁堂\"}]},"
				+ "{\"cat_name\":\"器械\",\"has_son\":\"0\"}]", new TypeToken<List<GoodClassifyBean.ClassifyType>>() {}.getType());
		Type_GoodsClassifyAdapter adapter = new Type_GoodsClassifyAdapter(beans, activity, R.layout.adapter_typeclassify_item);
		View row = adapter.getView(0, null, list);
		assertEquals("保健", text(row, R.id.goodclassify_name));
		// With has_son 1 and children present, the grid shows and NoContent stays hidden.
		assertEquals(View.GONE, row.findViewById(R.id.NoContent).getVisibility());

		Intent intent = tapCell(row, 1);
		assertEquals(Type_GoodsListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("22", intent.getStringExtra("cat_id"));

		// Passing the first row back as convertView checks that the adapter resets visibility on a
		// reused row: the childless bean, has_son 0, must show NoContent and hide the grid
		// although the recycled row had them the other way round.
		View childless = adapter.getView(1, row, list);
		assertEquals(View.VISIBLE, childless.findViewById(R.id.NoContent).getVisibility());
		assertEquals(View.GONE, childless.findViewById(R.id.guide_grid).getVisibility());
	}

	@Test
	public void pointsExchangeOpensThePointsGoodsOnTheFirstRowOnly() {
		List<PointsBean> points = new ArrayList<PointsBean>();
		for (String desc : new String[] {"签到", "购物"}) {
			PointsBean bean = new PointsBean();
			bean.setChange_desc(desc);
			bean.setPay_points("+10");
			bean.setChange_time("2026-12-01");
			points.add(bean);
		}
		// The third argument is the total shown in the header text, as 当前金币：500.
		MyPointslistAdapter adapter = new MyPointslistAdapter(activity, points, "500");
		View first = adapter.getView(0, null, list);
		assertEquals("当前金币：500", text(first, R.id.mypoint_totlePoints));
		assertEquals("签到", text(first, R.id.mypoints_name));
		assertEquals(View.VISIBLE, first.findViewById(R.id.mypoints_toplayout).getVisibility());
		// The header layout is shown on position 0 only.
		assertEquals(View.GONE, adapter.getView(1, null, list).findViewById(R.id.mypoints_toplayout).getVisibility());

		// The exchange button sits in the first row's header.
		first.findViewById(R.id.mypoints_exchange).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Home_PointsGoodsListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("积分兑换", intent.getStringExtra("title"));
	}
}

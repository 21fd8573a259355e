/*
 * Shows one category's goods as grid cells. init titles the screen, puts an empty
 * ShopGoodsGridAdapter on the grid and calls loadData. loadData sends the cat_id extra to the
 * goods-list address and swaps the parsed cells into the adapter when a reply arrives. The back
 * icon finishes the screen.
 */
package com.bradano.jindouyun.activity2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.adapter.ShopGoodsGridAdapter;
import com.bradano.jindouyun.base.BaseActivity;
import com.bradano.jindouyun.base.BaseApplication;
import com.bradano.jindouyun.bean.ShopGoodsListBean;
import com.bradano.jindouyun.helper.AppConfig;
import com.bradano.jindouyun.helper.StringRequest;
import com.bradano.jindouyun.util.HttpUtil;

import net.tsz.afinal.annotation.view.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 商品列表: the goods of the cat_id extra's category, as grid cells.
 */
public class Type_GoodsListActivity extends BaseActivity {
	@ViewInject(id=R.id.common_stv_title)
	private TextView top_title;
	@ViewInject(click="onclick",id=R.id.common_iv_logo)
	private LinearLayout back;
	@ViewInject(id=R.id.pull_gridview)
	private GridView gridView;
	private ShopGoodsGridAdapter adapter;
	private String TAG = "Type_GoodsListActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type_goodlist);
		init();
	}

	@Override
	public void init() {
		// The title is the fixed category string, not the chosen category's own name.
		top_title.setText(R.string.type_classify);
		adapter = new ShopGoodsGridAdapter(new ArrayList<ShopGoodsListBean>(), this, R.layout.adapter_shopgoods_item);
		gridView.setAdapter(adapter);
		// loadData needs the adapter already in place, since its reply goes straight into it.
		loadData();
	}

	@Override
	public void loadData() {
		Map<String, String> params = new HashMap<String, String>();
		// cat_id is the only parameter, and it selects which category's goods come back.
		params.put("cat_id", getIntent().getStringExtra("cat_id"));
		HttpUtil.RequestGet(AppConfig.Url + AppConfig.GoodsList, params, (BaseApplication) getApplication(), TAG,
				new HttpUtil.GetResultListner() {
					@Override
					public void Result(String result) {
						// On a null reply the grid keeps the cells it has.
						if (result != null) {
							adapter.updatalist(StringRequest.getDataList(result, ShopGoodsListBean.class));
						}
					}
				});
	}

	public void onclick(View v) {
		finish();
	}
}

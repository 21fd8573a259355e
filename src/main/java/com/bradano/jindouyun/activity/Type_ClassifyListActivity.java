/*
 * Shows one category's goods as list rows. init puts an empty adapter on the list and starts
 * loadData. loadData sends the cat_id extra to the classify-list address and, when a reply comes
 * back, swaps the parsed rows into the adapter. The back icon only finishes the screen.
 */
package com.bradano.jindouyun.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.adapter.TypesClassifyListAdapter;
import com.bradano.jindouyun.base.BaseActivity;
import com.bradano.jindouyun.base.BaseApplication;
import com.bradano.jindouyun.bean.ClassifyListBean;
import com.bradano.jindouyun.helper.AppConfig;
import com.bradano.jindouyun.helper.StringRequest;
import com.bradano.jindouyun.util.HttpUtil;

import net.tsz.afinal.annotation.view.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 分类商品列表: the goods of the cat_id extra's category, as rows.
 */
public class Type_ClassifyListActivity extends BaseActivity {
	@ViewInject(id=R.id.common_stv_title)
	private TextView top_title;
	/**
	 * The annotation wires this view's click to onclick below, so tapping it closes the screen.
	 */
	@ViewInject(click="onclick",id=R.id.common_iv_logo)
	private LinearLayout back;
	@ViewInject(id=R.id.pull_listview)
	private ListView listView;
	private TypesClassifyListAdapter adapter;
	private String TAG = "Type_ClassifyListActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_typeslist);
		// init runs only after the layout is set, since the injected views come from that layout.
		init();
	}

	@Override
	public void init() {
		top_title.setText(R.string.type_classify);
		// The adapter starts empty, so the list shows no rows until the reply arrives.
		adapter = new TypesClassifyListAdapter(new ArrayList<ClassifyListBean>(), this, R.layout.adapter_discount);
		listView.setAdapter(adapter);
		loadData();
	}

	@Override
	public void loadData() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("cat_id", getIntent().getStringExtra("cat_id"));
		HttpUtil.RequestGet(AppConfig.Url + AppConfig.ClassifyList, params, (BaseApplication) getApplication(), TAG,
				new HttpUtil.GetResultListner() {
					@Override
					public void Result(String result) {
						// A null reply leaves the rows already shown in place.
						if (result != null) {
							adapter.updatalist(StringRequest.getDataList(result, ClassifyListBean.class));
						}
					}
				});
	}

	public void onclick(View v) {
		finish();
	}
}

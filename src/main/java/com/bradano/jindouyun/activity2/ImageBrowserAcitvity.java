/*
 * Pages full-screen through the image addresses the caller passes, starting on the caller's chosen
 * page. Everything comes from the intent, so loadData has nothing to do.
 */
package com.bradano.jindouyun.activity2;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.adapter.imageBroswerAdapter;
import com.bradano.jindouyun.base.BaseActivity;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * @Description: 图片浏览: pages through the imgUrl extra, opening on the position extra.
 */
public class ImageBrowserAcitvity extends BaseActivity {
	@ViewInject(id=R.id.imagebrowser_page)
	private ViewPager imagebrowser_page;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imagebrowser);
		init();
	}

	@Override
	public void init() {
		String[] imgUrl = getIntent().getStringArrayExtra("imgUrl");
		imagebrowser_page.setAdapter(new imageBroswerAdapter(this, imgUrl));
		// The page is chosen after the adapter is set, because the pager has no pages before that;
		// a missing position extra opens the first page.
		imagebrowser_page.setCurrentItem(getIntent().getIntExtra("position", 0));
	}

	@Override
	public void loadData() {

	}
}

/*
 * Fills each goods row with the item's name, its price and its struck-through market price, each
 * prefixed with ¥. It also shows the item's image, which the shared Universal Image Loader
 * instance loads asynchronously using the display options kept on BaseApplication.
 */
package com.bradano.jindouyun.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.base.BaseApplication;
import com.bradano.jindouyun.bean.ClassifyListBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class TypesClassifyListAdapter extends AppAdapter<ClassifyListBean>{


	public TypesClassifyListAdapter(List<ClassifyListBean> list,
			Context context, int layoutId) {
		super(list, context, layoutId);
	}

	@Override
	public void convert(ViewHolder helper, ClassifyListBean baen, int position) {
		helper.setText(R.id.adapter_discount_name, baen.getGoods_name());
		// The price is joined to the ¥ sign unchanged, with no formatting or rounding, so a
		// goods_price of 58.00 shows as ¥58.00.
		helper.setText(R.id.classlist_price, "¥"+baen.getGoods_price());
		TextView marketPrice = (TextView) helper.getView(R.id.classlist_marketprice);
		marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );//设置中划线
		marketPrice.setText("¥"+baen.getGoods_marketprice());
		ImageView img = (ImageView) helper.getView(R.id.adapter_discount_img);
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.displayImage(baen.getGoods_image_url(), img, BaseApplication.options);
	}

	
}

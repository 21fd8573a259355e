/*
 * A purchase popup built on AppPopWindow: the user picks a product specification, adjusts a
 * quantity and submits, and the result goes to a Handler as a Commit message. Picking a
 * specification in the ShopGoodsTypeLinearLayout replaces the current item, records its id, and
 * refreshes the price and stock text. Commit reads the current item's stock and refuses empty or
 * '0' stock with a toast. Otherwise it sends the spec id and quantity, and the popup stays open
 * after sending.
 */
package com.bradano.jindouyun.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.bean.GoodsBean;
import com.bradano.jindouyun.widget.ShopGoodsTypeLinearLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import net.tsz.afinal.annotation.view.ViewInject;

public class ShopPopWindow extends AppPopWindow{
	private String GoodsPrice;

	Handler handler;
	private GoodsBean goodsBean;
	/**
	 * Starts as an empty bean so the stock checks have an object before any specification is
	 * picked. Both a picked spec and setShopPop_goodNums change what commit reads.
	 */
	private GoodsBean.GoodsBean2 GoodsItembean=new GoodsBean.GoodsBean2();//当前选中的商品
	private boolean isChoseGuige=false;
	/**
	 * Set to the picked item's id followed by a comma, so id 12 gives '12,'. A later pick replaces
	 * it rather than appending.
	 */
	private String Spece="";//属性ids
	public static final int Commit=9001;
	public int setContentViewId() {
		return R.layout.pop_shop_view;
	}
	/**
	 * 商品规格
	 */
	@ViewInject(id=R.id.pop_shop_guige_lin)
	private ShopGoodsTypeLinearLayout pop_shop_guige_lin;
	
	
	/**
	 * The injected view fields are filled inside super(context), before this body runs, which is
	 * why init_view can use them. Giving those fields an initializer would overwrite the injected
	 * views after super returns.
	 */
	public ShopPopWindow(Context context,Handler handler,GoodsBean goodsBean) {
		super(context);
		this.handler=handler;
		this.goodsBean=goodsBean;
		init_view();
	}

	private void init_view() {
		pop_shop_guige_lin.setdatas(goodsBean);
		pop_shop_guige_lin.setItemClickListener(new ShopGoodsTypeLinearLayout.ItemClickListener() {
			@Override
			public void itmeClick(Object tag) {
				GoodsItembean=(GoodsBean.GoodsBean2)tag;
				isChoseGuige=true;
				Spece=GoodsItembean.getId()+",";
				GoodsPrice = GoodsItembean.getFormat_price();
				price.setText(GoodsItembean.getFormat_price());
				// An empty stock string shows the out-of-stock label. Any other value, including
				// '0', is shown as a count.
				if (GoodsItembean.getProduct_number()!=null&&GoodsItembean.getProduct_number().equals("")) {
					goodsNum.setText("暂无库存");
				}else {
					goodsNum.setText("库存"+GoodsItembean.getProduct_number()+"件");
				}
			}
		});
	}

	/**
	 * 商品图片
	 */
	@ViewInject(id=R.id.shopPop_img)
	private ImageView shopPop_img;
	public void setShopPop_img(String imgUrl) {
		ImageLoader imageLoader=ImageLoader.getInstance();
		imageLoader.displayImage(imgUrl, shopPop_img);
	}
	/**
	 * 商品价格
	 */
	@ViewInject(id=R.id.shopPop_price)
	private TextView price;
	public void setShopPop_price(String priceStr){
		this.price.setText(priceStr);
	}
	/**
	 * 商品数量
	 */
	@ViewInject(id=R.id.shopPop_nums)
	private TextView shopPop_nums;
	@ViewInject(id=R.id.shopPop_num)
	private TextView goodsNum;
	public void setShopPop_goodNums(String goodsNums){
		GoodsItembean.setProduct_number(goodsNums);
		this.goodsNum.setText("库存"+goodsNums+"件");
	}

	@ViewInject(click = "onclick",id=R.id.shopPop_jian)
	private ImageView shopPop_jian;
	@ViewInject(click = "onclick",id=R.id.shopPop_add)
	private ImageView shopPop_add;

	@ViewInject(click = "onclick",id=R.id.commit)
	private Button commit;
	@ViewInject(click = "onclick",id=R.id.pop_shop_dismiss)
	private ImageView pop_shop_dismiss;
	public void onclick(View view) {
		if (view==commit) {
			if (GoodsItembean.getProduct_number()!=null&&GoodsItembean.getProduct_number().equals("")) {
				Toast.makeText(context, "该商品暂无库存", Toast.LENGTH_SHORT).show();
				return;
			}
			if ("0".equals(GoodsItembean.getProduct_number())) {
				Toast.makeText(context, "该商品暂无库存", Toast.LENGTH_SHORT).show();
				return;
			}
			// This is reached only when the stock is neither empty nor '0'; a null stock passes
			// both checks.
			Message message=handler.obtainMessage();
			message.what=Commit;
			Bundle bundle=new Bundle();
			bundle.putString("id",Spece);
			bundle.putString("num", shopPop_nums.getText().toString());
			message.setData(bundle);
			handler.sendMessage(message);
		}
		if (view==pop_shop_dismiss){
			dismiss();
		}
		if (view==shopPop_jian) {
			// The quantity text must hold an integer, or Integer.valueOf throws
			// NumberFormatException.
			Jian_num(Integer.valueOf(shopPop_nums.getText().toString()), shopPop_nums);
		}
		if (view==shopPop_add) {
			add_num(Integer.valueOf(shopPop_nums.getText().toString()), shopPop_nums);
		}
	}
	/**
	 * 减少商品
	 */
	private void Jian_num(int num,TextView shop_num){
		// The count never drops below 1: 3 becomes 2, 1 stays 1, and 0 or a negative value is
		// reset to 1.
		if (num>1) {
			num--;
		}else {
			num=1;
		}

		shop_num.setText(String.valueOf(num));
	}
	/**
	 * 添加商品
	 */
	private void add_num(int num,TextView shop_num){
		// A positive count increases by one, so 5 becomes 6, while 0 or below restarts at 1.
		if (num>0) {
			num++;
		}else {
			num=1;
		}

		shop_num.setText(String.valueOf(num));

	}
}

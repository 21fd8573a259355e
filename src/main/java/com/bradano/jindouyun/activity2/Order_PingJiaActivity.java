/*
 * Shows one ordered item for review: its picture, name and quantity all come from the order object
 * passed in the starting intent. init fills the views, then sets the title. onclick closes the
 * screen when the back area is tapped.
 */
package com.bradano.jindouyun.activity2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.base.BaseActivity;
import com.bradano.jindouyun.base.BaseApplication;
import com.bradano.jindouyun.bean.AllOrderBean2;
import com.nostra13.universalimageloader.core.ImageLoader;

import net.tsz.afinal.annotation.view.ViewInject;

/**
 * @Description:  评价页面
 */
public class Order_PingJiaActivity extends BaseActivity {
	@ViewInject(id=R.id.pingjia_img)
	private ImageView pingjia_img;//商品图片
	@ViewInject(id=R.id.pingjia_name)
	private TextView pingjia_name;//商品名字
	@ViewInject(id=R.id.pingjia_number)
	private TextView pingjia_number;//商品数量
	@ViewInject(click="onclick",id=R.id.pingjia_btn)
	private Button pingjia_btn;//评价按钮
	
	/**标题*/
	@ViewInject(id=R.id.common_stv_title)
	private TextView top_title;
	@ViewInject(id=R.id.common_righttv)
	private TextView right_title;
	
	/**返回*/
	@ViewInject(click="onclick",id=R.id.common_iv_logo)
	private LinearLayout back;
	
	private AllOrderBean2 OrderBean;
	private BaseApplication application;
	private String TAG = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitivity_pingjia);
		// init runs after setContentView so the layout's views exist before they are filled.
		init();
	}

	@Override
	public void init() {
		application = (BaseApplication) getApplicationContext();
		// Callers must put a serializable order under the "OrderBean" key; init reads its fields
		// with no null check.
		OrderBean =(AllOrderBean2) this.getIntent().getSerializableExtra("OrderBean");
		ImageLoader imageLoader = ImageLoader.getInstance();
		// The image path is the order's thumb value appended to a fixed base address.
		imageLoader.displayImage("http://shop.example/"+ OrderBean.getThumb(), pingjia_img);
		
		pingjia_name.setText(OrderBean.getGoods_name());
		pingjia_number.setText(OrderBean.getGoods_number());
		
		
		init_title();
	}

	@Override
	public void loadData() {

	}
	/**
	 * 
	 * @Description:初始化Title
	 */
	private void init_title() {
		top_title.setText(R.string.pingjia);
	}
	/**
	 * This is the handler named in the click attribute of the injected views; it matches the
	 * tapped view by identity, so only back does anything here.
	 */
	public void onclick(View v){
		if(v==back){
			finish();
		}
	}
}

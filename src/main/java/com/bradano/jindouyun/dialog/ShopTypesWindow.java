/*
 * A two-level category picker in a popup that reports the final choice to a caller's Handler. The
 * left list shows the parents from setList. Tapping a parent marks it as the only clicked entry
 * and records it in itemposition. If its has_son is "1", its children load into the right list and
 * the checked child is picked again; otherwise the no-content view shows. Tapping a child marks it
 * as the only checked one and records childPositon. The commit view's onClick reads those two
 * indices as the last taps left them, and both start at 0.
 */
package com.bradano.jindouyun.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.adapter.Type_GoodsTypesAdapter;
import com.bradano.jindouyun.adapter.Type_TypesListAdapter;
import com.bradano.jindouyun.bean.GoodClassifyBean;
import com.bradano.jindouyun.bean.Type_TypeListsBean;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalActivity;
import net.tsz.afinal.annotation.view.ViewInject;

/**
 * 商户列表 行类选择
 * 
 */
public class ShopTypesWindow extends PopupWindow {

	@ViewInject(id = R.id.goodsclassify_list)
	private ListView one_listview;
	@ViewInject(id = R.id.nocontent_view)
	private View noContent;
	@ViewInject(id = R.id.goodsclassify_list2)
	private ListView two_listview;
	@ViewInject(click = "onClick", id = R.id.commit_choose_tv)
	private TextView commit_choose_tv;
	Context context;
	Handler handler;
	int position;
	View view;
	private Type_TypesListAdapter listAdapter_one;
	Type_GoodsTypesAdapter listAdapter_two;
	/**
	 * This indexes GoodsTypelist for the last tapped parent and stays 0 until a parent is tapped.
	 */
	private int itemposition;
	/**
	 * This indexes the current parent's children and is recomputed on every parent tap.
	 */
	private int childPositon;

	/**
	 * The adapter built below starts on this empty list, and setList swaps in the caller's list.
	 */
	private List<Type_TypeListsBean> GoodsTypelist = new ArrayList<Type_TypeListsBean>();

	public ShopTypesWindow(Context mContext, final Handler handler, int position, int height) {
		super(mContext);
		context = mContext;
		this.handler = handler;
		this.position = position;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.popwindow_shop_types, null);
		FinalActivity.initInjectedView(this, view);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(height);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x66000000);
		this.setBackgroundDrawable(dw);

		// The left adapter is created once here, and setList feeds it new data through updatalist
		// rather than replacing it.
		listAdapter_one = new Type_TypesListAdapter(GoodsTypelist, mContext,
				R.layout.adapter_typelist_item);
		one_listview.setAdapter(listAdapter_one);
		one_listview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// The tapped parent scrolls to the top of the left list.
						one_listview.smoothScrollToPositionFromTop(position, 0);
						// Only the tapped parent gets click 1 and every other parent gets 0, then
						// the left list is redrawn.
						for (int i = 0; i < GoodsTypelist.size(); i++) {
							if (i == position) {
								GoodsTypelist.get(i).setClick(1);
							} else {
								GoodsTypelist.get(i).setClick(0);
							}
						}
						listAdapter_one.notifyDataSetChanged();
						// has_son is compared with the string "1", so null or any other value
						// counts as no children.
						if (GoodsTypelist.get(position).getHas_son() != null
								&& GoodsTypelist.get(position).getHas_son()
										.equals("1")) {
							List<GoodClassifyBean.ClassifyType> datas = GoodsTypelist
									.get(position).getSon();
							// The right adapter is built on the first parent that has children and
							// is reused through updatalist after that.
							if (listAdapter_two == null) {
								listAdapter_two = new Type_GoodsTypesAdapter(
										datas, context,
										R.layout.adapter_goodstypeclassify);
								two_listview.setAdapter(listAdapter_two);
							} else
								listAdapter_two.updatalist(datas);
							// Commit reads the child checked under this parent, else its first child.
							childPositon = 0;
							// If several children are checked, the last one wins; for example,
							// checks on children 1 and 3 give childPositon 3.
							for (int i = 0; i < datas.size(); i++) {
								if (datas.get(i).isCheck()) {
									childPositon = i;
								}
							}
							setListVGone(false);
						} else
							setListVGone(true);
						// This is set after the branch, so the child click handler and onClick
						// both work on the parent just tapped.
						itemposition = position;
					}
				});
		two_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				// Only the tapped child of the current parent gets checked. The flags live on the
				// beans, so they survive a switch to another parent and feed the childPositon scan
				// when that parent is tapped again.
				for (int i = 0; i < GoodsTypelist.get(itemposition).getSon()
						.size(); i++) {
					if (i == position) {
						GoodsTypelist.get(itemposition).getSon().get(i)
								.setCheck(true);
					} else {
						GoodsTypelist.get(itemposition).getSon().get(i)
								.setCheck(false);
					}
				}
				listAdapter_two.notifyDataSetChanged();
				childPositon = position;
			}
		});
	}

	/**
	 * true shows noContent and hides the child list, and false does the opposite. A null argument
	 * throws when it is unboxed.
	 */
	public void setListVGone(Boolean visibility) {

		if (visibility) {
			noContent.setVisibility(View.VISIBLE);
			two_listview.setVisibility(View.GONE);
		} else {
			noContent.setVisibility(View.GONE);
			two_listview.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * itemposition and childPositon are not reset here, so until a parent is tapped they still
	 * hold indices from the previous list.
	 */
	public void setList(List<Type_TypeListsBean> list) {
		this.GoodsTypelist = list;
		listAdapter_one.updatalist(GoodsTypelist);
	}

	public void onClick(final View v) {
		Message message = handler.obtainMessage();
		switch (v.getId()) {
		case R.id.commit_choose_tv:
			// If cat_id is "all", this sends what 6 with no data. Otherwise it sends what 1 with
			// the name and id of child childPositon, or of the parent itself when it has no children.
			boolean hasSon = "1".equals(GoodsTypelist.get(itemposition).getHas_son());
			if (GoodsTypelist.get(itemposition).getCat_id() != null
					&& GoodsTypelist.get(itemposition).getCat_id().equals("all")) {
				message.what = 6;
				handler.sendMessage(message);
				dismiss();
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("name", hasSon
						? GoodsTypelist.get(itemposition).getSon()
								.get(childPositon).getCat_name()
						: GoodsTypelist.get(itemposition).getCat_name());
				bundle.putString("id", hasSon
						? GoodsTypelist.get(itemposition).getSon()
								.get(childPositon).getCat_id()
						: GoodsTypelist.get(itemposition).getCat_id());
					// Both branches queue their message before dismiss, so the caller still
					// receives it after the window closes.
					message.what = 1;
					message.setData(bundle);
					handler.sendMessage(message);
					dismiss();
			}

			break;
		default:
			break;
		}

	}

}

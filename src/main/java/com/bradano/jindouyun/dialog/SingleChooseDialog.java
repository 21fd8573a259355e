/*
 * A dialog with no title bar that lists caller-supplied rows and passes a tap on to a caller
 * listener. The constructor builds the layout, makes it at least the screen width minus 60 dp, and
 * routes list taps through chooseListener. setTitle, setAdapter and setChooseListener return this,
 * so they can be chained before show.
 */
package com.bradano.jindouyun.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bradano.jindouyun.R;
import com.bradano.jindouyun.helper.SystemHelper;

/**
 * 单项选择弹出框
 */
public class SingleChooseDialog extends Dialog {

    /**
     * 列表
     */
    private ListView listView;

    private View chooseLayout;

    private TextView title;

    /**
     * 监听器
     */
    private AdapterView.OnItemClickListener chooseListener;

    public SingleChooseDialog(Activity context) {
        super(context);

        // 设置参数
        chooseLayout = LayoutInflater.from(context).inflate(R.layout.dialog_choose, null);
        listView = (ListView) chooseLayout.findViewById(R.id.listView);
        title=(TextView) chooseLayout.findViewById(R.id.title);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // For example, a 1080 px wide screen where dp2px(60) gives 180 px yields a minimum width
        // of 900 px.
        chooseLayout.setMinimumWidth(metric.widthPixels - SystemHelper.dp2px(60.0F));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// With no listener set, taps do nothing and the dialog stays open, so only a
				// handled tap dismisses it.
				if (chooseListener!=null) {
					chooseListener.onItemClick(parent, view, position, id);
					dismiss();
				}
			}
		});
        setCanceledOnTouchOutside(true);
        setContentView(chooseLayout);
        listView.requestFocus();
    }

    /**
     * 设置标题
     *
     * @param titleStr 标题
     */
    public SingleChooseDialog setTitle(String titleStr) {
        this.title.setText(titleStr);
        return this;
    }

    public SingleChooseDialog setAdapter(BaseAdapter adapter)
	{
		// A null adapter is ignored, and any adapter already set stays in place.
		if (adapter!=null) {
			listView.setAdapter(adapter);
		}
    	return this;
	}

    /**
     * 设置回调接口
     *
     * @param chooseListener 监听器
     */
    public SingleChooseDialog setChooseListener(AdapterView.OnItemClickListener chooseListener) {
        this.chooseListener = chooseListener;
        return this;
    }

}

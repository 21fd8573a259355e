/*
 * An abstract base for popup windows: it inflates a layout chosen by the subclass, sizes the
 * window, and sets up focus, key, touch and background behaviour. Subclasses supply only the
 * layout id. The one-argument constructor also runs the afinal view injection so the subclass's
 * @ViewInject fields are filled, and both constructors then call init. Either show method dims the
 * host window to half opacity, and the dismiss listener set in init restores full opacity.
 */
package com.bradano.jindouyun.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import net.tsz.afinal.FinalActivity;

public abstract class AppPopWindow extends PopupWindow implements View.OnKeyListener, View.OnTouchListener {


    public Context context;

    /**
     * setContentViewId is called here, before the subclass constructor body and field initializers
     * run. Implementations must therefore return a value that does not depend on subclass fields.
     */
    public AppPopWindow(Context context) {
        this.context=context;
        View v = LayoutInflater.from(context).inflate(setContentViewId(), null);
        setContentView(v);
        //注入UI控件
        FinalActivity.initInjectedView(this,v);

        //设置弹出框布局宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        init(v);
    }

    public AppPopWindow(Context context,int width,int height){
        this.context=context;
        View v = LayoutInflater.from(context).inflate(setContentViewId(), null);
        setContentView(v);
        setWidth(width);
        setHeight(height);

        init(v);
    }
    
    private void init(View v){
        //设置允许获得焦点
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        //设置键盘监听
        v.setOnKeyListener(this);
        v.setOnTouchListener(this);

        //设置允许外部点击取消
        setFocusable(true);
        setOutsideTouchable(true);

        //设置键盘弹出和遮挡模式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //设置背景透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        //设置弹出框消失时回调
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置弹出框contentView的布局id
     */
    public abstract int setContentViewId();

   /**
    * Dismisses only while the popup is showing, so calling it on a hidden popup does nothing.
    */
   public void cancel(){
	   if (this!=null&&this.isShowing()) {
		   this.dismiss();
		}
   }
    
    /**
     * 设置页面背景透明度(0.0f~1.0f)
     */
    public void backgroundAlpha(float bgAlpha) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the menu key is consumed, and it closes the popup. Other keys return false and
        // propagate.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            cancel();
            return true;
        }
        return false;
    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        /**
         * 屏蔽掉所有触屏事件
         * isShowing()判断是否显示，
         * 如果显示表示dispatchTouchEvent自己处理触屏事件，
         * 如果不显示，则由父类dispatchTouchEvent处理触屏事件。
         */
        return isShowing();
    }

    /**
     * 居中弹出
     */
    public void showInScreenCenter(View parent) {
        //设置页面背景半透明
        backgroundAlpha(0.5f);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * 底部弹出
     */
    public void showInScreenBottom(View parent) {
        //设置页面背景半透明
        backgroundAlpha(0.5f);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }

}

/*
 * A dropdown popup offering three choices, which reports the chosen one to a Handler rather than
 * through a listener. The constructor inflates the layout and runs afinal injection so the
 * annotated items route their clicks to onClick. It also makes the window focusable with a
 * transparent background. Each item sends a message whose what is 1, 2 or 3 and whose obj is the
 * position given at construction, then dismisses the popup.
 */
package com.bradano.jindouyun.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bradano.jindouyun.R;

import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalActivity;
import net.tsz.afinal.annotation.view.ViewInject;

public class KindPopuWindow extends PopupWindow {
    /**
     * The click attribute names the method that is invoked by reflection, so renaming onClick
     * breaks all three items.
     */
    @ViewInject(id = R.id.address_item_1, click = "onClick")
    private LinearLayout address_item_1;
    @ViewInject(id = R.id.address_item_2, click = "onClick")
    private LinearLayout address_item_2;
    @ViewInject(id = R.id.address_item_3, click = "onClick")
    private LinearLayout address_item_3;
    View view;
    Context context;
    Handler handler;
    /**
     * Echoed back as message.obj, boxed as an Integer, so the receiving handler knows which row
     * opened the popup.
     */
    int position;

    public KindPopuWindow(Context mContext, List<Map<String, String>> mList, Handler handler, int position) {
        super(mContext);
        this.context = mContext;
        this.handler = handler;
        this.position = position;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popwindow_kind_view, null);
        FinalActivity.initInjectedView(this, view);
        this.setContentView(view);
        /* 设置弹出窗体的宽和高 */
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
    }

    @ViewInject(id = R.id.home_messager_saler)
    private TextView home_messager_saler;

    @ViewInject(id = R.id.home_messager_buy)
    private TextView home_messager_buy;

    public void onClick(View v) {
        // For example, tapping the second item with position 4 delivers what=2 and obj=4. Ids
        // outside the three cases send nothing.
        Message message = handler.obtainMessage();
        switch (v.getId()) {
            case R.id.address_item_1:
                message.obj = position;
                message.what = 1;
                handler.sendMessage(message);
                dismiss();
                break;
            case R.id.address_item_2:
                message.obj = position;
                message.what = 2;
                handler.sendMessage(message);
                dismiss();
                break;
            case R.id.address_item_3:
                message.obj = position;
                message.what = 3;
                handler.sendMessage(message);
                dismiss();
                break;
            default:
                break;
        }
    }
}

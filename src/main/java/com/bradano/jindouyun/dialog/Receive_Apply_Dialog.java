/*
 * A modal three-choice dialog for answering a request: two options report a fixed string to the
 * listener, and the third only closes the dialog. The constructor binds the title and three text
 * views and routes their clicks to onClick. Every choice dismisses the dialog before any listener
 * call. Chosedialog is a separate static helper.
 */
package com.bradano.jindouyun.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bradano.jindouyun.R;

/**
 * @ClassName: Receive_Apply_Dialog
 * @Description: 接受或拒绝申请
 */
public class Receive_Apply_Dialog extends Dialog implements View.OnClickListener {
    TextView text_quxiao;
    TextView text_jieshou;
    TextView text_jujue;
    TextView modify_text_dialog_title;
    Button modify_text_dialog_cancel;
    Button modify_text_dialog_confirm;
    String data;
    ModityTextListener moditytextListener;
    Context context;

    /**
     * The title is shown as given. findViewById needs no casts here because its generic form
     * infers the field type.
     */
    public Receive_Apply_Dialog(Context context, ModityTextListener moditytextListener, String title, String data) {
        super(context, R.style.dialog_loading);
        setContentView(R.layout.receive_apply_dialog);
        modify_text_dialog_title = findViewById(R.id.modify_text_dialog_title);
        text_jieshou = findViewById(R.id.text_jieshou);
        text_jujue = findViewById(R.id.text_jujue);
        text_quxiao = findViewById(R.id.text_quxiao);

        this.moditytextListener = moditytextListener;
        this.context = context;
        modify_text_dialog_title.setText(title);
        text_jieshou.setOnClickListener(this);
        text_jujue.setOnClickListener(this);
        text_quxiao.setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down event is returned as unhandled before Dialog's own handling, and other actions go
        // to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;// 点空白位置 dialog不消失
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * The listener receives one of two literal codes, 'jieshou' or 'jujue', so callers must
     * compare against these exact strings.
     */
    public interface ModityTextListener {
        public void onClick(String data);
    }

    @Override
    public void onClick(View v) {
        // This choice closes the dialog without notifying the listener, so the caller sees no
        // answer in this case.
        if (v.getId() == R.id.text_quxiao) {
            dismiss();
        } else if (v.getId() == R.id.text_jieshou) {
            // Dismissing first means the listener runs with this dialog already closed.
            dismiss();
            moditytextListener.onClick("jieshou");
        } else if (v.getId() == R.id.text_jujue) {
            dismiss();
            moditytextListener.onClick("jujue");
        }
    }

    /**
     * Shows an alert with confirm and cancel buttons that both only dismiss it.
     */
    public static void Chosedialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("确认退出吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.setNegativeButton("取消", new OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.create().show();
    }

}

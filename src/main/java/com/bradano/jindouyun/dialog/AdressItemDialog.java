/*
 * A modal single-field edit dialog. The constructor prefills the input with the given text and
 * puts the cursor at its end. Confirm passes the trimmed input to the listener's onClick(String),
 * and cancel just dismisses. Unlike the two-field dialogs, confirm does not dismiss here, so the
 * dialog stays showing after a successful submit unless the listener closes it. Chosedialog is a
 * separate static helper.
 */
package com.bradano.jindouyun.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bradano.jindouyun.R;

/**
 * @ClassName: AdressItemDialog
 * @Description: 修改地址
 */
public class AdressItemDialog extends Dialog implements
        android.view.View.OnClickListener {
    TextView modify_text_dialog_title;
    EditText modify_text_dialog_input;
    Button modify_text_dialog_cancel;
    Button modify_text_dialog_confirm;
    /**
     * Holds the trimmed text from the most recent confirm tap, including an empty result that was
     * rejected.
     */
    String data;
    ModityTextListener moditytextListener;
    Context context;

    /**
     * A null data leaves the field empty and skips setSelection, which would otherwise dereference
     * null.
     */
    public AdressItemDialog(Context context,
                            ModityTextListener moditytextListener, String title, String data) {
        super(context, R.style.dialog_loading);
        setContentView(R.layout.modify_text_dialog);
        modify_text_dialog_title = (TextView) findViewById(R.id.modify_text_dialog_title);
        modify_text_dialog_input = (EditText) findViewById(R.id.modify_text_dialog_input);
        modify_text_dialog_cancel = (Button) findViewById(R.id.modify_text_dialog_cancel);
        modify_text_dialog_confirm = (Button) findViewById(R.id.modify_text_dialog_confirm);

        this.moditytextListener = moditytextListener;
        this.context = context;
        modify_text_dialog_title.setText(title);
        modify_text_dialog_input.setText(data);
        if (data != null) {
            modify_text_dialog_input.setSelection(data.length());//将光标移至文字末尾
        }
        modify_text_dialog_cancel.setOnClickListener(this);
        modify_text_dialog_confirm.setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A down event is reported as unhandled and never reaches Dialog's own touch handling.
        // Later actions go to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return false;//点空白位置 dialog不消失
        } else {
            return super.onTouchEvent(event);
        }
    }

    public interface ModityTextListener {
        public void onClick(String data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.modify_text_dialog_cancel) {
            dismiss();
        } else if (v.getId() == R.id.modify_text_dialog_confirm) {
            // Trimming before the length check makes whitespace-only input count as empty. For
            // example, '   ' becomes '' and shows the toast, while ' Road 5 ' is sent as 'Road 5'.
            data = modify_text_dialog_input.getText().toString().trim();
            if (data.length() > 0) {
                moditytextListener.onClick(data);
            } else {
                Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds and shows a plain confirm/cancel alert whose two buttons only dismiss it.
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

/*
 * Update prompt dialog built from a fixed layout: it fills in the content text when given one and
 * wires the update button to UpdateDialogConfirmListener, which dismisses the dialog and then
 * calls callback. Callers set the public callback field after construction.
 */
package app.task;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvira.tender.R;

/**
 * 更新弹窗
 */
public class UpdateDialog extends Dialog {

    /**
     * 弹窗回调
     */
    public UpdateCallback callback;

    public interface UpdateCallback {
        /**
         * 确认按钮回调
         */
        void onConfirm();
    }

    public UpdateDialog(@NonNull Context context, String content,int isAgree) {
        super(context, R.style.BasicCommonDialog);
        setContentView(R.layout.dialog_app_update);
        Button btnUpdate = findViewById(R.id.updateBtn);
        // Any isAgree other than 1 stops the dialog from closing on back or an outside tap, so the
        // button is the way out.
        if (isAgree != 1) {
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
        }

        // An empty or null content leaves the layout's own text in place.
        if (!TextUtils.isEmpty(content)) {
            TextView tvContent = findViewById(R.id.tv_context);
            tvContent.setText(content);
        }
        btnUpdate.setOnClickListener(new UpdateDialogConfirmListener(this));
    }

    @Override
    public void show() {
        super.show();
    }
}

/*
 * A confirmation dialog built from the dialog_delete_image layout, with a message, a close icon
 * and cancel and confirm buttons. Each constructor wires those three views to listener objects
 * that hold this dialog. Close and cancel only dismiss it, while confirm dismisses it and then
 * calls confirmCallback. show() fills confirmCallback from the alias fields, so a callback must be
 * assigned before show() is called.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenvira.tender.R;

/**
 * 封装dialog显示，使用类的自己定义的View
 */
public class DeleteImageDialog extends Dialog {

    /**
     * The confirm listeners read this on each tap; when it is null, confirm only dismisses the
     * dialog.
     */
    public DialogConfirmCallback confirmCallback;
    /**
     * Other names callers give the same callback; show() takes the first one set when
     * confirmCallback is not.
     */
    public DialogConfirmCallback confirmListener, callback, onConfirmListener;

    /**
     * Keeps the layout's own button labels and only sets the message text.
     */
    public DeleteImageDialog(@NonNull Context context, String tips) {
        super(context, R.style.BasicCommonDialog);
        setContentView(R.layout.dialog_delete_image);
        TextView textView = findViewById(R.id.tv_context);
        textView.setText(tips);
        findViewById(R.id.iv_cancel).setOnClickListener(new DialogCloseIconListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new DialogCancelListener(this));
        findViewById(R.id.tv_confirm).setOnClickListener(new DialogConfirmListener(this));
    }

    /**
     * Works like the two-argument constructor but also replaces the cancel and confirm labels with
     * the given texts.
     */
    public DeleteImageDialog(@NonNull Context context, String tips, String cancelText, String confirmText) {
        super(context, R.style.BasicCommonDialog);
        setContentView(R.layout.dialog_delete_image);
        TextView contextView = findViewById(R.id.tv_context);
        contextView.setText(tips);

        TextView cancelView = findViewById(R.id.tv_cancel);
        cancelView.setText(cancelText);

        TextView confirmView = findViewById(R.id.tv_confirm);
        confirmView.setText(confirmText);

        findViewById(R.id.iv_cancel).setOnClickListener(new DialogTwoButtonCloseIconListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(new DialogTwoButtonCancelListener(this));
        findViewById(R.id.tv_confirm).setOnClickListener(new DialogTwoButtonConfirmListener(this));
    }

    @Override
    public void show() {
        // This runs only while confirmCallback is still null, so a callback already there wins
        // over the aliases, and aliases assigned after the first show() are not picked up.
        if (confirmCallback == null) {
            confirmCallback = confirmListener != null ? confirmListener : callback != null ? callback : onConfirmListener;
        }
        super.show();
    }

    public interface DialogConfirmCallback {
        void onConfirm();
    }

}

/*
 * Does what ShowDialogConsumer does, but for a ConsumerActivity. Each DialogBean either shows the
 * activity's loading dialog with its message or dismisses it.
 */
package app.ui.popup.listener;

import androidx.lifecycle.Observer;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.bean.DialogBean;

/**
 * ConsumerActivity 的加载框: 按 ViewModel 的 showDialog 显示或关闭
 */
public final class ShowDialogConsumer2 implements Observer<DialogBean> {
    public final ConsumerActivity activity;

    public ShowDialogConsumer2(ConsumerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(DialogBean bean) {
        if (bean.isShow()) {
            // The message is read only when showing; a dismissing bean's message is ignored.
            activity.showDialog(bean.getMsg());
        } else {
            activity.dismissDialog();
        }
    }
}

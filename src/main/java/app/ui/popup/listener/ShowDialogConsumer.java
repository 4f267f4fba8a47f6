/*
 * Mirrors each DialogBean update onto the fragment's loading dialog: a bean whose isShow is true
 * opens the dialog with the bean's message, and any other bean closes it.
 */
package app.ui.popup.listener;

import androidx.lifecycle.Observer;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.bean.DialogBean;

/**
 * BaseFragment 的加载框: 按 ViewModel 的 showDialog 显示或关闭
 */
public final class ShowDialogConsumer implements Observer<DialogBean> {
    public final BaseFragment fragment;

    public ShowDialogConsumer(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DialogBean bean) {
        if (bean.isShow()) {
            fragment.showDialog(bean.getMsg());
        } else {
            fragment.dismissDialog();
        }
    }
}

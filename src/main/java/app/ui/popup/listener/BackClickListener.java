/*
 * Closes the given activity when its title-bar back view is clicked; the activity is fixed at
 * construction and never replaced.
 */
package app.ui.popup.listener;

import android.view.View;

import com.azhon.basic.base.BaseActivity;

/**
 * 标题栏返回: 关闭当前页面
 */
public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

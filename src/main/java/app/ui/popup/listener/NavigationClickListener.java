/*
 * Finishes the given activity when the title-bar navigation button is clicked, doing exactly what
 * BackClickListener does.
 */
package app.ui.popup.listener;

import android.view.View;

import com.azhon.basic.base.BaseActivity;

/**
 * 标题栏导航按钮: 关闭当前页面
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public NavigationClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

/*
 * Starts the given home activity and then finishes the current one, so the user lands on home.
 */
package app.ui.popup.listener;

import android.content.Intent;
import android.view.View;

import com.azhon.basic.base.BaseActivity;

/**
 * 标题栏回首页图标: 打开给定的首页, 再关闭当前页面
 */
public final class BackHomeClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Class homeClass;

    public BackHomeClickListener(BaseActivity activity, Class homeClass) {
        this.activity = activity;
        this.homeClass = homeClass;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, homeClass);
        // CLEAR_TOP with SINGLE_TOP reuses a home instance already in the task and drops the
        // screens above it, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}

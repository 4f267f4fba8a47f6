/*
 * Forwards a click to reload() on the baseHelper held by the EmptyViewHelper given at
 * construction.
 */
package app.task;

import android.view.View;

import com.azhon.basic.view.EmptyViewHelper;

// 带刷新按钮的缺省布局
public final class EmptyViewReloadListener implements View.OnClickListener {
    public final EmptyViewHelper emptyView;

    public EmptyViewReloadListener(EmptyViewHelper emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void onClick(View v) {
        emptyView.baseHelper.reload();
    }
}

/*
 * Forwards a click to slideToTop() on the EmptyViewHelper's baseHelper, which is read at click
 * time rather than stored.
 */
package app.task;

import android.view.View;

import com.azhon.basic.view.EmptyViewHelper;

// 带返回顶部按钮的缺省布局
public final class EmptyViewSlideToTopListener implements View.OnClickListener {
    public final EmptyViewHelper emptyView;

    public EmptyViewSlideToTopListener(EmptyViewHelper emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void onClick(View v) {
        emptyView.baseHelper.slideToTop();
    }
}

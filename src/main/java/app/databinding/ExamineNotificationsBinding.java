/*
 * Keeps the two views of a refresh list, the refresh view and the spacer above it, as final fields
 * set once by the constructor. A subclass, or any binding that includes this layout, reaches them
 * directly.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.azhon.basic.view.NxRefreshView;

/**
 * Base binding of common_refresh_layout, the shared list screen: a refresh view under a top spacer
 * that is hidden until a screen shows it. The mapper builds CommonRefreshLayoutBinding for it.
 */
public abstract class ExamineNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final NxRefreshView refreshView;

    @NonNull
    public final View topView;

    public ExamineNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NxRefreshView refreshView,
            View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
        this.topView = topView;
    }
}

/*
 * Abstract data-binding base for a layout holding a nested single-button binding, a refresh view
 * and a root LinearLayout, all passed in by a concrete subclass and fixed once set; it declares no
 * bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.NxRefreshView;

public abstract class RefreshViewBinding extends ViewDataBinding {

    @NonNull
    public final SingleButtonBinding titleBar;

    @NonNull
    public final NxRefreshView refreshView;

    @NonNull
    public final LinearLayout rootLayout;

    public RefreshViewBinding(Object _bindingComponent, View root, int _localFieldCount
                            , SingleButtonBinding titleBar, NxRefreshView refreshView, LinearLayout rootLayout) {
        super(_bindingComponent, root, _localFieldCount);
        this.titleBar = titleBar;
        this.refreshView = refreshView;
        this.rootLayout = rootLayout;
    }
}

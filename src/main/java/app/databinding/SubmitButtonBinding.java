package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The type under which the layouts that include submit_rl_button_view declare that include. The
 * mapper builds SubmitRlButtonBinding for it, which extends this class through
 * SubmitRlButtonViewBinding. The layout's one view is its root, the submit bar.
 */
public abstract class SubmitButtonBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout submitButton;

    public SubmitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = (RelativeLayout) _root;
    }
}

/*
 * Abstract binding base that holds the refresh view and a bindable activity reference, and leaves
 * the activity setter to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.ui.user.TerminalManagementActivity;

public abstract class TerminalManagementBinding extends ViewDataBinding {

    @NonNull
    public final NxRefreshView refreshView;

    @Bindable
    public TerminalManagementActivity mActivity;

    public TerminalManagementBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout unBindLoc
        , android.widget.TextView txtClientID
        , android.widget.TextView txtName
        , android.widget.TextView txtUnbundling
        , com.azhon.basic.view.NxRefreshView refreshView
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.refreshView = refreshView;
    }
    /**
     * Nothing in this class assigns mActivity, so that assignment is up to the subclass.
     */
    public abstract void setActivity(@Nullable com.zenvira.tender.ui.user.TerminalManagementActivity activity);
}

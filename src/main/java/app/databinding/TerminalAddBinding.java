/*
 * Abstract binding that exposes one NxRefreshView and a bindable TerminalAddActivity field named
 * terminal. A concrete subclass supplies setTerminal, which per @Nullable also accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.ui.user.TerminalAddActivity;

public abstract class TerminalAddBinding extends ViewDataBinding {
    @Bindable
    public TerminalAddActivity terminal;
    @NonNull
    public final NxRefreshView refreshView;

    public TerminalAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NxRefreshView refreshView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshView = refreshView;
    }
    public abstract void setTerminal(@Nullable TerminalAddActivity Terminal);

}

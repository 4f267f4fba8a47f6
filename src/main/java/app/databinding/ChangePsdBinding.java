/*
 * Abstract data-binding holder for a layout with three EditText fields. The constructor passes the
 * binding component, root view and local field count to ViewDataBinding, then stores each EditText
 * in a final field. mActivity is a bindable variable that concrete subclasses set through
 * setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChangePsdBinding extends ViewDataBinding {

    @NonNull
    public final EditText confirmPsdEdit;
    @NonNull
    public final EditText newPsdEdit;
    @NonNull
    public final EditText oldPsdEdit;
    @Bindable
    public com.zenvira.tender.ui.login.ChangePsdActivity mActivity;

    public ChangePsdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText confirmPsdEdit, EditText newPsdEdit, EditText oldPsdEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPsdEdit = confirmPsdEdit;
        this.newPsdEdit = newPsdEdit;
        this.oldPsdEdit = oldPsdEdit;
    }

    /**
     * Implemented by a subclass; nothing in this abstract class writes mActivity, so it stays null
     * until an implementation assigns it.
     */
    public abstract void setActivity(@Nullable com.zenvira.tender.ui.login.ChangePsdActivity Activity);
}

/*
 * Binds the loading dialog layout: a root LinearLayout and one TextView. The constructor maps two
 * views, keeps messageText, clears the root's tag and asks for a first rebind. With no variables,
 * binding only toggles a dirty flag, and executeBindings never writes to messageText.
 */
package app.ui.popup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenvira.tender.R;

/**
 * Binding of dialog_loading (named by com.azhon.basic.DataBinderMapperImpl): the loading dialog's
 * message text under a spinner.
 */
public class DialogLoadingBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // messageText gets slot 1. Slot 0 is the root, hence the count of 2 in the mapBindings
        // call.
        sViewsWithIds.put(R.id.messageText, 1);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView messageText;
    /**
     * -1 sets every flag until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because this binding accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock makes hasPendingBindings report false after a
            // rebind.
            mDirtyFlags = 0;
        }
    }
}

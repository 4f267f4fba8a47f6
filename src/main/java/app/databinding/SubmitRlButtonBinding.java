/*
 * Binding for the included submit button layout. It maps a one-slot layout and passes its root
 * RelativeLayout to the superclass. It has no variables or observed fields, so executeBindings
 * only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.R;

public class SubmitRlButtonBinding extends SubmitRlButtonViewBinding {

    /**
     * Starts at -1, and the constructor's invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    public SubmitRlButtonBinding(@Nullable DataBindingComponent bindComponent, @NonNull View root) {
        // With one slot and no includes or id map, mapBindings returns an array whose slot 0 is
        // the root view.
        super(bindComponent, root, 0,
                (RelativeLayout) ViewDataBinding.mapBindings(bindComponent, root, 1, null, null)[0]);
        relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass: afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

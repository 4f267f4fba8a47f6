/*
 * Binds a one-view layout whose root is itself the button: mapBindings runs with no includes and
 * no ID map, and slot 0 goes to the parent as its button. With no variables, the bind pass only
 * clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubmitButtonBindingImpl extends SingleButtonBinding {

    // dirty flag
    public  long dirtyFlags = -1L;

    public SubmitButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SubmitButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        // Clears the tag that marked the root as slot 0 so it does not stay on the live button.
        this.button.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules a pass, which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

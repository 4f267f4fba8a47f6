/*
 * Binds a layout whose LinearLayout root holds an included submit_button_view layout and a refresh
 * view, with no variables of its own. Every method defers to the included binding. Invalidation,
 * pending checks and execution all pass through to titleBar after this binding's own flags are
 * handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;

public class RefreshLayoutBinding2 extends RefreshViewBinding {
    /**
     * Holds three slots: the root at 0, the included layout at 1, and R.id.refreshLayout, found by
     * id, at 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"submit_button_view"}, new int[]{1}, new int[]{R.layout.submit_button_view});
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    public RefreshLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to SingleButtonBinding and becomes titleBar; slot 2 becomes the
        // NxRefreshView and slot 0 becomes rootLayout.
        super(bindingComponent, root, 1, (SingleButtonBinding) bindings[1], (NxRefreshView) bindings[2], (LinearLayout) bindings[0]);
        // Link the included layout back to this binding
        ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No bit selects any work here, so the flags are only reset before the included binding
        // runs.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A stale included layout is enough to report pending work, even when this binding's own
        // flags are zero.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

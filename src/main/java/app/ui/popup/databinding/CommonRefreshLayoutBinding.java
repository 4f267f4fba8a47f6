/*
 * Data binding for a layout with a root LinearLayout, a top view and an NxRefreshView. The
 * constructor maps three views, passes the refresh view and the top view up to
 * ExamineNotificationsBinding, then clears the root's tag and asks for a first rebind. There are
 * no variables, so invalidateAll and executeBindings only set and clear a dirty flag.
 */
package app.ui.popup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.ExamineNotificationsBinding;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;

/**
 * Binding of common_refresh_layout (named by com.azhon.basic.DataBinderMapperImpl).
 */
public class CommonRefreshLayoutBinding extends ExamineNotificationsBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
     * mapBindings is given a count of 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.refreshView, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set), becomes 1 when the constructor calls invalidateAll, and is
     * cleared to 0 by executeBindings.
     */
    public long mDirtyFlags = -1L;

    public CommonRefreshLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CommonRefreshLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] and bindings[1] are cast to match the ids mapped to slots 2 and 1 above, so
        // changing the map means changing these casts.
        super(bindingComponent, root, 0
            , (NxRefreshView) bindings[2]
            , (View) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags across invalidateAll, hasPendingBindings and
        // executeBindings, which may run on different threads.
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
            mDirtyFlags = 0;
        }
    }
}

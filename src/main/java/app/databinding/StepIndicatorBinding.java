/*
 * Holds the views of a four-step indicator layout above a refresh view, with no variables or
 * listeners to bind. The constructor resolves 13 views into an array, passes them to the
 * superclass fields and tags the root with this binding. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and requests a pass, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenvira.tender.R;

public class StepIndicatorBinding extends RefreshListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 12. Slot 0 is the root, and there are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.dot1, 2);
        sViewsWithIds.put(R.id.rl0, 3);
        sViewsWithIds.put(R.id.tv2, 4);
        sViewsWithIds.put(R.id.dot2, 5);
        sViewsWithIds.put(R.id.rl1, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.dot3, 8);
        sViewsWithIds.put(R.id.rl2, 9);
        sViewsWithIds.put(R.id.tv4, 10);
        sViewsWithIds.put(R.id.dot4, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public StepIndicatorBinding(@Nullable DataBindingComponent nullableComponent, @NonNull View root) {
        // Passes null for includes, because this layout has none. The 13 slots cover the root plus
        // 12 id views.
        this(nullableComponent, root, mapBindings(nullableComponent, root, 13, null, sViewsWithIds));
    }

    private StepIndicatorBinding(@Nullable DataBindingComponent nullableComponent, @NonNull View root, Object[] objs) {
        // The third argument is 0 because no fields are observed. Slot 0 is not passed to the
        // superclass; it becomes rootLayout below.
        super(nullableComponent, root, 0, (TextView) objs[2], (TextView) objs[5], (TextView) objs[8], (TextView) objs[11], (com.azhon.basic.view.NxRefreshView) objs[12], (RelativeLayout) objs[3], (RelativeLayout) objs[6], (RelativeLayout) objs[9], (TextView) objs[1], (TextView) objs[4], (TextView) objs[7], (TextView) objs[10]);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        // Allows this binding to be found from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, since the flags start at -1 and
            // invalidateAll then sets them to 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags and ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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

/*
 * Binds the monthly statistics layout, which has no variables. A static table maps five view ids
 * to slots of the bindings array, the constructor hands those views to RefreshLayoutBinding3, and
 * a single dirty flag is set by invalidateAll and cleared by executeBindings.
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
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;

/**
 * Binding of activity_monthly_statistics: the month picker (footerLayout with its date text), the
 * total (contentLayout, hidden until a total arrives) and the task list.
 */
public class ActivityMonthlyStatisticsBinding extends RefreshLayoutBinding3 {

    /**
     * The values 1 to 5 are slots in the array that mapBindings fills; the constructor reads slot
     * 0 as the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateLL, 1);
        sViewsWithIds.put(R.id.dateTv, 2);
        sViewsWithIds.put(R.id.totalRL, 3);
        sViewsWithIds.put(R.id.totalTv, 4);
        sViewsWithIds.put(R.id.refreshView, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single bit
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityMonthlyStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMonthlyStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: 4, 3, 5, 1, 2,
        // that is totalTv, totalRL, refreshView, dateLL, dateTv.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (NxRefreshView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]);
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
            // True from construction, or from any invalidateAll, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused.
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
            // The read and the reset happen under one lock, so no flag set in between is lost;
            // nothing else runs because there are no expressions to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

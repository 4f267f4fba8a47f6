/*
 * Binding for a tab page layout with a tab strip and a ViewPager2; it declares no variables or
 * expressions. The constructor finds the container, tab layout and pager by id in four slots,
 * hands them to the parent and clears the root's tag. executeBindings only resets the dirty flag,
 * because there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenvira.tender.R;

public class WorkBinding extends TabPagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTable, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.workViewPager, 3);
    }

    public WorkBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // Slot 0 is the root LinearLayout; slots 1 to 3 come from the id table, and no include
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WorkBinding(final DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        super(bindingComponent, root, 0, ((LinearLayout)bindings[1]), ((TabLayout)bindings[2]), ((ViewPager2)bindings[3]));
        final LinearLayout linearLayout0 = (LinearLayout)bindings[0];
        this.mboundView0 = linearLayout0;
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false after it.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit so hasPendingBindings reports work until the next pass clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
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

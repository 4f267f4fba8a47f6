/*
 * Holds the views of a home screen layout: a search bar, a header of name, phone and four target
 * texts, a refresh area, and a tab layout with a ViewPager2. It binds no variables or listeners.
 * The constructor resolves 18 views into an array, passes them to the superclass fields and tags
 * the root with this binding. invalidateAll sets mDirtyFlags to 1 and requests a pass;
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvira.tender.R;

public class WorkHomeBinding extends RefreshTabsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 17, leaving slot 0 for the root. There are no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchRL, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.llHeadView, 5);
        sViewsWithIds.put(R.id.nameTv, 6);
        sViewsWithIds.put(R.id.phoneTv, 7);
        sViewsWithIds.put(R.id.target1, 8);
        sViewsWithIds.put(R.id.target2, 9);
        sViewsWithIds.put(R.id.target3, 10);
        sViewsWithIds.put(R.id.target4, 11);
        sViewsWithIds.put(R.id.checkAllLL, 12);
        sViewsWithIds.put(R.id.defaultImg, 13);
        sViewsWithIds.put(R.id.nxRefreshView, 14);
        sViewsWithIds.put(R.id.llTable, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.workViewPager2, 17);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public WorkHomeBinding(@Nullable DataBindingComponent nullableComponent, @NonNull View root) {
        // The array has 18 slots, the root plus 17 id views, and null is passed because there are
        // no included layouts.
        this(nullableComponent, root, mapBindings(nullableComponent, root, 18, null, sViewsWithIds));
    }

    private WorkHomeBinding(@Nullable DataBindingComponent nullableComponent, @NonNull View root, Object[] objs) {
        // No fields are observed, hence the 0. The casts follow the superclass parameter order, so
        // a slot mismatch throws a ClassCastException.
        super(nullableComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) objs[4], (LinearLayout) objs[12], (ImageView) objs[13], (ImageView) objs[2], (LinearLayout) objs[5], (LinearLayout) objs[15], (TextView) objs[6], (com.azhon.basic.view.NxRefreshView) objs[14], (TextView) objs[7], (SmartRefreshLayout) objs[3], (RelativeLayout) objs[1], (com.google.android.material.tabs.TabLayout) objs[16], (TextView) objs[8], (TextView) objs[9], (TextView) objs[10], (TextView) objs[11], (ViewPager2) objs[17]);
        // Slot 0 is the root view. It is kept here and is not passed to the superclass.
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        // Lets callers retrieve this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until a pass clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so clearing the flags is all a pass does.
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

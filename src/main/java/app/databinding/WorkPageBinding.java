/*
 * Connects the views of this layout to a WorkPageFragment: four tappable layouts each open a work
 * check tab by index. mapBindings fills 18 slots: the root and five layouts in slots 0 to 5, the
 * binding of an included layout in slot 6, and the views found by id in slots 7 to 17. The private
 * constructor hands the id-found views and the include to the superclass, keeps the first six
 * slots in its own fields, registers the include as a child and creates four numbered listeners.
 * executeBindings attaches the listeners on its first pass, then runs the child's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WorkPageBinding extends app.databinding.FragmentWorkPageBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The frame container in slot 5 holds the single include, whose binding goes to slot 6; 18
        // must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(5, 
            new String[] {"common_refresh_layout"},
            new int[] {6},
            new int[] {com.zenvira.tender.R.layout.common_refresh_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id named refreshLayout maps to slot 7, a SmartRefreshLayout view. That view is a
        // different object from the included binding in slot 6, which the field refreshLayout
        // holds.
        sViewsWithIds.put(com.zenvira.tender.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.appBarLayout, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.iv_search_bg, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.searchRL, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.nameTv, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.phoneTv, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.target1, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.target2, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.target3, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.target4, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.coordinator, 17);
    }
    // pending binding flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;
    @NonNull
    public final android.widget.LinearLayout mLayoutTop;
    @NonNull
    public final android.widget.LinearLayout mLayoutSearch;
    @NonNull
    public final android.widget.LinearLayout mLayoutTarget1;
    @NonNull
    public final android.widget.LinearLayout mLayoutTarget2;
    @NonNull
    public final android.widget.FrameLayout mFrameContainer;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public WorkPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WorkPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order, which differs from slot order; slot 6
        // arrives as a built ExamineNotificationsBinding, not a view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[17]
            , (app.databinding.ExamineNotificationsBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the included binding as a child, so rebinds it requests are routed through
        // this binding.
        setContainedBinding(this.refreshLayout);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutTop = (android.widget.LinearLayout) bindings[1];
        this.mLayoutTop.setTag(null);
        this.mLayoutSearch = (android.widget.LinearLayout) bindings[2];
        this.mLayoutSearch.setTag(null);
        this.mLayoutTarget1 = (android.widget.LinearLayout) bindings[3];
        this.mLayoutTarget1.setTag(null);
        this.mLayoutTarget2 = (android.widget.LinearLayout) bindings[4];
        this.mLayoutTarget2.setTag(null);
        this.mFrameContainer = (android.widget.FrameLayout) bindings[5];
        this.mFrameContainer.setTag(null);
        root.setTag(com.zenvira.tender.R.id.dataBinding, this);
        // The listener numbers run against field order. Traced through executeBindings and
        // onItemClick: mLayoutTop gets 1 and tab 0, mLayoutSearch 2 and tab 1, mLayoutTarget1 3
        // and tab 2, mLayoutTarget2 4 and tab 3, so each tab index is the listener number minus
        // one.
        this.mCallback1 = new app.binding.listener.ItemClickListener(this, 4);
        this.mCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        this.mCallback3 = new app.binding.listener.ItemClickListener(this, 3);
        this.mCallback4 = new app.binding.listener.ItemClickListener(this, 1);
        // Runs last because the rebind it asks for reads every field and listener set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 attaches the listeners and 0x2 marks a fragment change; invalidating the
                // child too makes the included layout rebind in the same pass.
                mDirtyFlags = 0x4L;
        }
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts here, since executeBindings runs it.
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.work.WorkPageFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag,android.view.View view) {
        switch(flag) {
        case 1: {
            // fragment
            com.zenvira.tender.ui.work.WorkPageFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragment.openWorkCheckByTab(0);
            }
            break;
        }
        case 2: {
            // fragment
            com.zenvira.tender.ui.work.WorkPageFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragment.openWorkCheckByTab(1);
            }
            break;
        }
        case 3: {
            // fragment
            com.zenvira.tender.ui.work.WorkPageFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragment.openWorkCheckByTab(2);
            }
            break;
        }
        case 4: {
            // fragment
            com.zenvira.tender.ui.work.WorkPageFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragment.openWorkCheckByTab(3);
            }
            break;
        }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock leaves any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached only when 0x4 is set, which happens at construction or after
        // another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mLayoutTop.setOnClickListener(mCallback4);
            this.mLayoutSearch.setOnClickListener(mCallback2);
            this.mLayoutTarget1.setOnClickListener(mCallback3);
            this.mLayoutTarget2.setOnClickListener(mCallback1);
        }
        // Runs on every pass, so the included layout's pending bindings are flushed even when this
        // binding has none.
        executeBindingsOn(refreshLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.work.WorkPageFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

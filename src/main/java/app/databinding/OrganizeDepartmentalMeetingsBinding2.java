/*
 * Binds a fragment to a report form that has labelled inputs, picture lists, a map view and an
 * included submit-button layout, all inside a scroll view. Two click sources are wired: the view
 * in slot 2 (textView1), which calls handleAction(0), and the included layout's root, which calls
 * handleAction(1). The constructor maps the inflated tree into a 43-slot array, passes it to the
 * base class, creates one listener for each source id, and sets dirty bit 0x4 so that
 * executeBindings attaches both listeners. onItemClick reads the fragment field at click time, and
 * mDirtyFlags is guarded by synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as the click callback for both listeners and tells them apart by the source id each was
 * created with.
 */
public class OrganizeDepartmentalMeetingsBinding2 extends OrganizeDepartmentalMeetingsBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root scroll view, 1 the inner LinearLayout, 2 textView1, 3 the included
        // button binding, and 4 through 42 the id-mapped views, giving 43.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // Because slot 2 is already taken by textView1, the included submit_rl_button_view binding
        // lands in slot 3 here.
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {3},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Resource id to slot index for mapBindings. textView1 has no entry, and slot 2 is reached
        // through its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectLL, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectTv, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Edt, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Tv, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Tv, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Edt, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Edt, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Tv, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Tv, 19);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Tv, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_picture, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures, 23);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_prove, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures2, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView2, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_form, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures3, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView3, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_notice, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures4, 32);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView4, 33);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_inventory, 34);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures5, 35);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView5, 36);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_report, 37);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures6, 38);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView6, 39);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_location, 40);
        sViewsWithIds.put(com.zenvira.tender.R.id.titleAddress, 41);
        sViewsWithIds.put(com.zenvira.tender.R.id.mapView, 42);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Second listener, created with source id 2; executeBindings gives it to the included layout's
     * root.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public OrganizeDepartmentalMeetingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk over the inflated root fills a 43-element array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private OrganizeDepartmentalMeetingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the base constructor's parameter order. For example, the map view
        // comes from slot 42 and the six recycler views come from slots 24, 27, 30, 33, 36 and 39.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (app.databinding.SubmitButtonBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (com.baidu.mapapi.map.MapView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            );
        // textView1 held a binding tag during mapping, and it is cleared here so the view's tag is
        // free again.
        this.textView1.setTag(null);
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view after the mapping tags are gone.
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        mCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        // Both callbacks must exist before this call, because the first executeBindings pass,
        // triggered by bit 0x4, attaches them.
        invalidateAll();
    }

    /**
     * Sets bit 0x2, notifies property 1 and requests a rebind. No view depends on that bit, so the
     * new fragment is only used at the next click.
     */
    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps any bit that a setter sets
        // during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are attached in the same 0x4 pass. textView1 gets id 1 and the included
        // root gets id 2, which the switch in onItemClick relies on.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView1.setOnClickListener(mCallback1);
            this.titleBar.getRoot().setOnClickListener(mCallback2);
        }
        // The included binding's pending work runs on every pass.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4 fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Tested once on the local copy, so both branches see the same fragment even if the field
        // changes meanwhile.
        fragmentJavaLangObjectNull = (fragment) != (null);
        // Source id 1 becomes action 0 and id 2 becomes action 1. Any other id matches no case and
        // is ignored, as is every click while no fragment is set.
        switch(sourceId) {
            case 1: {
                if (fragmentJavaLangObjectNull) {


                    fragment.handleAction(0);
                }
                break;
            }
            case 2: {
                if (fragmentJavaLangObjectNull) {


                    fragment.handleAction(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        // Overwrites all flags, including the initial -1L, with exactly 0x4, and then also
        // invalidates the included binding.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any dirty bit is set here or the included binding has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled, and it is cast to the fragment type, so a wrong type throws
        // ClassCastException. Other ids return false.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }
}

/*
 * Binds a form of labelled text inputs inside a scroll view to a fragment and sends a click on the
 * included submit-button layout to the fragment's submitForm(1). The constructor maps the inflated
 * tree into a 33-slot array and passes those views to the base class. Its invalidateAll call
 * leaves bit 0x4 set so that the first executeBindings attaches the listener. The fragment can be
 * replaced at any time, because the click handler reads it only when a click arrives. All access
 * to mDirtyFlags is synchronized on this object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as its own click callback: the listener made in the constructor is given this object and
 * calls onItemClick.
 */
public class CompetitiveMarketingDataCollectionBinding2 extends CompetitiveMarketingDataCollectionBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root scroll view, 1 the inner LinearLayout, 2 the included button
        // binding, and 3 through 32 the id-mapped labels and inputs, which makes 33 in all, the
        // same number mapBindings receives.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The view in slot 1 includes submit_rl_button_view, and its binding is stored in slot 2,
        // which the constructor casts to SubmitButtonBinding.
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {2},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Resource id to slot index, used by mapBindings for views with ids but no binding tag.
        // Each index here must match the cast that reads it in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 3);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Edt, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Edt, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Edt, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Edt, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Edt, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Edt, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Edt, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Edt, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9, 19);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9Edt, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10Edt, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.title11, 23);
        sViewsWithIds.put(com.zenvira.tender.R.id.title11Edt, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.title12, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.title12Edt, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.title13, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.title13Edt, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.title14, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.title14Edt, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.title15, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.title15Tv, 32);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CompetitiveMarketingDataCollectionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 33-element array from the inflated root in one walk and passes it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CompetitiveMarketingDataCollectionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so both must
        // change together. Slot 1 is kept locally as mboundView0, and the 1 before the casts is
        // the number of observable field slots.
        super(bindingComponent, root, 1
            , (app.databinding.SubmitButtonBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[20]
            );
        // Links the included button binding as a child so that it is kept in step with this
        // binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        // Tags the root with this binding after the temporary mapping tags on the other views have
        // been cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        // Runs after mCallback1 exists and sets bit 0x4, which is the only bit executeBindings
        // checks, so the listener is attached on the first pass.
        invalidateAll();
    }

    /**
     * Sets bit 0x2, notifies property 1 and requests a rebind. Because executeBindings tests only
     * 0x4, no view is touched; the new fragment is used at the next click.
     */
    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v1.CompetitiveMarketingDataCollectionFragment Fragment) {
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
        // Flags are read and zeroed together under the lock, so a bit set by a concurrent setter
        // afterwards survives for the next pass. With 0x2 alone the test below fails and only the
        // included binding runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBar.getRoot().setOnClickListener(mCallback1);
        }
        // The included binding's own work runs on every pass, regardless of this binding's flags.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvira.tender.ui.task.v1.CompetitiveMarketingDataCollectionFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Uses the local copy taken above, so a concurrent setFragment(null) cannot turn the call
        // below into a NullPointerException.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // No check on sourceId or the view: any click delivered here calls submitForm(1), and
            // with no fragment it is dropped.
            fragment.submitForm(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        // Replaces whatever flags were set, including the initial -1L, with exactly 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit remains or the included binding still has work.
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
        // Id 1 is the fragment variable, and a value of another type fails the cast with
        // ClassCastException. Other ids return false.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v1.CompetitiveMarketingDataCollectionFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}

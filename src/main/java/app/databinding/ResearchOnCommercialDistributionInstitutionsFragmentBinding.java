/*
 * Binds a research form layout to its fragment and sends submit button clicks to it. Static tables
 * give mapBindings a 40-slot map of the views, and the constructor passes those slots to the
 * superclass by position, then creates one click listener and requests a full rebind.
 * executeBindings attaches that listener to the included submit button only when the full-rebind
 * bit is set. onItemClick then calls submit(1) on whichever fragment is set at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResearchOnCommercialDistributionInstitutionsFragmentBinding extends ResearchCommercialBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    /**
     * Attached to titleBar.submitButton on a full rebind. Its id 1 is never checked in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 matches the size passed to mapBindings in the public constructor and covers slots 0
        // to 39.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The view in slot 1 contains one include of submit_rl_button_view; its binding is placed
        // in slot 2, which the constructor casts to SubmitButtonBinding.
        sIncludes.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {2}, new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Id entries start at slot 3; slot 0 holds the root NestedScrollView, slot 1 the include's
        // parent, and slot 2 is filled by the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectLL, 3);
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectTv, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Edt, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Edt, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Tv, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup1, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb1, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb2, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Tv, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Edt, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Edt, 19);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Tv, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup2, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb3, 23);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb4, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb5, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Edt, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9Edt, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10Tv, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup3, 32);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb6, 33);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb7, 34);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb8, 35);
        sViewsWithIds.put(com.zenvira.tender.R.id.title11, 36);
        sViewsWithIds.put(com.zenvira.tender.R.id.title11Edt, 37);
        sViewsWithIds.put(com.zenvira.tender.R.id.title12, 38);
        sViewsWithIds.put(com.zenvira.tender.R.id.title12Edt, 39);
    }
    /**
     * Slot 1, the parent view of the included submit button layout.
     */
    @NonNull
    public final android.widget.LinearLayout submitButtonContainer;
    // pending rebind flags; 0x4 means a full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 40-slot array from the view tree under root, and the private constructor
     * then unpacks it.
     */
    public ResearchOnCommercialDistributionInstitutionsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ResearchOnCommercialDistributionInstitutionsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2, the included
        // binding, comes first, and slot 0, the root, comes after slots 3 and 4.
        super(bindingComponent, root, 1
            , (app.databinding.SubmitButtonBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[39]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[29]
            );
        // Ties the included binding to this one as its container; skipped if slot 2 held nothing.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        this.submitButtonContainer = (android.widget.LinearLayout) bindings[1];
        this.submitButtonContainer.setTag(null);
        // contentLayout is a superclass field; its tag is cleared like submitButtonContainer's
        // once the slots are mapped.
        this.contentLayout.setTag(null);
        // Storing this binding under the dataBinding id lets it be looked up from the root view
        // later.
        root.setTag(com.zenvira.tender.R.id.dataBinding, this);
        this.mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        // Runs after the field initializer, so it replaces the initial -1 flags with 0x4 and the
        // first executeBindings attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under one lock, so bits set while the bindings run wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setFragment's 0x2 alone does not reattach the listener, because 0x2 & 0x4 is 0; none is
        // needed, since the listener reads the fragment at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBar.submitButton.setOnClickListener(mCallback1);
        }
        // The included binding runs its own pending work on every pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
                // sourceId and the clicked view are both ignored, so every click routed here calls
                // submit(1); a click before a fragment is set does nothing.
                com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment.submit(1)


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.submit(1);
                }
    }
    /**
     * True while this binding's flags are nonzero or the included binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x2 is dropped; executeBindings never checks
                // 0x2, so nothing depends on it.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x2 records the fragment change; it only keeps hasPendingBindings true until the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the fragment variable's id, matching setVariable.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id but 1 is refused with false; an object of the wrong type makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }
}

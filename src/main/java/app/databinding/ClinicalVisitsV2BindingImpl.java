/*
 * Binds a scrolling form layout to a fragment and turns two taps into fragment calls: the header
 * text calls onButtonClick(0) and the included submit bar's button calls onButtonClick(1). The
 * constructor takes the view array that mapBindings builds, passes typed views to the parent,
 * makes the submit bar a child binding, creates two ItemClickListener objects numbered 1 and 2,
 * and schedules a first bind. The listeners are attached in executeBindings only when bit 0x4 of
 * dirtyFlags is set, and only invalidateAll sets it. setFragment, invalidateAll and
 * executeBindings share dirtyFlags under a lock on this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClinicalVisitsV2BindingImpl extends ClinicalProfessionalVisitsFragmentBinding2 implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 39 is the length of the bindings array and must equal the count given to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Slot 1, the LinearLayout later kept as rootLayout, holds one submit_rl_button_view
        // include whose binding goes into slot 3 and is cast to SubmitButtonBinding.
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {3},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Views found by ID fill slots 4 through 38; each number must match the slot the private
        // constructor casts, or the cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectLL, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectTv, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Edt, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Edt, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Edt, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Tv, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Edt, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup2, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb5, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb6, 19);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb7, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Tv, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.llOther, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Edt, 23);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Tv, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup1, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb1, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb2, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb3, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb4, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Edt, 32);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_picture, 33);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures, 34);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView, 35);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_location, 36);
        sViewsWithIds.put(com.zenvira.tender.R.id.titleAddress, 37);
        sViewsWithIds.put(com.zenvira.tender.R.id.mapView, 38);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListenerOne;
    /**
     * Numbered 2 and set on the submit bar's button; clickListenerOne, numbered 1, goes on the
     * header text, and both report through onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListenerTwo;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ClinicalVisitsV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the parent in its parameter order, not slot order; the 1 is the count of
     * observable local fields the base binding tracks.
     */
    private ClinicalVisitsV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (app.databinding.SubmitButtonBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (com.baidu.mapapi.map.MapView) bindings[38]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            );
        // Slots 0 to 2 were found by their binding tags, which are cleared here so they do not
        // stay on the live views.
        this.headerText.setTag(null);
        // Makes the submit bar a child binding so executeBindingsOn can run its bind pass within
        // this one.
        setContainedBinding(this.submitButtonBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerTwo = new app.binding.listener.ItemClickListener(this, 2);
        // The number given to each listener comes back as the first argument of onItemClick, so 1
        // and 2 must match its cases.
        clickListenerOne = new app.binding.listener.ItemClickListener(this, 1);
        // Replaces the initial -1 flags with 0x4, invalidates the child and schedules the first
        // bind pass, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        submitButtonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or the submit bar is dirty; for example, a setFragment
        // call after a bind pass leaves dirtyFlags at 0x2, so this returns true without asking the
        // child.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (submitButtonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the fragment that onItemClick reads at click time, so a new fragment takes effect on
     * the next click without reattaching listeners.
     */
    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing dirtyFlags in one locked step keeps a flag set during the pass for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation (0x4) sets the listeners; a fragment change alone (0x2) skips
        // this because the listeners look up the fragment when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerText.setOnClickListener(this.clickListenerOne);
            this.submitButtonBar.submitButton.setOnClickListener(this.clickListenerTwo);
        }
        executeBindingsOn(submitButtonBar);
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // The local copy lets the null check and the call use the same fragment even if
        // setFragment runs between them.
        com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2 fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);

        // Header text (1) calls onButtonClick(0) and submit button (2) calls onButtonClick(1);
        // with no fragment set, the click is dropped, and any other number matches no case.
        switch(callbackArg_0) {
            case 2: {
                if (fragmentJavaLangObjectNull) {

                    fragment.onButtonClick(1);
                }
                break;
            }
            case 1: {
                if (fragmentJavaLangObjectNull) {

                    fragment.onButtonClick(0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ID 1 is cast to the fragment type, so a value of another type throws
        // ClassCastException; every other ID returns false.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

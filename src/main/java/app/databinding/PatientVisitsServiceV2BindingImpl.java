/*
 * Binds a long questionnaire layout of labelled inputs, four radio groups, a picture list and a
 * map to a fragment, and forwards two taps to fragment.onActionClick. A tap on the header text
 * sends 0 and a tap on the included submit bar's button sends 1. The constructor unpacks the
 * 45-slot array from mapBindings, makes the submit bar a child binding, creates listeners numbered
 * 1 and 2, and schedules a first bind. executeBindings attaches them when invalidateAll has set
 * bit 0x4. dirtyFlags is read and written under a lock on this binding by setFragment,
 * invalidateAll and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PatientVisitsServiceV2BindingImpl extends PatientVisitsServiceFragmentBinding2 implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 45 is the length of the bindings array and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // Slot 1, kept as rootLayout, holds one submit_rl_button_view include whose binding is
        // placed in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {3},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Slots 4 through 44 are found by view ID; each number is the index the private
        // constructor casts, so both must change together.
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
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Tv, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup1, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb1, 19);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb2, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.llFJ, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Edt, 23);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Tv, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup2, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb3, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb4, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9Tv, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup3, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb5, 32);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb6, 33);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10, 34);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10Tv, 35);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup4, 36);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb7, 37);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb8, 38);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_picture, 39);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures, 40);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView, 41);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_location, 42);
        sViewsWithIds.put(com.zenvira.tender.R.id.titleAddress, 43);
        sViewsWithIds.put(com.zenvira.tender.R.id.mapView, 44);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListenerOne;
    /**
     * Numbered 2 and set on the submit bar's button; clickListenerOne, numbered 1, goes on the
     * header text.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListenerTwo;
    // dirty flag
    public  long dirtyFlags = -1L;

    public PatientVisitsServiceV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private PatientVisitsServiceV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; for example, slot 21
        // (llFJ) comes third, right after the include in slot 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (app.databinding.SubmitButtonBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (com.baidu.mapapi.map.MapView) bindings[44]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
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
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            );
        // Slots 0 to 2 were found by binding tags, which are cleared once the views are captured.
        this.headerText.setTag(null);
        // Registering the child lets executeBindingsOn run the submit bar's pass within this one.
        setContainedBinding(this.submitButtonBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerOne = new app.binding.listener.ItemClickListener(this, 1);
        clickListenerTwo = new app.binding.listener.ItemClickListener(this, 2);
        // Sets bit 0x4 and schedules the first pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x2 bit, which no step of
                // executeBindings reads.
                dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views rebind in the same pass.
        submitButtonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit here, such as 0x2 after setFragment, means pending work; otherwise the
            // submit bar's own state decides.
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
     * The stored fragment is read by onItemClick at click time, so changing it needs no listener
     * rebinding.
     */
    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Variable ID 1 is announced, the same ID setVariable routes to this method.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a bit set during the pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners; a pass caused by setFragment alone
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerText.setOnClickListener(this.clickListenerOne);
            this.submitButtonBar.submitButton.setOnClickListener(this.clickListenerTwo);
        }
        executeBindingsOn(submitButtonBar);
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // A local copy keeps the null check and the call on the same fragment even if the field
        // changes between them.
        com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2 fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);

        // Case 2 (submit button) calls onActionClick(1) and case 1 (header text) calls
        // onActionClick(0); with no fragment set, the click is dropped.
        switch(callbackArg_0) {
            case 2: {
                if (fragmentJavaLangObjectNull) {

                    fragment.onActionClick(1);
                }
                break;
            }
            case 1: {
                if (fragmentJavaLangObjectNull) {

                    fragment.onActionClick(0);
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
        // ID 1 is cast to the fragment type, so a value of another type throws ClassCastException;
        // other IDs return false.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete data-binding class for a survey layout with 45 mapped slots, including the
 * submit-button layout placed inside slot 1 and stored in slot 2. Static tables give the slot of
 * each view by resource id and describe the include, and the constructor passes the mapped views
 * to the parent binding by position. A single click listener on the included submit button calls
 * the bound fragment, which is read at click time. Dirty flags guarded by the object lock control
 * rebinding: 0x4 from invalidateAll() attaches the listener, and 0x2 from setFragment only marks a
 * change. Each rebind also runs the included binding's pending work.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as its own click callback; its one listener reports position 1.
 */
public class PrimaryMedicalInformationSurveyV2Binding extends PrimaryMedicalInformationSurveyBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {
@Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 45 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2 using
        // the submit_rl_button_view layout.
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {2},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Covers slots 3 to 44; slots 0 to 2 are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectLL, 3);
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectTv, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Tv, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Tv, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Tv, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Tv, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Edt, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Edt, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Edt, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 19);
        // Slots 20 to 22 and 24 to 26 hold the two radio groups and their no/yes buttons.
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.rbNo, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.rbYes, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9, 23);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup1, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.rbNo1, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.rbYes1, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10Edt, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.title11, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.title11Edt, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.title12, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.title12Edt, 32);
        sViewsWithIds.put(com.zenvira.tender.R.id.title13, 33);
        sViewsWithIds.put(com.zenvira.tender.R.id.title13Edt, 34);
        sViewsWithIds.put(com.zenvira.tender.R.id.title14, 35);
        sViewsWithIds.put(com.zenvira.tender.R.id.title14Edt, 36);
        sViewsWithIds.put(com.zenvira.tender.R.id.title15, 37);
        sViewsWithIds.put(com.zenvira.tender.R.id.title15Tv, 38);
        sViewsWithIds.put(com.zenvira.tender.R.id.title16, 39);
        sViewsWithIds.put(com.zenvira.tender.R.id.title16Edt, 40);
        sViewsWithIds.put(com.zenvira.tender.R.id.title17, 41);
        sViewsWithIds.put(com.zenvira.tender.R.id.title17Edt, 42);
        sViewsWithIds.put(com.zenvira.tender.R.id.title18, 43);
        sViewsWithIds.put(com.zenvira.tender.R.id.title18Edt, 44);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    /**
     * Every bit is set at first, so nothing looks clean before the constructor runs invalidateAll(). invalidateAll() then
     * replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public PrimaryMedicalInformationSurveyV2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 45 must match the IncludedLayouts size and the highest slot, 44, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private PrimaryMedicalInformationSurveyV2Binding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed local field is declared; slot 0, the NestedScrollView, is passed as the
        // scroll view and slot 2 as the title bar binding.
        super(bindingComponent, root, 1
            , (app.databinding.SubmitButtonBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            );
        // Links the included binding to this one so that it follows this binding's rebind passes.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        // Slot 1 is the layout that hosts the include.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Clears the tag left on the view after mapping; the root layout gets the same treatment
        // just above.
        this.scrollView.setTag(null);
        // Attaches this binding to the root view under the dataBinding key so it can be looked up
        // from the view.
        root.setTag(com.zenvira.tender.R.id.dataBinding, this);
        mCallback = new app.binding.listener.ItemClickListener(this, 1);
        // Sets 0x4 so that the first executeBindings() pass attaches the submit listener.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag set during this pass stays
        // for the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, invalidateAll() followed by setFragment() leaves 0x6; 0x6 & 0x4 is nonzero,
        // so the listener is attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBar.submitButton.setOnClickListener(mCallback);
        }
        // Runs on every pass, even when no local flag is set, so the included binding's own
        // changes are applied.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // The position is ignored; any click calls onSurveyAction(1) when a fragment is bound.
        com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2 fragment = this.fragment;
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onSurveyAction(1);
        }
    }
    /**
     * Pending work in the included binding also counts, even when this binding's own flags are
     * clear.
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
            // This assigns rather than ORs, so a pending 0x2 is dropped. executeBindings() acts only on 0x4.
            mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so its views are rebound as well.
        titleBar.invalidateAll();
        requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Variable id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled; a value of any other type under that id fails the cast.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed through local fields, so this always returns false.
        return false;
    }
}

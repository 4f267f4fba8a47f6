/*
 * Connects the case call form layout to its abstract binding and routes submit clicks to the bound
 * fragment. Static tables give each view id a slot in a 25-slot array and the included submit
 * button layout its own slot, which mapBindings fills when the public constructor runs. The
 * private constructor casts those slots into the parent's fields, registers the included binding
 * and creates the click listener, then invalidateAll schedules the first pass. executeBindings
 * attaches the listener to the submit button's root on a full rebind, and a click calls the
 * fragment's submit(1) when one is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

public class CaseCallServiceFragmentV2BindingImpl extends AbstractCaseCallServiceFragmentV2Binding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1 (the LinearLayout kept as mboundView1); the
        // submit_rl_button_view layout fills slot 2, which the constructor casts to
        // SubmitRlButtonViewBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[] {"submit_rl_button_view"},
            new int[] {2}, new int[] {R.layout.submit_rl_button_view});
        // Each id maps to a fixed slot; for example R.id.title1 goes to slot 5, which the
        // constructor passes as textViewTwo, so it is also firstTitle. Slot 0 is the root and is
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 3);
        sViewsWithIds.put(R.id.rejectTv, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title1Edt, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.title2Edt, 8);
        sViewsWithIds.put(R.id.title5, 9);
        sViewsWithIds.put(R.id.title5Edt, 10);
        sViewsWithIds.put(R.id.title6, 11);
        sViewsWithIds.put(R.id.title6Edt, 12);
        sViewsWithIds.put(R.id.title7, 13);
        sViewsWithIds.put(R.id.title7Edt, 14);
        sViewsWithIds.put(R.id.title8, 15);
        sViewsWithIds.put(R.id.title8Tv, 16);
        sViewsWithIds.put(R.id.radioGroup, 17);
        sViewsWithIds.put(R.id.rb1, 18);
        sViewsWithIds.put(R.id.rb2, 19);
        sViewsWithIds.put(R.id.title9, 20);
        sViewsWithIds.put(R.id.title9Tv, 21);
        sViewsWithIds.put(R.id.ll_picture, 22);
        sViewsWithIds.put(R.id.titlePictures, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CaseCallServiceFragmentV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CaseCallServiceFragmentV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 22 (ll_picture)
        // fills the first LinearLayout parameter and slot 3 (rejectLL) the second, which becomes
        // the field linearLayout.
        super(bindingComponent, root, 1
            , (SubmitRlButtonViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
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
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        // Registers the included button binding with this one so it follows this binding's
        // rebinds.
        setContainedBinding(this.submitButton);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 is dropped; a full rebind covers it.
                mDirtyFlags = 0x4L;
        }
        submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id the setter notifies; any other id returns
        // false without storing anything.
        if (1 == variableId) {
            setCaseCallService((CaseCallServiceFragmentV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCaseCallService(@Nullable CaseCallServiceFragmentV2 CaseCallService) {
        this.mCaseCallService = CaseCallService;
        synchronized(this) {
            // Flag 0x2 alone changes no view, since executeBindings only acts on 0x4; the new
            // fragment still takes effect because onItemClick reads the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter call during binding sets fresh
        // flags and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when 0x4 is set, that is after the constructor or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.getRoot().setOnClickListener(this.mCallback1);
        }
        executeBindingsOn(submitButton);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Reads the field once so the null check and the call use the same fragment; with no
        // fragment set, the click is ignored.
        CaseCallServiceFragmentV2 caseCallService = mCaseCallService;
        boolean caseCallServiceJavaLangObjectNull = (caseCallService) != (null);
        if (caseCallServiceJavaLangObjectNull) {


            caseCallService.submit(1);
        }
    }
    // dirty flag: 0x2 bound fragment changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

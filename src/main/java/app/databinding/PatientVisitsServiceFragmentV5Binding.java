/*
 * Binds a patient visit layout to its fragment and routes two clicks to it. The static tables tell
 * mapBindings which slot of a 48-entry array each view fills, and the constructor hands those
 * slots to the superclass by position, then creates two click listeners and requests a full
 * rebind. executeBindings attaches the listeners when the full-rebind bit is set. onItemClick
 * forwards a click to whichever fragment is set at that moment, so a later setFragment needs no
 * reattachment. Every method here reads and writes mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PatientVisitsServiceFragmentV5Binding extends PatientVisitsBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    /**
     * Listener with id 2. It is attached to titleBar.submitButton on a full rebind and handled by case 2 in
     * onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Listener with id 1. It is attached to hintText (the location text) on a full rebind and
     * handled by case 1 in onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 matches the array size passed to mapBindings in the public constructor and covers the
        // highest slot, 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The view in slot 1 contains one include of submit_rl_button_view, whose binding
        // mapBindings places in slot 3; the constructor casts that slot to SubmitButtonBinding.
        sIncludes.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {3}, new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Maps view ids to array slots; entries start at slot 4, because slot 3 is filled by the
        // include table and slots 0 to 2 have no id entry.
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
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup8, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb81, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb82, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb83, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb84, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Tv, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup9, 32);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb91, 33);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb92, 34);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb93, 35);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb94, 36);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9Tv, 37);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10, 38);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup10, 39);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb101, 40);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb102, 41);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb103, 42);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb104, 43);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10Tv, 44);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_location, 45);
        sViewsWithIds.put(com.zenvira.tender.R.id.titleAddress, 46);
        sViewsWithIds.put(com.zenvira.tender.R.id.mapView, 47);
    }
    /**
     * Taken from slot 1, the view that holds the included submit button layout.
     */
    @NonNull
    public final android.widget.LinearLayout submitButtonContainer;
    // pending rebind flags; 0x4 means a full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 48-slot array from the view tree under root, and the private constructor
     * then unpacks it.
     */
    public PatientVisitsServiceFragmentV5Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private PatientVisitsServiceFragmentV5Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the views follow the superclass constructor's parameter
        // order, not slot order, so slot 2 comes first and slot 0, the root NestedScrollView,
        // appears mid-list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (app.databinding.SubmitButtonBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[45]
            , (com.baidu.mapapi.map.MapView) bindings[47]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[44]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            );
        this.hintText.setTag(null);
        // Ties the included binding to this one as its container; skipped if slot 3 held nothing.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        this.submitButtonContainer = (android.widget.LinearLayout) bindings[1];
        this.submitButtonContainer.setTag(null);
        this.scrollView.setTag(null);
        // Storing this binding on the root under the dataBinding id lets it be looked up again
        // from the root view.
        root.setTag(com.zenvira.tender.R.id.dataBinding, this);
        this.mCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        this.mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        // Runs after the field initializer, so it overwrites the initial -1 flags with 0x4 and the
        // first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so bits set while the binding work
        // below runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners: for flags 0x2 from setFragment, 0x2 & 0x4
        // is 0 and nothing is reattached, while 0x4 or the initial -1 has the bit set. Skipping is
        // harmless because the listeners look up the fragment at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.hintText.setOnClickListener(mCallback1);
                    this.titleBar.submitButton.setOnClickListener(mCallback2);
        }
        // The included binding runs its own pending work on every pass, whatever the flags.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // callbackArg_0, the clicked view, is not used; an id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 2: {
                // fragment
                com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5 fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The fragment is read once into a local so the null check and the call use the
                // same reference; if no fragment has been set yet, the click is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The titleBar.submitButton listener sends action 1, and hintText sends action 0.
                    fragment.handleAction(1);
                }
                break;
            }
            case 1: {
                // fragment
                com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5 fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment.handleAction(0)


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.handleAction(0);
                }
                break;
            }
        }
    }
    /**
     * True when this binding's flags are nonzero or the included submit button binding reports
     * pending work; nothing is executed here.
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
                // Assigns rather than ORs, so a pending 0x2 from setFragment is replaced; nothing
                // is lost, since executeBindings only acts on 0x4.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x2 marks the fragment as changed; executeBindings has no branch for it, so it only
            // makes hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the fragment's variable id, the same one setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is known; the cast throws ClassCastException for an object of another
        // type, and null passes through to setFragment.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is watched, so field changes never mark this binding
        // dirty.
        return false;
    }
}

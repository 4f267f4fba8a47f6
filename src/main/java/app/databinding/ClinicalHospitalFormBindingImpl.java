/*
 * Binds a scrollable hospital information form layout to a fragment. At construction the view tree
 * is mapped once into an indexed array, the parent class receives each view by index, and an
 * included submit-button layout is attached as a child binding. One dirty-flag word, guarded by
 * synchronizing on this binding, records pending work: invalidateAll and setFragment set bits and
 * request a rebind, and executeBindings consumes them. Two click listeners built with ids 1 and 2
 * route clicks on the location text and the submit button through onItemClick to the fragment as
 * onViewClick(0) or onViewClick(1), and do nothing while no fragment is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvira.tender.R;

/**
 * Implementing the item-click callback lets both listeners made in the constructor call into one
 * onItemClick, which tells them apart by the integer id each was built with.
 */
public class ClinicalHospitalFormBindingImpl extends ClinicalHospitalInformationResearchBinding2 implements app.binding.listener.ItemClickListener.ItemClickCallback {

    /**
     * Describes the single included layout: the view in binding slot 1 hosts the submit button
     * layout, whose own binding lands in slot 3. The 62 is the total slot count and must match the
     * count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {3}, new int[] {R.layout.submit_rl_button_view});
        // Maps layout view ids to the fixed slots 4 through 61 of the bindings array; the private
        // constructor reads views back by these slot numbers, so an entry added or renumbered here
        // must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.title1Edt, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.title2Edt, 9);
        sViewsWithIds.put(R.id.title3, 10);
        sViewsWithIds.put(R.id.title3Edt, 11);
        sViewsWithIds.put(R.id.title4, 12);
        sViewsWithIds.put(R.id.title4Edt, 13);
        sViewsWithIds.put(R.id.title5, 14);
        sViewsWithIds.put(R.id.title5Edt, 15);
        sViewsWithIds.put(R.id.title6, 16);
        sViewsWithIds.put(R.id.title6Edt, 17);
        sViewsWithIds.put(R.id.title7, 18);
        sViewsWithIds.put(R.id.title7Edt, 19);
        sViewsWithIds.put(R.id.title8, 20);
        sViewsWithIds.put(R.id.title8Edt, 21);
        sViewsWithIds.put(R.id.title9, 22);
        sViewsWithIds.put(R.id.title9Edt, 23);
        sViewsWithIds.put(R.id.title10, 24);
        sViewsWithIds.put(R.id.title10Tv, 25);
        sViewsWithIds.put(R.id.radioGroup1, 26);
        sViewsWithIds.put(R.id.rb1, 27);
        sViewsWithIds.put(R.id.rb2, 28);
        sViewsWithIds.put(R.id.rb3, 29);
        sViewsWithIds.put(R.id.title11, 30);
        sViewsWithIds.put(R.id.title11Tv, 31);
        sViewsWithIds.put(R.id.radioGroup2, 32);
        sViewsWithIds.put(R.id.rb4, 33);
        sViewsWithIds.put(R.id.rb5, 34);
        sViewsWithIds.put(R.id.rb6, 35);
        sViewsWithIds.put(R.id.title12, 36);
        sViewsWithIds.put(R.id.title12Tv, 37);
        sViewsWithIds.put(R.id.radioGroup3, 38);
        sViewsWithIds.put(R.id.rb7, 39);
        sViewsWithIds.put(R.id.rb8, 40);
        sViewsWithIds.put(R.id.title13, 41);
        sViewsWithIds.put(R.id.title13Tv, 42);
        sViewsWithIds.put(R.id.radioGroup4, 43);
        sViewsWithIds.put(R.id.rb9, 44);
        sViewsWithIds.put(R.id.rb10, 45);
        sViewsWithIds.put(R.id.rb11, 46);
        sViewsWithIds.put(R.id.rb12, 47);
        sViewsWithIds.put(R.id.title14, 48);
        sViewsWithIds.put(R.id.title14Edt, 49);
        sViewsWithIds.put(R.id.title15, 50);
        sViewsWithIds.put(R.id.title15Tv, 51);
        sViewsWithIds.put(R.id.title16, 52);
        sViewsWithIds.put(R.id.title16Edt, 53);
        sViewsWithIds.put(R.id.title17, 54);
        sViewsWithIds.put(R.id.title17Edt, 55);
        sViewsWithIds.put(R.id.ll_picture, 56);
        sViewsWithIds.put(R.id.titlePictures, 57);
        sViewsWithIds.put(R.id.recyclerView, 58);
        sViewsWithIds.put(R.id.ll_location, 59);
        sViewsWithIds.put(R.id.titleAddress, 60);
        sViewsWithIds.put(R.id.mapView, 61);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    /**
     * Listener for id 1, attached to the location text; mCallback12 carries id 2 and goes on the
     * submit button.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback11;

    /**
     * Bit set of pending work: 0x4 means every binding must be re-applied and 0x2 means the
     * fragment variable changed. It starts at -1 so all bits read as dirty until the constructor's
     * invalidateAll narrows it to 0x4; reads and writes go through synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a 62-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ClinicalHospitalFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ClinicalHospitalFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the parent constructor declares its fields, not in slot
        // order: slot 2, the location text, comes first, and slot 0, the root scroll container,
        // appears midway. A wrong slot or cast here fails with ClassCastException at inflation.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (app.databinding.SubmitButtonBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[56]
            , (com.baidu.mapapi.map.MapView) bindings[61]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[55]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[23]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            );
        // Views found through binding tags get those tags cleared, and setRootTag then marks the
        // root with this binding.
        this.tvLocation.setTag(null);
        // Registers the included button binding as a child, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedButtonBinding);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new app.binding.listener.ItemClickListener(this, 2);
        mCallback11 = new app.binding.listener.ItemClickListener(this, 1);
        // Runs last so that every field invalidateAll touches, including the included button
        // binding, is already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any dirty bit is set here or the included binding has its own;
        // the lock covers only the read of mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x2 is dropped; executeBindings tests only
            // 0x4, so that bit changes nothing there.
            mDirtyFlags = 0x4L;
        }
        // A full rebind also refreshes the included submit button layout.
        includedButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings does not test this bit; the fragment is only read at click time in
            // onItemClick. The id passed to notifyPropertyChanged is the same one setVariable
            // accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes made while binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Listeners are attached only on a full invalidation, which the constructor guarantees
            // for the first pass; later setFragment calls need no re-attach because the listeners
            // look the fragment up when clicked.
            if ((dirtyFlags & 0x4L) != 0) {
                this.tvLocation.setOnClickListener(mCallback11);
                this.includedButtonBinding.submitButton.setOnClickListener(mCallback12);
            }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(includedButtonBinding);
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        boolean androidxDatabindingViewDataBindingSafeUnboxFragment = false;
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2 fragment = this.fragment;

        // Id 1 (location text) calls onViewClick(0) and id 2 (submit button) calls onViewClick(1);
        // any other id, or any click while the fragment is null, does nothing.
        switch(callbackArg_0) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);

                androidxDatabindingViewDataBindingSafeUnboxFragment = fragmentJavaLangObjectNull;

                if (androidxDatabindingViewDataBindingSafeUnboxFragment) {
                    fragment.onViewClick(0);
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);

                androidxDatabindingViewDataBindingSafeUnboxFragment = fragmentJavaLangObjectNull;

                if (androidxDatabindingViewDataBindingSafeUnboxFragment) {
                    fragment.onViewClick(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the fragment, is handled; any other id returns false so the caller
        // knows it was ignored. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never marks anything dirty.
        return false;
    }
}

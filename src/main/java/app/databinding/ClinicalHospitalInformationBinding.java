/*
 * Binds a form layout to a fragment. The root is a scroll view holding a vertical layout of
 * labels, text inputs and radio groups, plus an included submit-button layout, and a click on that
 * included layout calls the fragment's submit(1). The constructor maps the inflated tree into a
 * 57-slot array, passes the views to the base class, and sets dirty bit 0x4 so that the first
 * executeBindings pass attaches the click listener. setFragment stores the fragment and
 * onItemClick reads it at click time. mDirtyFlags is shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings, always under synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ItemClickCallback so that the listener built in the constructor, which is given this
 * object, can call back into onItemClick here.
 */
public class ClinicalHospitalInformationBinding extends ClinicalHospitalInformationResearchBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    /**
     * Slot layout of the binding array: slot 0 is the root scroll view, slot 1 the inner
     * LinearLayout, slot 2 the included button binding, and slots 3 through 56 the views listed in
     * sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 57 must equal the count passed to mapBindings in the constructor, because every slot
        // index used below has to fall inside that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        // The view in slot 1 includes the submit_rl_button_view layout and its binding goes into
        // slot 2, so mapBindings places a SubmitButtonBinding there rather than a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {2},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Maps each resource id to its array slot so that mapBindings can place views that have an
        // id but no binding tag. If an entry is wrong or missing, the matching cast in the private
        // constructor reads null or the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectLL, 3);
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectTv, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Edt, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Edt, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Edt, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Edt, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Edt, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Edt, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Edt, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 19);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Edt, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9Edt, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10, 23);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10Tv, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup1, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb1, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb2, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb3, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.title11, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.title11Tv, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup2, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb4, 32);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb5, 33);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb6, 34);
        sViewsWithIds.put(com.zenvira.tender.R.id.title12, 35);
        sViewsWithIds.put(com.zenvira.tender.R.id.title12Tv, 36);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup3, 37);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb7, 38);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb8, 39);
        sViewsWithIds.put(com.zenvira.tender.R.id.title13, 40);
        sViewsWithIds.put(com.zenvira.tender.R.id.title13Tv, 41);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup4, 42);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb9, 43);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb10, 44);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb11, 45);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb12, 46);
        sViewsWithIds.put(com.zenvira.tender.R.id.title14, 47);
        sViewsWithIds.put(com.zenvira.tender.R.id.title14Edt, 48);
        sViewsWithIds.put(com.zenvira.tender.R.id.title15, 49);
        sViewsWithIds.put(com.zenvira.tender.R.id.title15Tv, 50);
        sViewsWithIds.put(com.zenvira.tender.R.id.title16, 51);
        sViewsWithIds.put(com.zenvira.tender.R.id.title16Edt, 52);
        sViewsWithIds.put(com.zenvira.tender.R.id.title17, 53);
        sViewsWithIds.put(com.zenvira.tender.R.id.title17Edt, 54);
        sViewsWithIds.put(com.zenvira.tender.R.id.title18, 55);
        sViewsWithIds.put(com.zenvira.tender.R.id.title18Edt, 56);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root once and fills a 57-element array, which the private
     * constructor then unpacks.
     */
    public ClinicalHospitalInformationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order exactly, and a slot holding
     * another widget type fails with ClassCastException. Slot 1 is not passed up; it is kept as
     * mboundView0 instead.
     */
    private ClinicalHospitalInformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root is the number of observable field slots the base class reserves.
        // onFieldChange below never reacts to them.
        super(bindingComponent, root, 1
            , (app.databinding.SubmitButtonBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RadioGroup) bindings[42]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[56]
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
            , (android.widget.TextView) bindings[21]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[22]
            );
        // Makes the included button binding a child of this binding so that it is kept in step
        // with it.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        // Clears the tags that mapBindings used to find these views, which frees the views' tag
        // for other uses.
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so that it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        // mCallback1 was created just above with this object and source id 1, and it must exist
        // before this call. This call sets bit 0x4 and requests a rebind, and without it the first
        // executeBindings would never attach the listener.
        invalidateAll();
    }

    /**
     * Stores the fragment, sets dirty bit 0x2, notifies property 1 (the same id setVariable
     * accepts) and requests a rebind. executeBindings checks only bit 0x4, so a new fragment
     * changes no view; it takes effect because onItemClick reads the field at each click. With
     * null, clicks do nothing.
     */
    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment Fragment) {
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
        // Copying and clearing the flags under the lock keeps any bit that a setter sets during
        // this pass for the next pass. Example: flags 0x6 (0x4 from invalidateAll plus 0x2 from
        // setFragment) pass the 0x4 test, the listener is attached, and mDirtyFlags is left at 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBar.getRoot().setOnClickListener(mCallback1);
        }
        // Runs the included binding's pending work on every pass, whatever this binding's flags
        // were.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The field was copied into a local above, so the null test and the call below use the
        // same object even if setFragment changes the field in between.
        fragmentJavaLangObjectNull = (fragment) != (null);



        if (fragmentJavaLangObjectNull) {


            // sourceId and the clicked view are ignored, so every click that reaches here submits
            // with argument 1.
            fragment.submit(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /**
     * mDirtyFlags starts at -1L (all bits set), but the constructor's call here replaces it with
     * exactly 0x4, and any other bit is dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so both are fully rebound in the next pass.
        titleBar.invalidateAll();
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work means any dirty bit here, including 0x2 left alone by a fragment change, or
        // pending work in the included binding.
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
        // Only variable id 1 is accepted. The value is cast to the fragment type, so another type
        // throws ClassCastException, while null reaches setFragment as is. Any other id returns
        // false so that the caller knows the variable is not handled here.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never requests a rebind.
        return false;
    }
}

/*
 * Binds the doctor questionnaire screen, which includes a submit-bar layout whose own binding is
 * nested inside this one. The views are resolved into 33 slots, and the constructor passes them by
 * index to the parent constructor. A title text view and the nested submit button get click
 * listeners that call the fragment's handleAction with 0 or 1. Three dirty bits track a full
 * rebind, a new fragment and a change in the nested binding. invalidateAll, hasPendingBindings and
 * executeBindings each also reach into the nested binding, so both are brought up to date
 * together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvira.tender.BR;

/**
 * 医生-问卷调查
 */
public class DoctorQuestionnaireInquiryBindingImpl extends DoctorQuestionnaireFragmentBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include under slot 1 puts the submit_rl_button_view binding into slot 3. The 33 must
        // match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1,
                new String[]{"submit_rl_button_view"},
                new int[]{3},
                new int[]{com.zenvira.tender.R.layout.submit_rl_button_view});

        // Views found only by id fill slots 4 to 32. Slot 0 is the root scroll view, slot 1 the
        // layout holding the include, and slot 2 the tapped title text; these three are found
        // through tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectLL, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectTv, 5);

        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Edt, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Edt, 9);

        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Tv, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Tv, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup1, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb1, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb2, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb3, 17);

        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Edt, 19);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Edt, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Edt, 23);

        sViewsWithIds.put(com.zenvira.tender.R.id.ll_picture, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_prove, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures2, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView2, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_location, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.titleAddress, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.mapView, 32);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout submitLayout;

    /**
     * Bits: 0x1 means the nested submit binding changed, 0x2 that the fragment was set, and 0x4
     * that a full rebind was requested.
     */
    public long dirtyFlags = -1;

    public DoctorQuestionnaireInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private DoctorQuestionnaireInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the nested submit binding. The
        // casts follow the superclass constructor's parameter order, not slot order. For example,
        // slot 32 (the map view) is the sixth argument and slot 0 (the root scroll view) the
        // fifteenth.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (app.databinding.SubmitButtonBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[27]
                , (com.baidu.mapapi.map.MapView) bindings[32]
                , (android.widget.RadioGroup) bindings[14]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[23]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
        );
        this.titleText.setTag(null);
        // Registers the nested binding as observed field 0, so its changes reach onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.toolbarLayout);
        this.submitLayout = (android.widget.LinearLayout) bindings[1];
        this.submitLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.binding.listener.ItemClickListener(this, 2);
        // Source ids are crossed relative to the field names: mCallback1 carries id 2 and
        // mCallback0 carries id 1.
        mCallback0 = new app.binding.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing clears bits 0x1 and 0x2. The full rebind covers both,
            // and the nested binding is invalidated just below.
            dirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the variable id notified by setFragment
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException here. Any other variable id
            // returns false, telling the caller this binding has no such variable.
            setFragment((com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((app.databinding.SubmitButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarLayout(app.databinding.SubmitButtonBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A fragment change needs none, because
        // onItemClick reads the fragment at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback0);
            this.toolbarLayout.submitButton.setOnClickListener(mCallback1);
        }
        // Runs after the listeners are set and whatever bits were dirty, so the nested binding is
        // flushed on every pass.
        executeBindingsOn(toolbarLayout);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment fragment = this.fragment;


        // For example, tapping the submit button fires mCallback1 with source id 2, which calls
        // handleAction(1). Tapping the title fires id 1, which calls handleAction(0). A null
        // fragment skips the call.
        switch (sourceId) {
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.handleAction(1);
                }
                break;
            }
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.handleAction(0);
                }
                break;
            }
        }
    }

    // callback fields
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback0;
}

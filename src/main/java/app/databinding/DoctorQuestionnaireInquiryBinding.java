/*
 * Binds the doctor questionnaire inquiry layout to its fragment and routes two clicks to it. The
 * static tables tell mapBindings where each view goes in a 33-slot array. The private constructor
 * hands those slots to the superclass, attaches the included submit-button binding and then calls
 * invalidateAll. That sets dirty bit 0x4, so the first executeBindings attaches clickCallback1 to
 * the title view and clickCallback2 to the submit button. A click comes back through onItemClick,
 * which reads mFragment at that moment and calls handleAction with 0 or 1, so setFragment can swap
 * the fragment without reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ItemClickListener;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

public class DoctorQuestionnaireInquiryBinding extends DoctorQuestionnaireInquiryFragmentBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(33);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The include sits inside the view at slot 1 (rootLayout), and its binding lands in slot
        // 3, which the constructor casts to SubmitButtonBinding.
        includes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // Maps each view id to its slot. Slots 0 to 2 have no id entry and are the views whose
        // tags the constructor clears. The highest entry, 32 for mapView, fills the last of the 33
        // slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rejectLL, 4);
        viewsWithIds.put(R.id.rejectTv, 5);
        viewsWithIds.put(R.id.title1, 6);
        viewsWithIds.put(R.id.title1Edt, 7);
        viewsWithIds.put(R.id.title2, 8);
        viewsWithIds.put(R.id.title2Edt, 9);
        viewsWithIds.put(R.id.title3, 10);
        viewsWithIds.put(R.id.title3Tv, 11);
        viewsWithIds.put(R.id.title4, 12);
        viewsWithIds.put(R.id.title4Tv, 13);
        viewsWithIds.put(R.id.radioGroup1, 14);
        viewsWithIds.put(R.id.rb1, 15);
        viewsWithIds.put(R.id.rb2, 16);
        viewsWithIds.put(R.id.rb3, 17);
        viewsWithIds.put(R.id.title5, 18);
        viewsWithIds.put(R.id.title5Tv, 19);
        viewsWithIds.put(R.id.title6, 20);
        viewsWithIds.put(R.id.title6Tv, 21);
        viewsWithIds.put(R.id.title7, 22);
        viewsWithIds.put(R.id.title7Edt, 23);
        viewsWithIds.put(R.id.ll_picture, 24);
        viewsWithIds.put(R.id.titlePictures, 25);
        viewsWithIds.put(R.id.recyclerView, 26);
        viewsWithIds.put(R.id.ll_prove, 27);
        viewsWithIds.put(R.id.titlePictures2, 28);
        viewsWithIds.put(R.id.recyclerView2, 29);
        viewsWithIds.put(R.id.ll_location, 30);
        viewsWithIds.put(R.id.titleAddress, 31);
        viewsWithIds.put(R.id.mapView, 32);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallback1;
    @Nullable
    public final android.view.View.OnClickListener clickCallback2;

    public DoctorQuestionnaireInquiryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns the 33-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
    }

    private DoctorQuestionnaireInquiryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and the rest are positional: slot 2 is the title
        // TextView, slot 3 the included binding and slot 0 the NestedScrollView root. Moving a
        // cast out of the superclass parameter order puts a view in the wrong field or throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2], (app.databinding.SubmitButtonBinding) bindings[3], (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[27], (com.baidu.mapapi.map.MapView) bindings[32]
                , (android.widget.RadioGroup) bindings[14], (android.widget.RadioButton) bindings[15], (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[17], (androidx.recyclerview.widget.RecyclerView) bindings[26], (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[6], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[7], (android.widget.TextView) bindings[8]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[23], (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[28]);
        // Clears the tags on the three views without ids (title, rootLayout and scroll view);
        // mapBindings has already read those tags.
        this.titleView.setTag(null);
        // Registers the included binding as this binding's child before invalidateAll below
        // reaches into it.
        setContainedBinding(this.submitButtonBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can find the binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        clickCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and requests a rebind, so
        // the listeners are attached on the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. Bits set by
            // setFragment or invalidateAll during this pass then stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 attaches the listeners. With flags 0x2 after setFragment alone, 0x2 & 0x4
        // == 0 and the block is skipped. That is enough, because the listeners read mFragment when
        // they are clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(clickCallback1);
            this.submitButtonBinding.submitButton.setOnClickListener(clickCallback2);
        }
        // Runs the included binding's own pending work on every pass, whatever the flags.
        executeBindingsOn(submitButtonBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Only ids 1 and 2 are handled; any other id does nothing. The clicked view argument is
        // not passed on.
        switch (sourceId) {
            case 1: {
                // doctorQuestionnaireFragment != null
                boolean doctorQuestionnaireFragmentJavaLangObjectNull = false;
                // fragment
                DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireFragment = mFragment;


                // The fragment is read at click time, so a click before setFragment, or after a
                // null was set, is dropped.
                doctorQuestionnaireFragmentJavaLangObjectNull = (doctorQuestionnaireFragment) != (null);
                if (doctorQuestionnaireFragmentJavaLangObjectNull) {


                    // Title view click becomes action 0.
                    doctorQuestionnaireFragment.handleAction(0);
                }
                break;
            }
            case 2: {
                // doctorQuestionnaireFragment != null
                boolean doctorQuestionnaireFragmentJavaLangObjectNull = false;
                // fragment
                DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireFragment = mFragment;


                doctorQuestionnaireFragmentJavaLangObjectNull = (doctorQuestionnaireFragment) != (null);
                if (doctorQuestionnaireFragmentJavaLangObjectNull) {


                    // Submit button click becomes action 1.
                    doctorQuestionnaireFragment.handleAction(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit set or the included binding has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (submitButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x2 bit is dropped; executeBindings never
            // tests 0x2.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so the next pass rebinds it.
        submitButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable DoctorQuestionnaireInquiryFragmentV2 doctorQuestionnaireFragment) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mFragment = doctorQuestionnaireFragment;
        synchronized (this) {
            // Bit 0x2 marks the fragment as changed. executeBindings does not test it, so no view
            // is touched.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): doctorQuestionnaireFragment
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled. A value of another type throws ClassCastException, and null clears
        // the fragment.
        if (1 == variableId) {
            setFragment((DoctorQuestionnaireInquiryFragmentV2) variable);
            return true;
        }
        // false tells the caller that this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field notification never schedules a rebind from here.
        return false;
    }
}

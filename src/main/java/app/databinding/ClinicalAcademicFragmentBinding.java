/*
 * Binds a scrollable clinical-academic form to a
 * ClinicalAcademicInformationDisseminationFragment3V4, with an included submit-button layout
 * nested inside it. The constructor maps 26 view slots, hands them to the base class, links the
 * included binding, builds one click listener and invalidates everything. executeBindings attaches
 * that listener to the included layout's submitButton view. A click then calls submitTask(0) on
 * whatever fragment is set at that moment. The included binding is invalidated, checked for
 * pending work and executed alongside this one, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ItemClickListener;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

public class ClinicalAcademicFragmentBinding extends AcademicResearchBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Holds 26 slots; setIncludes below places submit_rl_button_view at slot 2, inside the
     * LinearLayout at slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Views listed here are looked up by id and stored at the given slot. For example,
     * R.id.recyclerView lands in slot 25 and reaches the base constructor as the RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * The value stays -1 until invalidateAll() sets it to 4, meaning the listener still needs attaching.
     * setFragment adds 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{2}, new int[]{R.layout.submit_rl_button_view});
        sViewsWithIds.put(R.id.rejectLL, 3);
        sViewsWithIds.put(R.id.rejectTv, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title1Tv, 6);
        sViewsWithIds.put(R.id.title9, 7);
        sViewsWithIds.put(R.id.title9Tv, 8);
        sViewsWithIds.put(R.id.title2, 9);
        sViewsWithIds.put(R.id.title2Edt, 10);
        sViewsWithIds.put(R.id.title3, 11);
        sViewsWithIds.put(R.id.title3Tv, 12);
        sViewsWithIds.put(R.id.title4, 13);
        sViewsWithIds.put(R.id.title4Tv, 14);
        sViewsWithIds.put(R.id.title5, 15);
        sViewsWithIds.put(R.id.title5Tv, 16);
        sViewsWithIds.put(R.id.title6, 17);
        sViewsWithIds.put(R.id.title6Tv, 18);
        sViewsWithIds.put(R.id.title7, 19);
        sViewsWithIds.put(R.id.title7Tv, 20);
        sViewsWithIds.put(R.id.title8, 21);
        sViewsWithIds.put(R.id.title8Tv, 22);
        sViewsWithIds.put(R.id.ll_picture, 23);
        sViewsWithIds.put(R.id.titlePictures, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
    }

    public ClinicalAcademicFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ClinicalAcademicFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's order, not slot order. Slot 2 is the
        // included SubmitButtonBinding, slot 0 is the NestedScrollView, and slots 7 and 8 come
        // after slot 22.
        super(bindingComponent, root, 1, (SubmitButtonBinding) bindings[2], (LinearLayout) bindings[23], (RecyclerView) bindings[25], (LinearLayout) bindings[3], (TextView) bindings[4], (NestedScrollView) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (MyAutoCompleteTextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[24]);
        // Link the included layout back to this binding
        ViewDataBinding submitButton = this.submitButton;
        if (submitButton != null) {
            setContainedBinding(submitButton);
        }
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 is not read by onItemClick, which handles every position the same way.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Reaches into the included binding for its submitButton view, so that layout has to
            // keep a view exposed under that name.
            this.submitButton.submitButton.setOnClickListener(this.mCallback1);
        }
        // executeBindingsOn runs the included binding on every pass, whether or not bit 4 was set.
        executeBindingsOn(this.submitButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a rebind is not skipped
        // while only the submit layout is stale.
        if (this.submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The included binding is invalidated as well, so the next pass rebinds its views too.
        this.submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        ClinicalAcademicInformationDisseminationFragment3V4 fragment = this.fragment;
        // A click that arrives before setFragment, or after the fragment was set to null, does
        // nothing.
        if (!(fragment != null)) {
            return;
        }
        // The position and view from the listener are ignored, and the argument 0 is passed on
        // unchanged.
        fragment.submitTask(0);
    }

    @Override
    public void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Property id 1 matches the variable id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled. A value of another type throws on the cast, and any other id
        // returns false.
        if (1 == variableId) {
            setFragment((ClinicalAcademicInformationDisseminationFragment3V4) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

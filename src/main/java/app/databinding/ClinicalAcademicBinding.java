/*
 * Binds a scrolling form layout whose container includes a submit-button layout, and sends taps on
 * that button to the bound fragment's submit(0). The public constructor maps the layout's views
 * into a 22-slot array using the two static tables. The private constructor hands those views to
 * the superclass, registers the included binding and calls invalidateAll(). setFragment() and
 * invalidateAll() raise bits in dirtyFlags and request a rebind. executeBindings() later reads and
 * clears those bits, attaches the click listener when bit 0x4 is set, and then runs the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

import app.binding.listener.ItemClickListener;

/**
 * The binding is its own click callback, so the one ItemClickListener calls back into
 * onItemClick(), which reads the fragment only at tap time.
 */
public class ClinicalAcademicBinding extends ClinicalAcademicInformationDisseminationBinding implements ItemClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts idViews;
    @Nullable
    public static final SparseIntArray idViews2;

    static {
        // Slot 1, the container, holds the included submit_rl_button_view layout, and that
        // layout's binding is stored in slot 2. The 22 slots run from 0 to 21.
        idViews = new ViewDataBinding.IncludedLayouts(22);
        ClinicalAcademicBinding.idViews.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{2}, new int[]{R.layout.submit_rl_button_view});
        // Maps each view id to its slot. Numbering starts at 3 because slots 0 to 2 hold the root,
        // the container and the included binding. For example, R.id.rejectLL lands in slot 3 and
        // is passed to the superclass as a LinearLayout.
        idViews2 = new SparseIntArray();
        ClinicalAcademicBinding.idViews2.put(R.id.rejectLL, 3);
        ClinicalAcademicBinding.idViews2.put(R.id.rejectTv, 4);
        ClinicalAcademicBinding.idViews2.put(R.id.title1, 5);
        ClinicalAcademicBinding.idViews2.put(R.id.title1Tv, 6);
        ClinicalAcademicBinding.idViews2.put(R.id.title9, 7);
        ClinicalAcademicBinding.idViews2.put(R.id.title9Tv, 8);
        ClinicalAcademicBinding.idViews2.put(R.id.title2, 9);
        ClinicalAcademicBinding.idViews2.put(R.id.title2Edt, 10);
        ClinicalAcademicBinding.idViews2.put(R.id.title3, 11);
        ClinicalAcademicBinding.idViews2.put(R.id.title3Tv, 12);
        ClinicalAcademicBinding.idViews2.put(R.id.title4, 13);
        ClinicalAcademicBinding.idViews2.put(R.id.title4Tv, 14);
        ClinicalAcademicBinding.idViews2.put(R.id.title5, 15);
        ClinicalAcademicBinding.idViews2.put(R.id.title5Tv, 16);
        ClinicalAcademicBinding.idViews2.put(R.id.title7, 17);
        ClinicalAcademicBinding.idViews2.put(R.id.title7Tv, 18);
        ClinicalAcademicBinding.idViews2.put(R.id.ll_picture, 19);
        ClinicalAcademicBinding.idViews2.put(R.id.titlePictures, 20);
        ClinicalAcademicBinding.idViews2.put(R.id.recyclerView, 21);
    }

    /**
     * Built once from this binding and source id 1, not from the fragment, so a later
     * setFragment() needs no new listener.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bit 0x2 means the fragment changed, and bit 0x4 means the listener must be attached. invalidateAll()
     * replaces the initial -1 with 4.
     */
    public long dirtyFlags;
    /**
     * Slot 1 of the mapped array, which is the view that hosts the included submit-button layout.
     */
    @NonNull
    public final LinearLayout containerLayout;

    public ClinicalAcademicBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, ClinicalAcademicBinding.idViews, ClinicalAcademicBinding.idViews2));
    }

    // The views are mapped first so the superclass receives them
    private ClinicalAcademicBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments match the superclass parameters by position, so the casts follow that
        // parameter order rather than slot order (slot 2, then 19, 21, 3). The leading 1 is the
        // count of local observed fields.
        super(bindingComponent, root, 1, (SubmitRlButtonViewBinding) bindings[2], (LinearLayout) bindings[19],
                (RecyclerView) bindings[21], (LinearLayout) bindings[3], (TextView) bindings[4],
                (NestedScrollView) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9],
                (MyAutoCompleteTextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[20]);
        this.dirtyFlags = -1;
        // The included binding is registered as contained in this one only when the array actually
        // holds it.
        ViewDataBinding submitButton = (ViewDataBinding) bindings[2];
        if (submitButton != null) {
            setContainedBinding(submitButton);
        }
        this.containerLayout = (LinearLayout) bindings[1];
        // Clearing the tags that mapBindings used to find these views keeps them from being read
        // as binding markers again.
        this.containerLayout.setTag(null);
        this.scrollView.setTag(null);
        // Lets this binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing dirtyFlags together under the lock means a bit set by another
        // thread after this point stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 0x4, so the listener is attached once per invalidateAll() and not when the
        // fragment changes.
        if ((dirtyFlags & 0x4) != 0x0) {
            this.submitButton.submitButton.setOnClickListener(this.clickListener);
        }
        // The included layout is given its own pass every time, even when this binding had no bits
        // set.
        executeBindingsOn(this.submitButton);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The source id is ignored because only one listener exists. If no fragment is set, the
        // tap does nothing.
        ClinicalAcademicInformationDisseminationFragmentV4 clinicalAcademicInformationDisseminationFragmentV4 = this.fragment;
        if (clinicalAcademicInformationDisseminationFragmentV4 != null) {
            clinicalAcademicInformationDisseminationFragmentV4.submit(0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own pending bits are checked first; if there are none, the included
            // binding decides.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the constructor's -1 and any pending 0x2, leaving
            // only the listener bit; for example, flags of 2 become 4.
            this.dirtyFlags = 4;
        }
        // The included binding is invalidated too, so both are rebuilt on the next pass.
        this.submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragmentV4 clinicalAcademicInformationDisseminationFragmentV4) {
        this.fragment = clinicalAcademicInformationDisseminationFragmentV4;
        synchronized (this) {
            // After invalidateAll() the flags are 4. setFragment() makes them 6, and
            // executeBindings() sees 6 & 4 = 4 and attaches the listener. A later setFragment() on
            // its own gives 2, and 2 & 4 = 0, so nothing is reattached.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller knows the variable was not taken. A value of
        // the wrong type fails the cast with ClassCastException, and null clears the fragment.
        if (1 == variableId) {
            setFragment((ClinicalAcademicInformationDisseminationFragmentV4) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

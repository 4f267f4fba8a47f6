/*
 * Binds a form screen whose root is a NestedScrollView to its fragment, with one included
 * submit-button layout whose button calls the fragment's submit(0). The public constructor has
 * mapBindings collect 22 views into an array. The private constructor hands them to the
 * superclass, tags the root, and calls invalidateAll to schedule a first pass. executeBindings
 * then consumes the dirty bits and attaches the click listener only on a full invalidation.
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
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

public class ClinicalAcademicInformationDisseminationFragment2BindingImpl extends app.databinding.ClinicalAcademicInformationDisseminationFragment2Binding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(22);

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes.setIncludes(1,
                new String[]{"submit_rl_button_view"},
                new int[]{2},
                new int[]{R.layout.submit_rl_button_view}
        );
        // Maps layout ids to slots 3 through 21, so mapBindings can place views that are found by
        // id. Slot 0 is the root scroll view and slot 1 the button container.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rejectLL, 3);
        viewsWithIds.put(R.id.rejectTv, 4);
        viewsWithIds.put(R.id.title1, 5);
        viewsWithIds.put(R.id.title1Edt, 6);
        viewsWithIds.put(R.id.title2, 7);
        viewsWithIds.put(R.id.title2Edt, 8);
        viewsWithIds.put(R.id.title3, 9);
        viewsWithIds.put(R.id.title3Edt, 10);
        viewsWithIds.put(R.id.title4, 11);
        viewsWithIds.put(R.id.title4Edt, 12);
        viewsWithIds.put(R.id.title5, 13);
        viewsWithIds.put(R.id.title5Tv, 14);
        viewsWithIds.put(R.id.title7, 15);
        viewsWithIds.put(R.id.title7Tv, 16);
        viewsWithIds.put(R.id.title8, 17);
        viewsWithIds.put(R.id.title8Tv, 18);
        viewsWithIds.put(R.id.ll_picture, 19);
        viewsWithIds.put(R.id.titlePictures, 20);
        viewsWithIds.put(R.id.recyclerView, 21);
    }

    /**
     * Bit 0x4 means everything must rebind and 0x2 means the fragment changed. The field starts
     * with every bit set, and the constructor's invalidateAll replaces that with 0x4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout buttonLayout;

    @Nullable
    public final View.OnClickListener callback1;

    public ClinicalAcademicInformationDisseminationFragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, includes, viewsWithIds));
    }

    private ClinicalAcademicInformationDisseminationFragment2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 1, (SubmitButtonBinding) bindings[2], (LinearLayout) bindings[19], (RecyclerView) bindings[21], (LinearLayout) bindings[3], (TextView) bindings[4], (NestedScrollView) bindings[0], (TextView) bindings[5], (MyAutoCompleteTextView) bindings[6], (TextView) bindings[7], (MyAutoCompleteTextView) bindings[8], (TextView) bindings[9], (MyAutoCompleteTextView) bindings[10], (TextView) bindings[11], (MyAutoCompleteTextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[20]);
        // Makes this binding the parent of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.submitButtonBinding);
        this.buttonLayout = (LinearLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views; the
        // dataBinding tag set next lets the binding be looked up from its root view.
        this.buttonLayout.setTag(null);
        this.scrollView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.callback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation. setFragment sets only 0x2, which
        // is enough because onItemClick reads the fragment when the button is pressed.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButtonBinding.submitButton.setOnClickListener(callback1);
        }
        executeBindingsOn(submitButtonBinding);
    }

    @Override
    public final void onItemClick(int index, View view) {
        ClinicalAcademicInformationDisseminationFragment2 fragment = this.fragment;
        if (fragment != null) {
            fragment.submit(0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the included submit-button binding has some, even if this
        // binding's own flags are zero.
        if (submitButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        submitButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragment2 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the fragment, and any other id returns false to say it was not taken.
        // An object of another type throws ClassCastException.
        if (1 == variableId) {
            setFragment((ClinicalAcademicInformationDisseminationFragment2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a scrolling form layout to its host fragment and wires the included submit button to that
 * fragment. The static tables tell ViewDataBinding.mapBindings which of 20 slots each view, or the
 * included layout, lands in. The constructor hands those slots to the superclass, creates one
 * click listener and calls invalidateAll. The rebind that follows runs executeBindings, which
 * attaches the listener when the 0x4 dirty bit is set and then rebinds the include. A click
 * reaches onItemClick, which calls submit(0) on whatever fragment setFragment last stored, and
 * does nothing while none is set.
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
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

public class ClinicalAcademicInformationDisseminationFragmentBinding2 extends ClinicalAcademicInformationDisseminationFragmentBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    

    static {
        // 20 is the total slot count, the same size later passed to mapBindings; the
        // submit_rl_button_view include sits inside the view in slot 1 and fills slot 2 itself.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{2}, new int[]{R.layout.submit_rl_button_view});
        // Maps view ids to slots 3 to 19; slot 0, the root scroll view, and slot 1, the container,
        // are not listed here.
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
        viewsWithIds.put(R.id.ll_picture, 17);
        viewsWithIds.put(R.id.titlePictures, 18);
        viewsWithIds.put(R.id.recyclerView, 19);
    }
    // views
    @NonNull
    public final LinearLayout container;
    /**
     * Created in the constructor with callback id 1 and attached to the submit button by
     * executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    /**
     * Bit field of pending work: 0x4 means the listener must be attached, and 0x2 records a new
     * fragment. The -1 start value is overwritten with 0x4 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ClinicalAcademicInformationDisseminationFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private ClinicalAcademicInformationDisseminationFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass constructor fixes the order of these casts, so moving a view to another
        // slot in viewsWithIds means changing its index here too.
        super(bindingComponent, root, 1
                , (SubmitButtonBinding) bindings[2]
                , (LinearLayout) bindings[17]
                , (RecyclerView) bindings[19]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[5]
                , (MyAutoCompleteTextView) bindings[6]
                , (TextView) bindings[7]
                , (MyAutoCompleteTextView) bindings[8]
                , (TextView) bindings[9]
                , (MyAutoCompleteTextView) bindings[10]
                , (TextView) bindings[11]
                , (MyAutoCompleteTextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                );
        // mark the included submit button layout as contained in this binding
        ViewDataBinding containedBinding = this.submitButtonView;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Slot 1 is the parent of the include; its tag and the scroll view's are cleared after
        // mapping, and the root is tagged with this binding so the binding can be found from the
        // view.
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener must exist before invalidateAll, because the rebind that call requests
        // attaches this field to the submit button.
        clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setFragment or invalidateAll from
        // another thread during this pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // clear dirty values
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4. After a later setFragment the flags are just 0x2, so this
        // block is skipped; the listener attached earlier keeps working because the fragment is
        // read on each click.
        if ((dirtyFlags & 0x4) != 0) {
            this.submitButtonView.submitButton.setOnClickListener(this.clickListener);

        }
        // The include is rebound on every pass, whatever bits were set.
        executeBindingsOn(this.submitButtonView);
    }
    @Override
    public final void onItemClick(int callbackId, View view) {
        // callbackId is ignored because this binding creates only one listener; reading the
        // fragment at click time means a fragment set after binding is still the one called.
        ClinicalAcademicInformationDisseminationFragment callbackFragment = this.fragment;
        boolean callbackFragmentJavaLangObjectNull = (callbackFragment) != (null);
        // fragment != null
        if (callbackFragmentJavaLangObjectNull) {
            callbackFragment.submit(0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the included submit button has
        // work of its own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (submitButtonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x2 is dropped; executeBindings never
            // tests 0x2, so no work is lost.
            dirtyFlags = 0x4;
        }
        submitButtonView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        // Property id 1 is the same id that setVariable treats as the fragment.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (1 == variableId) {
            setFragment((ClinicalAcademicInformationDisseminationFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
}

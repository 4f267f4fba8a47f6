/*
 * Binds the clinical form layout to a ClinicalAcademicInformationDisseminationFragment3 and wires
 * its included submit button. The constructor gathers views into a 24-slot array with
 * ViewDataBinding.mapBindings and passes them to the superclass. invalidateAll and setFragment set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under
 * the object's lock. A submit tap reaches onItemClick and is forwarded to the fragment's
 * onSubmitClick when a fragment is set.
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

import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

public class ClinicalInformationFormBinding extends ClinicalAcademicInformationDisseminationFragment3Binding
        implements ItemClickListener.ItemClickCallback {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // include
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1, the LinearLayout kept as rootLayout, and mapBindings puts
        // the included binding in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(
            1
            , new String[] {"submit_rl_button_view"}
            , new int[] {2}
            , new int[] {R.layout.submit_rl_button_view});
        // These 21 ids fill slots 3 to 23; together with slots 0 to 2 they use all 24 slots passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 3);
        sViewsWithIds.put(R.id.rejectTv, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title1Edt, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.title2Edt, 8);
        sViewsWithIds.put(R.id.title3, 9);
        sViewsWithIds.put(R.id.title3Edt, 10);
        sViewsWithIds.put(R.id.title4, 11);
        sViewsWithIds.put(R.id.title4Edt, 12);
        sViewsWithIds.put(R.id.title5, 13);
        sViewsWithIds.put(R.id.title5Tv, 14);
        sViewsWithIds.put(R.id.title6, 15);
        sViewsWithIds.put(R.id.title6Tv, 16);
        sViewsWithIds.put(R.id.title7, 17);
        sViewsWithIds.put(R.id.title7Tv, 18);
        sViewsWithIds.put(R.id.title8, 19);
        sViewsWithIds.put(R.id.title8Tv, 20);
        sViewsWithIds.put(R.id.ll_picture, 21);
        sViewsWithIds.put(R.id.titlePictures, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
    }
    @Nullable
    public final View.OnClickListener clickCallback;

    public ClinicalInformationFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, sViewsWithIds));
    }

    /**
     * The superclass takes views in its own parameter order, not slot order (slot 21 comes second,
     * slot 0 sixth), so a layout change must keep both sides in step.
     */
    private ClinicalInformationFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SubmitRlButtonViewBinding) bindings[2]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[23]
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
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
        );
        // Makes this binding the parent of the included one, so the included binding's rebinds run
        // through this binding.
        if (this.submitButton != null) {
            setContainedBinding(this.submitButton);
        }
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ItemClickListener(this, 1);
        // Field initializers run right after super returns, so this call overwrites the all-ones
        // start value of mDirtyFlags: after construction it holds 0x4 and a rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragment3 fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x2 records a fragment change. Example: a fresh binding holds 0x4; setFragment
            // makes it 0x6, and the next executeBindings sees 0x4 and wires the listener. A later
            // setFragment alone leaves 0x2, so the listener is not set again, yet onItemClick
            // reads the fragment field at click time and still reaches the new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setFragment during the bind sets a fresh bit
        // and requests a new rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // the submit button is wired on the initial bind only
            this.submitButton.submitButton.setOnClickListener(clickCallback);
        }
        executeBindingsOn(submitButton);
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Reads the field once, so the null check and the call see the same fragment; with none
        // set the tap is dropped, and the position argument is unused, as onSubmitClick always
        // gets 0.
        ClinicalAcademicInformationDisseminationFragment3 fragment = this.fragment;

        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onSubmitClick(0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted, the same id setFragment notifies; any other id returns false.
        if (1 == variableId) {
            setFragment((ClinicalAcademicInformationDisseminationFragment3) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds the promotion materials form. A static block fixes which slot of the mapped array each
 * view gets. The constructor maps the layout once, passes the views to the superclass, creates one
 * click listener and invalidates everything, and executeBindings attaches that listener to the
 * included submit button when bit 0x4 is set. The fragment set through the setter or setVariable
 * is read only when a click arrives, and all dirtyFlags access happens inside synchronized blocks
 * on this.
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
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

/**
 * Binding for the promotion materials form. Its only click handler is on submitButton.submitButton, and it
 * calls the fragment's submit(1) when a fragment is set.
 */
public class PromotionMaterialsBinding2 extends PromotionMaterialsBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The size 22 matches the count passed to mapBindings. The view in slot 1 holds the
        // submit_rl_button_view include, and its binding is stored in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{2}, new int[]{R.layout.submit_rl_button_view});
        // Ids map to slots 3 to 21. Slots 0 and 1 are found by mapBindings through their layout
        // tags. No slot may reach 22.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rejectLL, 3);
        VIEW_ID_MAP.put(R.id.rejectTv, 4);
        VIEW_ID_MAP.put(R.id.title1, 5);
        VIEW_ID_MAP.put(R.id.title1Edt, 6);
        VIEW_ID_MAP.put(R.id.title2, 7);
        VIEW_ID_MAP.put(R.id.title2Tv, 8);
        VIEW_ID_MAP.put(R.id.title3, 9);
        VIEW_ID_MAP.put(R.id.title3Edt, 10);
        VIEW_ID_MAP.put(R.id.title4, 11);
        VIEW_ID_MAP.put(R.id.title4Edt, 12);
        VIEW_ID_MAP.put(R.id.title5, 13);
        VIEW_ID_MAP.put(R.id.title5Tv, 14);
        VIEW_ID_MAP.put(R.id.title6, 15);
        VIEW_ID_MAP.put(R.id.title6Tv, 16);
        VIEW_ID_MAP.put(R.id.title7, 17);
        VIEW_ID_MAP.put(R.id.title7Edt, 18);
        VIEW_ID_MAP.put(R.id.ll_picture, 19);
        VIEW_ID_MAP.put(R.id.titlePictures, 20);
        VIEW_ID_MAP.put(R.id.recyclerView, 21);
    }

    /**
     * Slot 1, the view that contains the included submit button. It is assigned in the constructor
     * body rather than passed to super.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with all bits set, and the constructor's invalidateAll() replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public PromotionMaterialsBinding2(@Nullable DataBindingComponent bindComponent, @NonNull View root) {
        // Maps the layout into 22 slots once and forwards the array to the private constructor.
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 22, INCLUDES, VIEW_ID_MAP));
    }

    // The layout is mapped once and the found views are handed to the superclass
    private PromotionMaterialsBinding2(DataBindingComponent bindComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: slot 2's included binding comes
        // first, then slots 19 and 21 before slot 3. A view of another type in a slot makes its
        // cast throw ClassCastException.
        super(bindComponent, root, 1,
                (SubmitRlButtonViewBinding) bindings[2],
                (LinearLayout) bindings[19],
                (RecyclerView) bindings[21],
                (LinearLayout) bindings[3],
                (TextView) bindings[4],
                (NestedScrollView) bindings[0],
                (TextView) bindings[5],
                (MyAutoCompleteTextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (MyAutoCompleteTextView) bindings[10],
                (TextView) bindings[11],
                (MyAutoCompleteTextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (MyAutoCompleteTextView) bindings[18],
                (TextView) bindings[20]);
        if(submitButton != null){
            // Makes this binding the container of the included submit button binding.
            setContainedBinding(this.submitButton);
        }
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
        scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        clickListener = new ItemClickListener(this, 1);
        // Runs after clickListener is set, so the first executeBindings() with bit 0x4 attaches a real listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit set by a concurrent setter
            // survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll() and the initial -1 set bit 0x4. For example, 0x4 | 0x2 = 6 attaches the
        // listener, while a lone setter's 2 does not.
        if ((dirtyFlags & 4) != 0) {
            this.submitButton.submitButton.setOnClickListener(clickListener);
        }
        // Runs the included binding's pending work on every pass.
        executeBindingsOn(this.submitButton);
    }

    @Override
    public boolean hasPendingBindings() {
        // True when any own bit is set, and otherwise the included binding decides. That check
        // runs after the lock is released.
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            // Assignment drops a pending 0x2, which executeBindings would ignore anyway.
            dirtyFlags = 0x4L;
        }
        // The included binding is reset too, and requestRebind then schedules a pass.
        this.submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setPromotionOfClinicalAcademicMaterials(@Nullable PromotionOfClinicalAcademicMaterialsFragmentV2 promotionFragment) {
        // Set outside the lock. Only onItemClick reads it, when a click arrives.
        this.promotionFragment = promotionFragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 1 is the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        // Bit 0x2 is not tested in executeBindings(), so this call attaches no listener by itself.
        requestRebind();
    }

    @Nullable
    public final View.OnClickListener clickListener;

    @Override
    public final void onItemClick(int position, View v) {
        // Ignores position and v, so any click that reaches here submits with 1. Reading the field
        // into a local keeps the null check and the call on the same object.
        PromotionOfClinicalAcademicMaterialsFragmentV2 promotionFragment = this.promotionFragment;
        boolean promotionFragmentJavaLangObjectNull = false;
        promotionFragmentJavaLangObjectNull = (promotionFragment) != (null);
        if (promotionFragmentJavaLangObjectNull) {
            promotionFragment.submit(1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With id 1, a wrong type throws ClassCastException and null clears the fragment. Any
        // other id returns false.
        if (1 == variableId) {
            setPromotionOfClinicalAcademicMaterials((PromotionOfClinicalAcademicMaterialsFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are handled, so this never triggers a rebind.
        return false;
    }
}

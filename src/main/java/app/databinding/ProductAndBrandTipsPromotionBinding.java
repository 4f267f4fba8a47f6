/*
 * Connects the views of this layout to a ProductAndBrandTipsPromotionServiceFragment through a
 * single listener on the submit button of an included button layout, which calls the fragment's
 * submit with 0. mapBindings fills 19 slots: the scroll view in slot 0, the container in slot 1,
 * the include's binding in slot 2, and sixteen label and input views found by id in slots 3 to 18.
 * The constructor registers the included binding as a child, and the flag, rebind and pending
 * checks all forward to that child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductAndBrandTipsPromotionBinding extends ProductAndBrandTipsPromotionServiceBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the one include, and its binding lands in slot 2; the 19 must match the
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {2},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 3);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Edt, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Edt, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Edt, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Edt, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Edt, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Edt, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Tv, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Edt, 18);
    }
    // pending binding flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mContainer;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public ProductAndBrandTipsPromotionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProductAndBrandTipsPromotionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor order; labels and inputs alternate, except
        // at slots 15 and 16, which are both plain TextViews.
        super(bindingComponent, root, 1
            , (app.databinding.SubmitButtonBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[18]
            );
        // Makes the included binding, held as titleBar, a child of this one, so rebinds it
        // requests are routed through this binding.
        setContainedBinding(this.titleBar);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(com.zenvira.tender.R.id.dataBinding, this);
        // The number 1 is what onItemClick receives, and this listener is attached only to the
        // included submit button.
        this.mCallback = new app.binding.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 attaches the listener and 0x2 marks a fragment change; the child is
                // invalidated as well, so it rebinds in the same pass.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v1.ProductAndBrandTipsPromotionServiceFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onItemClick(int flag,android.view.View view) {
        switch(flag) {
        case 1: {
            // fragment
            com.zenvira.tender.ui.task.v1.ProductAndBrandTipsPromotionServiceFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragment.submit(0);
            }
            break;
        }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a bit set by a concurrent setFragment
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleBar.submitButton.setOnClickListener(mCallback);
        }
        // Runs on each pass, so the child's own pending work is flushed after this binding's.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v1.ProductAndBrandTipsPromotionServiceFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

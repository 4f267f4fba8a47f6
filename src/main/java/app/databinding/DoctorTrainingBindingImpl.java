/*
 * Binds a form layout of labels, text inputs, a list and a map to a fragment, and forwards two
 * taps to fragment.handleClick: 0 for the header text and 1 for the included submit bar's button.
 * The constructor unpacks the 16-slot view array from mapBindings, makes the submit bar a child
 * binding and schedules a first bind. That pass attaches both ItemClickListener objects when bit
 * 0x4, set by invalidateAll, is in dirtyFlags. setFragment only marks bit 0x2, because the
 * listeners look up the fragment when clicked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DoctorTrainingBindingImpl extends DoctorTrainingFragmentBinding implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 is the length of the bindings array; slot 1 holds the submit bar include, whose
        // binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {3},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 through 15 are found by view ID and must match the casts in the private
        // constructor.
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Edt, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Edt, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Edt, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Edt, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.titleAddress, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.mapView, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    public final android.view.View.OnClickListener clickListenerOne;
    // dirty flag
    public  long dirtyFlags = -1L;

    public DoctorTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DoctorTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order; for example, slot 15, the map view, comes
        // third.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (app.databinding.SubmitButtonBinding) bindings[3]
            , (com.baidu.mapapi.map.MapView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.headerText.setTag(null);
        // The child binding must be registered before the bind pass so executeBindingsOn can drive
        // it.
        setContainedBinding(this.submitButtonBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerTwo = new app.binding.listener.ItemClickListener(this, 2);
        // Numbers 1 and 2 are what onItemClick switches on, so they must match its cases.
        clickListenerOne = new app.binding.listener.ItemClickListener(this, 1);
        // Sets only bit 0x4, so the first pass attaches both listeners and rebinds the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        submitButtonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero dirtyFlags, such as 0x2 after setFragment, counts as pending; otherwise
            // the submit bar decides.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (submitButtonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The new fragment is read by onItemClick at click time, so the listeners need not be
     * reattached.
     */
    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v1.DoctorTrainingFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps a concurrent setFragment bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A 0x2 bit alone leads to no view work here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerText.setOnClickListener(this.clickListenerOne);
            this.submitButtonBar.submitButton.setOnClickListener(this.clickListenerTwo);
        }
        executeBindingsOn(submitButtonBar);
    }

    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        com.zenvira.tender.ui.task.v1.DoctorTrainingFragment fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);

        // Case 2 (submit button) calls handleClick(1) and case 1 (header text) calls
        // handleClick(0); with no fragment set, nothing happens.
        switch(callbackArg_0) {
            case 2: {
                if (fragmentJavaLangObjectNull) {

                    fragment.handleClick(1);
                }
                break;
            }
            case 1: {
                if (fragmentJavaLangObjectNull) {

                    fragment.handleClick(0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ID 1 is accepted, and the value is cast to the fragment type.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v1.DoctorTrainingFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

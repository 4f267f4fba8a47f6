/*
 * Binds a maintenance form layout. Construction maps the inflated view tree into a 41-slot array,
 * hands most views to the parent binding's fields, keeps the inner LinearLayout itself and links
 * the included submit-button layout as a child binding. The first executeBindings after
 * invalidateAll attaches click listeners to detailsTitle and to the included submit button. A
 * click reaches onItemClick with a source id, which forwards to the bound fragment's handleAction
 * with an action code; with no fragment set, the click does nothing. mDirtyFlags, guarded by
 * synchronized(this), records what the next pass must do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PrimaryCareMaintenanceFragmentBinding3 extends PrimaryCareMaintenanceFragmentBinding2 implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the number of binding slots. The include at index 1 puts submit_rl_button_view
        // inside the view in slot 1, rootLayout, and stores its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {3},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are tagged views and
        // slot 3 is the include, so ids start at 4. For example, R.id.mapView lands in slot 40,
        // which the constructor casts to MapView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectLL, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectTv, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Tv, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Tv, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Tv, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Tv, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Tv, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Tv, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup1, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb1, 19);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb2, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb3, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Tv, 23);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup2, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb5, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb6, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb7, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_picture, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_prove, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.titlePictures2, 32);
        sViewsWithIds.put(com.zenvira.tender.R.id.recyclerView2, 33);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_tx, 34);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 35);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Edt, 36);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Edt, 37);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_location, 38);
        sViewsWithIds.put(com.zenvira.tender.R.id.titleAddress, 39);
        sViewsWithIds.put(com.zenvira.tender.R.id.mapView, 40);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Attached to the included submit button; its clicks reach onItemClick as source id 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to detailsTitle; its clicks reach onItemClick as source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PrimaryCareMaintenanceFragmentBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[41]. That size must match the count
        // given to IncludedLayouts and exceed the largest slot used, 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private PrimaryCareMaintenanceFragmentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Arguments follow the parent's parameter order, not slot
        // order, so detailsTitle at slot 2 comes first and title8 at slot 8 sits near the end.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (SubmitRlButtonViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (com.baidu.mapapi.map.MapView) bindings[40]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            );
        // Clearing the binding tags on the tagged views stops them from being matched again.
        // setRootTag then records this binding on root so it can be fetched from the view.
        this.detailsTitle.setTag(null);
        // Registers the included binding as contained by this one, so it is treated as part of
        // this layout.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        // Listeners are built after the parent fields exist and before invalidateAll, because the
        // first executeBindings attaches them.
        mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x2 from setFragment is dropped;
                // executeBindings only tests 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views refresh in the same pass.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any flag of this binding is set, or while the included binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field leads to a rebind, so every change report returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the fragment. Any other id changes nothing and returns false. A value
        // of the wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Only 0x2 is set, and executeBindings does not test it, so a new fragment attaches no
            // listeners. onItemClick reads this.fragment at click time, so the new value applies
            // from the next click.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of property id 1 that the fragment changed, then schedules a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a flag set by another thread
        // afterwards waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // flag 0x4 is set by invalidateAll
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after construction dirtyFlags is 0x4, so both listeners attach. A later
            // pass holding only 0x2 skips this block.
            this.detailsTitle.setOnClickListener(mCallback1);
            this.toolbarInclude.submitButton.setOnClickListener(mCallback2);
        }
        // The included binding runs its pending bindings on every pass, whatever the flags.
        executeBindingsOn(toolbarInclude);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // These source ids match the ones given to the listeners: 2 for the submit button, 1 for
        // detailsTitle.
        switch(sourceId) {
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;



                // The fragment is read once into a local, so the null check and the call act on
                // the same object even if setFragment runs in between.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Submit button click: source id 2 becomes handleAction(1).
                    fragment.handleAction(1);
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // detailsTitle click: source id 1 becomes handleAction(0).
                    fragment.handleAction(0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the views of this layout to a PatientVisitsServiceFragment: tapping the title text or
 * the submit button of an included button layout calls the fragment's handler with 0 or 1.
 * mapBindings fills 42 slots using the include table and the id table. The private constructor
 * passes most slots to the superclass, registers the included binding as a child and creates two
 * numbered listeners. executeBindings attaches those listeners on its first pass and always runs
 * the child's bindings afterwards. invalidateAll and hasPendingBindings also forward to the child,
 * which keeps the child in step with this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PatientVisitsServiceBinding3 extends PatientVisitsServiceBinding2 implements app.binding.listener.ItemClickListener.ItemClickCallback {

    /**
     * Slot 1 is the container holding one include of the button layout, and that include's binding
     * goes into slot 3; the 42 here must equal the slot count given to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {3},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Slots 4 to 41 are located by view id, the constructor reads slots 0 to 2 directly, and
        // slot 3 belongs to the include, so every slot is accounted for exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectLL, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectTv, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Edt, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Edt, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Edt, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Tv, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Edt, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Tv, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup1, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb1, 19);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb2, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.llFJ, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Edt, 23);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Tv, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup2, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb3, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb4, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9Tv, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup3, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb5, 32);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb6, 33);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10, 34);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10Tv, 35);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup4, 36);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb7, 37);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb8, 38);
        sViewsWithIds.put(com.zenvira.tender.R.id.ll_location, 39);
        sViewsWithIds.put(com.zenvira.tender.R.id.titleAddress, 40);
        sViewsWithIds.put(com.zenvira.tender.R.id.mapView, 41);
    }
    // pending binding flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mContainer;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public PatientVisitsServiceBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private PatientVisitsServiceBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; slot 3 arrives as an
        // already built SubmitButtonBinding rather than a view, and slot 41 holds a map view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (app.databinding.SubmitButtonBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[39]
            , (com.baidu.mapapi.map.MapView) bindings[41]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[31]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            );
        this.titleText.setTag(null);
        // Registers the included binding, held as titleBar, as a child of this binding, so a
        // rebind the child requests is routed through this one.
        setContainedBinding(this.titleBar);
        this.mContainer = (android.widget.LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(com.zenvira.tender.R.id.dataBinding, this);
        // Listener 1 goes on titleText and leads to handleButtonClick(0); listener 2 goes on the
        // included submit button and leads to handleButtonClick(1).
        this.mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        this.mCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        // Runs last because it resets the flags and requests a rebind that reads the fields and
        // listeners set above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the one executeBindings tests to attach the listeners, while 0x2
                // marks a fragment change. The child is invalidated too, so its own views are
                // rebound in the same pass.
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
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment fragment) {
        // The fragment is stored before the flag is raised; bit 0x2 is not tested in
        // executeBindings because the listeners read mFragment at tap time rather than at bind
        // time.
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
            com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragment.handleButtonClick(0);
            }
            break;
        }
        case 2: {
            // fragment
            com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;



            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {


                fragment.handleButtonClick(1);
            }
            break;
        }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setFragment call made during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x4 attaches the listeners, and only the initial -1 and each invalidateAll set that
        // bit.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(mCallback1);
            this.titleBar.submitButton.setOnClickListener(mCallback2);
        }
        // Runs on every pass, even when this binding's own flags are empty, so work queued in the
        // included layout is not skipped.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a scrollable competitive marketing data form layout to a fragment. The constructor maps
 * the view tree once into a 73-slot array, hands each view to the parent class by slot, and
 * attaches an included submit-button layout as a child binding. A single dirty-flag word, locked
 * on this binding, carries pending work from invalidateAll and setCompetitiveFragment to
 * executeBindings, which attaches the click listeners. Clicks on the title view and the submit
 * button reach onItemClick with ids 1 and 2 and are forwarded to the fragment as onButtonClick(0)
 * or onButtonClick(1), and nothing happens while no fragment is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvira.tender.R;

/**
 * The item-click callback is implemented here so both listeners can report into one onItemClick,
 * which picks the action from the integer id each listener was built with.
 */
public class CompetitiveMarketingFormBindingImpl extends CompetitiveMarketingDataCollectionBinding3 implements app.binding.listener.ItemClickListener.ItemClickCallback {

    /**
     * Records the single include: the view in slot 1 hosts the submit button layout, whose binding
     * is stored in slot 3. The 73 is the total slot count and has to equal the count given to
     * mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(73);
        sIncludes.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {3}, new int[] {R.layout.submit_rl_button_view});
        // Assigns layout view ids to slots 4 through 72. This form has two picture sections, each
        // with its own title and recycler view (slots 64 to 69), before the location section; the
        // constructor depends on these exact slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.title1Edt, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.title2Edt, 9);
        sViewsWithIds.put(R.id.title3, 10);
        sViewsWithIds.put(R.id.title3Edt, 11);
        sViewsWithIds.put(R.id.title4, 12);
        sViewsWithIds.put(R.id.title4Edt, 13);
        sViewsWithIds.put(R.id.title5, 14);
        sViewsWithIds.put(R.id.title5Tv, 15);
        sViewsWithIds.put(R.id.radioGroup1, 16);
        sViewsWithIds.put(R.id.rb1, 17);
        sViewsWithIds.put(R.id.rb2, 18);
        sViewsWithIds.put(R.id.title6, 19);
        sViewsWithIds.put(R.id.title6Edt, 20);
        sViewsWithIds.put(R.id.title7, 21);
        sViewsWithIds.put(R.id.title7Edt, 22);
        sViewsWithIds.put(R.id.title8, 23);
        sViewsWithIds.put(R.id.title8Edt, 24);
        sViewsWithIds.put(R.id.title9, 25);
        sViewsWithIds.put(R.id.title9Edt, 26);
        sViewsWithIds.put(R.id.title10, 27);
        sViewsWithIds.put(R.id.title10Edt, 28);
        sViewsWithIds.put(R.id.title11, 29);
        sViewsWithIds.put(R.id.title11Edt, 30);
        sViewsWithIds.put(R.id.title12, 31);
        sViewsWithIds.put(R.id.title12Tv, 32);
        sViewsWithIds.put(R.id.title13, 33);
        sViewsWithIds.put(R.id.title13Tv, 34);
        sViewsWithIds.put(R.id.title14, 35);
        sViewsWithIds.put(R.id.radioGroup14, 36);
        sViewsWithIds.put(R.id.rb141, 37);
        sViewsWithIds.put(R.id.rb142, 38);
        sViewsWithIds.put(R.id.rb143, 39);
        sViewsWithIds.put(R.id.rb144, 40);
        sViewsWithIds.put(R.id.title14Tv, 41);
        sViewsWithIds.put(R.id.title15, 42);
        sViewsWithIds.put(R.id.radioGroup15, 43);
        sViewsWithIds.put(R.id.rb151, 44);
        sViewsWithIds.put(R.id.rb152, 45);
        sViewsWithIds.put(R.id.title15Tv, 46);
        sViewsWithIds.put(R.id.title16, 47);
        sViewsWithIds.put(R.id.radioGroup16, 48);
        sViewsWithIds.put(R.id.rb161, 49);
        sViewsWithIds.put(R.id.rb162, 50);
        sViewsWithIds.put(R.id.rb163, 51);
        sViewsWithIds.put(R.id.title16Tv, 52);
        sViewsWithIds.put(R.id.title17, 53);
        sViewsWithIds.put(R.id.radioGroup17, 54);
        sViewsWithIds.put(R.id.rb171, 55);
        sViewsWithIds.put(R.id.rb172, 56);
        sViewsWithIds.put(R.id.rb173, 57);
        sViewsWithIds.put(R.id.title17Tv, 58);
        sViewsWithIds.put(R.id.title18, 59);
        sViewsWithIds.put(R.id.radioGroup18, 60);
        sViewsWithIds.put(R.id.rb181, 61);
        sViewsWithIds.put(R.id.rb182, 62);
        sViewsWithIds.put(R.id.title18Tv, 63);
        sViewsWithIds.put(R.id.ll_picture, 64);
        sViewsWithIds.put(R.id.titlePictures, 65);
        sViewsWithIds.put(R.id.recyclerView, 66);
        sViewsWithIds.put(R.id.ll_prove, 67);
        sViewsWithIds.put(R.id.titlePictures2, 68);
        sViewsWithIds.put(R.id.recyclerView2, 69);
        sViewsWithIds.put(R.id.ll_location, 70);
        sViewsWithIds.put(R.id.titleAddress, 71);
        sViewsWithIds.put(R.id.mapView, 72);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Listener with id 2, set on the submit button; mCallback8 carries id 1 and is set on the
     * title view.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    /**
     * Pending-work bits: 0x4 asks for a full re-apply and 0x2 marks a new fragment. The -1 start
     * value makes every bit dirty until invalidateAll in the constructor replaces it with 0x4;
     * every access is under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public CompetitiveMarketingFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated root a single time and returns the slot array that the
        // private constructor casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private CompetitiveMarketingFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order: slot 2, the title
        // view, comes first, the two recycler views are slots 66 and 69, and slot 0, the root
        // scroll container, sits midway. A mismatched slot or type fails with ClassCastException
        // during inflation.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (app.databinding.SubmitButtonBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[67]
            , (com.baidu.mapapi.map.MapView) bindings[72]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioGroup) bindings[43]
            , (android.widget.RadioGroup) bindings[48]
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.RadioGroup) bindings[60]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[26]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[68]
            );
        // Tags used to locate these views are cleared, and setRootTag then marks the root with
        // this binding.
        this.titleView.setTag(null);
        // Makes the included button binding a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.submitButtonBar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new app.binding.listener.ItemClickListener(this, 1);
        mCallback9 = new app.binding.listener.ItemClickListener(this, 2);
        // Called only after every field is set, because invalidateAll also reaches into the
        // included binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included button binding
        // still has work; only the flag read is locked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (submitButtonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR discards a pending 0x2, which matters nowhere since
            // executeBindings checks only 0x4.
            mDirtyFlags = 0x4L;
        }
        // Propagates the full invalidation to the included submit button layout.
        submitButtonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setCompetitiveFragment(@Nullable com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33 CompetitiveFragment) {
        this.competitiveFragment = CompetitiveFragment;
        synchronized(this) {
            // No binding expression reads this bit; the fragment is consulted only inside
            // onItemClick at click time. notifyPropertyChanged uses the same id that setVariable
            // maps to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means any change arriving mid-bind sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // The two listeners are set only on a full invalidation; the first pass always has it
            // because of the constructor, and a later fragment change needs no re-attach since the
            // listeners resolve the fragment on each click.
            if ((dirtyFlags & 0x4L) != 0) {
                this.titleView.setOnClickListener(mCallback8);
                this.submitButtonBar.submitButton.setOnClickListener(mCallback9);
            }
        // The included binding is executed after this binding's own work.
        executeBindingsOn(submitButtonBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        boolean androidxDatabindingViewDataBindingSafeUnboxCompetitiveFragment = false;
        boolean competitiveFragmentJavaLangObjectNull = false;
        // competitiveFragment
        com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33 competitiveFragment = this.competitiveFragment;

        // Worked through: tapping the title view arrives as id 1 and calls onButtonClick(0);
        // tapping submit arrives as id 2 and calls onButtonClick(1). Other ids, and any tap while
        // the fragment is null, are ignored.
        switch(callbackArg_0) {
            case 1: {
                // competitiveFragment != null
                competitiveFragmentJavaLangObjectNull = (competitiveFragment) != (null);

                androidxDatabindingViewDataBindingSafeUnboxCompetitiveFragment = competitiveFragmentJavaLangObjectNull;

                if (androidxDatabindingViewDataBindingSafeUnboxCompetitiveFragment) {
                    competitiveFragment.onButtonClick(0);
                }
                break;
            }
            case 2: {
                // competitiveFragment != null
                competitiveFragmentJavaLangObjectNull = (competitiveFragment) != (null);

                androidxDatabindingViewDataBindingSafeUnboxCompetitiveFragment = competitiveFragmentJavaLangObjectNull;

                if (androidxDatabindingViewDataBindingSafeUnboxCompetitiveFragment) {
                    competitiveFragment.onButtonClick(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is recognised and routed to setCompetitiveFragment; other ids return
        // false. Passing an object of another type throws ClassCastException from the cast.
        if (1 == variableId) {
            setCompetitiveFragment((com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so it never treats a field change as making anything
        // dirty.
        return false;
    }
}

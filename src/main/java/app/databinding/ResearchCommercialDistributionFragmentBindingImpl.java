/*
 * Concrete data binding for a form whose views are gathered into a 42-slot array and handed to the
 * superclass by position; it also sets a listener, built around this class's onItemClick, on the
 * included submit bar's root. All change tracking lives in one dirty-flag word guarded by
 * synchronized(this): setFragment and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears them. The listener is attached only on a full invalidation,
 * which the constructor performs, and onItemClick looks up the current fragment each time it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.R;

public class ResearchCommercialDistributionFragmentBindingImpl extends ResearchCommercialBinding2 implements app.binding.listener.ItemClickListener.ItemClickCallback {

    /**
     * Records one include: the view in slot 1 holds submit_rl_button_view, whose binding is placed
     * in slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 2 have no entry, as the
     * constructor takes them as the NestedScrollView, the include's LinearLayout and the include.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(42);
        INCLUDES.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {2}, new int[] {R.layout.submit_rl_button_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rejectLL, 3);
        VIEWS_WITH_IDS.put(R.id.rejectTv, 4);
        VIEWS_WITH_IDS.put(R.id.title1, 5);
        VIEWS_WITH_IDS.put(R.id.title1Edt, 6);
        VIEWS_WITH_IDS.put(R.id.title2, 7);
        VIEWS_WITH_IDS.put(R.id.title2Edt, 8);
        VIEWS_WITH_IDS.put(R.id.title3, 9);
        VIEWS_WITH_IDS.put(R.id.title3Tv, 10);
        VIEWS_WITH_IDS.put(R.id.radioGroup1, 11);
        VIEWS_WITH_IDS.put(R.id.rb1, 12);
        VIEWS_WITH_IDS.put(R.id.rb2, 13);
        VIEWS_WITH_IDS.put(R.id.title4, 14);
        VIEWS_WITH_IDS.put(R.id.title4Tv, 15);
        VIEWS_WITH_IDS.put(R.id.title5, 16);
        // Worked case: title5Edt maps to slot 17, which the constructor casts to
        // MyAutoCompleteTextView; moving a slot here needs the matching change in that cast list.
        VIEWS_WITH_IDS.put(R.id.title5Edt, 17);
        VIEWS_WITH_IDS.put(R.id.title6, 18);
        VIEWS_WITH_IDS.put(R.id.title6Edt, 19);
        VIEWS_WITH_IDS.put(R.id.title7, 20);
        VIEWS_WITH_IDS.put(R.id.title7Edt, 21);
        VIEWS_WITH_IDS.put(R.id.title8, 22);
        VIEWS_WITH_IDS.put(R.id.title8Tv, 23);
        VIEWS_WITH_IDS.put(R.id.radioGroup2, 24);
        VIEWS_WITH_IDS.put(R.id.rb3, 25);
        VIEWS_WITH_IDS.put(R.id.rb4, 26);
        VIEWS_WITH_IDS.put(R.id.rb5, 27);
        VIEWS_WITH_IDS.put(R.id.title9, 28);
        VIEWS_WITH_IDS.put(R.id.title9Edt, 29);
        VIEWS_WITH_IDS.put(R.id.title10, 30);
        VIEWS_WITH_IDS.put(R.id.title10Edt, 31);
        VIEWS_WITH_IDS.put(R.id.title11, 32);
        VIEWS_WITH_IDS.put(R.id.title11Tv, 33);
        VIEWS_WITH_IDS.put(R.id.radioGroup3, 34);
        VIEWS_WITH_IDS.put(R.id.rb6, 35);
        VIEWS_WITH_IDS.put(R.id.rb7, 36);
        VIEWS_WITH_IDS.put(R.id.rb8, 37);
        VIEWS_WITH_IDS.put(R.id.title12, 38);
        VIEWS_WITH_IDS.put(R.id.title12Edt, 39);
        VIEWS_WITH_IDS.put(R.id.title13, 40);
        VIEWS_WITH_IDS.put(R.id.title13Edt, 41);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ResearchCommercialDistributionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, INCLUDES, VIEWS_WITH_IDS));
    }
    private ResearchCommercialDistributionFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count; arguments match the superclass constructor
        // purely by position, so the cast list must follow its parameter order.
        super(bindingComponent, root, 1
            , (SubmitRlButtonViewBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[41]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[29]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.stateLayout.setTag(null);
        // Registers the included binding as part of this one, so it is rebound along with it.
        setContainedBinding(this.submitButton);
        setRootTag(root);
        // listeners
        mCallback3 = new app.binding.listener.ItemClickListener(this, 1);
        // Comes last: it sets the full-invalidation bit and requests the first rebind, which is
        // when mCallback3 gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, dropping any pending 0x2; nothing is lost, since a 0x4
            // pass does everything a 0x2 pass does.
            mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        this.submitButton.invalidateAll();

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
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // A 0x2-only pass attaches nothing, because onItemClick reads this.fragment when it
            // runs. Worked case: construction leaves 0x4, so the listener is set; setFragment(f)
            // later leaves 0x2, the pass skips setOnClickListener, and the next onItemClick still
            // calls f.submit(1).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setFragment arriving during this pass
            // sets a fresh bit and requests its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.getRoot().setOnClickListener(mCallback3);
        }
        // remainder binding calls
        executeBindingsOn(this.submitButton);
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // The local copy makes the null check and the call see one reference even if setFragment
        // runs meanwhile; with no fragment the call does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // position and view are ignored; every call submits with the fixed argument 1.
            fragment.submit(1);
        }
    }
    // dirty flag: 0x2L fragment changed, 0x4L everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the fragment; a value of another type makes the cast throw ClassCastException,
        // and other ids return false as not handled here.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed-field change ever marks this binding
        // dirty.
        return false;
    }
}

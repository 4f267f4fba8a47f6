/*
 * Concrete data-binding implementation for a long form layout. A static table maps view ids and
 * one included submit-button layout to 95 slots; the constructor has ViewDataBinding.mapBindings
 * fill those slots from the inflated root and hands them to the superclass. State is a dirty-flag
 * word guarded by synchronized(this): invalidateAll sets 0x4, setFragment sets 0x2, and
 * requestRebind schedules a pass. executeBindings consumes the flags and attaches one click
 * listener to the included submit button when 0x4 is set. onItemClick calls submitForm(1) on the
 * current fragment if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.R;

import app.binding.listener.ItemClickListener;

/**
 * View fields come from the superclass; this class adds only the LinearLayout at slot 1, the click
 * listener and the dirty-flag handling.
 */
public class ResearchOnCommercialFragmentV3Binding extends ResearchOnCommercialDistributionBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 95 is the total slot count, indices 0 to 94; the include is declared inside the view at
        // slot 1 and placed in slot 2 using the submit_rl_button_view layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(95);
        sIncludes.setIncludes(
                1
                , new String[] {"submit_rl_button_view"}
                , new int[] {2}
                , new int[] {R.layout.submit_rl_button_view});
        // Views with an id but no binding expression are given fixed slots from 3 to 94, each
        // index used once, so mapBindings puts them where the constructor's casts expect them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 3);
        sViewsWithIds.put(R.id.rejectTv, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title1Edt, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.title2Tv, 8);
        sViewsWithIds.put(R.id.title3, 9);
        sViewsWithIds.put(R.id.title3Edt, 10);
        sViewsWithIds.put(R.id.title4, 11);
        sViewsWithIds.put(R.id.title4Edt, 12);
        sViewsWithIds.put(R.id.title5, 13);
        sViewsWithIds.put(R.id.title5Edt, 14);
        sViewsWithIds.put(R.id.title6, 15);
        sViewsWithIds.put(R.id.title6Edt, 16);
        sViewsWithIds.put(R.id.title7, 17);
        sViewsWithIds.put(R.id.title7Edt, 18);
        sViewsWithIds.put(R.id.title8, 19);
        sViewsWithIds.put(R.id.title8Edt, 20);
        sViewsWithIds.put(R.id.title9, 21);
        sViewsWithIds.put(R.id.radioGroup9, 22);
        sViewsWithIds.put(R.id.rb91, 23);
        sViewsWithIds.put(R.id.rb92, 24);
        sViewsWithIds.put(R.id.rb93, 25);
        sViewsWithIds.put(R.id.title9Tv, 26);
        sViewsWithIds.put(R.id.title10, 27);
        sViewsWithIds.put(R.id.radioGroup10, 28);
        sViewsWithIds.put(R.id.rb101, 29);
        sViewsWithIds.put(R.id.rb102, 30);
        sViewsWithIds.put(R.id.title10Tv, 31);
        sViewsWithIds.put(R.id.title11, 32);
        sViewsWithIds.put(R.id.title11Tv, 33);
        sViewsWithIds.put(R.id.title12, 34);
        sViewsWithIds.put(R.id.radioGroup12, 35);
        sViewsWithIds.put(R.id.rb121, 36);
        sViewsWithIds.put(R.id.rb122, 37);
        sViewsWithIds.put(R.id.title12Tv, 38);
        sViewsWithIds.put(R.id.title13, 39);
        sViewsWithIds.put(R.id.radioGroup13, 40);
        sViewsWithIds.put(R.id.rb131, 41);
        sViewsWithIds.put(R.id.rb132, 42);
        sViewsWithIds.put(R.id.rb133, 43);
        sViewsWithIds.put(R.id.title13Tv, 44);
        sViewsWithIds.put(R.id.title14, 45);
        sViewsWithIds.put(R.id.radioGroup14, 46);
        sViewsWithIds.put(R.id.rb141, 47);
        sViewsWithIds.put(R.id.rb142, 48);
        sViewsWithIds.put(R.id.title14Tv, 49);
        sViewsWithIds.put(R.id.title15, 50);
        sViewsWithIds.put(R.id.radioGroup15, 51);
        sViewsWithIds.put(R.id.rb151, 52);
        sViewsWithIds.put(R.id.rb152, 53);
        sViewsWithIds.put(R.id.rb153, 54);
        sViewsWithIds.put(R.id.title15Tv, 55);
        sViewsWithIds.put(R.id.title16, 56);
        sViewsWithIds.put(R.id.radioGroup16, 57);
        sViewsWithIds.put(R.id.rb161, 58);
        sViewsWithIds.put(R.id.rb162, 59);
        sViewsWithIds.put(R.id.rb163, 60);
        sViewsWithIds.put(R.id.rb164, 61);
        sViewsWithIds.put(R.id.title16Tv, 62);
        sViewsWithIds.put(R.id.title17, 63);
        sViewsWithIds.put(R.id.radioGroup17, 64);
        sViewsWithIds.put(R.id.rb171, 65);
        sViewsWithIds.put(R.id.rb172, 66);
        sViewsWithIds.put(R.id.title17Tv, 67);
        sViewsWithIds.put(R.id.title18, 68);
        sViewsWithIds.put(R.id.radioGroup18, 69);
        sViewsWithIds.put(R.id.rb181, 70);
        sViewsWithIds.put(R.id.rb182, 71);
        sViewsWithIds.put(R.id.rb183, 72);
        sViewsWithIds.put(R.id.title18Tv, 73);
        sViewsWithIds.put(R.id.title19, 74);
        sViewsWithIds.put(R.id.radioGroup19, 75);
        sViewsWithIds.put(R.id.rb191, 76);
        sViewsWithIds.put(R.id.rb192, 77);
        sViewsWithIds.put(R.id.title19Tv, 78);
        sViewsWithIds.put(R.id.title20, 79);
        sViewsWithIds.put(R.id.radioGroup20, 80);
        sViewsWithIds.put(R.id.rb201, 81);
        sViewsWithIds.put(R.id.rb202, 82);
        sViewsWithIds.put(R.id.rb203, 83);
        sViewsWithIds.put(R.id.title20Tv, 84);
        sViewsWithIds.put(R.id.title21, 85);
        sViewsWithIds.put(R.id.radioGroup21, 86);
        sViewsWithIds.put(R.id.rb211, 87);
        sViewsWithIds.put(R.id.rb212, 88);
        sViewsWithIds.put(R.id.rb213, 89);
        sViewsWithIds.put(R.id.title21Tv, 90);
        sViewsWithIds.put(R.id.title22, 91);
        sViewsWithIds.put(R.id.title22Tv, 92);
        sViewsWithIds.put(R.id.title23, 93);
        sViewsWithIds.put(R.id.title23Tv, 94);
    }
    /**
     * The LinearLayout from slot 1 that contains the include; it is the only view field this class
     * declares itself.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * A single listener shared by every binding pass. It is built once in the constructor and
     * attached in executeBindings() whenever bit 0x4 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ResearchOnCommercialFragmentV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must match the 95 used for sIncludes and cover the highest
        // mapped index, 94.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    private ResearchOnCommercialFragmentV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the superclass constructor's parameter order, with 1 as the local
        // field count. bindings[0], the root, is cast to NestedScrollView, so a layout with
        // another root type throws ClassCastException here.
        super(bindingComponent, root, 1
                , (SubmitButtonBinding) bindings[2]
                , (android.widget.RadioGroup) bindings[28]
                , (android.widget.RadioGroup) bindings[35]
                , (android.widget.RadioGroup) bindings[40]
                , (android.widget.RadioGroup) bindings[46]
                , (android.widget.RadioGroup) bindings[51]
                , (android.widget.RadioGroup) bindings[57]
                , (android.widget.RadioGroup) bindings[64]
                , (android.widget.RadioGroup) bindings[69]
                , (android.widget.RadioGroup) bindings[75]
                , (android.widget.RadioGroup) bindings[80]
                , (android.widget.RadioGroup) bindings[86]
                , (android.widget.RadioGroup) bindings[22]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.RadioButton) bindings[36]
                , (android.widget.RadioButton) bindings[37]
                , (android.widget.RadioButton) bindings[41]
                , (android.widget.RadioButton) bindings[42]
                , (android.widget.RadioButton) bindings[43]
                , (android.widget.RadioButton) bindings[47]
                , (android.widget.RadioButton) bindings[48]
                , (android.widget.RadioButton) bindings[52]
                , (android.widget.RadioButton) bindings[53]
                , (android.widget.RadioButton) bindings[54]
                , (android.widget.RadioButton) bindings[58]
                , (android.widget.RadioButton) bindings[59]
                , (android.widget.RadioButton) bindings[60]
                , (android.widget.RadioButton) bindings[61]
                , (android.widget.RadioButton) bindings[65]
                , (android.widget.RadioButton) bindings[66]
                , (android.widget.RadioButton) bindings[70]
                , (android.widget.RadioButton) bindings[71]
                , (android.widget.RadioButton) bindings[72]
                , (android.widget.RadioButton) bindings[76]
                , (android.widget.RadioButton) bindings[77]
                , (android.widget.RadioButton) bindings[81]
                , (android.widget.RadioButton) bindings[82]
                , (android.widget.RadioButton) bindings[83]
                , (android.widget.RadioButton) bindings[87]
                , (android.widget.RadioButton) bindings[88]
                , (android.widget.RadioButton) bindings[89]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[78]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[91]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[93]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[26]
        );
        // setContainedBinding records this binding as the container of the included binding; the
        // null check skips this when submitButton is absent.
        if (submitButton != null) {
            setContainedBinding(submitButton);
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag the layout used to mark these views for mapBindings, freeing the tag for
        // other use.
        this.mboundView0.setTag(null);
        this.loadingLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so a lookup by view, such as
        // DataBindingUtil.getBinding, returns it.
        root.setTag(R.id.dataBinding, this);
        // Passes this as the ItemClickCallback with id 1; being final, the listener is built once
        // here and reused on every binding pass.
        mCallback1 = new ItemClickListener(this, 1);
        // invalidateAll() leaves mDirtyFlags at 0x4, so the first executeBindings() pass attaches mCallback1. This overrides
        // the all-ones field initializer.
        invalidateAll();
    }
    /**
     * Assigns 0x4 rather than OR-ing it, so any pending 0x2 is dropped. Dropping it loses nothing,
     * because executeBindings() never tests 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the executeBindingsOn call in the next pass rebinds
        // it as well.
        submitButton.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, then checks the include; pending
        // work in either one returns true.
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
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3 Fragment) {
        // executeBindings ignores 0x2, but onItemClick reads this.fragment when the click arrives,
        // so the new value is used by the next click without any binding pass.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of property 1 are told of
        // the change.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setFragment that arrives after this point sets its
        // bit in the cleared word and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x4 and setFragment makes it 0x6, so this pass sees 0x6
        // & 0x4 = 0x4 and attaches mCallback1. A later setFragment alone gives 0x2, so the
        // listener is not set again, but it stays attached. Within this class only invalidateAll
        // sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener goes on the submitButton view inside the included binding, not on the
            // include's root.
            this.submitButton.submitButton.setOnClickListener(mCallback1);
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(submitButton);
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Reads the field once into a local, so the null check and the call use the same reference
        // even if setFragment runs in between.
        com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        boolean fragmentJavaLangObjectNull = false;

        // True when fragment is non-null. position and view are never read, so every click submits
        // with argument 1, and with no fragment set the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.submitForm(1);
        }
    }
    // 0x2L: fragment changed, 0x4L: all bindings invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled. The unchecked cast throws ClassCastException for a value of
        // another type, null passes through as setFragment(null), and any other id returns false.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so a change notice for any local field never marks this binding dirty or
        // requests a rebind.
        return false;
    }
}

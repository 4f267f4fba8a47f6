/*
 * Binds a long questionnaire layout of titled rows, radio groups and auto-complete inputs.
 * Construction maps the inflated tree into a 97-slot array and passes nearly every view to the
 * parent binding's fields in the parent's parameter order. It keeps the slot-1 LinearLayout here
 * and links the included submit-button layout as a child binding. The first executeBindings after
 * invalidateAll attaches listeners to the submit button and titleText. Their clicks arrive in
 * onItemClick, which calls the fragment's handleActionClick with its own code. mDirtyFlags, read
 * and written under synchronized(this), decides what each pass does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResearchOnCommercialDistributionFragmentBinding extends ResearchOnCommercialDistributionInstitutionsFragmentBinding2 implements app.binding.listener.ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 97 slots: 0 to 2 are tagged views, 3 is the include's binding, and 4 to 96
        // come from the id map below. The include at index 1 places submit_rl_button_view inside
        // rootLayout, the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(97);
        sIncludes.setIncludes(1, 
            new String[] {"submit_rl_button_view"},
            new int[] {3},
            new int[] {com.zenvira.tender.R.layout.submit_rl_button_view});
        // Each id maps to one slot, and the buttons of a radio group follow their group. For
        // example, radioGroup16 sits at 59 and its four buttons rb161 to rb164 at 60 to 63. No two
        // ids may share a slot, and the largest slot, 96, must stay below the 97 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectLL, 4);
        sViewsWithIds.put(com.zenvira.tender.R.id.rejectTv, 5);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1, 6);
        sViewsWithIds.put(com.zenvira.tender.R.id.title1Tv, 7);
        sViewsWithIds.put(com.zenvira.tender.R.id.title24Tv, 8);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2, 9);
        sViewsWithIds.put(com.zenvira.tender.R.id.title2Tv, 10);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3, 11);
        sViewsWithIds.put(com.zenvira.tender.R.id.title3Edt, 12);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4, 13);
        sViewsWithIds.put(com.zenvira.tender.R.id.title4Edt, 14);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5, 15);
        sViewsWithIds.put(com.zenvira.tender.R.id.title5Edt, 16);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6, 17);
        sViewsWithIds.put(com.zenvira.tender.R.id.title6Edt, 18);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7, 19);
        sViewsWithIds.put(com.zenvira.tender.R.id.title7Edt, 20);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8, 21);
        sViewsWithIds.put(com.zenvira.tender.R.id.title8Edt, 22);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9, 23);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup9, 24);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb91, 25);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb92, 26);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb93, 27);
        sViewsWithIds.put(com.zenvira.tender.R.id.title9Tv, 28);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10, 29);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup10, 30);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb101, 31);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb102, 32);
        sViewsWithIds.put(com.zenvira.tender.R.id.title10Tv, 33);
        sViewsWithIds.put(com.zenvira.tender.R.id.title11, 34);
        sViewsWithIds.put(com.zenvira.tender.R.id.title11Tv, 35);
        sViewsWithIds.put(com.zenvira.tender.R.id.title12, 36);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup12, 37);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb121, 38);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb122, 39);
        sViewsWithIds.put(com.zenvira.tender.R.id.title12Tv, 40);
        sViewsWithIds.put(com.zenvira.tender.R.id.title13, 41);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup13, 42);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb131, 43);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb132, 44);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb133, 45);
        sViewsWithIds.put(com.zenvira.tender.R.id.title13Tv, 46);
        sViewsWithIds.put(com.zenvira.tender.R.id.title14, 47);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup14, 48);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb141, 49);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb142, 50);
        sViewsWithIds.put(com.zenvira.tender.R.id.title14Tv, 51);
        sViewsWithIds.put(com.zenvira.tender.R.id.title15, 52);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup15, 53);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb151, 54);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb152, 55);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb153, 56);
        sViewsWithIds.put(com.zenvira.tender.R.id.title15Tv, 57);
        sViewsWithIds.put(com.zenvira.tender.R.id.title16, 58);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup16, 59);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb161, 60);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb162, 61);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb163, 62);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb164, 63);
        sViewsWithIds.put(com.zenvira.tender.R.id.title16Tv, 64);
        sViewsWithIds.put(com.zenvira.tender.R.id.title17, 65);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup17, 66);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb171, 67);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb172, 68);
        sViewsWithIds.put(com.zenvira.tender.R.id.title17Tv, 69);
        sViewsWithIds.put(com.zenvira.tender.R.id.title18, 70);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup18, 71);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb181, 72);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb182, 73);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb183, 74);
        sViewsWithIds.put(com.zenvira.tender.R.id.title18Tv, 75);
        sViewsWithIds.put(com.zenvira.tender.R.id.title19, 76);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup19, 77);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb191, 78);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb192, 79);
        sViewsWithIds.put(com.zenvira.tender.R.id.title19Tv, 80);
        sViewsWithIds.put(com.zenvira.tender.R.id.title20, 81);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup20, 82);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb201, 83);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb202, 84);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb203, 85);
        sViewsWithIds.put(com.zenvira.tender.R.id.title20Tv, 86);
        sViewsWithIds.put(com.zenvira.tender.R.id.title21, 87);
        sViewsWithIds.put(com.zenvira.tender.R.id.radioGroup21, 88);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb211, 89);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb212, 90);
        sViewsWithIds.put(com.zenvira.tender.R.id.rb213, 91);
        sViewsWithIds.put(com.zenvira.tender.R.id.title21Tv, 92);
        sViewsWithIds.put(com.zenvira.tender.R.id.title22, 93);
        sViewsWithIds.put(com.zenvira.tender.R.id.title22Tv, 94);
        sViewsWithIds.put(com.zenvira.tender.R.id.title23, 95);
        sViewsWithIds.put(com.zenvira.tender.R.id.title23Tv, 96);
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
     * Attached to titleText; its clicks reach onItemClick as source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ResearchOnCommercialDistributionFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 97 passed here must equal the size given to sIncludes and exceed every slot number
        // in both maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Every cast below assumes the view in that slot has the stated
     * type, so a layout change that swaps a view's type fails here with ClassCastException.
     */
    private ResearchOnCommercialDistributionFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The radio groups come
        // first, with radioGroup9 (slot 24) placed after radioGroup21 (slot 88). Their buttons
        // follow in the same group order, then layouts and title texts, with the auto-complete
        // inputs near the end. Moving any cast hands a view to the wrong parent field.
        super(bindingComponent, root, 1
            , (SubmitRlButtonViewBinding) bindings[3]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RadioGroup) bindings[42]
            , (android.widget.RadioGroup) bindings[48]
            , (android.widget.RadioGroup) bindings[53]
            , (android.widget.RadioGroup) bindings[59]
            , (android.widget.RadioGroup) bindings[66]
            , (android.widget.RadioGroup) bindings[71]
            , (android.widget.RadioGroup) bindings[77]
            , (android.widget.RadioGroup) bindings[82]
            , (android.widget.RadioGroup) bindings[88]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[67]
            , (android.widget.RadioButton) bindings[68]
            , (android.widget.RadioButton) bindings[72]
            , (android.widget.RadioButton) bindings[73]
            , (android.widget.RadioButton) bindings[74]
            , (android.widget.RadioButton) bindings[78]
            , (android.widget.RadioButton) bindings[79]
            , (android.widget.RadioButton) bindings[83]
            , (android.widget.RadioButton) bindings[84]
            , (android.widget.RadioButton) bindings[85]
            , (android.widget.RadioButton) bindings[89]
            , (android.widget.RadioButton) bindings[90]
            , (android.widget.RadioButton) bindings[91]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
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
            , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            );
        // Links the included binding to this one as its container before any pass runs.
        setContainedBinding(this.toolbarInclude);
        // Slot 1 is not passed to the parent; this class keeps it as rootLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Clearing the binding tags on the tagged views keeps them from being matched again.
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        // Records this binding on root so it can be fetched from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        // The ids 2 and 1 given to these listeners are the sourceId values onItemClick switches
        // on.
        mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and requests the first pass, which attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so a pending 0x2 is dropped; nothing in
                // executeBindings reads 0x2.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding makes its own views refresh alongside this one.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set or the included binding does. For example,
            // flags of 0x2 after setFragment report true until the next pass clears them.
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
        // No observed field triggers a rebind, so every change report returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the fragment; other ids return false and change nothing. A value of the wrong
        // type throws ClassCastException from the cast.
        if (1 == variableId) {
            setFragment((com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Sets 0x2, which executeBindings does not test. Clicks read this.fragment directly,
            // so the new value applies to the next click without any listener change.
            mDirtyFlags |= 0x2L;
        }
        // Reports property id 1 as changed to observers, then schedules a pass.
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
            // Runs when 0x4 is set, that is on the first pass and after invalidateAll: mCallback2
            // goes on the submit button and mCallback1 on titleText. A pass with only 0x2 leaves
            // the listeners as they are.
            this.toolbarInclude.submitButton.setOnClickListener(mCallback2);
            this.titleText.setOnClickListener(mCallback1);
        }
        // The included binding runs its pending bindings on every pass, whatever the flags.
        executeBindingsOn(toolbarInclude);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids and action codes are crossed: 2, the submit button, calls
        // handleActionClick(1), and 1, titleText, calls handleActionClick(2).
        switch(sourceId) {
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment = this.fragment;



                // Reading this.fragment once into a local keeps the check and the call on the same
                // object even if setFragment runs concurrently.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Trace of a submit tap: mCallback2 fires with source id 2, the fragment is
                    // non-null, so handleActionClick(1) runs. With no fragment bound the tap is
                    // skipped.
                    fragment.handleActionClick(1);
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment = this.fragment;



                // Same guard: until setFragment has supplied a fragment, a titleText tap does
                // nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // titleText click: source id 1 becomes handleActionClick(2).
                    fragment.handleActionClick(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a long questionnaire layout of 105 view slots, mostly question titles, radio groups and
 * their buttons, and routes one submit click to the fragment variable. The constructor fills the
 * slots through mapBindings, registers the included titleBar binding, creates one
 * ItemClickListener and calls invalidateAll, which sets bit 0x4 and schedules a pass. When 0x4 is
 * set, executeBindings attaches that listener to titleBar's submitButton and then runs the
 * contained binding. A click reaches onItemClick, which calls submit(1) on whatever fragment is
 * set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ItemClickListener;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

public class ResearchCommercialDistributionV5Binding2 extends ResearchCommercialDistributionV5Binding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor narrows it to 0x4 through invalidateAll(). Bits in use: 0x2
     * on a fragment change, 0x4 for attaching the listener.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mclickListener;

    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Slot 0 is the NestedScrollView root and slot 1 the inner LinearLayout; slot 2 receives
        // the SubmitButtonBinding of the include inside slot 1; slots 3 to 104 are the id-mapped
        // views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(105);
        sIncludes
                .setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {2}, new int[] {R.layout.submit_rl_button_view});
        // Each layout id maps to one slot, and the slots run in blocks per question: a title, then
        // a radio group with its buttons where there is one, then a TextView.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 hold the reject row and its text, ahead of the questions.
        sViewsWithIds.put(R.id.rejectLL, 3);
        sViewsWithIds.put(R.id.rejectTv, 4);
        // Questions 1 and 2 have no radio group: title1 pairs with the auto-complete field at slot
        // 6, and title2 with the TextView at slot 8.
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title1Edt, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.title2Tv, 8);
        sViewsWithIds.put(R.id.title3, 9);
        // Question 3 spans slots 9 to 15: the title, radioGroup3 at 10, four buttons at 11 to 14
        // and title3Tv at 15; questions 4 and 5 repeat this seven-slot pattern at 16 to 22 and 23
        // to 29.
        sViewsWithIds.put(R.id.radioGroup3, 10);
        sViewsWithIds.put(R.id.rb31, 11);
        sViewsWithIds.put(R.id.rb32, 12);
        sViewsWithIds.put(R.id.rb33, 13);
        sViewsWithIds.put(R.id.rb34, 14);
        sViewsWithIds.put(R.id.title3Tv, 15);
        sViewsWithIds.put(R.id.title4, 16);
        sViewsWithIds.put(R.id.radioGroup4, 17);
        sViewsWithIds.put(R.id.rb41, 18);
        sViewsWithIds.put(R.id.rb42, 19);
        sViewsWithIds.put(R.id.rb43, 20);
        sViewsWithIds.put(R.id.rb44, 21);
        sViewsWithIds.put(R.id.title4Tv, 22);
        sViewsWithIds.put(R.id.title5, 23);
        sViewsWithIds.put(R.id.radioGroup5, 24);
        sViewsWithIds.put(R.id.rb51, 25);
        sViewsWithIds.put(R.id.rb52, 26);
        sViewsWithIds.put(R.id.rb53, 27);
        sViewsWithIds.put(R.id.rb54, 28);
        sViewsWithIds.put(R.id.title5Tv, 29);
        // Questions 6 and 7 have three buttons each, so their blocks are six slots long, at 30 to
        // 35 and 36 to 41.
        sViewsWithIds.put(R.id.title6, 30);
        sViewsWithIds.put(R.id.radioGroup6, 31);
        sViewsWithIds.put(R.id.rb61, 32);
        sViewsWithIds.put(R.id.rb62, 33);
        sViewsWithIds.put(R.id.rb63, 34);
        sViewsWithIds.put(R.id.title6Tv, 35);
        sViewsWithIds.put(R.id.title7, 36);
        sViewsWithIds.put(R.id.radioGroup7, 37);
        sViewsWithIds.put(R.id.rb71, 38);
        sViewsWithIds.put(R.id.rb72, 39);
        sViewsWithIds.put(R.id.rb73, 40);
        sViewsWithIds.put(R.id.title7Tv, 41);
        // Question 8 has no group, only title8 and title8Tv at slots 42 and 43.
        sViewsWithIds.put(R.id.title8, 42);
        sViewsWithIds.put(R.id.title8Tv, 43);
        // From question 9 on, the button count varies: two for questions 9, 11, 14 and 16, three
        // for 10, 12, 15, 17 and 18, and four for 13.
        sViewsWithIds.put(R.id.title9, 44);
        sViewsWithIds.put(R.id.radioGroup9, 45);
        sViewsWithIds.put(R.id.rb91, 46);
        sViewsWithIds.put(R.id.rb92, 47);
        sViewsWithIds.put(R.id.title9Tv, 48);
        sViewsWithIds.put(R.id.title10, 49);
        sViewsWithIds.put(R.id.radioGroup10, 50);
        sViewsWithIds.put(R.id.rb101, 51);
        sViewsWithIds.put(R.id.rb102, 52);
        sViewsWithIds.put(R.id.rb103, 53);
        sViewsWithIds.put(R.id.title10Tv, 54);
        sViewsWithIds.put(R.id.title11, 55);
        sViewsWithIds.put(R.id.radioGroup11, 56);
        sViewsWithIds.put(R.id.rb111, 57);
        sViewsWithIds.put(R.id.rb112, 58);
        sViewsWithIds.put(R.id.title11Tv, 59);
        sViewsWithIds.put(R.id.title12, 60);
        sViewsWithIds.put(R.id.radioGroup12, 61);
        sViewsWithIds.put(R.id.rb121, 62);
        sViewsWithIds.put(R.id.rb122, 63);
        sViewsWithIds.put(R.id.rb123, 64);
        sViewsWithIds.put(R.id.title12Tv, 65);
        // Question 13 is the only block after question 5 with four buttons, so its block runs
        // seven slots, from 66 to 72.
        sViewsWithIds.put(R.id.title13, 66);
        sViewsWithIds.put(R.id.radioGroup13, 67);
        sViewsWithIds.put(R.id.rb131, 68);
        sViewsWithIds.put(R.id.rb132, 69);
        sViewsWithIds.put(R.id.rb133, 70);
        sViewsWithIds.put(R.id.rb134, 71);
        sViewsWithIds.put(R.id.title13Tv, 72);
        sViewsWithIds.put(R.id.title14, 73);
        sViewsWithIds.put(R.id.radioGroup14, 74);
        sViewsWithIds.put(R.id.rb141, 75);
        sViewsWithIds.put(R.id.rb142, 76);
        sViewsWithIds.put(R.id.title14Tv, 77);
        sViewsWithIds.put(R.id.title15, 78);
        sViewsWithIds.put(R.id.radioGroup15, 79);
        sViewsWithIds.put(R.id.rb151, 80);
        sViewsWithIds.put(R.id.rb152, 81);
        sViewsWithIds.put(R.id.rb153, 82);
        sViewsWithIds.put(R.id.title15Tv, 83);
        sViewsWithIds.put(R.id.title16, 84);
        sViewsWithIds.put(R.id.radioGroup16, 85);
        sViewsWithIds.put(R.id.rb161, 86);
        sViewsWithIds.put(R.id.rb162, 87);
        sViewsWithIds.put(R.id.title16Tv, 88);
        sViewsWithIds.put(R.id.title17, 89);
        sViewsWithIds.put(R.id.radioGroup17, 90);
        sViewsWithIds.put(R.id.rb171, 91);
        sViewsWithIds.put(R.id.rb172, 92);
        sViewsWithIds.put(R.id.rb173, 93);
        sViewsWithIds.put(R.id.title17Tv, 94);
        sViewsWithIds.put(R.id.title18, 95);
        sViewsWithIds.put(R.id.radioGroup18, 96);
        sViewsWithIds.put(R.id.rb181, 97);
        sViewsWithIds.put(R.id.rb182, 98);
        sViewsWithIds.put(R.id.rb183, 99);
        sViewsWithIds.put(R.id.title18Tv, 100);
        // Questions 19 and 20 end the list with title and TextView pairs; 104 is the last slot,
        // one below the 105 given to IncludedLayouts and mapBindings.
        sViewsWithIds.put(R.id.title19, 101);
        sViewsWithIds.put(R.id.title19Tv, 102);
        sViewsWithIds.put(R.id.title20, 103);
        sViewsWithIds.put(R.id.title20Tv, 104);
    }

    public ResearchCommercialDistributionV5Binding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 105 here must equal the highest slot (104) plus one; mapBindings fills an array of
        // that size, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    private ResearchCommercialDistributionV5Binding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the first RadioGroup passed is slot 50, which
        // holds radioGroup10, and slot 10, which holds radioGroup3, is the tenth group passed;
        // each cast must follow the superclass parameter list, not the id table.
        super(bindingComponent, root, 1
                , (app.databinding.SubmitButtonBinding) bindings[2]
                , (android.widget.RadioGroup) bindings[50]
                , (android.widget.RadioGroup) bindings[56]
                , (android.widget.RadioGroup) bindings[61]
                , (android.widget.RadioGroup) bindings[67]
                , (android.widget.RadioGroup) bindings[74]
                , (android.widget.RadioGroup) bindings[79]
                , (android.widget.RadioGroup) bindings[85]
                , (android.widget.RadioGroup) bindings[90]
                , (android.widget.RadioGroup) bindings[96]
                , (android.widget.RadioGroup) bindings[10]
                , (android.widget.RadioGroup) bindings[17]
                , (android.widget.RadioGroup) bindings[24]
                , (android.widget.RadioGroup) bindings[31]
                , (android.widget.RadioGroup) bindings[37]
                , (android.widget.RadioGroup) bindings[45]
                , (android.widget.RadioButton) bindings[51]
                , (android.widget.RadioButton) bindings[52]
                , (android.widget.RadioButton) bindings[53]
                , (android.widget.RadioButton) bindings[57]
                , (android.widget.RadioButton) bindings[58]
                , (android.widget.RadioButton) bindings[62]
                , (android.widget.RadioButton) bindings[63]
                , (android.widget.RadioButton) bindings[64]
                , (android.widget.RadioButton) bindings[68]
                , (android.widget.RadioButton) bindings[69]
                , (android.widget.RadioButton) bindings[70]
                , (android.widget.RadioButton) bindings[71]
                , (android.widget.RadioButton) bindings[75]
                , (android.widget.RadioButton) bindings[76]
                , (android.widget.RadioButton) bindings[80]
                , (android.widget.RadioButton) bindings[81]
                , (android.widget.RadioButton) bindings[82]
                , (android.widget.RadioButton) bindings[86]
                , (android.widget.RadioButton) bindings[87]
                , (android.widget.RadioButton) bindings[91]
                , (android.widget.RadioButton) bindings[92]
                , (android.widget.RadioButton) bindings[93]
                , (android.widget.RadioButton) bindings[97]
                , (android.widget.RadioButton) bindings[98]
                , (android.widget.RadioButton) bindings[99]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioButton) bindings[27]
                , (android.widget.RadioButton) bindings[28]
                , (android.widget.RadioButton) bindings[32]
                , (android.widget.RadioButton) bindings[33]
                , (android.widget.RadioButton) bindings[34]
                , (android.widget.RadioButton) bindings[38]
                , (android.widget.RadioButton) bindings[39]
                , (android.widget.RadioButton) bindings[40]
                , (android.widget.RadioButton) bindings[46]
                , (android.widget.RadioButton) bindings[47]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[95]
                , (android.widget.TextView) bindings[100]
                , (android.widget.TextView) bindings[101]
                , (android.widget.TextView) bindings[102]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[103]
                , (android.widget.TextView) bindings[104]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[48]
                );
        // Registering titleBar as a contained binding routes its own rebind requests through this
        // binding.
        ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to locate this view, as was done for the
        // inner LinearLayout.
        this.statusLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        // The listener is built with source id 1, but onItemClick does not branch on it.
        this.mclickListener = new ItemClickListener(this, 1);
        // Leaves the flags at 0x4, so the first executeBindings() pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The contained binding is invalidated too, so the submit layout rebinds on the same pass.
        titleBar.invalidateAll();
        // requestRebind only schedules the pass; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; the contained binding's
        // pending state is read afterwards.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragmentV5 Fragment) {
        // The fragment is stored before the flag is set, so a pass triggered by this call already
        // sees the new value.
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings() never tests 0x2; the listener reads the fragment field at click time.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same property id 1 that setVariable accepts for the fragment.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means changes that arrive
            // during this pass set fresh bits and lead to another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener goes onto titleBar's submitButton only on a pass where 0x4 is set, which follows invalidateAll().
        // A fragment change alone does not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBar.submitButton.setOnClickListener(this.mclickListener);
        }
        // The contained binding runs after the listener is in place, inside this same pass.
        executeBindingsOn(titleBar);
    }

    // only one listener is registered, so every sourceId submits
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        // Reading the field once keeps the null check and the call on the same reference, even if
        // setFragment runs concurrently.
        ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment = this.fragment;

        // Example: a tap before setFragment, or after setFragment(null), finds fragment null and
        // does nothing; with a fragment set, each tap calls submit(1).
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.submit(1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted and goes through setFragment; a value of the wrong type
        // throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setFragment((ResearchOnCommercialDistributionInstitutionsFragmentV5) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notifications never trigger a rebind.
        return false;
    }
}

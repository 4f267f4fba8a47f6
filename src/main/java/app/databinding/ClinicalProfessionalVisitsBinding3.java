/*
 * Binds the clinical visits form. A static block records which slot of the mapped array each view
 * lands in, and the constructor maps the layout once, hands the views to the superclass and
 * creates two click listeners. executeBindings attaches those listeners when bit 0x4 is set. The
 * fragment given through setClinicalProfessionalVisits or setVariable is read only when a click
 * arrives, so a new fragment takes effect for clicks without waiting for a rebind pass. dirtyFlags
 * is guarded by synchronized blocks on this, and the included submit button binding is
 * invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

/**
 * Binding for the clinical visits form. Clicks on textViewOne and on submitButton.submitButton go through
 * onItemClick to the fragment. While no fragment is set, a click does nothing.
 */
public class ClinicalProfessionalVisitsBinding3 extends AbstractClinicalProfessionalVisitsFragmentV33Binding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // One include is recorded: the view in slot 1 holds the submit_rl_button_view layout, and
        // its binding is stored in slot 3. The size 38 matches the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(38);
        INCLUDES.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // Ids map to slots 4 to 37. Slots 0 to 2 are not listed, so mapBindings finds them through
        // their layout tags. Every slot must stay below 38, the array size.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.rejectLL, 4);
        VIEW_ID_MAP.put(R.id.rejectTv, 5);
        VIEW_ID_MAP.put(R.id.title1, 6);
        VIEW_ID_MAP.put(R.id.title1Edt, 7);
        VIEW_ID_MAP.put(R.id.title2, 8);
        VIEW_ID_MAP.put(R.id.title2Edt, 9);
        VIEW_ID_MAP.put(R.id.title3, 10);
        VIEW_ID_MAP.put(R.id.title3Edt, 11);
        VIEW_ID_MAP.put(R.id.title4, 12);
        VIEW_ID_MAP.put(R.id.title4Tv, 13);
        VIEW_ID_MAP.put(R.id.title5, 14);
        VIEW_ID_MAP.put(R.id.ll5, 15);
        VIEW_ID_MAP.put(R.id.cb51, 16);
        VIEW_ID_MAP.put(R.id.content_tv51, 17);
        VIEW_ID_MAP.put(R.id.cb52, 18);
        VIEW_ID_MAP.put(R.id.content_tv52, 19);
        VIEW_ID_MAP.put(R.id.title5Tv, 20);
        VIEW_ID_MAP.put(R.id.title6, 21);
        VIEW_ID_MAP.put(R.id.ll6, 22);
        VIEW_ID_MAP.put(R.id.cb61, 23);
        VIEW_ID_MAP.put(R.id.content_tv61, 24);
        VIEW_ID_MAP.put(R.id.cb62, 25);
        VIEW_ID_MAP.put(R.id.content_tv62, 26);
        VIEW_ID_MAP.put(R.id.title6Tv, 27);
        VIEW_ID_MAP.put(R.id.title7, 28);
        VIEW_ID_MAP.put(R.id.radioGroup7, 29);
        VIEW_ID_MAP.put(R.id.rb71, 30);
        VIEW_ID_MAP.put(R.id.rb72, 31);
        VIEW_ID_MAP.put(R.id.rb73, 32);
        VIEW_ID_MAP.put(R.id.rb74, 33);
        VIEW_ID_MAP.put(R.id.title7Tv, 34);
        VIEW_ID_MAP.put(R.id.ll_location, 35);
        VIEW_ID_MAP.put(R.id.titleAddress, 36);
        VIEW_ID_MAP.put(R.id.mapView, 37);
    }

    /**
     * Slot 1, the parent view that holds the included submit button. It is not passed to super and
     * is assigned in the constructor body instead.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll() overwrites it with 0x4.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps the layout into a 38-slot array and forwards it to the private constructor, so mapping
     * runs only once per binding.
     */
    public ClinicalProfessionalVisitsBinding3(@Nullable DataBindingComponent bindComponent, @NonNull View root) {
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 38, INCLUDES, VIEW_ID_MAP));
    }

    // The layout is mapped once and the found views are handed to the superclass
    private ClinicalProfessionalVisitsBinding3(DataBindingComponent bindComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, slot
        // 29's radio group comes after slot 37's map view. A cast throws ClassCastException if the
        // layout puts a different view type in a slot.
        super(bindComponent, root, 1,
                (TextView) bindings[2],
                (CheckBox) bindings[16],
                (CheckBox) bindings[18],
                (CheckBox) bindings[23],
                (CheckBox) bindings[25],
                (TextView) bindings[17],
                (TextView) bindings[19],
                (TextView) bindings[24],
                (TextView) bindings[26],
                (SubmitRlButtonViewBinding) bindings[3],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[35],
                (MapView) bindings[37],
                (RadioGroup) bindings[29],
                (RadioButton) bindings[30],
                (RadioButton) bindings[31],
                (RadioButton) bindings[32],
                (RadioButton) bindings[33],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (NestedScrollView) bindings[0],
                (TextView) bindings[6],
                (MyAutoCompleteTextView) bindings[7],
                (TextView) bindings[8],
                (MyAutoCompleteTextView) bindings[9],
                (TextView) bindings[10],
                (MyAutoCompleteTextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[34],
                (TextView) bindings[36]);
        // Clears the tag that mapBindings used to locate this view.
        textViewOne.setTag(null);
        if(submitButton != null){
            // Makes this binding the container of the included submit button binding.
            setContainedBinding(this.submitButton);
        }
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
        scrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // The numbers 1 and 2 match the cases in onItemClick: 1 goes with textViewOne and 2 with
        // the submit button, as executeBindings attaches them.
        firstClickListener = new ItemClickListener(this, 1);
        secondClickListener = new ItemClickListener(this, 2);
        // Called last, once both listeners exist, so an executeBindings() that sees bit 0x4 never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass keeps
        // its bit for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Apart from the initial -1, only invalidateAll() sets bit 0x4, so listeners are attached on the first
        // pass and after each invalidateAll(). For example, after invalidateAll() and the setter the flags are 0x4 | 0x2 =
        // 6, and 6 & 4 = 4 attaches them. A later setter alone gives 2, and 2 & 4 = 0.
        if ((dirtyFlags & 4) != 0) {
            textViewOne.setOnClickListener(firstClickListener);
            this.submitButton.submitButton.setOnClickListener(secondClickListener);
        }
        // Runs the included binding's pending work on every pass, whether or not bit 0x4 was set.
        executeBindingsOn(this.submitButton);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any flag of this binding is set or the included binding has pending
        // work. The lock is released before the included binding is asked.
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
            // Assigns rather than ORs, so a pending 0x2 from the setter is dropped. Nothing is
            // lost, because executeBindings ignores 0x2.
            dirtyFlags = 0x4L;
        }
        this.submitButton.invalidateAll();
        // requestRebind schedules executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public void setClinicalProfessionalVisits(@Nullable ClinicalProfessionalVisitsFragmentV33 clinicalProfessionalVisits) {
        // Written outside the lock. Only onItemClick reads this field, at click time.
        this.clinicalProfessionalVisits = clinicalProfessionalVisits;
        synchronized(this) {
            // executeBindings() tests only bit 0x4, so this bit on its own changes no listener.
            dirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    @Override
    public final void onItemClick(int position, View v) {
        // Any position other than 1 or 2 is ignored.
        switch (position) {
            case 1:
                // The field is read once into a local, so the null check and the call use the same
                // reference even if the setter runs in between.
                ClinicalProfessionalVisitsFragmentV33 clinicalProfessionalVisits = this.clinicalProfessionalVisits;
                boolean clinicalProfessionalVisitsJavaLangObjectNull = false;
                clinicalProfessionalVisitsJavaLangObjectNull = (clinicalProfessionalVisits) != (null);
                if (clinicalProfessionalVisitsJavaLangObjectNull) {
                    // Example: a click on textViewOne arrives as position 1 and calls
                    // handleAction(0). A click on the submit button arrives as 2 and calls
                    // handleAction(1).
                    clinicalProfessionalVisits.handleAction(0);
                }
                break;
            case 2:
                ClinicalProfessionalVisitsFragmentV33 clinicalProfessionalVisits1 = this.clinicalProfessionalVisits;
                boolean clinicalProfessionalVisitsJavaLangObjectNull1 = false;
                clinicalProfessionalVisitsJavaLangObjectNull1 = (clinicalProfessionalVisits1) != (null);
                if (clinicalProfessionalVisitsJavaLangObjectNull1) {
                    clinicalProfessionalVisits1.handleAction(1);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With id 1, a variable of another type throws ClassCastException at the cast. A null
        // passes the cast and clears the fragment.
        if (1 == variableId) {
            setClinicalProfessionalVisits((ClinicalProfessionalVisitsFragmentV33) variable);
            return true;
        }
        // Returning false tells the caller that this binding has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is handled, so field changes never trigger a rebind from here.
        return false;
    }
}

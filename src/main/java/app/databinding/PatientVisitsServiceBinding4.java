/*
 * Binds the patient visits form. A static block lists which slot of the mapped array each view
 * lands in. The constructor maps the layout once, passes the views to the superclass, creates two
 * click listeners and marks everything dirty, and executeBindings attaches the listeners when bit
 * 0x4 is present. The fragment set through setPatientVisitsService or setVariable is only read
 * when a click comes in. dirtyFlags is changed only inside synchronized blocks on this, and the
 * included submit button binding is invalidated, checked and executed alongside this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

/**
 * Binding for the patient visits form. Clicks on textViewOne and on submitButton.submitButton reach the
 * fragment through onItemClick. While no fragment is set, a click does nothing.
 */
public class PatientVisitsServiceBinding4 extends AbstractPatientVisitsServiceFragmentV33Binding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The size 45 matches the count given to mapBindings. The include says that the view in
        // slot 1 holds submit_rl_button_view, whose binding goes into slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(45);
        INCLUDES.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // Ids map to slots 4 through 44. Slots 0 to 2 have no entry and are found by mapBindings
        // from their layout tags. Every slot must be less than 45.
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
        VIEW_ID_MAP.put(R.id.title5Edt, 15);
        VIEW_ID_MAP.put(R.id.title6, 16);
        VIEW_ID_MAP.put(R.id.title6Tv, 17);
        VIEW_ID_MAP.put(R.id.radioGroup1, 18);
        VIEW_ID_MAP.put(R.id.rb1, 19);
        VIEW_ID_MAP.put(R.id.rb2, 20);
        VIEW_ID_MAP.put(R.id.title8, 21);
        VIEW_ID_MAP.put(R.id.radioGroup8, 22);
        VIEW_ID_MAP.put(R.id.rb81, 23);
        VIEW_ID_MAP.put(R.id.rb82, 24);
        VIEW_ID_MAP.put(R.id.rb83, 25);
        VIEW_ID_MAP.put(R.id.rb84, 26);
        VIEW_ID_MAP.put(R.id.title8Tv, 27);
        VIEW_ID_MAP.put(R.id.title9, 28);
        VIEW_ID_MAP.put(R.id.radioGroup9, 29);
        VIEW_ID_MAP.put(R.id.rb91, 30);
        VIEW_ID_MAP.put(R.id.rb92, 31);
        VIEW_ID_MAP.put(R.id.rb93, 32);
        VIEW_ID_MAP.put(R.id.rb94, 33);
        VIEW_ID_MAP.put(R.id.title9Tv, 34);
        VIEW_ID_MAP.put(R.id.title10, 35);
        VIEW_ID_MAP.put(R.id.radioGroup10, 36);
        VIEW_ID_MAP.put(R.id.rb101, 37);
        VIEW_ID_MAP.put(R.id.rb102, 38);
        VIEW_ID_MAP.put(R.id.rb103, 39);
        VIEW_ID_MAP.put(R.id.rb104, 40);
        VIEW_ID_MAP.put(R.id.title10Tv, 41);
        VIEW_ID_MAP.put(R.id.ll_location, 42);
        VIEW_ID_MAP.put(R.id.titleAddress, 43);
        VIEW_ID_MAP.put(R.id.mapView, 44);
    }

    /**
     * Slot 1, the parent of the included submit button. It is not among the superclass arguments
     * and is assigned in the constructor body.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with all bits set until invalidateAll() in the constructor replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    /**
     * Builds the 45-slot array once and hands it to the private constructor.
     */
    public PatientVisitsServiceBinding4(@Nullable DataBindingComponent bindComponent, @NonNull View root) {
        this(bindComponent, root, ViewDataBinding.mapBindings(bindComponent, root, 45, INCLUDES, VIEW_ID_MAP));
    }

    // The layout is mapped once and the found views are handed to the superclass
    private PatientVisitsServiceBinding4(DataBindingComponent bindComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. For example, the radio
        // groups are passed as slots 18, 36, 22 and 29, and the button at slot 19 comes before
        // slots 37 to 40. A wrong view type in a slot makes its cast throw ClassCastException.
        super(bindComponent, root, 1,
                (TextView) bindings[2],
                (SubmitRlButtonViewBinding) bindings[3],
                (LinearLayout) bindings[42],
                (MapView) bindings[44],
                (RadioGroup) bindings[18],
                (RadioGroup) bindings[36],
                (RadioGroup) bindings[22],
                (RadioGroup) bindings[29],
                (RadioButton) bindings[19],
                (RadioButton) bindings[37],
                (RadioButton) bindings[38],
                (RadioButton) bindings[39],
                (RadioButton) bindings[40],
                (RadioButton) bindings[20],
                (RadioButton) bindings[23],
                (RadioButton) bindings[24],
                (RadioButton) bindings[25],
                (RadioButton) bindings[26],
                (RadioButton) bindings[30],
                (RadioButton) bindings[31],
                (RadioButton) bindings[32],
                (RadioButton) bindings[33],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (NestedScrollView) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[35],
                (TextView) bindings[41],
                (MyAutoCompleteTextView) bindings[7],
                (TextView) bindings[8],
                (MyAutoCompleteTextView) bindings[9],
                (TextView) bindings[10],
                (MyAutoCompleteTextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (MyAutoCompleteTextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[21],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[34],
                (TextView) bindings[43]);
        // Clears the tag through which mapBindings found this view.
        textViewOne.setTag(null);
        if(submitButton != null){
            // Registers this binding as the container of the included submit button binding.
            setContainedBinding(this.submitButton);
        }
        rootLayout = (LinearLayout) bindings[1];
        rootLayout.setTag(null);
        scrollView.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        // Numbers 1 and 2 are the cases onItemClick handles: executeBindings gives listener 1 to
        // textViewOne and listener 2 to the submit button.
        firstClickListener = new ItemClickListener(this, 1);
        secondClickListener = new ItemClickListener(this, 2);
        // Runs after the listeners are assigned, so an executeBindings() acting on bit 0x4 never hands out a null
        // listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a copy and zeroing the field inside the lock keeps any bit that a concurrent
        // setter adds afterwards for the following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll() and the initial -1. After invalidateAll() plus the setter, the flags are
        // 6, and 6 & 4 = 4 attaches both listeners. A setter alone leaves 2, and 2 & 4 = 0 skips
        // them.
        if ((dirtyFlags & 4) != 0) {
            textViewOne.setOnClickListener(firstClickListener);
            this.submitButton.submitButton.setOnClickListener(secondClickListener);
        }
        // The included binding's pending work runs on every pass, not only when bit 0x4 was set.
        executeBindingsOn(this.submitButton);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own flag is set, and otherwise defers to the included
        // binding, which is asked outside the lock.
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
            // A plain assignment discards a pending 0x2. That is harmless, since executeBindings
            // never tests 0x2.
            dirtyFlags = 0x4L;
        }
        // Resets the included binding as well, so its next pass redoes its own work.
        this.submitButton.invalidateAll();
        // Schedules a later executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public void setPatientVisitsService(@Nullable PatientVisitsServiceFragmentV33 patientVisitsService) {
        // Assigned without the lock. Only onItemClick reads it, at click time.
        this.patientVisitsService = patientVisitsService;
        synchronized(this) {
            // Only bit 0x4 is tested in executeBindings(), so this bit alone attaches no listener.
            dirtyFlags |= 0x2L;
        }
        // Uses property id 1, the id that setVariable maps to this setter.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;

    @Override
    public final void onItemClick(int position, View v) {
        // Positions other than 1 and 2 fall through and do nothing.
        switch (position) {
            case 1:
                // Reading the field into a local once keeps the null check and the call on the
                // same object if the setter changes the field meanwhile.
                PatientVisitsServiceFragmentV33 patientVisitsService = this.patientVisitsService;
                boolean patientVisitsServiceJavaLangObjectNull = false;
                patientVisitsServiceJavaLangObjectNull = (patientVisitsService) != (null);
                if (patientVisitsServiceJavaLangObjectNull) {
                    // Example: the textViewOne listener delivers position 1, which becomes
                    // handleAction(0). The submit button delivers 2, which becomes
                    // handleAction(1).
                    patientVisitsService.handleAction(0);
                }
                break;
            case 2:
                PatientVisitsServiceFragmentV33 patientVisitsService1 = this.patientVisitsService;
                boolean patientVisitsServiceJavaLangObjectNull1 = false;
                patientVisitsServiceJavaLangObjectNull1 = (patientVisitsService1) != (null);
                if (patientVisitsServiceJavaLangObjectNull1) {
                    patientVisitsService1.handleAction(1);
                }
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With id 1, an object that is not a PatientVisitsServiceFragmentV33 throws
        // ClassCastException. Passing null clears the fragment.
        if (1 == variableId) {
            setPatientVisitsService((PatientVisitsServiceFragmentV33) variable);
            return true;
        }
        // False tells the caller that no variable with this id exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is handled, so nothing here ever asks for a rebind.
        return false;
    }
}

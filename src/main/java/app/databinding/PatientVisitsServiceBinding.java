/*
 * Binds the patient visits service layout to its fragment and sends two clicks to it. The static
 * tables let mapBindings fill a 48-slot array covering text fields, four radio groups and a map
 * view. The private constructor passes those slots positionally to the superclass and adopts the
 * included submit-button binding. It then calls invalidateAll, whose bit 0x4 makes the first
 * executeBindings attach clickCallback1 to the title view and clickCallback2 to the submit button.
 * Clicks return through onItemClick, which calls handleClick with 0 or 1 on whatever fragment is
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
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

public class PatientVisitsServiceBinding extends PatientVisitsServiceFragmentBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(48);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Places the submit_rl_button_view include inside the view at slot 1 (rootLayout) and its
        // binding in slot 3.
        includes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // Maps each view id to its slot; slots 0 to 2 have no entries and are the tagged views
        // cleared in the constructor. Each radio group is followed by its buttons, for example
        // radioGroup8 at 25 with rb81 to rb84 at 26 to 29. mapView ends the table at 47.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rejectLL, 4);
        viewsWithIds.put(R.id.rejectTv, 5);
        viewsWithIds.put(R.id.title1, 6);
        viewsWithIds.put(R.id.title1Edt, 7);
        viewsWithIds.put(R.id.title2, 8);
        viewsWithIds.put(R.id.title2Edt, 9);
        viewsWithIds.put(R.id.title3, 10);
        viewsWithIds.put(R.id.title3Edt, 11);
        viewsWithIds.put(R.id.title4, 12);
        viewsWithIds.put(R.id.title4Tv, 13);
        viewsWithIds.put(R.id.title5, 14);
        viewsWithIds.put(R.id.title5Edt, 15);
        viewsWithIds.put(R.id.title6, 16);
        viewsWithIds.put(R.id.title6Tv, 17);
        viewsWithIds.put(R.id.radioGroup1, 18);
        viewsWithIds.put(R.id.rb1, 19);
        viewsWithIds.put(R.id.rb2, 20);
        viewsWithIds.put(R.id.llFJ, 21);
        viewsWithIds.put(R.id.title7, 22);
        viewsWithIds.put(R.id.title7Edt, 23);
        viewsWithIds.put(R.id.title8, 24);
        viewsWithIds.put(R.id.radioGroup8, 25);
        viewsWithIds.put(R.id.rb81, 26);
        viewsWithIds.put(R.id.rb82, 27);
        viewsWithIds.put(R.id.rb83, 28);
        viewsWithIds.put(R.id.rb84, 29);
        viewsWithIds.put(R.id.title8Tv, 30);
        viewsWithIds.put(R.id.title9, 31);
        viewsWithIds.put(R.id.radioGroup9, 32);
        viewsWithIds.put(R.id.rb91, 33);
        viewsWithIds.put(R.id.rb92, 34);
        viewsWithIds.put(R.id.rb93, 35);
        viewsWithIds.put(R.id.rb94, 36);
        viewsWithIds.put(R.id.title9Tv, 37);
        viewsWithIds.put(R.id.title10, 38);
        viewsWithIds.put(R.id.radioGroup10, 39);
        viewsWithIds.put(R.id.rb101, 40);
        viewsWithIds.put(R.id.rb102, 41);
        viewsWithIds.put(R.id.rb103, 42);
        viewsWithIds.put(R.id.rb104, 43);
        viewsWithIds.put(R.id.title10Tv, 44);
        viewsWithIds.put(R.id.ll_location, 45);
        viewsWithIds.put(R.id.titleAddress, 46);
        viewsWithIds.put(R.id.mapView, 47);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallback1;
    @Nullable
    public final android.view.View.OnClickListener clickCallback2;

    public PatientVisitsServiceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 48-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includes, viewsWithIds));
    }

    private PatientVisitsServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the field count of 1, the order is fixed by the superclass constructor. Slot 2 is
        // the title TextView, slot 3 the submit binding, slot 21 the LinearLayout llFJ and slots
        // 18, 39, 25 and 32 the four radio groups. A reordered or miscast entry fills the wrong
        // field or throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2], (app.databinding.SubmitButtonBinding) bindings[3], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[45]
                , (com.baidu.mapapi.map.MapView) bindings[47], (android.widget.RadioGroup) bindings[18], (android.widget.RadioGroup) bindings[39], (android.widget.RadioGroup) bindings[25]
                , (android.widget.RadioGroup) bindings[32], (android.widget.RadioButton) bindings[19], (android.widget.RadioButton) bindings[40], (android.widget.RadioButton) bindings[41]
                , (android.widget.RadioButton) bindings[42], (android.widget.RadioButton) bindings[43], (android.widget.RadioButton) bindings[20], (android.widget.RadioButton) bindings[26]
                , (android.widget.RadioButton) bindings[27], (android.widget.RadioButton) bindings[28], (android.widget.RadioButton) bindings[29], (android.widget.RadioButton) bindings[33]
                , (android.widget.RadioButton) bindings[34], (android.widget.RadioButton) bindings[35], (android.widget.RadioButton) bindings[36], (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[0], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[44], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[7], (android.widget.TextView) bindings[8], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[9]
                , (android.widget.TextView) bindings[10], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[46]);
        // Removes the tags that mapBindings used to find the title, rootLayout and scroll views.
        this.titleView.setTag(null);
        // Adopts the included submit-button binding as a child before invalidateAll below
        // invalidates it too.
        setContainedBinding(this.submitButtonBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding for later lookup from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        clickCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        // Sets the flags to 0x4, replacing the all-ones initial value, and requests the first
        // rebind that installs the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A snapshot taken and cleared under the lock, so a bit set concurrently by
            // setFragment is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 installs the listeners. A pass with flags 0x2 alone computes 0x2 & 0x4 == 0
        // and leaves them as they are, which works because the listeners read mFragment at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(clickCallback1);
            this.submitButtonBinding.submitButton.setOnClickListener(clickCallback2);
        }
        // The included binding's pending work is run on every pass.
        executeBindingsOn(submitButtonBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 and 2 come from the two listeners; any other id does nothing, and the clicked view
        // is not used.
        switch (sourceId) {
            case 1: {
                // patientVisitsFragment != null
                boolean patientVisitsFragmentJavaLangObjectNull = false;
                // fragment
                PatientVisitsServiceFragmentV4 patientVisitsFragment = mFragment;


                // The fragment is read when the click happens, so clicks with no fragment set are
                // ignored.
                patientVisitsFragmentJavaLangObjectNull = (patientVisitsFragment) != (null);
                if (patientVisitsFragmentJavaLangObjectNull) {


                    // Title click becomes handleClick(0).
                    patientVisitsFragment.handleClick(0);
                }
                break;
            }
            case 2: {
                // patientVisitsFragment != null
                boolean patientVisitsFragmentJavaLangObjectNull = false;
                // fragment
                PatientVisitsServiceFragmentV4 patientVisitsFragment = mFragment;


                patientVisitsFragmentJavaLangObjectNull = (patientVisitsFragment) != (null);
                if (patientVisitsFragmentJavaLangObjectNull) {


                    // Submit click becomes handleClick(1).
                    patientVisitsFragment.handleClick(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any bit is set here or the included binding has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (submitButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending 0x2 bit is cleared; only 0x4 matters to
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding as well, so the next pass rebinds it.
        submitButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable PatientVisitsServiceFragmentV4 patientVisitsFragment) {
        // Stored outside the lock; only the dirty bit is changed under it.
        this.mFragment = patientVisitsFragment;
        synchronized (this) {
            // Bit 0x2 marks the fragment as changed, but executeBindings updates no view for it.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is also the variable id that setVariable routes here.
        notifyPropertyChanged(1);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): patientVisitsFragment
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted. A non-null value of another type throws ClassCastException, and
        // null removes the fragment.
        if (1 == variableId) {
            setFragment((PatientVisitsServiceFragmentV4) variable);
            return true;
        }
        // false reports that this layout has no variable with the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field notifications never lead to a rebind from this binding.
        return false;
    }
}

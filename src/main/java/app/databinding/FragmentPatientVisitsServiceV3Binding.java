/*
 * Wires the patient visit service form to its fragment through two click callbacks, one on
 * titleText and one on the included submit button. The constructor pulls 33 slots from
 * mapBindings, hands them to the base binding, clears the lookup tags and builds the callbacks.
 * setVisitsFragment stores the fragment and requests a rebind. executeBindings attaches both
 * listeners only on a full rebind, because the callbacks read the fragment at click time.
 * onItemClick maps the source id to the handleClick argument. Dirty bits are exchanged under
 * synchronized(this), and the included binding follows every invalidate, check and execute.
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
import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV3;

/**
 * Binding of fragment_patient_visits_service_v3. A click on titleText calls the fragment's
 * handleClick(0) (locate again), the included submit button handleClick(1).
 */
public class FragmentPatientVisitsServiceV3Binding extends PatientVisitsServiceFragmentBinding3 implements ItemClickListener.ItemClickCallback {

    /**
     * The include inside the view at slot 1 is given slot 2.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Slots 0, 1 and 30 are not listed. The root, mboundView1 and titleText are tagged views, the
     * last because it has a click binding, and slot 2 is filled from sIncludes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(33);
        sIncludes.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {2}, new int[] {R.layout.submit_rl_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 3);
        sViewsWithIds.put(R.id.rejectTv, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title1Edt, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.title2Edt, 8);
        sViewsWithIds.put(R.id.title3, 9);
        sViewsWithIds.put(R.id.title3Edt, 10);
        sViewsWithIds.put(R.id.title4, 11);
        sViewsWithIds.put(R.id.title4Tv, 12);
        sViewsWithIds.put(R.id.title5, 13);
        sViewsWithIds.put(R.id.title5Edt, 14);
        sViewsWithIds.put(R.id.title6, 15);
        sViewsWithIds.put(R.id.radioGroup1, 16);
        sViewsWithIds.put(R.id.rb1, 17);
        sViewsWithIds.put(R.id.rb2, 18);
        sViewsWithIds.put(R.id.title6Tv, 19);
        sViewsWithIds.put(R.id.title7, 20);
        sViewsWithIds.put(R.id.title7Edt, 21);
        sViewsWithIds.put(R.id.title8, 22);
        sViewsWithIds.put(R.id.title8Tv, 23);
        sViewsWithIds.put(R.id.title9, 24);
        sViewsWithIds.put(R.id.title9Tv, 25);
        sViewsWithIds.put(R.id.title10, 26);
        sViewsWithIds.put(R.id.title10Tv, 27);
        sViewsWithIds.put(R.id.ll_location, 28);
        sViewsWithIds.put(R.id.titleAddress, 29);
        sViewsWithIds.put(R.id.ll_map, 31);
        sViewsWithIds.put(R.id.mapView, 32);
    }

    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a new fragment and bit 0x2 a full rebind. The initial -1 is replaced by 0x2 in
     * the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentPatientVisitsServiceV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentPatientVisitsServiceV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, not slot order: slot 30
        // comes first and slot 27 twelfth. Each cast must match the base parameter at that
        // position, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[30]
            , (SubmitButtonBinding) bindings[2]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[31]
            , (MapView) bindings[32]
            , (RadioGroup) bindings[16]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[18]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[27]
            , (TextView) bindings[5]
            , (TextView) bindings[26]
            , (MyAutoCompleteTextView) bindings[6]
            , (TextView) bindings[7]
            , (MyAutoCompleteTextView) bindings[8]
            , (TextView) bindings[9]
            , (MyAutoCompleteTextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (MyAutoCompleteTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (MyAutoCompleteTextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[29]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (TextView) bindings[25]);
        setContainedBinding(this.toolbarLayout);
        this.scrollView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Source id 1 leads to handleClick(0) and id 2 to handleClick(1). The callbacks are only
        // created here and attached later in executeBindings.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is recognised, and it goes to setVisitsFragment. Any other id returns
        // false.
        if (1 == variableId) {
            setVisitsFragment((PatientVisitsServiceFragmentV3) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVisitsFragment(@Nullable PatientVisitsServiceFragmentV3 mVisitsFragment) {
        this.mVisitsFragment = mVisitsFragment;
        synchronized (this) {
            // Sets just the fragment bit. The next pass then skips listener setup, since the
            // existing callbacks already read the current fragment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock. Example: the first pass sees 0x3 with bit
        // 0x2 set and attaches both listeners. A later fragment change yields 0x1, so they are
        // left untouched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
            this.toolbarLayout.submitButton.setOnClickListener(mCallback2);
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The fragment is read at click time, so a click before setVisitsFragment, or after it is
        // set to null, is dropped.
        PatientVisitsServiceFragmentV3 v = this.mVisitsFragment;
        if (v == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                v.handleClick(0);
                break;
            case 2:
                v.handleClick(1);
                break;
        }
    }
}

/*
 * Wires the clinical visit form to its fragment through two click callbacks, one on titleText and
 * one on the included submit button. The constructor takes the views from mapBindings, gives them
 * to the base binding in that binding's parameter order, and clears the lookup tags.
 * setVisitsFragment stores the fragment and requests a rebind, and executeBindings attaches both
 * listeners. Each click comes back through onItemClick with its source id, which picks the
 * argument for the fragment's onActionClick. Dirty bits are read and cleared under
 * synchronized(this), and the included binding is invalidated and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV3;

/**
 * Binding of fragment_clinical_professional_visits_v3. A click on titleText calls the fragment's
 * onActionClick(0) (locate again), the included submit button onActionClick(1).
 */
public class FragmentClinicalProfessionalVisitsV3Binding extends ClinicalVisitsFragmentBinding implements ItemClickListener.ItemClickCallback {

    /**
     * The include inside the view at slot 1 takes slot 2 of the bindings array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Slot 18 is absent because it is titleText, a view with a click binding. Like slots 0 and 1,
     * it is found by tag, and the constructor clears that tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {2}, new int[] {R.layout.submit_rl_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title1, 3);
        sViewsWithIds.put(R.id.title1Edt, 4);
        sViewsWithIds.put(R.id.title2, 5);
        sViewsWithIds.put(R.id.title2Edt, 6);
        sViewsWithIds.put(R.id.title3, 7);
        sViewsWithIds.put(R.id.title3Edt, 8);
        sViewsWithIds.put(R.id.title4, 9);
        sViewsWithIds.put(R.id.title4Tv, 10);
        sViewsWithIds.put(R.id.title5, 11);
        sViewsWithIds.put(R.id.title5Tv, 12);
        sViewsWithIds.put(R.id.title6, 13);
        sViewsWithIds.put(R.id.title6Tv, 14);
        sViewsWithIds.put(R.id.title7, 15);
        sViewsWithIds.put(R.id.title7Tv, 16);
        sViewsWithIds.put(R.id.ll_location, 17);
        sViewsWithIds.put(R.id.titleAddress, 19);
        sViewsWithIds.put(R.id.mapView, 20);
    }

    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a new fragment and bit 0x2 a full rebind. The initial -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentClinicalProfessionalVisitsV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentClinicalProfessionalVisitsV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[18]
            , (SubmitButtonBinding) bindings[2]
            , (LinearLayout) bindings[17]
            , (MapView) bindings[20]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[3]
            , (MyAutoCompleteTextView) bindings[4]
            , (TextView) bindings[5]
            , (MyAutoCompleteTextView) bindings[6]
            , (TextView) bindings[7]
            , (MyAutoCompleteTextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[15]);
        setContainedBinding(this.toolbarLayout);
        this.scrollView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The source ids fix the onActionClick argument in onItemClick: id 1 gives 0 and id 2
        // gives 1.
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
        // Only variable id 1 is recognised, and it goes to setVisitsFragment. Other ids return
        // false and change nothing.
        if (1 == variableId) {
            setVisitsFragment((ClinicalProfessionalVisitsFragmentV3) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVisitsFragment(@Nullable ClinicalProfessionalVisitsFragmentV3 mVisitsFragment) {
        this.mVisitsFragment = mVisitsFragment;
        synchronized (this) {
            // Only the fragment bit is set. Listeners read mVisitsFragment when clicked, so
            // swapping the fragment never needs them re-attached.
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
        // Flags are taken and zeroed under the lock so bits set during this pass are kept for the
        // next. Example: the first pass sees 0x3, its 0x2 bit is set, so both listeners are
        // attached together. A later fragment change gives 0x1 and skips them.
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
        ClinicalProfessionalVisitsFragmentV3 v = this.mVisitsFragment;
        if (v == null) {
            return;
        }
        // A source id other than 1 or 2 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                v.onActionClick(0);
                break;
            case 2:
                v.onActionClick(1);
                break;
        }
    }
}

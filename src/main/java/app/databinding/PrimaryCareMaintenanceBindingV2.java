/*
 * Binds a primary-care form layout to its fragment, using a 39-slot array built from the view
 * tree. The constructor hands the mapped views to the superclass, links the included submit bar
 * and requests a rebind. executeBindings then attaches the title-text and submit-button listeners,
 * whose clicks come back through onItemClick. That method looks up the fragment stored by
 * setFragment and calls handleAction with 0 or 1. The dirty flags are shared state read and
 * written only under the binding's lock, and the included bar is invalidated, queried and rebound
 * alongside this binding.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

public class PrimaryCareMaintenanceBindingV2 extends PrimaryCareMaintenanceFragmentBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Tells mapBindings that the view at index 1 includes the submit bar layout, whose binding
     * takes slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings; slots 0 to 3 come from tagged views instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Made in the constructor and attached in executeBindings; ids 2 and 1 match the branches of
     * onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Pending-work bits, guarded by the binding's lock; the constructor's invalidateAll replaces
     * this starting value with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * The LinearLayout at slot 1 that contains the included submit bar.
     */
    @NonNull
    public final LinearLayout root;

    static {
        // Must equal the 39 passed to mapBindings, since both size the same array.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1
                , new String[]{"submit_rl_button_view"}
                , new int[]{3}
                , new int[]{R.layout.submit_rl_button_view});
        // For example, R.id.rb6 maps to slot 24, so bindings[24] is cast to RadioButton in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.title1Edt, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.title2Edt, 9);
        sViewsWithIds.put(R.id.title3, 10);
        sViewsWithIds.put(R.id.title3Edt, 11);
        sViewsWithIds.put(R.id.title4, 12);
        sViewsWithIds.put(R.id.title4Tv, 13);
        sViewsWithIds.put(R.id.title5, 14);
        sViewsWithIds.put(R.id.title5Tv, 15);
        sViewsWithIds.put(R.id.radioGroup1, 16);
        sViewsWithIds.put(R.id.rb1, 17);
        sViewsWithIds.put(R.id.rb2, 18);
        sViewsWithIds.put(R.id.rb3, 19);
        sViewsWithIds.put(R.id.title6, 20);
        sViewsWithIds.put(R.id.title6Tv, 21);
        sViewsWithIds.put(R.id.radioGroup2, 22);
        sViewsWithIds.put(R.id.rb5, 23);
        sViewsWithIds.put(R.id.rb6, 24);
        sViewsWithIds.put(R.id.rb7, 25);
        sViewsWithIds.put(R.id.ll_picture, 26);
        sViewsWithIds.put(R.id.titlePictures, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.ll_prove, 29);
        sViewsWithIds.put(R.id.titlePictures2, 30);
        sViewsWithIds.put(R.id.recyclerView2, 31);
        sViewsWithIds.put(R.id.ll_tx, 32);
        sViewsWithIds.put(R.id.title7, 33);
        sViewsWithIds.put(R.id.title7Edt, 34);
        sViewsWithIds.put(R.id.title8Edt, 35);
        sViewsWithIds.put(R.id.ll_location, 36);
        sViewsWithIds.put(R.id.titleAddress, 37);
        sViewsWithIds.put(R.id.mapView, 38);
    }

    public PrimaryCareMaintenanceBindingV2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree once and returns 39 entries, with each view at the slot set
        // by the tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private PrimaryCareMaintenanceBindingV2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view stored at each slot, or construction throws
        // ClassCastException; the order is that of the superclass constructor.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (SubmitButtonBinding) bindings[3]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[32]
                , (MapView) bindings[38]
                , (RadioGroup) bindings[16]
                , (RadioGroup) bindings[22]
                , (RadioButton) bindings[17]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[23]
                , (RadioButton) bindings[24]
                , (RadioButton) bindings[25]
                , (RecyclerView) bindings[28]
                , (RecyclerView) bindings[31]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[6]
                , (MyAutoCompleteTextView) bindings[7]
                , (TextView) bindings[8]
                , (MyAutoCompleteTextView) bindings[9]
                , (TextView) bindings[10]
                , (MyAutoCompleteTextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[33]
                , (MyAutoCompleteTextView) bindings[34]
                , (MyAutoCompleteTextView) bindings[35]
                , (TextView) bindings[37]
                , (TextView) bindings[27]
                , (TextView) bindings[30]);
        // Clears the layout tag that data binding used to locate this view.
        this.titleText.setTag(null);
        // Links the submit bar to this binding so the two are rebound together.
        setContainedBinding(this.submitBar);

        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        this.scrollView.setTag(null);
        // Here root is the constructor parameter, which hides the field, so the outer view passed
        // in is tagged with this binding and the binding can be found from that view.
        root.setTag(R.id.dataBinding, this);
        // Must run before invalidateAll, whose rebind attaches these listeners.
        mCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags in one locked step, so flags set during the pass carry over
        // to the next rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only for the 0x4 bit; the fragment bit 0x2 needs no rebinding,
        // since clicks read the fragment field directly.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(mCallback1);
            this.submitBar.submitButton.setOnClickListener(mCallback2);
        }
        // Rebinds the included bar in the same pass.
        executeBindingsOn(this.submitBar);
    }

    @Override
    public void setFragment(@Nullable PrimaryCareMaintenanceFragmentV2 Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Marks the fragment as changed under the lock shared with executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the variable id handled in setVariable.
        notifyPropertyChanged(1);
        requestRebind();
    }

    // sourceId 1 comes from the title text, 2 from the submit button
    @Override
    public final void onItemClick(int sourceId, View view) {

        // The fragment is read into a local once per click, so it cannot turn null between the
        // check and the call; other ids and a null fragment are ignored.
        boolean fragmentNotNull = false;
        if (sourceId == 1) {

            PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
            fragmentNotNull = fragment != null;
            if (fragmentNotNull) {

                // A title-text click becomes action 0.
                fragment.handleAction(0);

            }
        } else if (sourceId == 2) {

            PrimaryCareMaintenanceFragmentV2 fragment = this.fragment;
            fragmentNotNull = fragment != null;
            if (fragmentNotNull) {

                // A submit-button click becomes action 1.
                fragment.handleAction(1);

            }
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 outright, dropping other pending bits, which is still enough to reattach
            // both listeners.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included bar as well.
        this.submitBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending for this binding too.
        if (this.submitBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; the cast throws for a value of the wrong type, and false
        // for other ids means not handled.
        if (1 == variableId) {
            setFragment((PrimaryCareMaintenanceFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never triggers a rebind.
        return false;
    }
}

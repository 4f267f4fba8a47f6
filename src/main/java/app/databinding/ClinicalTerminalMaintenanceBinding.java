/*
 * Binds an inflated form layout to its fragment: it finds the form's views by index, hands them to
 * the superclass fields, and routes two clicks to the fragment. Construction maps the view tree
 * into a 42-slot array, links the included submit bar and marks the binding dirty. A later
 * executeBindings pass attaches the title-text and submit-button listeners. Clicks come back
 * through onItemClick, which reads whatever fragment setFragment last stored and passes it action
 * 0 or 1. The dirty-flag field is shared state guarded by synchronized blocks, and the submit bar
 * is invalidated, checked and rebound along with this binding.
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
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

public class ClinicalTerminalMaintenanceBinding extends ClinicalTerminalMaintenanceFragmentBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Tells mapBindings that the view at index 1 includes the submit bar layout, whose binding
     * goes into slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array; views without an entry here take the
     * tagged slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Bit set of pending work, read and written only under the binding's own lock; the
     * constructor's invalidateAll call replaces this starting value with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * The inner LinearLayout from slot 1, the one that hosts the included submit bar.
     */
    @NonNull
    public final LinearLayout root;

    static {
        // The 42 here must equal the count passed to mapBindings, since both size the same slot
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1
                , new String[]{"submit_rl_button_view"}
                , new int[]{3}
                , new int[]{R.layout.submit_rl_button_view});
        // For example, R.id.mapView maps to 41, so mapBindings stores the map view in bindings[41]
        // and the constructor casts it to MapView.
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
        sViewsWithIds.put(R.id.rb4, 20);
        sViewsWithIds.put(R.id.title6, 21);
        sViewsWithIds.put(R.id.title6Tv, 22);
        sViewsWithIds.put(R.id.radioGroup2, 23);
        sViewsWithIds.put(R.id.rb5, 24);
        sViewsWithIds.put(R.id.rb6, 25);
        sViewsWithIds.put(R.id.rb7, 26);
        sViewsWithIds.put(R.id.rb8, 27);
        sViewsWithIds.put(R.id.rb9, 28);
        sViewsWithIds.put(R.id.ll_picture, 29);
        sViewsWithIds.put(R.id.titlePictures, 30);
        sViewsWithIds.put(R.id.recyclerView, 31);
        sViewsWithIds.put(R.id.ll_prove, 32);
        sViewsWithIds.put(R.id.titlePictures2, 33);
        sViewsWithIds.put(R.id.recyclerView2, 34);
        sViewsWithIds.put(R.id.ll_tx, 35);
        sViewsWithIds.put(R.id.title7, 36);
        sViewsWithIds.put(R.id.title7Edt, 37);
        sViewsWithIds.put(R.id.title8Edt, 38);
        sViewsWithIds.put(R.id.ll_location, 39);
        sViewsWithIds.put(R.id.titleAddress, 40);
        sViewsWithIds.put(R.id.mapView, 41);
    }

    public ClinicalTerminalMaintenanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 42 entries, with each view
        // placed at the index given by the tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private ClinicalTerminalMaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument must be cast to the view type that sits at that index, or construction
        // fails with a ClassCastException; the order follows the superclass constructor, not the
        // index order.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (SubmitButtonBinding) bindings[3]
                , (LinearLayout) bindings[39]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[35]
                , (MapView) bindings[41]
                , (RadioGroup) bindings[16]
                , (RadioGroup) bindings[23]
                , (RadioButton) bindings[17]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[24]
                , (RadioButton) bindings[25]
                , (RadioButton) bindings[26]
                , (RadioButton) bindings[27]
                , (RadioButton) bindings[28]
                , (RecyclerView) bindings[31]
                , (RecyclerView) bindings[34]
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
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[36]
                , (MyAutoCompleteTextView) bindings[37]
                , (MyAutoCompleteTextView) bindings[38]
                , (TextView) bindings[40]
                , (TextView) bindings[30]
                , (TextView) bindings[33]);
        // Clears the layout tag that data binding used to find this view, so the tag is free once
        // the view is mapped.
        this.titleText.setTag(null);
        // Links the included bar to this binding, so that rebinding this binding also rebinds the
        // bar.
        setContainedBinding(this.submitBar);

        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        this.scrollView.setTag(null);
        // Here root is the constructor parameter, not the field, so the outer view passed in is
        // tagged with this binding and the binding can be found from that view.
        root.setTag(R.id.dataBinding, this);
        // Both listeners must exist before invalidateAll, because the rebind it schedules attaches
        // them.
        mCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes the flags and clears them in one locked step, so a flag set during the pass waits
        // for the next rebind and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit, set by invalidateAll, attaches the listeners; the 0x2 bit from
        // setFragment does not need to, since onItemClick reads the fragment field at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(mCallback1);
            this.submitBar.submitButton.setOnClickListener(mCallback2);
        }
        // Runs the bar's own pending bindings after this binding's, which only works because
        // setContainedBinding linked it.
        executeBindingsOn(this.submitBar);
    }

    @Override
    public void setFragment(@Nullable ClinicalTerminalMaintenanceFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Marks the fragment as changed under the same lock that executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        // Uses variable id 1, the same id that setVariable accepts for the fragment.
        notifyPropertyChanged(1);
        requestRebind();
    }

    // sourceId 1 comes from the title text, 2 from the submit button
    @Override
    public final void onItemClick(int sourceId, View view) {

        // The fragment is read into a local once per click, so a concurrent setFragment cannot
        // make it null between the check and the call; a click from any other id, or one made
        // while no fragment is set, does nothing.
        boolean fragmentNotNull = false;
        if (sourceId == 1) {

            ClinicalTerminalMaintenanceFragment fragment = this.fragment;
            fragmentNotNull = fragment != null;
            if (fragmentNotNull) {

                // A title-text click becomes action 0 on the fragment.
                fragment.handleAction(0);

            }
        } else if (sourceId == 2) {

            ClinicalTerminalMaintenanceFragment fragment = this.fragment;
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
            // Assigns rather than ORs, which drops the other pending bits; the next pass still
            // reattaches both listeners.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included bar as well, so its views are rebound in the same pass.
        this.submitBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding is clean it still reports pending work while the included bar is dirty.
        if (this.submitBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled; a value of the wrong type throws ClassCastException from
        // the cast, and false for any other id tells the caller the variable was not taken.
        if (1 == variableId) {
            setFragment((ClinicalTerminalMaintenanceFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never triggers a rebind.
        return false;
    }
}

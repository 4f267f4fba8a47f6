/*
 * Binds a meeting form with text inputs, six picture sections each backed by a RecyclerView, a
 * map, and an included submit-button layout, and forwards two taps to the bound fragment's
 * dispatchAction(). Construction maps 41 view slots, hands them to the superclass and registers
 * the included binding. It then creates two listeners with source ids 2 and 1 and calls
 * invalidateAll(). That makes the next executeBindings() attach the listeners to titleView and the
 * submit button. setFragment() only stores the fragment and marks bit 0x2, since the fragment is
 * read when a tap arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

import app.binding.listener.ItemClickListener;

/**
 * Serves as the click callback for its own listeners, and the source id tells onItemClick() which
 * control was tapped.
 */
public class OrganizeMeetingsBinding extends OrganizeDepartmentalMeetingsV3Binding implements ItemClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts idViews;
    @Nullable
    public static final SparseIntArray idViews2;

    static {
        // The container in slot 1 includes submit_rl_button_view, whose binding sits in slot 3.
        // Slots 0 and 2 come from the layout's tags rather than the id table.
        idViews = new ViewDataBinding.IncludedLayouts(41);
        OrganizeMeetingsBinding.idViews.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // View ids for slots 4 to 40. The picture sections follow a pattern of a layout, a title
        // and a list in three consecutive slots, for example ll_form 26, titlePictures3 27 and
        // recyclerView3 28.
        idViews2 = new SparseIntArray();
        OrganizeMeetingsBinding.idViews2.put(R.id.rejectLL, 4);
        OrganizeMeetingsBinding.idViews2.put(R.id.rejectTv, 5);
        OrganizeMeetingsBinding.idViews2.put(R.id.title1, 6);
        OrganizeMeetingsBinding.idViews2.put(R.id.title1Edt, 7);
        OrganizeMeetingsBinding.idViews2.put(R.id.title2, 8);
        OrganizeMeetingsBinding.idViews2.put(R.id.title2Edt, 9);
        OrganizeMeetingsBinding.idViews2.put(R.id.title3, 10);
        OrganizeMeetingsBinding.idViews2.put(R.id.title3Edt, 11);
        OrganizeMeetingsBinding.idViews2.put(R.id.title4, 12);
        OrganizeMeetingsBinding.idViews2.put(R.id.title4Tv, 13);
        OrganizeMeetingsBinding.idViews2.put(R.id.title5, 14);
        OrganizeMeetingsBinding.idViews2.put(R.id.title5Edt, 15);
        OrganizeMeetingsBinding.idViews2.put(R.id.title6, 16);
        OrganizeMeetingsBinding.idViews2.put(R.id.title6Edt, 17);
        OrganizeMeetingsBinding.idViews2.put(R.id.title7, 18);
        OrganizeMeetingsBinding.idViews2.put(R.id.title7Edt, 19);
        OrganizeMeetingsBinding.idViews2.put(R.id.ll_picture, 20);
        OrganizeMeetingsBinding.idViews2.put(R.id.titlePictures, 21);
        OrganizeMeetingsBinding.idViews2.put(R.id.recyclerView, 22);
        OrganizeMeetingsBinding.idViews2.put(R.id.ll_prove, 23);
        OrganizeMeetingsBinding.idViews2.put(R.id.titlePictures2, 24);
        OrganizeMeetingsBinding.idViews2.put(R.id.recyclerView2, 25);
        OrganizeMeetingsBinding.idViews2.put(R.id.ll_form, 26);
        OrganizeMeetingsBinding.idViews2.put(R.id.titlePictures3, 27);
        OrganizeMeetingsBinding.idViews2.put(R.id.recyclerView3, 28);
        OrganizeMeetingsBinding.idViews2.put(R.id.ll_notice, 29);
        OrganizeMeetingsBinding.idViews2.put(R.id.titlePictures4, 30);
        OrganizeMeetingsBinding.idViews2.put(R.id.recyclerView4, 31);
        OrganizeMeetingsBinding.idViews2.put(R.id.ll_inventory, 32);
        OrganizeMeetingsBinding.idViews2.put(R.id.titlePictures5, 33);
        OrganizeMeetingsBinding.idViews2.put(R.id.recyclerView5, 34);
        OrganizeMeetingsBinding.idViews2.put(R.id.ll_report, 35);
        OrganizeMeetingsBinding.idViews2.put(R.id.titlePictures6, 36);
        OrganizeMeetingsBinding.idViews2.put(R.id.recyclerView6, 37);
        OrganizeMeetingsBinding.idViews2.put(R.id.ll_location, 38);
        OrganizeMeetingsBinding.idViews2.put(R.id.titleAddress, 39);
        OrganizeMeetingsBinding.idViews2.put(R.id.mapView, 40);
    }

    /**
     * Source id 2 is wired to the submit button, and a tap calls dispatchAction(1).
     */
    @Nullable
    public final View.OnClickListener firstClickListener;
    /**
     * Source id 1 is wired to titleView, and a tap calls dispatchAction(0).
     */
    @Nullable
    public final View.OnClickListener secondClickListener;
    /**
     * Bit 0x2 means the fragment changed, and bit 0x4 means the listeners must be attached. The
     * constructor's -1 is overwritten by invalidateAll().
     */
    public long dirtyFlags;
    /**
     * Slot 1 of the array, which hosts the included submit-button layout.
     */
    @NonNull
    public final LinearLayout containerLayout;

    public OrganizeMeetingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, OrganizeMeetingsBinding.idViews, OrganizeMeetingsBinding.idViews2));
    }

    // The views are mapped first so the superclass receives them
    private OrganizeMeetingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The order of the casts is fixed by the superclass constructor's parameters, not by the
        // slots. For example, the six lists in slots 22, 25, 28, 31, 34 and 37 are passed after
        // the map in slot 40. The 1 is the local observed field count.
        super(bindingComponent, root, 1, (TextView) bindings[2], (SubmitRlButtonViewBinding) bindings[3],
                (LinearLayout) bindings[26], (LinearLayout) bindings[32], (LinearLayout) bindings[38],
                (LinearLayout) bindings[29], (LinearLayout) bindings[20], (LinearLayout) bindings[23],
                (LinearLayout) bindings[35], (MapView) bindings[40], (RecyclerView) bindings[22],
                (RecyclerView) bindings[25], (RecyclerView) bindings[28], (RecyclerView) bindings[31],
                (RecyclerView) bindings[34], (RecyclerView) bindings[37], (LinearLayout) bindings[4],
                (TextView) bindings[5], (NestedScrollView) bindings[0], (TextView) bindings[6],
                (MyAutoCompleteTextView) bindings[7], (TextView) bindings[8], (MyAutoCompleteTextView) bindings[9],
                (TextView) bindings[10], (MyAutoCompleteTextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[14], (MyAutoCompleteTextView) bindings[15],
                (TextView) bindings[16], (MyAutoCompleteTextView) bindings[17], (TextView) bindings[18],
                (MyAutoCompleteTextView) bindings[19], (TextView) bindings[39], (TextView) bindings[21],
                (TextView) bindings[24], (TextView) bindings[27], (TextView) bindings[30], (TextView) bindings[33],
                (TextView) bindings[36]);
        this.dirtyFlags = -1;
        // Clears the tags that located titleView, the container and the scroll view, so they are
        // not read as binding markers again.
        this.titleView.setTag(null);
        ViewDataBinding submitButton = (ViewDataBinding) bindings[3];
        // The contained binding is set only when the included layout produced one.
        if (submitButton != null) {
            setContainedBinding(submitButton);
        }
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.scrollView.setTag(null);
        // Attaches this binding to its root so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll(), so the pass it requests finds both listeners ready.
        this.firstClickListener = new ItemClickListener(this, 2);
        this.secondClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so a bit set while this pass runs is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 0x4, so the listeners are attached once per invalidateAll() and not on fragment
        // changes.
        if ((dirtyFlags & 0x4) != 0x0) {
            this.titleView.setOnClickListener(this.secondClickListener);
            this.titleBar.submitButton.setOnClickListener(this.firstClickListener);
        }
        // The included layout gets its own pass each time, whatever bits this binding had.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Example: source id 1 from titleView leads to dispatchAction(0), and source id 2 from the
        // submit button leads to dispatchAction(1). Any other id falls to default and does
        // nothing.
        switch (sourceId) {
            default: {
                break;
            }
            case 1: {
                OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV3 = this.fragment;
                // If no fragment is bound, the tap is dropped.
                if (organizeDepartmentalMeetingsV3 != null) {
                    organizeDepartmentalMeetingsV3.dispatchAction(0);
                }
                break;
            }
            case 2: {
                OrganizeDepartmentalMeetingsV3 organizeDepartmentalMeetingsV2 = this.fragment;
                if (organizeDepartmentalMeetingsV2 != null) {
                    organizeDepartmentalMeetingsV2.dispatchAction(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True when this binding has pending bits; otherwise the included binding is asked.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to exactly 4 replaces the constructor's -1 and clears any pending
            // 0x2, leaving only the listener bit.
            this.dirtyFlags = 4;
        }
        // The included binding is invalidated alongside, so both rebind on the next pass.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Example: after invalidateAll() the flags go from 4 to 6, and 6 & 4 = 4 still
            // attaches the listeners. From 0 the flags become 2, which attaches nothing.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the only one handled, and false signals that any other id was not
        // consumed. A value of another type throws at the cast, and null clears the fragment.
        if (1 == variableId) {
            setFragment((OrganizeDepartmentalMeetingsV3) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

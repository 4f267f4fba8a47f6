/*
 * Binds a long scrolling form with radio groups, picture lists, text inputs and a map, plus an
 * included submit-button layout, and routes two taps to the bound fragment's handleAction(). The
 * public constructor maps 47 view slots through the static include and id tables. The private
 * constructor passes the views to the superclass, registers the included binding, builds two
 * listeners with source ids 2 and 1, and calls invalidateAll(). On the pass that follows,
 * executeBindings() attaches those listeners and rebinds the included layout. Each later tap
 * reaches onItemClick(), which maps the source id to an action number.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import app.binding.listener.ItemClickListener;

/**
 * Implements the click callback itself, so both listeners funnel into onItemClick(), and the
 * fragment is looked up at tap time rather than captured.
 */
public class ClinicalTerminalBinding extends ClinicalTerminalMaintenanceV3Binding implements ItemClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts idViews;
    @Nullable
    public static final SparseIntArray idViews2;

    static {
        // Slot 1, the container, hosts the included submit_rl_button_view, whose binding goes to
        // slot 3. Slot 2 (titleView) and slot 0 (the scroll view) are not in the id table, so
        // mapBindings fills them from the layout's own tags.
        idViews = new ViewDataBinding.IncludedLayouts(47);
        ClinicalTerminalBinding.idViews.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // Id table for slots 4 to 46. For example, R.id.radioGroup1 maps to 18, and its buttons
        // rb1 to rb3 map to 19 to 21. Adding a view means extending this table and the slot count
        // 47 together.
        idViews2 = new SparseIntArray();
        ClinicalTerminalBinding.idViews2.put(R.id.rejectLL, 4);
        ClinicalTerminalBinding.idViews2.put(R.id.rejectTv, 5);
        ClinicalTerminalBinding.idViews2.put(R.id.title1, 6);
        ClinicalTerminalBinding.idViews2.put(R.id.title1Tv, 7);
        ClinicalTerminalBinding.idViews2.put(R.id.title9, 8);
        ClinicalTerminalBinding.idViews2.put(R.id.title9Tv, 9);
        ClinicalTerminalBinding.idViews2.put(R.id.title10, 10);
        ClinicalTerminalBinding.idViews2.put(R.id.title10Tv, 11);
        ClinicalTerminalBinding.idViews2.put(R.id.title11, 12);
        ClinicalTerminalBinding.idViews2.put(R.id.title11Tv, 13);
        ClinicalTerminalBinding.idViews2.put(R.id.title4, 14);
        ClinicalTerminalBinding.idViews2.put(R.id.title4Tv, 15);
        ClinicalTerminalBinding.idViews2.put(R.id.title5, 16);
        ClinicalTerminalBinding.idViews2.put(R.id.title5Tv, 17);
        ClinicalTerminalBinding.idViews2.put(R.id.radioGroup1, 18);
        ClinicalTerminalBinding.idViews2.put(R.id.rb1, 19);
        ClinicalTerminalBinding.idViews2.put(R.id.rb2, 20);
        ClinicalTerminalBinding.idViews2.put(R.id.rb3, 21);
        ClinicalTerminalBinding.idViews2.put(R.id.title6, 22);
        ClinicalTerminalBinding.idViews2.put(R.id.title6Tv, 23);
        ClinicalTerminalBinding.idViews2.put(R.id.radioGroup2, 24);
        ClinicalTerminalBinding.idViews2.put(R.id.rb5, 25);
        ClinicalTerminalBinding.idViews2.put(R.id.rb6, 26);
        ClinicalTerminalBinding.idViews2.put(R.id.rb7, 27);
        ClinicalTerminalBinding.idViews2.put(R.id.title7, 28);
        ClinicalTerminalBinding.idViews2.put(R.id.title7Tv, 29);
        ClinicalTerminalBinding.idViews2.put(R.id.radioGroup3, 30);
        ClinicalTerminalBinding.idViews2.put(R.id.rb8, 31);
        ClinicalTerminalBinding.idViews2.put(R.id.rb9, 32);
        ClinicalTerminalBinding.idViews2.put(R.id.rb10, 33);
        ClinicalTerminalBinding.idViews2.put(R.id.ll_picture, 34);
        ClinicalTerminalBinding.idViews2.put(R.id.titlePictures, 35);
        ClinicalTerminalBinding.idViews2.put(R.id.recyclerView, 36);
        ClinicalTerminalBinding.idViews2.put(R.id.ll_prove, 37);
        ClinicalTerminalBinding.idViews2.put(R.id.titlePictures2, 38);
        ClinicalTerminalBinding.idViews2.put(R.id.recyclerView2, 39);
        ClinicalTerminalBinding.idViews2.put(R.id.ll_tx, 40);
        ClinicalTerminalBinding.idViews2.put(R.id.title8, 41);
        ClinicalTerminalBinding.idViews2.put(R.id.title7Edt, 42);
        ClinicalTerminalBinding.idViews2.put(R.id.title8Edt, 43);
        ClinicalTerminalBinding.idViews2.put(R.id.ll_location, 44);
        ClinicalTerminalBinding.idViews2.put(R.id.titleAddress, 45);
        ClinicalTerminalBinding.idViews2.put(R.id.mapView, 46);
    }

    /**
     * Source id 2. executeBindings() puts it on the included submit button, and a tap calls
     * handleAction(1).
     */
    @Nullable
    public final View.OnClickListener firstClickListener;
    /**
     * Source id 1. executeBindings() puts it on titleView, and a tap calls handleAction(0).
     */
    @Nullable
    public final View.OnClickListener secondClickListener;
    /**
     * Bit 0x2 means the fragment changed, and bit 0x4 means the listeners must be attached. The
     * constructor's -1 is overwritten by invalidateAll().
     */
    public long dirtyFlags;
    /**
     * Slot 1 of the mapped array, which is the view that holds the included submit-button layout.
     */
    @NonNull
    public final LinearLayout containerLayout;

    public ClinicalTerminalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, ClinicalTerminalBinding.idViews, ClinicalTerminalBinding.idViews2));
    }

    // The views are mapped first so the superclass receives them
    private ClinicalTerminalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts line up with the superclass parameters by position, not by slot. For example,
        // slot 44 comes before 34, and rb10 in slot 33 is passed right after rb1 in slot 19. The 1
        // is the number of local observed fields.
        super(bindingComponent, root, 1, (TextView) bindings[2], (SubmitRlButtonViewBinding) bindings[3],
                (LinearLayout) bindings[44], (LinearLayout) bindings[34], (LinearLayout) bindings[37],
                (LinearLayout) bindings[40], (MapView) bindings[46], (RadioGroup) bindings[18],
                (RadioGroup) bindings[24], (RadioGroup) bindings[30], (RadioButton) bindings[19],
                (RadioButton) bindings[33], (RadioButton) bindings[20], (RadioButton) bindings[21],
                (RadioButton) bindings[25], (RadioButton) bindings[26], (RadioButton) bindings[27],
                (RadioButton) bindings[31], (RadioButton) bindings[32], (RecyclerView) bindings[36],
                (RecyclerView) bindings[39], (LinearLayout) bindings[4], (TextView) bindings[5],
                (NestedScrollView) bindings[0], (TextView) bindings[6], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[7],
                (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[28],
                (MyAutoCompleteTextView) bindings[42], (TextView) bindings[29], (TextView) bindings[41],
                (MyAutoCompleteTextView) bindings[43], (TextView) bindings[8], (TextView) bindings[9],
                (TextView) bindings[45], (TextView) bindings[35], (TextView) bindings[38]);
        this.dirtyFlags = -1;
        // The tags that mapBindings used to locate titleView, the container and the scroll view
        // are cleared so they are not mistaken for binding markers later.
        this.titleView.setTag(null);
        ViewDataBinding titleBar = (ViewDataBinding) bindings[3];
        // The included binding is registered as contained in this one only if the array holds it.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        // Both listeners are created before invalidateAll() so they already exist when the pass it
        // requests reads them.
        this.firstClickListener = new ItemClickListener(this, 2);
        this.secondClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock keeps any bit raised concurrently for the
        // following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 0x4, so the listeners are attached once per invalidateAll(). Changing the fragment
        // sets only 0x2 and leaves them alone.
        if ((dirtyFlags & 0x4) != 0x0) {
            this.titleView.setOnClickListener(this.secondClickListener);
            this.titleBar.submitButton.setOnClickListener(this.firstClickListener);
        }
        // The included layout is rebound on every pass regardless of this binding's bits.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Example: a tap on the submit button arrives with source id 2 and calls handleAction(1),
        // while a tap on titleView arrives with 1 and calls handleAction(0). Any other id is
        // ignored.
        switch (sourceId) {
            default: {
                break;
            }
            case 1: {
                ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV3 = this.fragment;
                // If no fragment has been set, the tap has no effect.
                if (clinicalTerminalMaintenanceFragmentV3 != null) {
                    clinicalTerminalMaintenanceFragmentV3.handleAction(0);
                }
                break;
            }
            case 2: {
                ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV2 = this.fragment;
                if (clinicalTerminalMaintenanceFragmentV2 != null) {
                    clinicalTerminalMaintenanceFragmentV2.handleAction(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding has any bit set or if the included binding
            // has pending work.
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
            // Overwrites rather than ORs, so after the constructor the -1 becomes 4, and any
            // unprocessed fragment bit 0x2 is discarded.
            this.dirtyFlags = 4;
        }
        // Invalidates the included layout as well, so it is fully rebuilt on the next pass.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable ClinicalTerminalMaintenanceFragmentV3 clinicalTerminalMaintenanceFragmentV3) {
        this.fragment = clinicalTerminalMaintenanceFragmentV3;
        synchronized (this) {
            // Example: flags 4 from invalidateAll() become 6, and the next pass still attaches
            // listeners because 6 & 4 = 4. Flags of 0 become 2, and that pass only rebinds the
            // included layout.
            this.dirtyFlags |= 0x2;
        }
        // The fragment is read at click time, so bit 0x2 does not need to trigger anything in executeBindings().
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; for any other id, false tells the caller nothing was
        // set. A wrongly typed value throws ClassCastException at the cast, and null unsets the
        // fragment.
        if (1 == variableId) {
            setFragment((ClinicalTerminalMaintenanceFragmentV3) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

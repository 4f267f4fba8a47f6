/*
 * Binds a data-collection form layout to its fragment. The constructor resolves every view of the
 * inflated hierarchy into a slot array, passes the slots to the superclass fields and wires two
 * click listeners. A click on the title text and a click on the included submit button both return
 * through onItemClick, which forwards them to the fragment supplied by setFragment or setVariable.
 * mDirtyFlags holds the change bits under the instance lock: invalidateAll and setFragment set
 * them and request a rebind, and executeBindings consumes them and then rebinds the included title
 * bar.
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
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

public class CompetitiveMarketingDataBinding extends CompetitiveMarketingDataCollectionBinding4 implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has 52 slots, indexes 0 to 51. The view in slot 1 hosts one included layout,
        // and that layout's binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // Each put maps a view id to its slot in the array that mapBindings returns. These are
        // slots 4 to 51; slots 0 to 3 hold the root, the linear layout, the title text and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.title1Edt, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.title2Edt, 7);
        sViewsWithIds.put(R.id.title3, 8);
        sViewsWithIds.put(R.id.title3Edt, 9);
        sViewsWithIds.put(R.id.title4, 10);
        sViewsWithIds.put(R.id.title4Edt, 11);
        sViewsWithIds.put(R.id.title5, 12);
        sViewsWithIds.put(R.id.title5Tv, 13);
        sViewsWithIds.put(R.id.radioGroup1, 14);
        sViewsWithIds.put(R.id.rb1, 15);
        sViewsWithIds.put(R.id.rb2, 16);
        sViewsWithIds.put(R.id.title6, 17);
        sViewsWithIds.put(R.id.title6Edt, 18);
        sViewsWithIds.put(R.id.title7, 19);
        sViewsWithIds.put(R.id.title7Edt, 20);
        sViewsWithIds.put(R.id.title8, 21);
        sViewsWithIds.put(R.id.title8Edt, 22);
        sViewsWithIds.put(R.id.title9, 23);
        sViewsWithIds.put(R.id.title9Edt, 24);
        sViewsWithIds.put(R.id.title10, 25);
        sViewsWithIds.put(R.id.title10Edt, 26);
        sViewsWithIds.put(R.id.title11, 27);
        sViewsWithIds.put(R.id.title11Edt, 28);
        sViewsWithIds.put(R.id.title12, 29);
        sViewsWithIds.put(R.id.title12Tv, 30);
        sViewsWithIds.put(R.id.title13, 31);
        sViewsWithIds.put(R.id.title13Tv, 32);
        sViewsWithIds.put(R.id.title14, 33);
        sViewsWithIds.put(R.id.title14Tv, 34);
        sViewsWithIds.put(R.id.title15, 35);
        sViewsWithIds.put(R.id.title15Tv, 36);
        sViewsWithIds.put(R.id.title16, 37);
        sViewsWithIds.put(R.id.title16Tv, 38);
        sViewsWithIds.put(R.id.title17, 39);
        sViewsWithIds.put(R.id.title17Tv, 40);
        sViewsWithIds.put(R.id.title18, 41);
        sViewsWithIds.put(R.id.title18Tv, 42);
        sViewsWithIds.put(R.id.ll_picture, 43);
        sViewsWithIds.put(R.id.titlePictures, 44);
        sViewsWithIds.put(R.id.recyclerView, 45);
        sViewsWithIds.put(R.id.ll_prove, 46);
        sViewsWithIds.put(R.id.titlePictures2, 47);
        sViewsWithIds.put(R.id.recyclerView2, 48);
        sViewsWithIds.put(R.id.ll_location, 49);
        sViewsWithIds.put(R.id.titleAddress, 50);
        sViewsWithIds.put(R.id.mapView, 51);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Built with source id 1, which onItemClick turns into onViewClick(0). It is attached to the
     * title text.
     */
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    /**
     * Built with source id 2, which onItemClick turns into onViewClick(1). It is attached to the
     * included submit button.
     */
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    // runtime
    public long mDirtyFlags = -1L;

    public CompetitiveMarketingDataBinding(@Nullable DataBindingComponent nullableComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 52-slot array. Delegating to the private
        // constructor lets the final fields be assigned from that array.
        this(nullableComponent, root, mapBindings(nullableComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private CompetitiveMarketingDataBinding(@Nullable DataBindingComponent nullableComponent, @NonNull View root, Object[] objs) {
        // Slot 0 is the root, cast to the scroll view; slot 2 is the title text; slot 3 is the
        // included SubmitButtonBinding. Each cast must match the superclass parameter order, so a
        // wrong slot index fails here with a ClassCastException.
        super(nullableComponent, root, 1, (TextView) objs[2], (SubmitButtonBinding) objs[3], (LinearLayout) objs[49], (LinearLayout) objs[43], (LinearLayout) objs[46], (MapView) objs[51], (RadioGroup) objs[14], (RadioButton) objs[15], (RadioButton) objs[16], (RecyclerView) objs[45], (RecyclerView) objs[48], (NestedScrollView) objs[0], (TextView) objs[4], (TextView) objs[25], (MyAutoCompleteTextView) objs[26], (TextView) objs[27], (MyAutoCompleteTextView) objs[28], (TextView) objs[29], (TextView) objs[30], (TextView) objs[31], (TextView) objs[32], (TextView) objs[33], (TextView) objs[34], (TextView) objs[35], (TextView) objs[36], (TextView) objs[37], (TextView) objs[38], (TextView) objs[39], (TextView) objs[40], (TextView) objs[41], (TextView) objs[42], (MyAutoCompleteTextView) objs[5], (TextView) objs[6], (MyAutoCompleteTextView) objs[7], (TextView) objs[8], (MyAutoCompleteTextView) objs[9], (TextView) objs[10], (MyAutoCompleteTextView) objs[11], (TextView) objs[12], (TextView) objs[13], (TextView) objs[17], (MyAutoCompleteTextView) objs[18], (TextView) objs[19], (MyAutoCompleteTextView) objs[20], (TextView) objs[21], (MyAutoCompleteTextView) objs[22], (TextView) objs[23], (MyAutoCompleteTextView) objs[24], (TextView) objs[50], (TextView) objs[44], (TextView) objs[47]);
        // Clears the tags that the view lookup relied on, now that each view is held in a field.
        this.titleText.setTag(null);
        // Registers the included binding as a child of this one, so it follows this binding's
        // rebinds.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) objs[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        // Lets this binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Both listeners must exist before invalidateAll, so that the first executeBindings
        // attaches non-null listeners.
        this.secondClickListener = new ItemClickListener(this, 2);
        this.firstClickListener = new ItemClickListener(this, 1);
        // Replaces the initial -1 with bit 4, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are -1 until the constructor calls invalidateAll, so a pass counts as pending
        // from the start. Writers use the same lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending for this binding.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a bit set by another thread after this
        // point stays for the next pass instead of being wiped partway through.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // invalidateAll followed by setFragment leaves 4|2 = 6, and 6 & 4 = 4, so the listeners
        // are attached. A later setFragment alone leaves 2, and 2 & 4 = 0, so the listeners stay
        // as they are. They read this.fragment at click time anyway.
        if ((dirtyFlags & 4) != 0) {
            this.titleText.setOnClickListener(this.firstClickListener);
            this.titleBar.submitButton.setOnClickListener(this.secondClickListener);
        }
        // Runs on every pass, so the include processes its own dirty state.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; bit 4 is the one
            // executeBindings tests.
            this.mDirtyFlags = 4;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable CompetitiveMarketingDataCollectionFragmentV3 Fragment) {
        // Stored before the bit is set, so any pass this triggers sees the new fragment.
        this.fragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies observers of variable id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Marks whether a fragment is present. With a null fragment the click is dropped, and
        // unknown source ids fall through to default.
        boolean callbackArg_1 = false;
        switch (sourceId) {
            case 1:
                CompetitiveMarketingDataCollectionFragmentV3 fragment = this.fragment;
                if (fragment != null) {
                    callbackArg_1 = true;
                }
                if (callbackArg_1) {
                    fragment.onViewClick(0);
                }
                break;
            case 2:
                CompetitiveMarketingDataCollectionFragmentV3 fragment2 = this.fragment;
                if (fragment2 != null) {
                    callbackArg_1 = true;
                }
                if (callbackArg_1) {
                    fragment2.onViewClick(1);
                }
                break;
            default:
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is handled, and a value of another type throws a ClassCastException
        // at the cast. Every other id returns false, telling the caller it was not applied.
        if (1 == variableId) {
            setFragment((CompetitiveMarketingDataCollectionFragmentV3) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

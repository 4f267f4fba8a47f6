/*
 * Binds the hospital inventory data collection layout to its fragment and routes two clicks to it.
 * mapBindings fills a 42-slot array from the static include and id tables. The private constructor
 * passes those slots in order to the superclass and registers the included submit bar.
 * Construction ends in invalidateAll, which sets bit 0x4, so the first executeBindings attaches
 * clickCallback1 to titleText and clickCallback2 to the submit bar's button. onItemClick then
 * reads mFragment at click time and calls handleAction with 0 or 1.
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
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

public class HospitalInventoryBinding extends HospitalInventoryDataCollectionFragmentBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(42);
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The submit_rl_button_view include is nested in the view at slot 1 (rootLayout), and its
        // binding goes in slot 3.
        includes.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {3}, new int[] {R.layout.submit_rl_button_view});
        // Id-to-slot table for the views that have ids. Slots 0 to 2 are missing because those
        // views are found by tag and have their tags cleared in the constructor. mapView takes the
        // last slot, 41.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rejectLL, 4);
        viewsWithIds.put(R.id.rejectTv, 5);
        viewsWithIds.put(R.id.layoutAttention, 6);
        viewsWithIds.put(R.id.attentionTv, 7);
        viewsWithIds.put(R.id.notice_tv, 8);
        viewsWithIds.put(R.id.title1, 9);
        viewsWithIds.put(R.id.title1Edt, 10);
        viewsWithIds.put(R.id.title2, 11);
        viewsWithIds.put(R.id.title2Edt, 12);
        viewsWithIds.put(R.id.title3, 13);
        viewsWithIds.put(R.id.title3Edt, 14);
        viewsWithIds.put(R.id.title4, 15);
        viewsWithIds.put(R.id.title4Edt, 16);
        viewsWithIds.put(R.id.title5, 17);
        viewsWithIds.put(R.id.title5Edt, 18);
        viewsWithIds.put(R.id.title6, 19);
        viewsWithIds.put(R.id.title6Edt, 20);
        viewsWithIds.put(R.id.title7, 21);
        viewsWithIds.put(R.id.title7Edt, 22);
        viewsWithIds.put(R.id.title8, 23);
        viewsWithIds.put(R.id.title8Edt, 24);
        viewsWithIds.put(R.id.title9, 25);
        viewsWithIds.put(R.id.title9Tv, 26);
        viewsWithIds.put(R.id.title10, 27);
        viewsWithIds.put(R.id.title10Tv, 28);
        viewsWithIds.put(R.id.radioGroup1, 29);
        viewsWithIds.put(R.id.rb1, 30);
        viewsWithIds.put(R.id.rb2, 31);
        viewsWithIds.put(R.id.rb3, 32);
        viewsWithIds.put(R.id.ll_picture, 33);
        viewsWithIds.put(R.id.titlePictures, 34);
        viewsWithIds.put(R.id.recyclerView, 35);
        viewsWithIds.put(R.id.ll_prove, 36);
        viewsWithIds.put(R.id.titlePictures2, 37);
        viewsWithIds.put(R.id.recyclerView2, 38);
        viewsWithIds.put(R.id.ll_location, 39);
        viewsWithIds.put(R.id.titleAddress, 40);
        viewsWithIds.put(R.id.mapView, 41);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickCallback1;
    @Nullable
    public final android.view.View.OnClickListener clickCallback2;

    public HospitalInventoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Produces the 42-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includes, viewsWithIds));
    }

    private HospitalInventoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments after the field count of 1 are positional. For example, slot 2 becomes
        // titleText, slot 7 the attention TextView, slot 3 the submit bar and slot 0 the
        // NestedScrollView. A cast out of the superclass parameter order puts a view in the wrong
        // field or throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (app.databinding.SubmitButtonBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[39], (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[36], (com.baidu.mapapi.map.MapView) bindings[41], (android.widget.TextView) bindings[8]
                , (android.widget.RadioGroup) bindings[29], (android.widget.RadioButton) bindings[30], (android.widget.RadioButton) bindings[31]
                , (android.widget.RadioButton) bindings[32], (androidx.recyclerview.widget.RecyclerView) bindings[35], (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[10], (android.widget.TextView) bindings[11], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[12]
                , (android.widget.TextView) bindings[13], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[14], (android.widget.TextView) bindings[15]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[16], (android.widget.TextView) bindings[17], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[18]
                , (android.widget.TextView) bindings[19], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[20], (android.widget.TextView) bindings[21]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[22], (android.widget.TextView) bindings[23], (com.azhon.basic.view.MyAutoCompleteTextView) bindings[24]
                , (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[37]);
        // Clears the tags that mapBindings used to locate titleText, rootLayout and
        // scrollContainer.
        this.titleText.setTag(null);
        // Makes the submit bar a child binding before invalidateAll below invalidates it.
        setContainedBinding(this.submitBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        // Lets code holding only the root view retrieve this binding through the R.id.dataBinding
        // tag.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        clickCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first pass that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a bit set by setFragment during
            // this pass waits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x4 is set. For example, flags 0x6 after
        // invalidateAll and setFragment give 0x6 & 0x4 = 0x4, so the block runs. Flags 0x2 alone
        // skip it, because clicks read mFragment directly.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(clickCallback1);
            this.submitBar.submitButton.setOnClickListener(clickCallback2);
        }
        // The submit bar's pending bindings run on every pass, independent of this binding's
        // flags.
        executeBindingsOn(submitBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // The ids match the ones given to the two listeners; unknown ids fall through without
        // effect, and the clicked view is ignored.
        switch (sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                HospitalInventoryDataCollectionFragment fragment = mFragment;


                // Looked up at click time; with no fragment set, the click does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Title click becomes action 0.
                    fragment.handleAction(0);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                HospitalInventoryDataCollectionFragment fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Submit click becomes action 1.
                    fragment.handleAction(1);
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit of this binding is set or the submit bar reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (submitBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x2 bit, which executeBindings ignores anyway.
                mDirtyFlags = 0x4L;
        }
        // Propagates the invalidation to the included submit bar.
        submitBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable HospitalInventoryDataCollectionFragment fragment) {
        // The field is written outside the lock; the dirty bit below is set under it.
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x2 records the change but drives no view update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable id 1, the id setVariable maps to this setter.
        notifyPropertyChanged(1);
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 goes to setFragment. A non-null value of another type throws ClassCastException,
        // and null clears the fragment.
        if (1 == variableId) {
            setFragment((HospitalInventoryDataCollectionFragment) variable);
            return true;
        }
        // false means this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field notification never schedules a rebind, because this always returns false.
        return false;
    }
}

/*
 * Binds a form layout whose 45 view slots come from one include and 41 id-mapped views, and routes
 * two clicks to the fragment variable. The constructor collects the views through mapBindings,
 * wraps two ItemClickListener objects with source ids 1 and 2, and calls invalidateAll, which sets
 * bit 0x4 and schedules a pass. While 0x4 is set, executeBindings takes the flags under the lock
 * and attaches the listeners to titleView and to titleBar's submitButton, then runs the contained
 * titleBar binding. A click lands in onItemClick, which reads the fragment current at that moment
 * and calls handleAction with 0 or 1.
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
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

public class PrimaryDrugsFragmentV3Binding extends PrimaryDrugsDataCollectionV3Binding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor narrows it to 0x4 through invalidateAll(). Bits in use: 0x2
     * on a fragment change, 0x4 for the one-time listener wiring.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mcancelClickListener;
    @Nullable
    public final View.OnClickListener msubmitClickListener;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Slot 0 is the NestedScrollView root and slot 1 the inner LinearLayout; slot 2 has no id
        // entry, so mapBindings finds it by tag; slot 3 receives the SubmitButtonBinding of the
        // include inside slot 1; slots 4 to 44 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes
                .setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {3}, new int[] {R.layout.submit_rl_button_view});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot, so the order of these put calls does not matter, but every
        // slot number must match the index the constructor casts.
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.layoutAttention, 6);
        sViewsWithIds.put(R.id.attentionTv, 7);
        sViewsWithIds.put(R.id.notice_tv, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.title1Tv, 10);
        sViewsWithIds.put(R.id.title15, 11);
        sViewsWithIds.put(R.id.title15Tv, 12);
        sViewsWithIds.put(R.id.title2, 13);
        sViewsWithIds.put(R.id.title2Tv, 14);
        sViewsWithIds.put(R.id.title3, 15);
        sViewsWithIds.put(R.id.title3Tv, 16);
        sViewsWithIds.put(R.id.title4, 17);
        sViewsWithIds.put(R.id.title4Edt, 18);
        sViewsWithIds.put(R.id.title5, 19);
        sViewsWithIds.put(R.id.title5Edt, 20);
        sViewsWithIds.put(R.id.title6, 21);
        sViewsWithIds.put(R.id.title6Edt, 22);
        sViewsWithIds.put(R.id.title7, 23);
        sViewsWithIds.put(R.id.title7Edt, 24);
        sViewsWithIds.put(R.id.title8, 25);
        sViewsWithIds.put(R.id.title8Edt, 26);
        sViewsWithIds.put(R.id.title9, 27);
        sViewsWithIds.put(R.id.title9Edt, 28);
        sViewsWithIds.put(R.id.title10, 29);
        sViewsWithIds.put(R.id.title10Edt, 30);
        sViewsWithIds.put(R.id.title11, 31);
        sViewsWithIds.put(R.id.title11Edt, 32);
        sViewsWithIds.put(R.id.title12, 33);
        sViewsWithIds.put(R.id.title12Edt, 34);
        sViewsWithIds.put(R.id.title13, 35);
        sViewsWithIds.put(R.id.title13Tv, 36);
        sViewsWithIds.put(R.id.title14, 37);
        sViewsWithIds.put(R.id.title14Edt, 38);
        // Slots 39 to 44 cover the picture section (its title and the RecyclerView) and the
        // location section (its title and the MapView).
        sViewsWithIds.put(R.id.ll_picture, 39);
        sViewsWithIds.put(R.id.titlePictures, 40);
        sViewsWithIds.put(R.id.recyclerView, 41);
        sViewsWithIds.put(R.id.ll_location, 42);
        sViewsWithIds.put(R.id.titleAddress, 43);
        sViewsWithIds.put(R.id.mapView, 44);
    }

    public PrimaryDrugsFragmentV3Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, and the private constructor casts each slot to the
        // type the superclass parameter expects; changing a slot here or in sViewsWithIds means
        // changing the matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private PrimaryDrugsFragmentV3Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 2 is passed
        // first and slot 0, the NestedScrollView, is twelfth; the leading 1 is the local field
        // count.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (app.databinding.SubmitButtonBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[39]
                , (com.baidu.mapapi.map.MapView) bindings[44]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[29]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[37]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[38]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[26]
                , (android.widget.TextView) bindings[27]
                , (com.azhon.basic.view.MyAutoCompleteTextView) bindings[28]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[40]
                );
        // Clears the binding tags left on views that mapBindings located by tag rather than by id.
        this.titleView.setTag(null);
        // Registering titleBar as a contained binding routes its own rebind requests through this
        // binding.
        ViewDataBinding submitLayout = this.titleBar;
        if (submitLayout != null) {
            setContainedBinding(submitLayout);
        }
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the source id that onItemClick switches on: 1 leads to
        // handleAction(0) and 2 to handleAction(1).
        this.mcancelClickListener = new ItemClickListener(this, 1);
        this.msubmitClickListener = new ItemClickListener(this, 2);
        // Leaves the flags at 0x4, so the first executeBindings() pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The contained binding is invalidated too, so both rebind on the next pass.
        titleBar.invalidateAll();
        // requestRebind only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the child's pending state
            // is read after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable PrimaryDrugsDataCollectionFragmentV3 Fragment) {
        // The field is written before the flag is set, and notifyPropertyChanged(1) uses the same
        // id 1 that setVariable accepts.
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings() never tests 0x2, because the listeners read the fragment field at click time
            // rather than capturing it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means an invalidateAll or
            // setFragment arriving during this pass sets fresh bits for another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x4 is set, which only invalidateAll() sets. A fragment change
        // alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleView.setOnClickListener(this.mcancelClickListener);
            this.titleBar.submitButton.setOnClickListener(this.msubmitClickListener);
        }
        // The contained binding runs after the listeners are in place, inside this same pass.
        executeBindingsOn(titleBar);
    }

    // sourceId 1 comes from mboundView1, sourceId 2 from the included submit view
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        // Reading the field once keeps the null check and the call on the same reference, even if
        // setFragment runs in between.
        PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;

        // Example: a tap on titleView before setFragment has run finds fragment null and does
        // nothing; once a fragment is set, source 1 calls handleAction(0) and source 2 calls
        // handleAction(1); any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.handleAction(0);
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.handleAction(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted and goes through setFragment; a value of another type
        // throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setFragment((PrimaryDrugsDataCollectionFragmentV3) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }
}

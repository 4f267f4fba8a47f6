/*
 * Binds a promotional-activities form to its fragment, with a single submit action. The
 * constructor unpacks 22 resolved views into superclass fields, registers the included submit bar
 * and creates one listener for its button. Any click routed to onItemClick calls
 * fragment.submit(1) if a fragment is set. invalidateAll and setFragment set bits in mDirtyFlags
 * under the instance lock, and executeBindings reads and clears them before rebinding the include.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

public class ProductAndBrandReminderBinding extends ProductAndBrandReminderPromotionalActivitiesBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has 22 slots. The view in slot 1 hosts the included submit layout, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{2}, new int[]{R.layout.submit_rl_button_view});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 to 21, with the reject row in slots 3 and 4 and the picture
        // list in slots 19 to 21.
        sViewsWithIds.put(R.id.rejectLL, 3);
        sViewsWithIds.put(R.id.rejectTv, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title1Edt, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.title2Tv, 8);
        sViewsWithIds.put(R.id.title3, 9);
        sViewsWithIds.put(R.id.title3Edt, 10);
        sViewsWithIds.put(R.id.title4, 11);
        sViewsWithIds.put(R.id.title4Edt, 12);
        sViewsWithIds.put(R.id.title5, 13);
        sViewsWithIds.put(R.id.title5Tv, 14);
        sViewsWithIds.put(R.id.title6, 15);
        sViewsWithIds.put(R.id.title6Tv, 16);
        sViewsWithIds.put(R.id.title7, 17);
        sViewsWithIds.put(R.id.title7Edt, 18);
        sViewsWithIds.put(R.id.ll_picture, 19);
        sViewsWithIds.put(R.id.titlePictures, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The only listener; executeBindings attaches it to the included submit button.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // runtime
    public long mDirtyFlags = -1L;

    public ProductAndBrandReminderBinding(@Nullable DataBindingComponent nullableComponent, @NonNull View root) {
        // Builds the 22-slot array and passes it to the private constructor that assigns the final
        // fields.
        this(nullableComponent, root, mapBindings(nullableComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ProductAndBrandReminderBinding(@Nullable DataBindingComponent nullableComponent, @NonNull View root, Object[] objs) {
        // Slot 0 is the root scroll view and slot 2 the included SubmitButtonBinding; there is no
        // separate title text here. The casts must follow the superclass parameter order.
        super(nullableComponent, root, 1, (SubmitButtonBinding) objs[2], (LinearLayout) objs[19], (RecyclerView) objs[21], (LinearLayout) objs[3], (TextView) objs[4], (NestedScrollView) objs[0], (TextView) objs[5], (MyAutoCompleteTextView) objs[6], (TextView) objs[7], (TextView) objs[8], (TextView) objs[9], (MyAutoCompleteTextView) objs[10], (TextView) objs[11], (MyAutoCompleteTextView) objs[12], (TextView) objs[13], (TextView) objs[14], (TextView) objs[15], (TextView) objs[16], (TextView) objs[17], (MyAutoCompleteTextView) objs[18], (TextView) objs[20]);
        // Registers the include as a child, so its pending work and rebinds are tied to this
        // binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) objs[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        // Tags the root with this binding for later lookup.
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the first pass attaches a non-null listener.
        this.clickListener = new ItemClickListener(this, 1);
        // Sets bit 4 in place of -1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically, so a bit set by another thread after this
        // stays for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 4 attaches the listener. A lone setFragment leaves 2, and 2 & 4 = 0, which is
        // enough because the listener reads this.fragment on click.
        if ((dirtyFlags & 4) != 0) {
            this.titleBar.submitButton.setOnClickListener(this.clickListener);
        }
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the listener-attaching bit.
            this.mDirtyFlags = 4;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable ProductAndBrandReminderPromotionalActivitiesFragmentV2 Fragment) {
        // Assigned before the bit is set, so a rebind sees this fragment.
        this.fragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked: every click reaching here calls submit(1) when a fragment is
        // set, and is ignored otherwise.
        ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment = this.fragment;
        boolean callbackArg_1;
        if (fragment != null) {
            callbackArg_1 = true;
        } else {
            callbackArg_1 = false;
        }
        if (callbackArg_1) {
            fragment.submit(1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the fragment; a value of the wrong type throws at the cast, and other
        // ids return false.
        if (1 == variableId) {
            setFragment((ProductAndBrandReminderPromotionalActivitiesFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

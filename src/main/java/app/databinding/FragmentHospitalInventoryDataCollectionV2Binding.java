/*
 * Binds a layout to a HospitalInventoryDataCollectionFragmentV2. The layout holds a scroll view
 * with eight auto-complete inputs, a three-button radio group, three recycler views, a map view
 * and an included submit-button layout. Taps on a header text view and on the submit button become
 * handleAction calls with codes 0 and 1. The constructor maps 44 views once, links the included
 * binding and calls invalidateAll. executeBindings takes and clears the dirty bits under the lock,
 * attaches both listeners when bit 4 is set, and then runs the included binding.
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
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

public class FragmentHospitalInventoryDataCollectionV2Binding extends HospitalInventoryBinding2 implements ItemClickListener.ItemClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;
    public long mDirtyFlags;

    public FragmentHospitalInventoryDataCollectionV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts each view under root into one of 44 slots, using sIncludes for the
        // included submit-button layout and sViewsWithIds for views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    // The views are looked up once by mapBindings and handed in here
    private FragmentHospitalInventoryDataCollectionV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts and slots must match the tables below. For example, R.id.title8Edt maps to 24 and
        // is cast to MyAutoCompleteTextView, and R.id.recyclerView3 maps to 40 and is cast to
        // RecyclerView. Slot 3 carries the included binding.
        super(bindingComponent, root, 1, (TextView)bindings[2], (TextView)bindings[7], (SubmitButtonBinding)bindings[3], (LinearLayout)bindings[6], (LinearLayout)bindings[41], (LinearLayout)bindings[33], (LinearLayout)bindings[36], (MapView)bindings[43], (TextView)bindings[8], (RadioGroup)bindings[29], (RadioButton)bindings[30], (RadioButton)bindings[31], (RadioButton)bindings[32], (RecyclerView)bindings[35], (RecyclerView)bindings[38], (RecyclerView)bindings[40], (LinearLayout)bindings[4], (TextView)bindings[5], (NestedScrollView)bindings[0], (TextView)bindings[9], (TextView)bindings[27], (TextView)bindings[28], (MyAutoCompleteTextView)bindings[10], (TextView)bindings[11], (MyAutoCompleteTextView)bindings[12], (TextView)bindings[13], (MyAutoCompleteTextView)bindings[14], (TextView)bindings[15], (MyAutoCompleteTextView)bindings[16], (TextView)bindings[17], (MyAutoCompleteTextView)bindings[18], (TextView)bindings[19], (MyAutoCompleteTextView)bindings[20], (TextView)bindings[21], (MyAutoCompleteTextView)bindings[22], (TextView)bindings[23], (MyAutoCompleteTextView)bindings[24], (TextView)bindings[25], (TextView)bindings[26], (TextView)bindings[42], (TextView)bindings[34], (TextView)bindings[37], (TextView)bindings[39]);
        // Starts with every bit set. invalidateAll() at the end of this constructor replaces it with exactly
        // 4.
        this.mDirtyFlags = -1L;
        // Clears the tag this view used during mapping, since the binding now holds the view
        // directly.
        this.headerText.setTag((Object)null);
        // Links the included binding as a child so it rebinds along with this one. The check skips
        // this when the include is missing.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }

        this.rootLayout = (LinearLayout)bindings[1];
        this.rootLayout.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        // Attaches this binding to its root view under the dataBinding key for later lookup.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the positions onItemClick switches on, so they must stay paired with the
        // views they are set on in executeBindings().
        this.clickListener1 = new ItemClickListener(this, 1);
        this.clickListener2 = new ItemClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the bits together under the lock means a bit raised by another
        // thread during the bindings below stays set for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The click listeners are only bound on a full rebind
        if ((dirtyFlags & 4L) != 0L) {
            // Only invalidateAll() sets bit 4. setFragment raises bit 2, so swapping the fragment leaves both
            // listeners as they are.
            this.headerText.setOnClickListener(this.clickListener1);
            this.titleBar.submitButton.setOnClickListener(this.clickListener2);
        }

        // Runs the included submit-button binding's pending work after this binding's, on every
        // pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final void onItemClick(int position, View view) {
        boolean hasFragment;
        // The position is the listener id. A header tap arrives as 1 and leads to handleAction(0),
        // and a submit tap arrives as 2 and leads to handleAction(1). Other values fall through
        // and do nothing.
        switch(position) {
            case 1:
                // The fragment field is read when the tap arrives, so a later setFragment takes
                // effect without rebinding. A null fragment ignores the tap.
                HospitalInventoryDataCollectionFragmentV2 headerClickFragment = this.fragment;
                hasFragment = headerClickFragment != null;
                if (hasFragment) {
                    byte headerAction = 0;
                    headerClickFragment.handleAction(headerAction);
                }
                break;
            case 2:
                // The same null check applies to the submit tap, which passes code 1.
                HospitalInventoryDataCollectionFragmentV2 submitClickFragment = this.fragment;
                hasFragment = submitClickFragment != null;
                if (hasFragment) {
                    byte submitAction = 1;
                    submitClickFragment.handleAction(submitAction);
                }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending change in the included binding also makes this return true.
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the bits to exactly 4 instead of adding to them, so only the listener-attach
            // branch is marked.
            this.mDirtyFlags = 4L;
        }

        // Resets the included binding too, so both are fully rebound on the next pass.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }


    @Override
    public void setFragment(@Nullable HospitalInventoryDataCollectionFragmentV2 fragment) {
        // Stored before the bit is raised. Taps read this field directly, even before the rebind
        // runs.
        this.fragment = fragment;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Property id 1 matches the variable id handled in setVariable.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    static {
        // Sized to the 44 slots. The include sits inside slot 1, and its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // Ids map to slots 4 to 43. Slots 0 and 1 are the root and rootLayout, and slot 2 has no
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.layoutAttention, 6);
        sViewsWithIds.put(R.id.attentionTv, 7);
        sViewsWithIds.put(R.id.notice_tv, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.title1Edt, 10);
        sViewsWithIds.put(R.id.title2, 11);
        sViewsWithIds.put(R.id.title2Edt, 12);
        sViewsWithIds.put(R.id.title3, 13);
        sViewsWithIds.put(R.id.title3Edt, 14);
        sViewsWithIds.put(R.id.title4, 15);
        sViewsWithIds.put(R.id.title4Edt, 16);
        sViewsWithIds.put(R.id.title5, 17);
        sViewsWithIds.put(R.id.title5Edt, 18);
        sViewsWithIds.put(R.id.title6, 19);
        sViewsWithIds.put(R.id.title6Edt, 20);
        sViewsWithIds.put(R.id.title7, 21);
        sViewsWithIds.put(R.id.title7Edt, 22);
        sViewsWithIds.put(R.id.title8, 23);
        sViewsWithIds.put(R.id.title8Edt, 24);
        sViewsWithIds.put(R.id.title9, 25);
        sViewsWithIds.put(R.id.title9Tv, 26);
        sViewsWithIds.put(R.id.title10, 27);
        sViewsWithIds.put(R.id.title10Tv, 28);
        sViewsWithIds.put(R.id.radioGroup1, 29);
        sViewsWithIds.put(R.id.rb1, 30);
        sViewsWithIds.put(R.id.rb2, 31);
        sViewsWithIds.put(R.id.rb3, 32);
        sViewsWithIds.put(R.id.ll_picture, 33);
        sViewsWithIds.put(R.id.titlePictures, 34);
        sViewsWithIds.put(R.id.recyclerView, 35);
        sViewsWithIds.put(R.id.ll_prove, 36);
        sViewsWithIds.put(R.id.titlePictures2, 37);
        sViewsWithIds.put(R.id.recyclerView2, 38);
        sViewsWithIds.put(R.id.titlePictures3, 39);
        sViewsWithIds.put(R.id.recyclerView3, 40);
        sViewsWithIds.put(R.id.ll_location, 41);
        sViewsWithIds.put(R.id.titleAddress, 42);
        sViewsWithIds.put(R.id.mapView, 43);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled. Any other id returns false, and a wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setFragment((HospitalInventoryDataCollectionFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

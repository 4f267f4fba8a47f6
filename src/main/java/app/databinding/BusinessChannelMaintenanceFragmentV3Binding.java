/*
 * Binds a 46-slot view tree that includes a submit button layout, and forwards three clicks to the
 * fragment. The constructor maps the views and clears their layout tags. It then builds three
 * click listeners and calls invalidateAll(), which sets dirty bit 0x4 and schedules a pass.
 * executeBindings() takes and clears the flags under the lock, attaches the listeners when 0x4 is
 * present, then runs the included binding. onItemClick() reads the fragment field at click time,
 * so setFragment() can swap the fragment without reattaching anything.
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

import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

public class BusinessChannelMaintenanceFragmentV3Binding extends BusinessChannelMaintenanceBinding4 implements ItemClickListener.ItemClickCallback {

    /**
     * 46 is the total number of slots and matches the count given to mapBindings; the include sits
     * inside slot 1, and its binding is stored in slot 4, which the constructor passes on as the
     * SubmitButtonBinding.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(46);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"},
                new int[]{4}, new int[]{R.layout.submit_rl_button_view});
        // Ties each view id to its slot, so R.id.rejectLL goes to slot 5, which the constructor
        // casts to LinearLayout; slots 0 to 3 are not listed because those views are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 5);
        sViewsWithIds.put(R.id.rejectTv, 6);
        sViewsWithIds.put(R.id.layoutAttention, 7);
        sViewsWithIds.put(R.id.attentionTv, 8);
        sViewsWithIds.put(R.id.notice_tv, 9);
        sViewsWithIds.put(R.id.title1, 10);
        sViewsWithIds.put(R.id.title1Tv, 11);
        sViewsWithIds.put(R.id.title24Tv, 12);
        sViewsWithIds.put(R.id.title25, 13);
        sViewsWithIds.put(R.id.title25Tv, 14);
        sViewsWithIds.put(R.id.title3, 15);
        sViewsWithIds.put(R.id.title3Tv, 16);
        sViewsWithIds.put(R.id.title4, 17);
        sViewsWithIds.put(R.id.title4Tv, 18);
        sViewsWithIds.put(R.id.radioGroup1, 19);
        sViewsWithIds.put(R.id.rb1, 20);
        sViewsWithIds.put(R.id.rb2, 21);
        sViewsWithIds.put(R.id.rb3, 22);
        sViewsWithIds.put(R.id.title5, 23);
        sViewsWithIds.put(R.id.title5Tv, 24);
        sViewsWithIds.put(R.id.radioGroup2, 25);
        sViewsWithIds.put(R.id.rb5, 26);
        sViewsWithIds.put(R.id.rb6, 27);
        sViewsWithIds.put(R.id.rb7, 28);
        sViewsWithIds.put(R.id.rb8, 29);
        sViewsWithIds.put(R.id.rb9, 30);
        sViewsWithIds.put(R.id.title6, 31);
        sViewsWithIds.put(R.id.title6Edt, 32);
        sViewsWithIds.put(R.id.ll_picture, 33);
        sViewsWithIds.put(R.id.titlePictures, 34);
        sViewsWithIds.put(R.id.recyclerView, 35);
        sViewsWithIds.put(R.id.ll_prove, 36);
        sViewsWithIds.put(R.id.titlePictures2, 37);
        sViewsWithIds.put(R.id.recyclerView2, 38);
        sViewsWithIds.put(R.id.ll_tx, 39);
        sViewsWithIds.put(R.id.title8, 40);
        sViewsWithIds.put(R.id.title8Edt, 41);
        sViewsWithIds.put(R.id.title9Edt, 42);
        sViewsWithIds.put(R.id.ll_location, 43);
        sViewsWithIds.put(R.id.titleAddress, 44);
        sViewsWithIds.put(R.id.mapView, 45);
    }

    @NonNull
    public final LinearLayout mRootLayout;
    @Nullable
    public final View.OnClickListener mOnClickListener1;
    @Nullable
    public final View.OnClickListener mOnClickListener2;
    @Nullable
    public final View.OnClickListener mOnClickListener3;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows this to 0x4 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into the 46-slot array once, then hands the array to the private
     * constructor, which does all the setup.
     */
    public BusinessChannelMaintenanceFragmentV3Binding(@Nullable androidx.databinding.DataBindingComponent b, @NonNull View view) {
        this(b, view, ViewDataBinding.mapBindings(b, view, 46, sIncludes, sViewsWithIds));
    }

    private BusinessChannelMaintenanceFragmentV3Binding(androidx.databinding.DataBindingComponent b, View root, Object[] bindings) {
        // The 1 is the count of local observable fields given to the base binding; every other
        // argument is a slot cast to its view type, and the order must match the superclass
        // constructor's parameters.
        super(b, root, 1, (TextView) bindings[3], (TextView) bindings[8], (SubmitButtonBinding) bindings[4], (LinearLayout) bindings[7], (LinearLayout) bindings[43], (LinearLayout) bindings[33], (LinearLayout) bindings[36], (LinearLayout) bindings[39], (MapView) bindings[45], (TextView) bindings[9], (RadioGroup) bindings[19], (RadioGroup) bindings[25], (RadioButton) bindings[20], (RadioButton) bindings[21], (RadioButton) bindings[22], (RadioButton) bindings[26], (RadioButton) bindings[27], (RadioButton) bindings[28], (RadioButton) bindings[29], (RadioButton) bindings[30], (RecyclerView) bindings[35], (RecyclerView) bindings[38], (LinearLayout) bindings[5], (TextView) bindings[6], (NestedScrollView) bindings[0], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[31], (MyAutoCompleteTextView) bindings[32], (TextView) bindings[40], (MyAutoCompleteTextView) bindings[41], (MyAutoCompleteTextView) bindings[42], (TextView) bindings[44], (TextView) bindings[34], (TextView) bindings[37]);
        // These tags only served to locate the views during mapping, so they are cleared once the
        // views are held in fields.
        this.titleText.setTag(null);
        ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            // Makes the included binding part of this one, so it is treated as a child of this
            // binding.
            setContainedBinding(titleBar);
        }
        // Slot 1 is the layout that hosts the include; it is not passed to the superclass, so it
        // is held here.
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Each listener gets this class as its callback and an id that onItemClick switches on: id
        // 1 goes on tvLabel3, id 2 on titleText and id 3 on the submit button, as attached in
        // executeBindings.
        this.mOnClickListener1 = new ItemClickListener(this, 1);
        this.mOnClickListener2 = new ItemClickListener(this, 2);
        this.mOnClickListener3 = new ItemClickListener(this, 3);
        // Runs last so that all three listener fields are set before any pass can read them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock. Bits set by setFragment or invalidateAll() during this
        // pass then survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            // Example: after construction the flags are 0x4; a setFragment call before the first
            // pass ORs in 0x2 to give 0x6, and 0x6 & 0x4 is nonzero, so the listeners are
            // attached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x4 is set, and only invalidateAll() sets it. The 0x2 bit from
        // setFragment is not checked here, because each listener looks up the fragment when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.mOnClickListener2);
            this.titleBar.submitButton.setOnClickListener(this.mOnClickListener3);
            this.tvLabel3.setOnClickListener(this.mOnClickListener1);
        }
        // The included layout's own pending bindings run after this binding's.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding has unexecuted dirty bits or the included layout
        // reports pending bindings of its own.
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending 0x2 bit, which loses nothing because
            // executeBindings reacts to 0x4 only.
            mDirtyFlags = 0x4L;
        }
        // Marks the include dirty as well, so the next pass rebinds it through executeBindingsOn.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable BusinessChannelMaintenanceFragmentV3 Fragment) {
        // Clicks read this field directly, so the new fragment receives the next click even before
        // any binding pass runs.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts for the
        // fragment.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 1 (tvLabel3) calls onViewClick(2), id 2 (titleText) calls onViewClick(0) and id 3
        // (the submit button) calls onViewClick(1). With no fragment set, or with any other id,
        // the click does nothing.
        switch (sourceId) {
            case 1: {
                BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
                boolean objectFragmentNotNull = (fragment != null);
                if (objectFragmentNotNull) {
                    fragment.onViewClick(2);
                }
                break;
            }
            case 2: {
                BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
                boolean objectFragmentNotNull = (fragment != null);
                if (objectFragmentNotNull) {
                    fragment.onViewClick(0);
                }
                break;
            }
            case 3: {
                BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
                boolean objectFragmentNotNull = (fragment != null);
                if (objectFragmentNotNull) {
                    fragment.onViewClick(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1, the fragment, is handled; any other id returns false so the caller knows
        // nothing was set, and a non-null value of another type fails the cast.
        if (1 == variableId) {
            setFragment((BusinessChannelMaintenanceFragmentV3) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }
}

/*
 * Binds the business-channel maintenance screen. The constructor has the data-binding library
 * collect the layout's views into a 40-slot array and hands them to the base class by slot, then
 * creates two click callbacks. invalidateAll() sets bit 0x4 and requests a rebind, and
 * executeBindings() later clears the flags under the lock; when 0x4 was set, it attaches the
 * callbacks to the header text and to the included submit button. A click goes through
 * onItemClick, which reads the fragment stored by setFragment or setVariable and calls its
 * handleAction with 0 or 1.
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
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

public class BusinessChannelMaintenanceBindingImpl extends BusinessChannelMaintenanceBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include is declared under the view in slot 1, and its binding lands in slot 3, which
        // the constructor casts to SubmitButtonBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // Maps each view id to its slot in the objs array, covering slots 4 to 39. Slots 0 to 3
        // are not in this table; the constructor reads them as the root scroll view, the root
        // layout, the header text and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.title1Edt, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.title2Edt, 9);
        sViewsWithIds.put(R.id.title3, 10);
        sViewsWithIds.put(R.id.title3Tv, 11);
        sViewsWithIds.put(R.id.title4, 12);
        sViewsWithIds.put(R.id.title4Tv, 13);
        sViewsWithIds.put(R.id.radioGroup1, 14);
        sViewsWithIds.put(R.id.rb1, 15);
        sViewsWithIds.put(R.id.rb2, 16);
        sViewsWithIds.put(R.id.rb3, 17);
        sViewsWithIds.put(R.id.rb4, 18);
        sViewsWithIds.put(R.id.title5, 19);
        sViewsWithIds.put(R.id.title5Tv, 20);
        sViewsWithIds.put(R.id.radioGroup2, 21);
        sViewsWithIds.put(R.id.rb5, 22);
        sViewsWithIds.put(R.id.rb6, 23);
        sViewsWithIds.put(R.id.rb7, 24);
        sViewsWithIds.put(R.id.rb8, 25);
        sViewsWithIds.put(R.id.rb9, 26);
        sViewsWithIds.put(R.id.ll_picture, 27);
        sViewsWithIds.put(R.id.titlePictures, 28);
        sViewsWithIds.put(R.id.recyclerView, 29);
        sViewsWithIds.put(R.id.ll_prove, 30);
        sViewsWithIds.put(R.id.titlePictures2, 31);
        sViewsWithIds.put(R.id.recyclerView2, 32);
        sViewsWithIds.put(R.id.ll_tx, 33);
        sViewsWithIds.put(R.id.title8, 34);
        sViewsWithIds.put(R.id.title8Edt, 35);
        sViewsWithIds.put(R.id.title9Edt, 36);
        sViewsWithIds.put(R.id.ll_location, 37);
        sViewsWithIds.put(R.id.titleAddress, 38);
        sViewsWithIds.put(R.id.mapView, 39);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
	/**
	 * Starts with every bit set. The invalidateAll() call in the constructor replaces this with exactly 0x4.
	 */
	public long mDirtyFlags = -1;

	public BusinessChannelMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Delegates to the private constructor with the array that mapBindings fills, one entry
		// per slot described by the two static tables.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private BusinessChannelMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objs) {
    	// Each cast must match the view type at that slot, so a layout change that moves or
    	// retypes a view makes the cast throw ClassCastException.
    	super(bindingComponent, root, 1, (TextView) objs[2], (SubmitButtonBinding) objs[3]
    			, (LinearLayout) objs[37], (LinearLayout) objs[27], (LinearLayout) objs[30], (LinearLayout) objs[33]
    			, (MapView) objs[39], (RadioGroup) objs[14], (RadioGroup) objs[21], (RadioButton) objs[15], (RadioButton) objs[16], (RadioButton) objs[17], (RadioButton) objs[18]
    			, (RadioButton) objs[22], (RadioButton) objs[23], (RadioButton) objs[24], (RadioButton) objs[25], (RadioButton) objs[26], (RecyclerView) objs[29]
    			, (RecyclerView) objs[32], (LinearLayout) objs[4], (TextView) objs[5], (NestedScrollView) objs[0], (TextView) objs[6], (MyAutoCompleteTextView) objs[7]
    			, (TextView) objs[8], (MyAutoCompleteTextView) objs[9], (TextView) objs[10], (TextView) objs[11], (TextView) objs[12], (TextView) objs[13]
    			, (TextView) objs[19], (TextView) objs[20], (TextView) objs[34], (MyAutoCompleteTextView) objs[35]
    			, (MyAutoCompleteTextView) objs[36], (TextView) objs[38], (TextView) objs[28], (TextView) objs[31]
    			);
        this.headerText.setTag(null);
        // Registers the included submit-button binding as contained by this one, after the base
        // constructor has stored it.
        if (this.includedButtonBinding != null) {
            setContainedBinding(this.includedButtonBinding);
        }
        this.rootLayout = (LinearLayout) objs[1];
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view look
        // this binding up again.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback2 = new ItemClickListener(this, 2);
        // The second argument is the source id that onItemClick switches on: 1 for the header text
        // and 2 for the submit button, as wired in executeBindings.
        this.mCallback1 = new ItemClickListener(this, 1);
        // The callbacks are assigned before invalidateAll(), so any executeBindings() pass that sees 0x4 finds them set.
        invalidateAll();
    }

	@Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a bit set by setFragment or
        // invalidateAll on another thread cannot be lost between the read and the clear.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
        }
        // flag 0x4 is set by invalidateAll(): attach the click listeners
        if ((dirtyFlags & 0x4L) != 0) {
        	    this.headerText.setOnClickListener(this.mCallback1);
            this.includedButtonBinding.submitButton.setOnClickListener(this.mCallback2);
        }
        // Runs the included binding's own pending work even when no bit here was set, for example
        // after invalidateAll, which also invalidated it.
        executeBindingsOn(this.includedButtonBinding);
    }

	@Override
	public final void onItemClick(final int sourceId, final View callbackArg_0) {
        // Copying the field to a local means the null test and the call see the same fragment,
        // even if setFragment runs in between.
        BusinessChannelMaintenanceFragment _fragment_ = this.fragment;
        switch(sourceId) {
            // Source 2 is the submit button: it calls handleAction(1) when a fragment is set, and
            // otherwise the click does nothing.
            case 2: {
                if ((_fragment_ != null) ? true : false) {
                    // fragment != null
                    _fragment_.handleAction(1);
                }
                break;
            }
            // Source 1 is the header text: it returns early when there is no fragment, else it
            // calls handleAction(0). Any other source id passes through the switch with no effect.
            case 1: {
                if ((_fragment_ == null) ? true : false) {
                    return;
                } 
                // fragment != null
                _fragment_.handleAction(0);
                break;
            }
        }
    }

	@Override
    public boolean hasPendingBindings() {
        // Pending if any bit here is set or the include has work. For example, after setFragment
        // alone mDirtyFlags is 0x2, so this returns true even though executeBindings acts only on
        // 0x4.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 from setFragment is replaced;
                // executeBindings tests only 0x4 in any case.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so hasPendingBindings and executeBindingsOn see work
        // there as well.
        this.includedButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable BusinessChannelMaintenanceFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings() tests only 0x4, so this bit leads to no work there. onItemClick reads the
            // fragment field directly.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable accepts for the fragment, so observers of
        // that property are told of the change.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the fragment variable, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false, telling the caller the variable was not
        // handled.
        if (1 == variableId) {
            setFragment((BusinessChannelMaintenanceFragment) variable);
            return true;
        }
        return false;
    }

    /**
     * Always reports no change, so field notifications never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

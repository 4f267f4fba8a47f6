/*
 * Wires the primary care maintenance form to a PrimaryCareMaintenanceFragment. A single walk of
 * the root view yields a 40-slot array whose entries the private constructor casts into the
 * superclass fields, including the included submit_rl_button_view binding. invalidateAll sets bit
 * 4 in mDirtyFlags, and the next executeBindings uses that bit to set the click listeners on
 * titleTv and the submit button. Clicks return through onItemClick and reach the fragment as
 * handleAction(0) or handleAction(1), but only while a fragment is set.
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
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

public class PrimaryCareMaintenanceBinding2 extends PrimaryCareMaintenanceBinding implements ItemClickListener.ItemClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// 40 slots, indexed 0 to 39: 0 to 2 hold the scroll view, rootLayout and titleTv, 3 holds
		// the include, and the map below fills 4 to 39.
		sIncludes = new ViewDataBinding.IncludedLayouts(40);
		// Places the submit_rl_button_view binding in slot 3, taken from inside the view at slot
		// 1.
		sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
		// For example R.id.radioGroup2 maps to 23, which the constructor casts to RadioGroup, and
		// R.id.title8Edt maps to 36, which becomes a MyAutoCompleteTextView.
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
		sViewsWithIds.put(R.id.ll_picture, 27);
		sViewsWithIds.put(R.id.titlePictures, 28);
		sViewsWithIds.put(R.id.recyclerView, 29);
		sViewsWithIds.put(R.id.ll_prove, 30);
		sViewsWithIds.put(R.id.titlePictures2, 31);
		sViewsWithIds.put(R.id.recyclerView2, 32);
		sViewsWithIds.put(R.id.ll_tx, 33);
		sViewsWithIds.put(R.id.title7, 34);
		sViewsWithIds.put(R.id.title7Edt, 35);
		sViewsWithIds.put(R.id.title8Edt, 36);
		sViewsWithIds.put(R.id.ll_location, 37);
		sViewsWithIds.put(R.id.titleAddress, 38);
		sViewsWithIds.put(R.id.mapView, 39);
	}

	@NonNull
	public final android.widget.LinearLayout rootLayout;
	@Nullable
	public final View.OnClickListener clickListener2;
	@Nullable
	public final View.OnClickListener clickListener1;
	/**
	 * Initial -1 is replaced with 4 when the constructor calls invalidateAll. Bit 4 means set
	 * listeners, and bit 2 means the fragment changed.
	 */
	public long mDirtyFlags = -1L;

	public PrimaryCareMaintenanceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot count 40 must match IncludedLayouts(40) and the highest index in sViewsWithIds
		// plus one.
		this(bindingComponent, root, PrimaryCareMaintenanceBinding2.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
	}

	// Views are looked up once and handed over as an array
	private PrimaryCareMaintenanceBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The third argument, 1, is the number of observable field slots the base class sets
		// aside.
		super(bindingComponent, root, 1, (TextView) bindings[2], (SubmitRlButtonViewBinding) bindings[3], (LinearLayout) bindings[37], (LinearLayout) bindings[27], (LinearLayout) bindings[30], (LinearLayout) bindings[33], (MapView) bindings[39], (RadioGroup) bindings[16], (RadioGroup) bindings[23], (RadioButton) bindings[17], (RadioButton) bindings[18], (RadioButton) bindings[19], (RadioButton) bindings[20], (RadioButton) bindings[24], (RadioButton) bindings[25], (RadioButton) bindings[26], (RecyclerView) bindings[29], (RecyclerView) bindings[32], (LinearLayout) bindings[4], (TextView) bindings[5], (NestedScrollView) bindings[0], (TextView) bindings[6], (MyAutoCompleteTextView) bindings[7], (TextView) bindings[8], (MyAutoCompleteTextView) bindings[9], (TextView) bindings[10], (MyAutoCompleteTextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[34], (MyAutoCompleteTextView) bindings[35], (MyAutoCompleteTextView) bindings[36], (TextView) bindings[38], (TextView) bindings[28], (TextView) bindings[31]);
		this.titleTv.setTag(null);
		// Registers the included submit binding as a child of this binding.
		setContainedBinding(this.submitButton);
		this.rootLayout = (LinearLayout) bindings[1];
		this.rootLayout.setTag(null);
		this.scrollView.setTag(null);
		// Lets DataBindingUtil.getBinding(root) return this binding.
		root.setTag(R.id.dataBinding, this);
		// Id 2 goes on the submit button and id 1 on titleTv; onItemClick switches on the same
		// numbers.
		this.clickListener2 = new ItemClickListener(this, 2);
		this.clickListener1 = new ItemClickListener(this, 1);
		// Runs last, after both listeners exist, so the first pass has them to attach.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// The swap happens under the lock, so bits raised by a concurrent setFragment survive
			// until the next pass.
			this.mDirtyFlags = 0;
		}
		// Worked case: flags 6 (4 from invalidateAll plus 2 from setFragment) give 6 & 4 = 4, so
		// both listeners are set. Flags of 2 give 0, and the listeners set earlier stay in place.
		if ((dirtyFlags & 4) != 0) {
			this.titleTv.setOnClickListener(this.clickListener1);
			this.submitButton.submitButton.setOnClickListener(this.clickListener2);
		}
		// The included binding is executed on every pass, even when this binding had nothing
		// dirty.
		executeBindingsOn(submitButton);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		// Also reports pending work while the included submit binding still has bindings to apply.
		if (this.submitButton.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces any bit 2 with 4, because a bit-4 pass sets everything this binding
			// handles.
			this.mDirtyFlags = 4;
		}
		this.submitButton.invalidateAll();
		requestRebind();
	}

	@Override
	public void setFragment(@Nullable PrimaryCareMaintenanceFragment Fragment) {
		// Stored first, so the rebind requested below and any later click use this fragment.
		this.fragment = Fragment;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		// Property id 1 matches the variable id handled in setVariable.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int which, View view) {
		boolean FragmentJavaLangObjectNull = false;
		PrimaryCareMaintenanceFragment Fragment = null;
		switch (which) {
			case 1:
				Fragment = this.fragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
				if (FragmentJavaLangObjectNull) {
					// A titleTv click sends action 0, and it is dropped while the fragment is
					// null.
					Fragment.handleAction(0);
				}
				break;
			case 2:
				Fragment = this.fragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
				if (FragmentJavaLangObjectNull) {
					// A submit button click sends action 1.
					Fragment.handleAction(1);
				}
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // A value of the wrong type throws ClassCastException; null is allowed and clears the
            // fragment.
            setFragment((PrimaryCareMaintenanceFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind of this binding.
        return false;
    }
}

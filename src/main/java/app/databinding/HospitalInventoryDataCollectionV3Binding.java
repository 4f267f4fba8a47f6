/*
 * Connects the hospital inventory collection layout to a
 * HospitalInventoryDataCollectionFragmentV3. mapBindings fills a 46-slot array in one walk of the
 * view tree, and the private constructor casts its entries into the superclass fields and creates
 * two click listeners. Each rebind pass clears mDirtyFlags under the lock, sets the listeners on
 * titleTv and the included submit button when bit 4 is set, and then runs the included binding. A
 * click reaches onItemClick, which forwards it to the fragment's handleAction as action 0 or 1.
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
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

public class HospitalInventoryDataCollectionV3Binding extends HospitalInventoryBinding3 implements ItemClickListener.ItemClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// 46 covers indices 0 to 45: 0 is the scroll view, 1 is rootLayout, 2 is titleTv, 3 is the
		// included binding, and 4 to 45 are listed below.
		sIncludes = new ViewDataBinding.IncludedLayouts(46);
		// The include sits inside the view at index 1, and its binding goes to slot 3, which
		// becomes submitButton.
		sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
		// For example R.id.title4Edt maps to 18, so bindings[18] is cast to
		// MyAutoCompleteTextView; R.id.recyclerView2 maps to 40 and becomes a RecyclerView.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rejectLL, 4);
		sViewsWithIds.put(R.id.rejectTv, 5);
		sViewsWithIds.put(R.id.layoutAttention, 6);
		sViewsWithIds.put(R.id.attentionTv, 7);
		sViewsWithIds.put(R.id.notice_tv, 8);
		sViewsWithIds.put(R.id.title1, 9);
		sViewsWithIds.put(R.id.title1Tv, 10);
		sViewsWithIds.put(R.id.title11, 11);
		sViewsWithIds.put(R.id.title11Tv, 12);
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
		sViewsWithIds.put(R.id.title9Tv, 28);
		sViewsWithIds.put(R.id.title10, 29);
		sViewsWithIds.put(R.id.title10Tv, 30);
		sViewsWithIds.put(R.id.radioGroup1, 31);
		sViewsWithIds.put(R.id.rb1, 32);
		sViewsWithIds.put(R.id.rb2, 33);
		sViewsWithIds.put(R.id.rb3, 34);
		sViewsWithIds.put(R.id.ll_picture, 35);
		sViewsWithIds.put(R.id.titlePictures, 36);
		sViewsWithIds.put(R.id.recyclerView, 37);
		sViewsWithIds.put(R.id.ll_prove, 38);
		sViewsWithIds.put(R.id.titlePictures2, 39);
		sViewsWithIds.put(R.id.recyclerView2, 40);
		sViewsWithIds.put(R.id.titlePictures3, 41);
		sViewsWithIds.put(R.id.recyclerView3, 42);
		sViewsWithIds.put(R.id.ll_location, 43);
		sViewsWithIds.put(R.id.titleAddress, 44);
		sViewsWithIds.put(R.id.mapView, 45);
	}

	@NonNull
	public final android.widget.LinearLayout rootLayout;
	@Nullable
	public final View.OnClickListener clickListener1;
	@Nullable
	public final View.OnClickListener clickListener2;
	/**
	 * Starts at -1 but is set to 4 by the constructor's invalidateAll. Bit 4 requests listener
	 * wiring, and bit 2 is set by setFragment.
	 */
	public long mDirtyFlags = -1L;

	public HospitalInventoryDataCollectionV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 46 must equal the slot count given to IncludedLayouts, or the casts in the private
		// constructor would read the wrong slots.
		this(bindingComponent, root, HospitalInventoryDataCollectionV3Binding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
	}

	// Views are looked up once and handed over as an array
	private HospitalInventoryDataCollectionV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The 1 following root reserves one observable field slot in the base class, which
		// onFieldChange never acts on.
		super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[7], (SubmitRlButtonViewBinding) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[43], (LinearLayout) bindings[35], (LinearLayout) bindings[38], (MapView) bindings[45], (TextView) bindings[8], (RadioGroup) bindings[31], (RadioButton) bindings[32], (RadioButton) bindings[33], (RadioButton) bindings[34], (RecyclerView) bindings[37], (RecyclerView) bindings[40], (RecyclerView) bindings[42], (LinearLayout) bindings[4], (TextView) bindings[5], (NestedScrollView) bindings[0], (TextView) bindings[9], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (MyAutoCompleteTextView) bindings[18], (TextView) bindings[19], (MyAutoCompleteTextView) bindings[20], (TextView) bindings[21], (MyAutoCompleteTextView) bindings[22], (TextView) bindings[23], (MyAutoCompleteTextView) bindings[24], (TextView) bindings[25], (MyAutoCompleteTextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[44], (TextView) bindings[36], (TextView) bindings[39], (TextView) bindings[41]);
		this.titleTv.setTag(null);
		// Makes the submit button binding a child of this one, so the base class can manage it
		// with this binding.
		setContainedBinding(this.submitButton);
		this.rootLayout = (LinearLayout) bindings[1];
		this.rootLayout.setTag(null);
		this.scrollView.setTag(null);
		// Attaches this binding to the root view, where DataBindingUtil.getBinding can look it up.
		root.setTag(R.id.dataBinding, this);
		// Id 1 ends up on titleTv and id 2 on the submit button, and onItemClick branches on these
		// numbers.
		this.clickListener1 = new ItemClickListener(this, 1);
		this.clickListener2 = new ItemClickListener(this, 2);
		// Sets the flags to 4 and asks for a pass, so the listeners are in place after the first
		// rebind.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Cleared inside the lock so that a setFragment on another thread raises its bit
			// either before this snapshot or after it, never in between.
			this.mDirtyFlags = 0;
		}
		// Example: after construction and a setFragment, the flags are 4 | 2 = 6, so this check
		// passes and both listeners are set. A flag value of 2 alone skips this block, and the
		// listeners stay attached.
		if ((dirtyFlags & 4) != 0) {
			this.titleTv.setOnClickListener(this.clickListener1);
			this.submitButton.submitButton.setOnClickListener(this.clickListener2);
		}
		// The included binding runs its own dirty check on every pass.
		executeBindingsOn(submitButton);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while this binding has any bit set, or while the included submit binding
			// reports pending work.
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		if (this.submitButton.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwritten with 4 rather than OR-ed, because bit 4 covers everything that bit 2
			// would.
			this.mDirtyFlags = 4;
		}
		this.submitButton.invalidateAll();
		requestRebind();
	}

	@Override
	public void setFragment(@Nullable HospitalInventoryDataCollectionFragmentV3 Fragment) {
		// The new fragment is stored before the rebind request, so clicks and the scheduled pass
		// see it.
		this.fragment = Fragment;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int which, View view) {
		boolean FragmentJavaLangObjectNull = false;
		HospitalInventoryDataCollectionFragmentV3 Fragment = null;
		switch (which) {
			case 1:
				Fragment = this.fragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
				if (FragmentJavaLangObjectNull) {
					// titleTv clicks forward action 0; if no fragment has been set, nothing
					// happens.
					Fragment.handleAction(0);
				}
				break;
			case 2:
				Fragment = this.fragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
				if (FragmentJavaLangObjectNull) {
					// Submit button clicks forward action 1.
					Fragment.handleAction(1);
				}
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // Throws ClassCastException if the value is not a
            // HospitalInventoryDataCollectionFragmentV3; a null value is accepted and clears the
            // fragment.
            setFragment((HospitalInventoryDataCollectionFragmentV3) variable);
            return true;
        }
        // Any other id is reported as not belonging to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so it never asks for a rebind from here.
        return false;
    }
}

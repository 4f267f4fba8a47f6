/*
 * Binds the visit form layout to a ClinicalProfessionalVisitsFragmentV6. The public constructor
 * maps the view tree into a 41-slot array, the private one passes those views to the superclass,
 * and invalidateAll schedules a first pass. executeBindings then attaches the label1 and
 * submit-button click listeners, and both route through onItemClick to the fragment's
 * handleAction. mDirtyFlags is shared by setFragment, invalidateAll, executeBindings and
 * hasPendingBindings, and each of them reads or writes it under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ItemClickListener;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

public class ClinicalProfessionalVisitsV6Binding extends ClinicalProfessionalVisitsFragmentV6Binding implements ItemClickListener.ItemClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// The 41 slots are indices 0 to 40: 0 to 2 hold the scroll view, rootLayout and label1, 3
		// holds the included binding, and 4 to 40 come from the id map below.
		sIncludes = new ViewDataBinding.IncludedLayouts(41);
		// The view at index 1 (rootLayout) includes submit_rl_button_view, and that binding is
		// stored at index 3, which the constructor passes on as submitButton.
		sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
		// Maps each view id to its array slot; for example R.id.title1Edt maps to 7, and the
		// constructor casts bindings[7] to MyAutoCompleteTextView.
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
		sViewsWithIds.put(R.id.ll5, 15);
		sViewsWithIds.put(R.id.cb51, 16);
		sViewsWithIds.put(R.id.content_tv51, 17);
		sViewsWithIds.put(R.id.cb52, 18);
		sViewsWithIds.put(R.id.content_tv52, 19);
		sViewsWithIds.put(R.id.cb53, 20);
		sViewsWithIds.put(R.id.content_tv53, 21);
		sViewsWithIds.put(R.id.title5Tv, 22);
		sViewsWithIds.put(R.id.title6, 23);
		sViewsWithIds.put(R.id.ll6, 24);
		sViewsWithIds.put(R.id.cb61, 25);
		sViewsWithIds.put(R.id.content_tv61, 26);
		sViewsWithIds.put(R.id.cb62, 27);
		sViewsWithIds.put(R.id.content_tv62, 28);
		sViewsWithIds.put(R.id.cb63, 29);
		sViewsWithIds.put(R.id.content_tv63, 30);
		sViewsWithIds.put(R.id.title6Tv, 31);
		sViewsWithIds.put(R.id.title7, 32);
		sViewsWithIds.put(R.id.radioGroup7, 33);
		sViewsWithIds.put(R.id.rb71, 34);
		sViewsWithIds.put(R.id.rb72, 35);
		sViewsWithIds.put(R.id.rb73, 36);
		sViewsWithIds.put(R.id.title7Tv, 37);
		sViewsWithIds.put(R.id.ll_location, 38);
		sViewsWithIds.put(R.id.titleAddress, 39);
		sViewsWithIds.put(R.id.mapView, 40);
	}

	@NonNull
	public final android.widget.LinearLayout rootLayout;
	@Nullable
	public final View.OnClickListener clickListener2;
	@Nullable
	public final View.OnClickListener clickListener1;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
	 * pass reads it. Bit 4 means attach listeners; bit 2 marks a fragment change.
	 */
	public long mDirtyFlags = -1L;

	public ClinicalProfessionalVisitsV6Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Each index that the private constructor casts must match a slot set in sViewsWithIds or
		// sIncludes.
		this(bindingComponent, root, ClinicalProfessionalVisitsV6Binding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
	}

	// Views are looked up once and handed over as an array
	private ClinicalProfessionalVisitsV6Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The 1 after root is the count of observable field slots the base class reserves;
		// onFieldChange ignores them.
		super(bindingComponent, root, 1, (TextView) bindings[2], (CheckBox) bindings[16], (CheckBox) bindings[18], (CheckBox) bindings[20], (CheckBox) bindings[25], (CheckBox) bindings[27], (CheckBox) bindings[29], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[26], (TextView) bindings[28], (TextView) bindings[30], (SubmitButtonBinding) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[24], (LinearLayout) bindings[38], (MapView) bindings[40], (RadioGroup) bindings[33], (RadioButton) bindings[34], (RadioButton) bindings[35], (RadioButton) bindings[36], (LinearLayout) bindings[4], (TextView) bindings[5], (NestedScrollView) bindings[0], (TextView) bindings[6], (MyAutoCompleteTextView) bindings[7], (TextView) bindings[8], (MyAutoCompleteTextView) bindings[9], (TextView) bindings[10], (MyAutoCompleteTextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[37], (TextView) bindings[39]);
		this.label1.setTag(null);
		setContainedBinding(this.submitButton);
		this.rootLayout = (LinearLayout) bindings[1];
		this.rootLayout.setTag(null);
		this.scrollView.setTag(null);
		// Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
		// it later.
		root.setTag(R.id.dataBinding, this);
		// The ids 2 and 1 match the cases in onItemClick: 1 is wired to label1 and 2 to the submit
		// button in executeBindings.
		this.clickListener2 = new ItemClickListener(this, 2);
		this.clickListener1 = new ItemClickListener(this, 1);
		// Comes after the listeners are created, because the pass it schedules attaches them.
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and clearing under the lock means a concurrent setFragment leaves its bit
			// for the next pass instead of losing it.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// Only bit 4 attaches listeners. A setFragment before the first pass makes the flags 6,
		// and 6 & 4 is nonzero, so listeners attach. A later setFragment leaves 2, and 2 & 4 is 0,
		// which is harmless because clicks read the fragment field when they happen.
		if ((dirtyFlags & 4) != 0) {
			this.label1.setOnClickListener(this.clickListener1);
			this.submitButton.submitButton.setOnClickListener(this.clickListener2);
		}
		// Runs the included binding's pending work on every pass, whatever the flags were.
		executeBindingsOn(submitButton);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
			// Assigning 4 drops any bit 2, since a bit-4 pass already redoes everything this
			// binding sets.
			this.mDirtyFlags = 4;
		}
		this.submitButton.invalidateAll();
		requestRebind();
	}

	@Override
	public void setFragment(@Nullable ClinicalProfessionalVisitsFragmentV6 Fragment) {
		this.fragment = Fragment;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		// 1 is the same variable id that setVariable accepts.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int which, View view) {
		boolean FragmentJavaLangObjectNull = false;
		ClinicalProfessionalVisitsFragmentV6 Fragment = null;
		switch (which) {
			case 1:
				Fragment = this.fragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
				if (FragmentJavaLangObjectNull) {
					// A label1 click sends action 0; with no fragment set, the click does nothing.
					Fragment.handleAction(0);
				}
				break;
			case 2:
				Fragment = this.fragment;
				FragmentJavaLangObjectNull = (Fragment) != (null);
				if (FragmentJavaLangObjectNull) {
					// The submit button sends action 1.
					Fragment.handleAction(1);
				}
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // A value of another type throws ClassCastException here; null passes the cast and
            // clears the fragment.
            setFragment((ClinicalProfessionalVisitsFragmentV6) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}

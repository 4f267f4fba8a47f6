/*
 * Binds a 45-slot scrolling form to its host fragment and routes two clicks to it; the form holds
 * three radio groups, two picture lists and a map view. mapBindings fills the slots from the
 * include table and viewsWithIds, and the private constructor casts them for the superclass, makes
 * two click listeners and calls invalidateAll. The next executeBindings sees the 0x4 bit, attaches
 * one listener to the title view and the other to the included submit button, and then rebinds the
 * include. onItemClick turns callback id 1 into onButtonClick(0) and id 2 into onButtonClick(1) on
 * the current fragment, and skips the call while no fragment is set.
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
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

public class ClinicalTerminalMaintenanceFragmentV2Binding2 extends ClinicalTerminalMaintenanceFragmentV2Binding implements ItemClickListener.ItemClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		// 45 slots in all; the submit_rl_button_view include lives inside the view in slot 1 and
		// takes slot 3.
		includes = new ViewDataBinding.IncludedLayouts(45);
		includes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
		// Ids map to slots 4 to 44; slots 0 to 2, the root scroll view, the container and the
		// title view, are not listed here.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.rejectLL, 4);
		viewsWithIds.put(R.id.rejectTv, 5);
		viewsWithIds.put(R.id.title1, 6);
		viewsWithIds.put(R.id.title1Edt, 7);
		viewsWithIds.put(R.id.title2, 8);
		viewsWithIds.put(R.id.title2Edt, 9);
		viewsWithIds.put(R.id.title3, 10);
		viewsWithIds.put(R.id.title3Edt, 11);
		viewsWithIds.put(R.id.title4, 12);
		viewsWithIds.put(R.id.title4Tv, 13);
		viewsWithIds.put(R.id.title5, 14);
		viewsWithIds.put(R.id.title5Tv, 15);
		viewsWithIds.put(R.id.radioGroup1, 16);
		viewsWithIds.put(R.id.rb1, 17);
		viewsWithIds.put(R.id.rb2, 18);
		viewsWithIds.put(R.id.rb3, 19);
		viewsWithIds.put(R.id.title6, 20);
		viewsWithIds.put(R.id.title6Tv, 21);
		viewsWithIds.put(R.id.radioGroup2, 22);
		viewsWithIds.put(R.id.rb5, 23);
		viewsWithIds.put(R.id.rb6, 24);
		viewsWithIds.put(R.id.rb7, 25);
		viewsWithIds.put(R.id.title7, 26);
		viewsWithIds.put(R.id.title7Tv, 27);
		viewsWithIds.put(R.id.radioGroup3, 28);
		viewsWithIds.put(R.id.rb8, 29);
		viewsWithIds.put(R.id.rb9, 30);
		viewsWithIds.put(R.id.rb10, 31);
		viewsWithIds.put(R.id.ll_picture, 32);
		viewsWithIds.put(R.id.titlePictures, 33);
		viewsWithIds.put(R.id.recyclerView, 34);
		viewsWithIds.put(R.id.ll_prove, 35);
		viewsWithIds.put(R.id.titlePictures2, 36);
		viewsWithIds.put(R.id.recyclerView2, 37);
		viewsWithIds.put(R.id.ll_tx, 38);
		viewsWithIds.put(R.id.title8, 39);
		viewsWithIds.put(R.id.title7Edt, 40);
		viewsWithIds.put(R.id.title8Edt, 41);
		viewsWithIds.put(R.id.ll_location, 42);
		viewsWithIds.put(R.id.titleAddress, 43);
		viewsWithIds.put(R.id.mapView, 44);
	}

	// views
	@NonNull
	public final LinearLayout container;
	/**
	 * Callback id 2, attached to the submit button; onItemClick turns it into onButtonClick(1).
	 */
	@Nullable
	public final android.view.View.OnClickListener submitClickListener;
	/**
	 * Callback id 1, attached to the title view; onItemClick turns it into onButtonClick(0).
	 */
	@Nullable
	public final android.view.View.OnClickListener fragmentClickListener;
	/**
	 * 0x4 asks executeBindings to attach both listeners, and 0x2 marks a new fragment; the -1
	 * start value is overwritten with 0x4 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	public ClinicalTerminalMaintenanceFragmentV2Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, includes, viewsWithIds));
	}

	private ClinicalTerminalMaintenanceFragmentV2Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The superclass constructor fixes the argument order, not slot order. For example, slot
		// 31 (rb10) comes right after slot 17 (rb1), and slot 40 sits between slots 26 and 27.
		// Moving a view to another slot means changing its index here too.
		super(bindingComponent, root, 1
				, (TextView) bindings[2]
				, (SubmitButtonBinding) bindings[3]
				, (LinearLayout) bindings[42]
				, (LinearLayout) bindings[32]
				, (LinearLayout) bindings[35]
				, (LinearLayout) bindings[38]
				, (MapView) bindings[44]
				, (RadioGroup) bindings[16]
				, (RadioGroup) bindings[22]
				, (RadioGroup) bindings[28]
				, (RadioButton) bindings[17]
				, (RadioButton) bindings[31]
				, (RadioButton) bindings[18]
				, (RadioButton) bindings[19]
				, (RadioButton) bindings[23]
				, (RadioButton) bindings[24]
				, (RadioButton) bindings[25]
				, (RadioButton) bindings[29]
				, (RadioButton) bindings[30]
				, (RecyclerView) bindings[34]
				, (RecyclerView) bindings[37]
				, (LinearLayout) bindings[4]
				, (TextView) bindings[5]
				, (NestedScrollView) bindings[0]
				, (TextView) bindings[6]
				, (MyAutoCompleteTextView) bindings[7]
				, (TextView) bindings[8]
				, (MyAutoCompleteTextView) bindings[9]
				, (TextView) bindings[10]
				, (MyAutoCompleteTextView) bindings[11]
				, (TextView) bindings[12]
				, (TextView) bindings[13]
				, (TextView) bindings[14]
				, (TextView) bindings[15]
				, (TextView) bindings[20]
				, (TextView) bindings[21]
				, (TextView) bindings[26]
				, (MyAutoCompleteTextView) bindings[40]
				, (TextView) bindings[27]
				, (TextView) bindings[39]
				, (MyAutoCompleteTextView) bindings[41]
				, (TextView) bindings[43]
				, (TextView) bindings[33]
				, (TextView) bindings[36]
		);
		// Slot 2 is the title view that later gets a click listener; its tag is cleared after
		// mapping, as the container's and scroll view's tags are below.
		this.titleTv.setTag(null);
		// mark the included submit button layout as contained in this binding
		ViewDataBinding containedBinding = this.submitButtonView;
		if (containedBinding != null) {
			setContainedBinding(containedBinding);
		}
		this.container = (LinearLayout) bindings[1];
		this.container.setTag(null);
		this.scrollView.setTag(null);
		// Tags the root with this binding so the binding can be found from the view later.
		root.setTag(R.id.dataBinding, this);
		// Both listeners are assigned before invalidateAll, because the rebind that call requests
		// attaches them.
		submitClickListener = new ItemClickListener(this, 2);
		fragmentClickListener = new ItemClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared together under the lock, so bits set by another thread
		// during this pass survive for the next one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// clear dirty values
			this.dirtyFlags = 0;
		}
		// Only invalidateAll sets 0x4. After setFragment the flags are 0x2, this block is skipped,
		// and the listeners already attached keep working because they look up the fragment on
		// each click.
		if ((dirtyFlags & 0x4) != 0) {
			// widgets
			//Method: setOnClickListener
			this.titleTv.setOnClickListener(this.fragmentClickListener);
			//Method: setOnClickListener
			this.submitButtonView.submitButton.setOnClickListener(this.submitClickListener);

		}
		// The submit include is rebound on every pass.
		executeBindingsOn(this.submitButtonView);
	}

	@Override
	public final void onItemClick(int callbackId, View view) {
		ClinicalTerminalMaintenanceFragmentV2 callbackFragment;
		boolean callbackFragmentJavaLangObjectNull;
		// A click on the title view arrives as id 1 and one on the submit button as id 2. Each
		// case reads the fragment at click time and does nothing if it is null, and any other id
		// falls through with no call.
		switch (callbackId) {
			case 1:
				callbackFragment = this.fragment;
				callbackFragmentJavaLangObjectNull = (callbackFragment) != (null);
				// fragment != null
				if (callbackFragmentJavaLangObjectNull) {
					callbackFragment.onButtonClick(0);
				}
				break;
			case 2:
				callbackFragment = this.fragment;
				callbackFragmentJavaLangObjectNull = (callbackFragment) != (null);
				// fragment != null
				if (callbackFragmentJavaLangObjectNull) {
					callbackFragment.onButtonClick(1);
				}
				break;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// Dirty if either this binding or the submit include has unapplied work.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (submitButtonView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This overwrites instead of ORing, which drops a pending 0x2; executeBindings never
			// tests 0x2, so no work is lost.
			dirtyFlags = 0x4;
		}
		submitButtonView.invalidateAll();
		requestRebind();
	}

	@Override
	public void setFragment(@Nullable ClinicalTerminalMaintenanceFragmentV2 Fragment) {
		// The stored fragment is picked up on the next click; no listener is reattached here.
		this.fragment = Fragment;
		synchronized (this) {
			dirtyFlags |= 0x2;
		}
		// Notifies property id 1, the same id setVariable treats as the fragment.
		notifyPropertyChanged(1);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted and others return false; a value of the wrong type throws
        // ClassCastException on the cast.
        if (1 == variableId) {
            setFragment((ClinicalTerminalMaintenanceFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }
}

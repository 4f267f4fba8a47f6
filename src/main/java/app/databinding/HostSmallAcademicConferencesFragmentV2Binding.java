/*
 * Binds a 45-slot scrolling form to its host fragment and sends two clicks to it; the form holds
 * three radio groups, two picture lists and a map view. The static tables let mapBindings place
 * every view and the submit_rl_button_view include into slots, which the private constructor casts
 * for the superclass. The constructor then creates two click listeners and calls invalidateAll.
 * The resulting executeBindings attaches one listener to the title view and one to the include's
 * submit button, then rebinds the include. onItemClick maps callback id 1 to onActionClick(0) and
 * id 2 to onActionClick(1), calling only while a fragment is set.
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
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

public class HostSmallAcademicConferencesFragmentV2Binding extends HostSmallAcademicConferencesFragmentBinding implements ItemClickListener.ItemClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts includes;
	@Nullable
	public static final SparseIntArray viewsWithIds;

	static {
		// 45 slots in all; the include is placed inside the view in slot 1 and itself occupies
		// slot 3.
		includes = new ViewDataBinding.IncludedLayouts(45);
		includes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
		// Ids map to slots 4 to 44; slots 0 to 2, the root scroll view, the container and the
		// title view, are not in this table.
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
		viewsWithIds.put(R.id.title5Edt, 15);
		viewsWithIds.put(R.id.title6, 16);
		viewsWithIds.put(R.id.title6Tv, 17);
		viewsWithIds.put(R.id.title7, 18);
		viewsWithIds.put(R.id.radioGroup7, 19);
		viewsWithIds.put(R.id.rb71, 20);
		viewsWithIds.put(R.id.rb72, 21);
		viewsWithIds.put(R.id.rb73, 22);
		viewsWithIds.put(R.id.title7Tv, 23);
		viewsWithIds.put(R.id.title8, 24);
		viewsWithIds.put(R.id.radioGroup8, 25);
		viewsWithIds.put(R.id.rb81, 26);
		viewsWithIds.put(R.id.rb82, 27);
		viewsWithIds.put(R.id.rb83, 28);
		viewsWithIds.put(R.id.title8Tv, 29);
		viewsWithIds.put(R.id.title9, 30);
		viewsWithIds.put(R.id.radioGroup9, 31);
		viewsWithIds.put(R.id.rb91, 32);
		viewsWithIds.put(R.id.rb92, 33);
		viewsWithIds.put(R.id.rb93, 34);
		viewsWithIds.put(R.id.title9Tv, 35);
		viewsWithIds.put(R.id.ll_picture, 36);
		viewsWithIds.put(R.id.titlePictures, 37);
		viewsWithIds.put(R.id.recyclerView, 38);
		viewsWithIds.put(R.id.ll_prove, 39);
		viewsWithIds.put(R.id.titlePictures2, 40);
		viewsWithIds.put(R.id.recyclerView2, 41);
		viewsWithIds.put(R.id.ll_location, 42);
		viewsWithIds.put(R.id.titleAddress, 43);
		viewsWithIds.put(R.id.mapView, 44);
	}

	// views
	@NonNull
	public final LinearLayout container;
	/**
	 * Callback id 1, put on the title view; a click becomes onActionClick(0).
	 */
	@Nullable
	public final android.view.View.OnClickListener fragmentClickListener;
	/**
	 * Callback id 2, put on the submit button; a click becomes onActionClick(1).
	 */
	@Nullable
	public final android.view.View.OnClickListener submitClickListener;
	/**
	 * Bit 0x4 means the listeners still need attaching, and bit 0x2 means a new fragment was set;
	 * the constructor's invalidateAll turns the -1 start value into 0x4.
	 */
	public long dirtyFlags = -1L;

	public HostSmallAcademicConferencesFragmentV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, includes, viewsWithIds));
	}

	private HostSmallAcademicConferencesFragmentV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The superclass constructor dictates the argument order, which differs from slot order.
		// For example, slot 42 (ll_location) is the third view argument, and slot 43 comes before
		// slots 37 and 40. A view moved to another slot must have its index changed here as well.
		super(bindingComponent, root, 1
				, (TextView) bindings[2]
				, (SubmitButtonBinding) bindings[3]
				, (LinearLayout) bindings[42]
				, (LinearLayout) bindings[36]
				, (LinearLayout) bindings[39]
				, (MapView) bindings[44]
				, (RadioGroup) bindings[19]
				, (RadioGroup) bindings[25]
				, (RadioGroup) bindings[31]
				, (RadioButton) bindings[20]
				, (RadioButton) bindings[21]
				, (RadioButton) bindings[22]
				, (RadioButton) bindings[26]
				, (RadioButton) bindings[27]
				, (RadioButton) bindings[28]
				, (RadioButton) bindings[32]
				, (RadioButton) bindings[33]
				, (RadioButton) bindings[34]
				, (RecyclerView) bindings[38]
				, (RecyclerView) bindings[41]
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
				, (MyAutoCompleteTextView) bindings[15]
				, (TextView) bindings[16]
				, (TextView) bindings[17]
				, (TextView) bindings[18]
				, (TextView) bindings[23]
				, (TextView) bindings[24]
				, (TextView) bindings[29]
				, (TextView) bindings[30]
				, (TextView) bindings[35]
				, (TextView) bindings[43]
				, (TextView) bindings[37]
				, (TextView) bindings[40]
		);
		// Slot 2 is the title view wired to callback id 1; its mapping tag is cleared here, and
		// the container's and scroll container's tags below.
		this.titleText.setTag(null);
		// mark the included submit button layout as contained in this binding
		ViewDataBinding containedBinding = this.toolbarInclude;
		if (containedBinding != null) {
			setContainedBinding(containedBinding);
		}
		this.container = (LinearLayout) bindings[1];
		this.container.setTag(null);
		this.scrollContainer.setTag(null);
		// Stores this binding as the root's tag so the binding can be recovered from the view.
		root.setTag(R.id.dataBinding, this);
		// Both listeners must be assigned before invalidateAll, since the rebind it requests
		// attaches them.
		fragmentClickListener = new ItemClickListener(this, 1);
		submitClickListener = new ItemClickListener(this, 2);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are read and reset in one locked step, so a setFragment or invalidateAll
		// racing with this pass leaves its bits for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// clear dirty values
			this.dirtyFlags = 0;
		}
		// Only invalidateAll sets 0x4. With flags 0x2 from a later setFragment this block is
		// skipped; the attached listeners still reach the new fragment because onItemClick reads
		// it per click.
		if ((dirtyFlags & 0x4) != 0) {
			//Method: setOnClickListener
			this.titleText.setOnClickListener(this.fragmentClickListener);

			//Method: setOnClickListener
			this.toolbarInclude.submitButton.setOnClickListener(this.submitClickListener);

		}
		// The include is rebound on every pass, whatever bits were set.
		executeBindingsOn(this.toolbarInclude);
	}

	@Override
	public final void onItemClick(int callbackId, View view) {
		HostSmallAcademicConferencesFragmentV2 callbackFragment;
		boolean callbackFragmentJavaLangObjectNull;
		// Id 1 comes from the title view and id 2 from the submit button. Each case reads the
		// fragment at click time and skips the call when it is null, and an unknown id does
		// nothing.
		switch (callbackId) {
			case 1:
				callbackFragment = this.fragment;
				callbackFragmentJavaLangObjectNull = (callbackFragment) != (null);
				// fragment != null
				if (callbackFragmentJavaLangObjectNull) {
					callbackFragment.onActionClick(0);
				}
				break;
			case 2:
				callbackFragment = this.fragment;
				callbackFragmentJavaLangObjectNull = (callbackFragment) != (null);
				// fragment != null
				if (callbackFragmentJavaLangObjectNull) {
					callbackFragment.onActionClick(1);
				}
				break;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// True while this binding holds any dirty bit or the include reports pending work.
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This overwrites rather than ORs, so a pending 0x2 is discarded; executeBindings
			// never checks 0x2, so no work is lost.
			dirtyFlags = 0x4;
		}
		toolbarInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public void setFragment(@Nullable HostSmallAcademicConferencesFragmentV2 Fragment) {
		// The new fragment takes effect on the next click; no listener is reattached.
		this.fragment = Fragment;
		synchronized (this) {
			dirtyFlags |= 0x2;
		}
		// Property id 1 matches the variable id that setVariable maps to the fragment.
		notifyPropertyChanged(1);
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is recognised and anything else returns false; a value that is not the
        // expected fragment type throws ClassCastException.
        if (1 == variableId) {
            setFragment((HostSmallAcademicConferencesFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never mark this binding dirty.
        return false;
    }
}

/*
 * Binds a layout to a ClinicalProfessionalVisitsFragmentV5. The layout holds a scroll view with
 * checkboxes, a four-button radio group, text and auto-complete inputs, a recycler view, a map
 * view and an included submit-button layout. Taps on a hint text view and on the submit button
 * become handleAction calls with codes 0 and 1. The constructor maps 43 views once, registers the
 * included binding and calls invalidateAll. executeBindings then attaches both listeners when bit
 * 4 is set and runs the included binding.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

public class FragmentClinicalProfessionalVisitsV5Binding extends ClinicalVisitsBinding implements ItemClickListener.ItemClickCallback {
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

    public FragmentClinicalProfessionalVisitsV5Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 43 slots from the view tree under root. sIncludes places the
        // submit-button layout and sViewsWithIds places every view that has an id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    // The views are looked up once by mapBindings and handed in here
    private FragmentClinicalProfessionalVisitsV5Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast here must match the slot's view type in the layout. For example,
        // R.id.title3Edt maps to 13 and is read as a MyAutoCompleteTextView, and R.id.mapView maps
        // to 42 and is read as a MapView. Slot 3 is the included binding, not a view.
        super(bindingComponent, root, 1, (TextView)bindings[2], (CheckBox)bindings[18], (CheckBox)bindings[20], (CheckBox)bindings[25], (CheckBox)bindings[27], (TextView)bindings[19], (TextView)bindings[21], (TextView)bindings[26], (TextView)bindings[28], (SubmitButtonBinding)bindings[3], (LinearLayout)bindings[17], (LinearLayout)bindings[24], (LinearLayout)bindings[40], (LinearLayout)bindings[37], (MapView)bindings[42], (RadioGroup)bindings[31], (RadioButton)bindings[32], (RadioButton)bindings[33], (RadioButton)bindings[34], (RadioButton)bindings[35], (RecyclerView)bindings[39], (LinearLayout)bindings[4], (TextView)bindings[5], (NestedScrollView)bindings[0], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[10], (MyAutoCompleteTextView)bindings[11], (TextView)bindings[12], (MyAutoCompleteTextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[22], (TextView)bindings[23], (TextView)bindings[29], (TextView)bindings[30], (TextView)bindings[36], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[41], (TextView)bindings[38]);
        // Starts with every bit set. invalidateAll() at the end of this constructor replaces it with exactly
        // 4.
        this.mDirtyFlags = -1L;
        // Clears the tag that this view carried for mapping, now that the view is held in a field.
        this.hintText.setTag((Object)null);
        // Makes the included binding a child of this one, so its rebinds follow this binding's.
        // The check skips this when no include was found.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }

        this.rootLayout = (LinearLayout)bindings[1];
        this.rootLayout.setTag((Object)null);
        this.scrollView.setTag((Object)null);
        // Stores this binding on its root view under the dataBinding key so it can be looked up
        // from the view.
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
        // The snapshot and reset happen under the lock. Without it, a bit raised by setFragment or
        // invalidateAll on another thread between the read and the clear would be lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The click listeners are only bound on a full rebind
        if ((dirtyFlags & 4L) != 0L) {
            // Only invalidateAll() sets bit 4. setFragment raises bit 2, so swapping the fragment leaves both
            // listeners as they are.
            this.hintText.setOnClickListener(this.clickListener1);
            this.titleBar.submitButton.setOnClickListener(this.clickListener2);
        }

        // Applies the included submit-button binding's own pending changes on every pass.
        executeBindingsOn(this.titleBar);
    }


    @Override
    public final void onItemClick(int position, View view) {
        boolean hasFragment;
        // The position is the id given to the ItemClickListener. A tap on hintText arrives as 1
        // and leads to handleAction(0), and a tap on the submit button arrives as 2 and leads to
        // handleAction(1). Any other position does nothing.
        switch(position) {
            case 1:
                // The fragment is read at tap time, so setting a new fragment redirects taps
                // without reattaching listeners. A null fragment makes the tap a no-op.
                ClinicalProfessionalVisitsFragmentV5 titleClickFragment = this.fragment;
                hasFragment = titleClickFragment != null;
                if (hasFragment) {
                    byte titleAction = 0;
                    titleClickFragment.handleAction(titleAction);
                }
                break;
            case 2:
                ClinicalProfessionalVisitsFragmentV5 submitClickFragment = this.fragment;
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

        // Pending work in the included binding counts too, so a true result can come from it
        // alone.
        return this.titleBar.hasPendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 4, the only bit executeBindings checks.
            this.mDirtyFlags = 4L;
        }

        // The included binding is reset as well, so the next pass rebinds both.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }


    @Override
    public void setFragment(@Nullable ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Property id 1 is the same id that setVariable accepts for the fragment.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    static {
        // Sized to the 43 slots. The include lives inside slot 1, and its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // Ids map to slots 4 to 42. Slot 0 is the root and slot 1 is rootLayout. Slot 2 has no id
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.title1Tv, 7);
        sViewsWithIds.put(R.id.title8, 8);
        sViewsWithIds.put(R.id.title8Tv, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.title2Edt, 11);
        sViewsWithIds.put(R.id.title3, 12);
        sViewsWithIds.put(R.id.title3Edt, 13);
        sViewsWithIds.put(R.id.title4, 14);
        sViewsWithIds.put(R.id.title4Tv, 15);
        sViewsWithIds.put(R.id.title5, 16);
        sViewsWithIds.put(R.id.ll5, 17);
        sViewsWithIds.put(R.id.cb51, 18);
        sViewsWithIds.put(R.id.content_tv51, 19);
        sViewsWithIds.put(R.id.cb52, 20);
        sViewsWithIds.put(R.id.content_tv52, 21);
        sViewsWithIds.put(R.id.title5Tv, 22);
        sViewsWithIds.put(R.id.title6, 23);
        sViewsWithIds.put(R.id.ll6, 24);
        sViewsWithIds.put(R.id.cb61, 25);
        sViewsWithIds.put(R.id.content_tv61, 26);
        sViewsWithIds.put(R.id.cb62, 27);
        sViewsWithIds.put(R.id.content_tv62, 28);
        sViewsWithIds.put(R.id.title6Tv, 29);
        sViewsWithIds.put(R.id.title7, 30);
        sViewsWithIds.put(R.id.radioGroup7, 31);
        sViewsWithIds.put(R.id.rb71, 32);
        sViewsWithIds.put(R.id.rb72, 33);
        sViewsWithIds.put(R.id.rb73, 34);
        sViewsWithIds.put(R.id.rb74, 35);
        sViewsWithIds.put(R.id.title7Tv, 36);
        sViewsWithIds.put(R.id.ll_picture, 37);
        sViewsWithIds.put(R.id.titlePictures, 38);
        sViewsWithIds.put(R.id.recyclerView, 39);
        sViewsWithIds.put(R.id.ll_location, 40);
        sViewsWithIds.put(R.id.titleAddress, 41);
        sViewsWithIds.put(R.id.mapView, 42);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Other ids return false, and a value of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setFragment((ClinicalProfessionalVisitsFragmentV5) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

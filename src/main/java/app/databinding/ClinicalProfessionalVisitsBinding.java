/*
 * Binds a long form screen to its fragment and routes two clicks to it: the TextView in slot 2
 * calls handleClick(0), and the included submit bar's button calls handleClick(1). mapBindings
 * fills 41 slots from the root view. The private constructor passes them positionally to the
 * superclass, keeps slot 1 itself, and registers the included submit bar as a child binding. Dirty
 * bits follow a simple scheme: 0x4 means a full rebind, which attaches both listeners and runs the
 * child binding, and 0x2 marks a fragment change. Because clicks read the fragment when they
 * happen, changing it never needs the listeners reattached.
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
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

public class ClinicalProfessionalVisitsBinding extends app.databinding.ClinicalProfessionalVisitsFragmentV4Binding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // One slot per view. The include lives inside view slot 1 and its binding goes in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(41);
        includes.setIncludes(1,
                new String[]{"submit_rl_button_view"},
                new int[]{3},
                new int[]{R.layout.submit_rl_button_view}
        );
        // Slots 4 to 40 are found by id. Slot 0 is the root scroll view, slot 1 the layout holding
        // the include, and slot 2 a TextView located by its binding tag rather than by id.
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

        viewsWithIds.put(R.id.ll5, 15);
        viewsWithIds.put(R.id.cb51, 16);
        viewsWithIds.put(R.id.content_tv51, 17);
        viewsWithIds.put(R.id.cb52, 18);
        viewsWithIds.put(R.id.content_tv52, 19);
        viewsWithIds.put(R.id.title5Tv, 20);

        viewsWithIds.put(R.id.title6, 21);

        viewsWithIds.put(R.id.ll6, 22);
        viewsWithIds.put(R.id.cb61, 23);
        viewsWithIds.put(R.id.content_tv61, 24);
        viewsWithIds.put(R.id.cb62, 25);
        viewsWithIds.put(R.id.content_tv62, 26);
        viewsWithIds.put(R.id.title6Tv, 27);

        viewsWithIds.put(R.id.title7, 28);
        viewsWithIds.put(R.id.radioGroup7, 29);
        viewsWithIds.put(R.id.rb71, 30);
        viewsWithIds.put(R.id.rb72, 31);
        viewsWithIds.put(R.id.rb73, 32);
        viewsWithIds.put(R.id.rb74, 33);
        viewsWithIds.put(R.id.title7Tv, 34);

        viewsWithIds.put(R.id.ll_picture, 35);
        viewsWithIds.put(R.id.titlePictures, 36);
        viewsWithIds.put(R.id.recyclerView, 37);

        viewsWithIds.put(R.id.ll_location, 38);
        viewsWithIds.put(R.id.titleAddress, 39);
        viewsWithIds.put(R.id.mapView, 40);

    }
    /**
     * callback2 goes on the submit button and callback1 on headerText. Each is built with the
     * index that onItemClick switches on.
     */
    @Nullable
    public final View.OnClickListener callback2;

    @Nullable
    public final View.OnClickListener callback1;

    @NonNull
    public final LinearLayout rejectLayout;

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to exactly 0x4.
     */
    public long dirtyFlags = -1L;

    public ClinicalProfessionalVisitsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 41, includes, viewsWithIds));
    }

    private ClinicalProfessionalVisitsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Arguments are positional and must follow the superclass constructor's parameter order. A
        // swapped slot either throws ClassCastException or leaves a field holding the wrong view
        // of the same type.
        super(bindingComponent, view, 1, (TextView) bindings[2], (CheckBox) bindings[16], (CheckBox) bindings[18], (CheckBox) bindings[23], (CheckBox) bindings[25], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[24], (TextView) bindings[26], (SubmitButtonBinding) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[22], (LinearLayout) bindings[38], (LinearLayout) bindings[35], (MapView) bindings[40], (RadioGroup) bindings[29], (RadioButton) bindings[30], (RadioButton) bindings[31], (RadioButton) bindings[32], (RadioButton) bindings[33], (RecyclerView)bindings[37], (LinearLayout) bindings[4], (TextView) bindings[5], (NestedScrollView) bindings[0], (TextView) bindings[6], (MyAutoCompleteTextView) bindings[7], (TextView) bindings[8], (MyAutoCompleteTextView) bindings[9], (TextView) bindings[10], (MyAutoCompleteTextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[34], (TextView) bindings[39], (TextView) bindings[36]);
        this.headerText.setTag(null);
        setContainedBinding(this.submitBar);
        this.rejectLayout = (LinearLayout) bindings[1];
        this.rejectLayout.setTag(null);
        this.scrollContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners have to exist before executeBindings first runs, because it attaches them
        // whenever bit 0x4 is set.
        this.callback2 = new ItemClickListener(this, 2);
        this.callback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. A later setFragment changes only 0x2
        // and needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.headerText.setOnClickListener(callback1);
            this.submitBar.submitButton.setOnClickListener(callback2);
        }
        // Runs any pending bindings of the included submit bar within this same pass.
        executeBindingsOn(submitBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (submitBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        submitBar.invalidateAll();
        // Resets the flags to 0x4 alone, which also drops a pending 0x2. That is harmless, since
        // the full-rebind bit covers everything executeBindings does.
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable ClinicalProfessionalVisitsFragmentV4 Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view){
        boolean fragmentJavaLangObjectNull = false;
        switch(index) {
            case 1: {
                ClinicalProfessionalVisitsFragmentV4 fragment1 = this.fragment;
                // fragment.handleClick(0)
                fragmentJavaLangObjectNull = (fragment1) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment1.handleClick(0);
                }
                break;
            }
            case 2: {
                ClinicalProfessionalVisitsFragmentV4 fragment1 = this.fragment;
                // fragment.handleClick(1)
                fragmentJavaLangObjectNull = (fragment1) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment1.handleClick(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the fragment, is accepted; other ids return false. A non-matching
        // object type throws ClassCastException.
        if (1 == variableId) {
            setFragment((ClinicalProfessionalVisitsFragmentV4) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

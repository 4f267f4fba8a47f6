/*
 * Binds a 30-slot form layout that includes a submit button layout, and sends two clicks to the
 * fragment. Construction maps the views, clears their layout tags, builds two click listeners and
 * calls invalidateAll(). invalidateAll() sets dirty bit 0x4 and schedules a pass.
 * executeBindings() takes and clears the flags under the lock, attaches both listeners when 0x4 is
 * present, then runs the included binding. onItemClick() reads the fragment field at click time,
 * so setFragment() can replace it without any rebinding.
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

import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

public class ClinicalProfessionalVisitsFragmentBinding 
    extends ClinicalProfessionalVisitsBinding2 
    implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 30 is the size of the bindings array; the include inside slot 1 stores its binding in
        // slot 3.
        sIncludes = new IncludedLayouts(30);
        sIncludes.setIncludes(1, 
                    new String[] {
                        "submit_rl_button_view"
                    }, 
                    new int[] {
                        3
                    }, 
                    new int[] { 
                        R.layout.submit_rl_button_view
                    });
        
        // Ties view ids to slots 4 to 29, for example R.id.mapView to slot 29, which reaches the
        // superclass as the MapView; slots 0 to 2 are tagged views, and slot 2 is the first
        // TextView passed to the superclass.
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
        sViewsWithIds.put(R.id.title5Edt, 15);
        sViewsWithIds.put(R.id.title6, 16);
        sViewsWithIds.put(R.id.title6Edt, 17);
        sViewsWithIds.put(R.id.title7, 18);
        sViewsWithIds.put(R.id.title7Tv, 19);
        sViewsWithIds.put(R.id.radioGroup1, 20);
        sViewsWithIds.put(R.id.rb1, 21);
        sViewsWithIds.put(R.id.rb2, 22);
        sViewsWithIds.put(R.id.rb3, 23);
        sViewsWithIds.put(R.id.rb4, 24);
        sViewsWithIds.put(R.id.title8, 25);
        sViewsWithIds.put(R.id.title8Edt, 26);
        sViewsWithIds.put(R.id.ll_location, 27);
        sViewsWithIds.put(R.id.titleAddress, 28);
        sViewsWithIds.put(R.id.mapView, 29);
    }
    
    @NonNull
    public final LinearLayout mRootLayout;
    @Nullable
    public final View.OnClickListener mOnClickListener1;
    @Nullable
    public final View.OnClickListener mOnClickListener2;
    
    /**
     * Starts with every bit set until the constructor's call to invalidateAll() sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    
    /**
     * Public entry point: the 30-slot array from mapBindings goes to the private constructor,
     * which does all the setup.
     */
    public ClinicalProfessionalVisitsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent b, 
                        @NonNull View view) {
        this(b, view, ViewDataBinding.mapBindings(b, view, 30,
                     sIncludes, sViewsWithIds));
    }

    private ClinicalProfessionalVisitsFragmentBinding(androidx.databinding.DataBindingComponent b, View root, 
                        Object[] bindings) {
        // The argument order must follow the superclass constructor; a view placed in the wrong
        // slot either fails its cast or binds to the wrong field.
        super(b, root, 1
            , (TextView) bindings[2]
            , (SubmitButtonBinding) bindings[3]
            , (LinearLayout) bindings[27]
            , (MapView) bindings[29]
            , (RadioGroup) bindings[20]
            , (RadioButton) bindings[21]
            , (RadioButton) bindings[22]
            , (RadioButton) bindings[23]
            , (RadioButton) bindings[24]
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
            , (MyAutoCompleteTextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[25]
            , (MyAutoCompleteTextView) bindings[26]
            , (TextView) bindings[28]);
        // Tags are only needed to find views while mapping, so they are cleared afterwards.
        this.titleText.setTag(null);
        ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            // Makes the included binding part of this one.
            setContainedBinding(titleBar);
        }
        // Slot 1 hosts the include and is not passed to the superclass, so this class holds it.
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.scrollView.setTag(null);
        // Lets the binding be retrieved from its root view.
        root.setTag(R.id.dataBinding, this);
        // Listener 1 is set on titleText and listener 2 on the submit button in executeBindings;
        // their ids are what onItemClick switches on.
        this.mOnClickListener2 = new ItemClickListener(this, 2);
        this.mOnClickListener1 = new ItemClickListener(this, 1);
        // Called last so both listener fields exist before any pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so a bit set by another thread is either
        // taken now or kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit from invalidateAll() attaches listeners. setFragment's 0x2 bit needs no rebinding,
        // since the fragment is read when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.mOnClickListener1);
            this.titleBar.submitButton.setOnClickListener(this.mOnClickListener2);
        }
        // Runs the included layout's pending bindings after this binding's own.
        executeBindingsOn(titleBar);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding's flags are nonzero or the include reports pending work.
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
            // Overwrites rather than ORs, so an earlier 0x2 bit is dropped; that is harmless
            // because executeBindings acts on 0x4 only.
            mDirtyFlags = 0x4L;
        }
        // Marks the include dirty too, so executeBindingsOn rebinds it on the next pass.
        titleBar.invalidateAll();
            requestRebind();
    }

    
    @Override
    public void setFragment(@Nullable ClinicalProfessionalVisitsFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Example: after the first pass the flags are 0, and this makes them 0x2; since 0x2 &
            // 0x4 is 0, the next pass leaves the listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the id setVariable uses for the fragment.
        notifyPropertyChanged(1);
        requestRebind();
    }

    
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 1 (titleText) calls handleAction(0) and id 2 (the submit button) calls
        // handleAction(1); with no fragment set, or with any other id, the click does nothing.
        switch (sourceId) {
            case 1: {
                ClinicalProfessionalVisitsFragment fragment = this.fragment;
                boolean objectFragmentNotNull = (fragment != null);
                if (objectFragmentNotNull) {
                    fragment.handleAction(0);
                }
                break;
            }
            case 2: {
                ClinicalProfessionalVisitsFragment fragment = this.fragment;
                boolean objectFragmentNotNull = (fragment != null);
                if (objectFragmentNotNull) {
                    fragment.handleAction(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the fragment variable; any other id returns false without change, and a non-null
        // value of another type fails the cast.
        if (1 == variableId) {
            setFragment((ClinicalProfessionalVisitsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind here.
        return false;
    }
}

/*
 * Wires the case call service form to its fragment. The constructor takes every view from
 * mapBindings, hands them to the base binding and builds one click callback. setFragment stores
 * the fragment and requests a rebind, and executeBindings attaches the callback to the included
 * submit button. A click returns through onItemClick to whatever fragment is held at that moment,
 * and is dropped while none is set. mDirtyFlags, guarded by synchronized(this), carries pending
 * work from the setters to executeBindings, and the included button binding is invalidated,
 * checked and executed along with this one.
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
import androidx.recyclerview.widget.RecyclerView;
import app.binding.listener.ItemClickListener;
import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;

/**
 * Binding of fragment_case_call_service_v3. The included submit button calls the fragment's
 * handleAction(1).
 */
public class FragmentCaseCallServiceV3Binding extends CaseCallServiceBinding2 implements ItemClickListener.ItemClickCallback {

    /**
     * Says which slot the included submit button layout fills: the include sits inside the view at
     * slot 1 and gets slot 2 of the bindings array.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Slots 0 to 2 are not listed. The root and mboundView1 are tagged views whose tags the
     * constructor clears after lookup, and slot 2 comes from sIncludes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {2}, new int[] {R.layout.submit_rl_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 3);
        sViewsWithIds.put(R.id.rejectTv, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.title1Tv, 6);
        sViewsWithIds.put(R.id.title2, 7);
        sViewsWithIds.put(R.id.title2Tv, 8);
        sViewsWithIds.put(R.id.title3, 9);
        sViewsWithIds.put(R.id.title3Edt, 10);
        sViewsWithIds.put(R.id.title4, 11);
        sViewsWithIds.put(R.id.title4Edt, 12);
        sViewsWithIds.put(R.id.title5, 13);
        sViewsWithIds.put(R.id.title5Edt, 14);
        sViewsWithIds.put(R.id.title6, 15);
        sViewsWithIds.put(R.id.title6Edt, 16);
        sViewsWithIds.put(R.id.title7, 17);
        sViewsWithIds.put(R.id.radioGroup1, 18);
        sViewsWithIds.put(R.id.rb1, 19);
        sViewsWithIds.put(R.id.rb2, 20);
        sViewsWithIds.put(R.id.title7Tv, 21);
        sViewsWithIds.put(R.id.title8, 22);
        sViewsWithIds.put(R.id.title8Tv, 23);
        sViewsWithIds.put(R.id.ll_picture, 24);
        sViewsWithIds.put(R.id.titlePictures, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
    }

    @NonNull
    public final LinearLayout mboundView1;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     * Bit 0x1 marks a changed fragment and bit 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentCaseCallServiceV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentCaseCallServiceV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SubmitRlButtonViewBinding) bindings[2]
            , (LinearLayout) bindings[24]
            , (RadioGroup) bindings[18]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[20]
            , (RecyclerView) bindings[26]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (MyAutoCompleteTextView) bindings[10]
            , (TextView) bindings[11]
            , (MyAutoCompleteTextView) bindings[12]
            , (TextView) bindings[13]
            , (MyAutoCompleteTextView) bindings[14]
            , (TextView) bindings[15]
            , (MyAutoCompleteTextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[25]);
        setContainedBinding(this.submitButton);
        this.scrollView.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the value onItemClick switches on. The callback is built once here and
        // attached to a view only in executeBindings.
        this.mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted, and it is routed to setFragment. Any other id returns
        // false, so the caller learns this layout has no such variable.
        if (1 == variableId) {
            setFragment((CaseCallServiceFragmentV3) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable CaseCallServiceFragmentV3 fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Marks only bit 0x1. The click callback reads this.fragment at click time, so a new
            // fragment needs no listener change, and executeBindings leaves listeners alone unless
            // bit 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter running during the rebind sets
        // fresh bits for the next pass. Example: after construction and setFragment the flags are
        // 0x3, and 0x3 & 0x2 is nonzero, so the listener is attached. A later setFragment gives
        // 0x1 and the listener stays as it was.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.submitButton.setOnClickListener(mCallback1);
        }
        executeBindingsOn(submitButton);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        CaseCallServiceFragmentV3 v = this.fragment;
        if (v == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                v.handleAction(1);
                break;
        }
    }
}

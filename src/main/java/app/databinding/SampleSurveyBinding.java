/*
 * Concrete data-binding class for a sample-presentation form with 15 mapped slots, including the
 * submit-button layout placed inside slot 1 and stored in slot 2. Static tables give the slot of
 * each title and input view, and the constructor passes them by position to the parent binding. A
 * single listener on the included submit button calls submitForm(0) on the bound fragment, which
 * is read at click time. invalidateAll() sets flag 0x4 so that the next executeBindings pass
 * attaches the listener; setFragment sets 0x2. Each rebind also runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.SamplePresentationFragment;

import app.binding.listener.ItemClickListener;

/**
 * Acts as its own click callback; its single listener reports position 1.
 */
public class SampleSurveyBinding extends SamplePresentationBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 15 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The included layout is inside slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1,
                new String[]{"submit_rl_button_view"},
                new int[]{2},
                new int[]{R.layout.submit_rl_button_view});
        // Covers slots 3 to 14, which are six title and input pairs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title1, 3);
        sViewsWithIds.put(R.id.title1Edt, 4);
        sViewsWithIds.put(R.id.title2, 5);
        sViewsWithIds.put(R.id.title2Edt, 6);
        sViewsWithIds.put(R.id.title3, 7);
        sViewsWithIds.put(R.id.title3Edt, 8);
        sViewsWithIds.put(R.id.title4, 9);
        sViewsWithIds.put(R.id.title4Tv, 10);
        sViewsWithIds.put(R.id.title5, 11);
        sViewsWithIds.put(R.id.title5Edt, 12);
        sViewsWithIds.put(R.id.title6, 13);
        sViewsWithIds.put(R.id.title6Edt, 14);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * All bits stay set until invalidateAll() in the constructor replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public SampleSurveyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must match the IncludedLayouts size and the highest slot, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SampleSurveyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the NestedScrollView, is the root; the views of slots 3 to 14 follow in slot
        // order.
        super(bindingComponent, root, 1
                , (SubmitButtonBinding) bindings[2]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[3]
                , (MyAutoCompleteTextView) bindings[4]
                , (TextView) bindings[5]
                , (MyAutoCompleteTextView) bindings[6]
                , (TextView) bindings[7]
                , (MyAutoCompleteTextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (MyAutoCompleteTextView) bindings[12]
                , (TextView) bindings[13]
                , (MyAutoCompleteTextView) bindings[14]
        );
        // Links the included binding so that it follows this binding's rebind passes.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        // Slot 1 hosts the include; its tag and the scroll view's tag are cleared after mapping.
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must exist before invalidateAll() below, whose rebind attaches it.
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are swapped out under the lock, so bits set during this pass survive for the next
        // one. Only 0x4, which invalidateAll() sets, reattaches the listener.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleBar.submitButton.setOnClickListener(mCallback);
        }
        // Runs every pass, regardless of this binding's own flags.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View view) {
        // The field is read once into a local, so the null check and the call see the same value.
        SamplePresentationFragment fragment = this.fragment;
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            // The position is not checked; every click submits with argument 0.
            fragment.submitForm(0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending flags here or in the included binding both count as pending work.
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
            // Overwrites any pending 0x2, which executeBindings() never acts on.
            mDirtyFlags = 0x4L;
        }
        // Cascades to the included binding, so its views are rebound too.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable SamplePresentationFragment Fragment) {
        // Stored for the click handler; no view is updated from it.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; the same id is passed to notifyPropertyChanged.
        if (1 == variableId) {
            setFragment((SamplePresentationFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}

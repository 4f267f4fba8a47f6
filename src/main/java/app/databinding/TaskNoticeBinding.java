/*
 * Binds the task notice layout: the constructor collects nine slots with mapBindings, hands them
 * to ActivityTaskDetailBinding in its parameter order, and attaches the included submit-button
 * binding. There are no variables, so a rebind only clears the dirty flags and runs the included
 * binding's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.R;

public class TaskNoticeBinding extends ActivityTaskDetailBinding  {

    // include
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include lives in slot 0, the root LinearLayout, and its binding goes to slot 1; the
        // seven ids below fill slots 2 to 8, giving the nine slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(
            0
            , new String[] {"submit_rl_button_view"}
            , new int[] {1}
            , new int[] {R.layout.submit_rl_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeTv, 2);
        sViewsWithIds.put(R.id.taskNameTv, 3);
        sViewsWithIds.put(R.id.contentTv, 4);
        sViewsWithIds.put(R.id.targetTv1, 5);
        sViewsWithIds.put(R.id.companyTv, 6);
        sViewsWithIds.put(R.id.targetTv2, 7);
        sViewsWithIds.put(R.id.noticeTv, 8);
    }

    public TaskNoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private TaskNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; bindings[0] is passed
        // as a LinearLayout.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (SubmitRlButtonViewBinding) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        if (this.submitButton != null) {
            setContainedBinding(this.submitButton);
        }
        // rootLayout is inherited, as this class declares no field of that name.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings clears whatever bits are set without testing any of them.
                mDirtyFlags = 0x2L;
        }
        submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(submitButton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

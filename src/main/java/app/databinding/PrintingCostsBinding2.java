/*
 * Concrete data binding for a printing-cost screen with an included submit-button layout. The
 * constructor maps six slots, registers the include and invalidates, and executeBindings attaches
 * one click listener to that include's submit button. A click calls submit(0) on the bound
 * fragment if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ItemClickListener;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.PrintingCostsFragment;

public class PrintingCostsBinding2 extends PrintingCostsBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final LinearLayout mboundView1;
    public long mDirtyFlags = -1L;

    static {
        // The include sits in slot 0, the root layout, and its binding fills slot 1; slots 2 to 5
        // come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"submit_rl_button_view"}, new int[] {1}, new int[] {R.layout.submit_rl_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 2);
        sViewsWithIds.put(R.id.rejectTv, 3);
        sViewsWithIds.put(R.id.rootNsl, 4);
        sViewsWithIds.put(R.id.titleCost, 5);
    }

    public PrintingCostsBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PrintingCostsBinding2(final DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Passes 1 as the local field count; the casts follow the parent constructor's parameter
        // order and must match the view types.
        super(bindingComponent, root, 1, ((SubmitButtonBinding)bindings[1]), ((LinearLayout)bindings[2]), ((TextView)bindings[3]), ((RelativeLayout)bindings[4]), ((TextView)bindings[5]));
        this.setContainedBinding(this.submitButtonBar);
        // Slot 0 is the root LinearLayout holding the include, kept under the name mboundView1
        // with its binding tag cleared.
        final LinearLayout linearLayout = (LinearLayout)bindings[0];
        this.mboundView1 = linearLayout;
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int callbackId, final View view) {
        if(this.printingCostsFragment != null) {
            this.printingCostsFragment.submit(0);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 4 is set only by invalidateAll; setting the fragment sets bit 2, which needs no
        // rewiring since the listener looks up the fragment on each click.
        if((dirtyFlags & 4L) != 0L) {
            this.submitButtonBar.submitButton.setOnClickListener(this.mCallback1);
        }
        // Always runs the include's pending bindings, even when this binding had nothing to do.
        executeBindingsOn(this.submitButtonBar);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.submitButtonBar.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.submitButtonBar.invalidateAll();
        this.requestRebind();
    }

    @Override  // app.databinding.PrintingCostsBinding
    public void setPrintingCostsFragment(@Nullable final PrintingCostsFragment printingCostsFragment) {
        this.printingCostsFragment = printingCostsFragment;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setPrintingCostsFragment((PrintingCostsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

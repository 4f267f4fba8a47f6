/*
 * Binds a layout of three EditTexts and a button to its activity: the constructor takes the views
 * from the inflated tree, and button clicks pass through ItemClickListener to onItemClick, which
 * hands them to whatever activity setActivity stored. mDirtyFlags, guarded by synchronized(this),
 * records what must be rebound; executeBindings attaches the click listener only when the
 * full-rebind bit 0x2 is set, so it is wired on the first pass after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ItemClickListener;

import com.zenvira.tender.R;

public class ChangePsdActivityBinding extends ChangePsdBinding implements ItemClickListener.ItemClickCallback  {

    /**
     * Gives the three EditText ids slots 2 to 4 of the five-slot array mapBindings fills; slots 0
     * and 1, the root LinearLayout and the button, have no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtOldPsd, 2);
        sViewsWithIds.put(R.id.edtNewPsd, 3);
        sViewsWithIds.put(R.id.edtNewPsdAgain, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ChangePsdActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ChangePsdActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed as 4, 3, 2 to follow the superclass's parameters (confirm, new, old),
        // not slot order. By the table, slot 2, edtOldPsd, goes last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // this object later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending activity bit is replaced by the full-rebind
                // bit, which still makes the next pass attach the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.zenvira.tender.ui.login.ChangePsdActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x1 is raised, and executeBindings does nothing for it; onItemClick reads
            // mActivity at click time, so a newly set activity takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while binding runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // Activity
        com.zenvira.tender.ui.login.ChangePsdActivity Activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (Activity) != (null);
        if (activityJavaLangObjectNull) {


            Activity.onSubmitClick(1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, as the activity; any other id returns false so the
        // caller knows this layout lacks it.
        if (1 == variableId) {
            setActivity((com.zenvira.tender.ui.login.ChangePsdActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

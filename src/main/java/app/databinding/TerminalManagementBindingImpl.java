/*
 * Concrete binding for an activity-owned screen: it resolves the views, turns clicks on two text
 * views into menu actions on that activity, and tracks pending work with dirty flags. The
 * constructor maps the view hierarchy into an array, stores the three views it binds, creates two
 * click callbacks and marks a full rebind; executeBindings later attaches the callbacks. Each
 * click reads the current activity at click time, so setActivity can change the target without
 * reattaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.listener.ItemClickListener;
import com.zenvira.tender.R;

public class TerminalManagementBindingImpl extends TerminalManagementBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps the ids of views that carry no bindings to slots 3 to 7 of the bindings array; slots 0
     * to 2 hold a LinearLayout and the two clickable text views, so mapBindings is asked for 8
     * slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manage_layout, 3);
        sViewsWithIds.put(R.id.manage_tv1, 4);
        sViewsWithIds.put(R.id.manage_tv2, 5);
        sViewsWithIds.put(R.id.manage_tv3, 6);
        sViewsWithIds.put(R.id.nRefreshLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public TerminalManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TerminalManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 7 go to the parent as the views it exposes, each cast to its expected type; a
        // view of another type in one of those slots fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.azhon.basic.view.NxRefreshView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found again
        // from the root.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Source ids 1 and 2 identify the two callbacks when onItemClick runs.
        mCallback2 = new ItemClickListener(this, 2);
        // Sets the full-rebind flag and schedules executeBindings, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, overwriting the all-ones starting value so only the
                // full-rebind bit remains.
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
    public void setActivity(@Nullable com.zenvira.tender.ui.user.TerminalManagementActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only the activity bit is set, so executeBindings does not reattach listeners; none
            // is needed, since each click reads mActivity afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, which invalidateAll requests.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.zenvira.tender.ui.user.TerminalManagementActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A click that arrives while no activity is set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.handleMenuAction(1);
        }
    }
    public final void _internalCallbackOnItemClick1(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.zenvira.tender.ui.user.TerminalManagementActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.handleMenuAction(0);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The names cross over: source 1, the listener on mboundView1, runs
        // _internalCallbackOnItemClick1 and calls handleMenuAction(0); source 2, on mboundView2,
        // calls handleMenuAction(1). Other ids are ignored.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnItemClick1(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnItemClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): full rebind
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; the value is cast to the activity type, so an object of
        // another type throws ClassCastException. Other ids return false.
        if (1 == variableId) {
            setActivity((com.zenvira.tender.ui.user.TerminalManagementActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, matching the 0 passed to the parent constructor.
        return false;
    }
}

/*
 * Concrete data-binding class for a password-reset layout with seven mapped views: a root layout,
 * a text view, a submit button and four edit fields. The constructor maps the views into an array,
 * hands five of them to the parent binding, keeps the root layout and button itself, and creates
 * two click listeners. Clicks on the text view and the button both go through onItemClick to the
 * bound activity, which is read at click time. A dirty-flag word guarded by this object's lock
 * decides when executeBindings attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.login.ForgetPsdActivity;

import app.binding.listener.ItemClickListener;

/**
 * Serves as its own click callback, so every listener it creates reports back to onItemClick with
 * a fixed position.
 */
public class ForgetPsdBinding2 extends ForgetPsdBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Gives the array slot for each view found by id; slots 0 to 2 are not listed here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // edtPhone goes to slot 3 but is passed to the parent constructor last, after slots 4 to
        // 6.
        sViewsWithIds.put(R.id.edtPhone, 3);
        sViewsWithIds.put(R.id.edtCode, 4);
        sViewsWithIds.put(R.id.edtNewPsd, 5);
        sViewsWithIds.put(R.id.edtNewPsdAgain, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button submitButton;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ForgetPsdBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 to 6; null means the layout has no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ForgetPsdBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the edit fields are passed in slot order 4, 5, 6, 3.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[3]
        );
        // Clears the tag left on the view after mapping; the root layout and button get the same
        // treatment below.
        this.textView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        // Attaches this binding to the root view under the dataBinding key so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Position 1 is used for the text view and position 2 for the submit button.
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Must come after the listeners exist, because the rebind it triggers attaches them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a flag set while bindings run
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2, which only invalidateAll() sets, attaches both listeners. 0x1 from setActivity needs no
        // view work, since the activity is read at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int position, View view) {
        // Position 1 calls onActionClick(0) and position 2 calls onActionClick(1); any other
        // position does nothing.
        ForgetPsdActivity activity = null;
        ForgetPsdActivity activity1 = null;
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;


                // The field is read once into a local, so the null check and the call use the same
                // value.
                activity = this.activity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onActionClick(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull1 = false;


                activity1 = this.activity;


                activityJavaLangObjectNull1 = (activity1) != (null);
                if (activityJavaLangObjectNull1) {


                    activity1.onActionClick(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass clears the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops a pending 0x1, which needs no view work anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable ForgetPsdActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (1 == variableId) {
            setActivity((ForgetPsdActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }
}

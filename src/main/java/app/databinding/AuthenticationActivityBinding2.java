/*
 * Binds an authentication screen's layout to an AuthticationActivity. The constructor maps five
 * views, builds four click listeners numbered 1 to 4 and calls invalidateAll, so the next
 * executeBindings attaches them. Each click then reaches onItemClick, which forwards the
 * listener's number to activity.handleAction. The activity is read at click time, so setActivity
 * may come before or after binding. All methods share the dirty-flag word, guarded by
 * synchronizing on this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ItemClickListener;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.login.AuthticationActivity;

public class AuthenticationActivityBinding2 extends AuthenticationActivityBinding implements ItemClickListener.ItemClickCallback {
    @NonNull
    public final Button mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnClickListener mCallback21;
    /**
     * -1 marks every bit pending until invalidateAll() sets it to 2, meaning listeners still need attaching.
     * setActivity adds bit 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps five slots with no include or id tables. Slot 0 is the LinearLayout root, and slot 3 is
     * a plain Button that only this class keeps.
     */
    public AuthenticationActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private AuthenticationActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (Button) bindings[4]);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[0];
        this.mboundView4.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.submitButton.setTag(null);
        // Registering this binding on the root under R.id.dataBinding lets later lookups from that
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
        // Each number picks an onItemClick case: leftImage gets 1, rightImage 2, mboundView3 3 and
        // submitButton 4.
        this.mCallback21 = new ItemClickListener(this, 3);
        this.mCallback18 = new ItemClickListener(this, 4);
        this.mCallback19 = new ItemClickListener(this, 1);
        this.mCallback20 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setActivity that arrives mid-pass keeps its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A pass that holds only bit 1 from setActivity does nothing here, since the listeners
        // read the activity when clicked.
        if ((dirtyFlags & 2L) != 0L) {
            this.leftImage.setOnClickListener(this.mCallback19);
            this.rightImage.setOnClickListener(this.mCallback20);
            this.mboundView3.setOnClickListener(this.mCallback21);
            this.submitButton.setOnClickListener(this.mCallback18);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        AuthticationActivity activity;
        switch (position) {
            case 1:
                activity = this.activity;
                if (activity != null) {
                    activity.handleAction(1);
                }
                return;
            case 2:
                activity = this.activity;
                if (activity != null) {
                    activity.handleAction(2);
                }
                return;
            case 3:
                activity = this.activity;
                if (activity != null) {
                    activity.handleAction(3);
                }
                return;
            case 4:
                activity = this.activity;
                if (activity != null) {
                    activity.handleAction(4);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setActivity(@Nullable AuthticationActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value that is not an AuthticationActivity makes the cast throw; any other id returns
        // false.
        if (1 == variableId) {
            setActivity((AuthticationActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds a screen with a progress bar, a WebView and three tappable TextViews to its activity.
 * Tapping the views in slots 1, 2 and 3 calls handleSignStep with 0, 1 and 2. mapBindings fills 6
 * slots with no included layouts. The private constructor keeps slots 0 to 2 itself and passes
 * slots 3 to 5 to the superclass. Dirty bit 0x2 means a full rebind, which attaches the three
 * listeners, and 0x1 marks an activity change. Clicks read the activity at that moment, so
 * replacing it needs no reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.listener.ItemClickListener;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;

public class RelationshipConfirmationBinding2 extends app.databinding.RelationshipConfirmationBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Only the progress bar (slot 4) and WebView (slot 5) are found by id. Slots 0 to 3 are
        // found by their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mProgressBar, 4);
        viewsWithIds.put(R.id.mWebView, 5);
    }

    /**
     * Each listener is built with the index that onItemClick switches on: callback1 on titleView1,
     * callback2 on titleView2, callback3 on titleTv.
     */
    @Nullable
    public final View.OnClickListener callback2;

    @Nullable
    public final View.OnClickListener callback3;

    @Nullable
    public final View.OnClickListener callback1;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView titleView1;

    @NonNull
    public final TextView titleView2;
    /**
     * All ones until the constructor's invalidateAll sets it to exactly 0x2.
     */
    public long dirtyFlags = -1L;

    public RelationshipConfirmationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private RelationshipConfirmationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The local field count is 0, so there are no observed fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, view, 0, (ProgressBar) bindings[4], (WebView) bindings[5], (TextView) bindings[3]);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.titleView1 = (TextView) bindings[1];
        this.titleView1.setTag(null);
        this.titleView2 = (TextView) bindings[2];
        this.titleView2.setTag(null);
        this.titleTv.setTag(null);
        // Clearing the binding tags first removes the markers used for mapping. The dataBinding
        // tag then lets the binding be found from the root view.
        view.setTag(R.id.dataBinding, this);
        this.callback2 = new ItemClickListener(this, 2);
        this.callback3 = new ItemClickListener(this, 3);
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
        // Listeners are attached only on a full invalidation, not when only the activity bit 0x1
        // is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView1.setOnClickListener(callback1);
            this.titleView2.setOnClickListener(callback2);
            this.titleTv.setOnClickListener(callback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no included binding, only this binding's own flags count as pending work.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(@Nullable RelationshipConfirmationActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view){
        boolean activityJavaLangObjectNull = false;
        switch(index) {
            case 1: {
                RelationshipConfirmationActivity activity = this.activity;
                // activity.handleSignStep(0)
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {
                    activity.handleSignStep(0);
                }
                break;
            }
            case 2: {
                RelationshipConfirmationActivity activity = this.activity;
                // activity.handleSignStep(1)
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {
                    activity.handleSignStep(1);
                }
                break;
            }
            case 3: {
                RelationshipConfirmationActivity activity = this.activity;
                // activity.handleSignStep(2)
                activityJavaLangObjectNull = (activity) != (null);



                if (activityJavaLangObjectNull) {
                    activity.handleSignStep(2);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the activity, and other ids return false. An object of the wrong type
        // throws ClassCastException.
        if (1 == variableId) {
            setActivity((RelationshipConfirmationActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete data binding for a user page whose nine tappable areas each open a page through the
 * bound fragment. The constructor maps 22 slots with no includes, keeps the slot 0 to 9 views it
 * needs, clears their binding tags and creates nine listeners numbered 1 to 9. executeBindings
 * attaches them when bit 2 is set, and onItemClick turns each listener number into a page index
 * passed to openPage, skipping the call while no fragment is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.binding.listener.ItemClickListener;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.user.UserPageFragment;

public class UserPageBinding2 extends UserPageBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Assigns slots 10 to 21 to views found by id; slots 0 to 9 are filled from the layout's
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Bit 2 means listeners must be attached and bit 1 that the fragment changed; invalidateAll in
     * the constructor replaces the -1 start value with 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final RelativeLayout mboundView5;
    @NonNull
    public final RelativeLayout mboundView6;
    @NonNull
    public final RelativeLayout mboundView7;
    @NonNull
    public final RelativeLayout mboundView8;
    @NonNull
    public final RelativeLayout mboundView9;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_bg_fl, 10);
        sViewsWithIds.put(R.id.userTitleTv, 11);
        sViewsWithIds.put(R.id.iv_mime_head, 12);
        sViewsWithIds.put(R.id.userNameTv, 13);
        sViewsWithIds.put(R.id.userIdTv, 14);
        sViewsWithIds.put(R.id.viewRoot, 15);
        sViewsWithIds.put(R.id.llRoot, 16);
        sViewsWithIds.put(R.id.aboutUsTv, 17);
        sViewsWithIds.put(R.id.userHelpTv, 18);
        sViewsWithIds.put(R.id.userManageTv, 19);
        sViewsWithIds.put(R.id.userChangePsd, 20);
        sViewsWithIds.put(R.id.settingTv, 21);
    }

    public UserPageBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // 22 slots, with null for the include table because this layout includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private UserPageBinding2(final DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // 0 locally observed fields; slots 3 and 4 go to the parent as LinearLayouts, and its
        // other views come from slots 10 to 21.
        super(bindingComponent, root, 0, ((TextView)bindings[17]), ((ImageView)bindings[12]), ((LinearLayout)bindings[16]), ((LinearLayout)bindings[3]), ((LinearLayout)bindings[4]), ((TextView)bindings[21]), ((LinearLayout)bindings[10]), ((TextView)bindings[20]), ((TextView)bindings[18]), ((TextView)bindings[14]), ((TextView)bindings[19]), ((TextView)bindings[13]), ((TextView)bindings[11]), ((RelativeLayout)bindings[15]));
        final NestedScrollView nestedScrollView = (NestedScrollView)bindings[0];
        this.mboundView0 = nestedScrollView;
        // Clears the tag that marked this view for mapping; the same is done for each kept view
        // below.
        this.mboundView0.setTag(null);
        final LinearLayout linearLayout1 = (LinearLayout)bindings[1];
        this.mboundView1 = linearLayout1;
        this.mboundView1.setTag(null);
        final LinearLayout linearLayout2 = (LinearLayout)bindings[2];
        this.mboundView2 = linearLayout2;
        this.mboundView2.setTag(null);
        final RelativeLayout relativeLayout5 = (RelativeLayout)bindings[5];
        this.mboundView5 = relativeLayout5;
        this.mboundView5.setTag(null);
        final RelativeLayout relativeLayout6 = (RelativeLayout)bindings[6];
        this.mboundView6 = relativeLayout6;
        this.mboundView6.setTag(null);
        final RelativeLayout relativeLayout7 = (RelativeLayout)bindings[7];
        this.mboundView7 = relativeLayout7;
        this.mboundView7.setTag(null);
        final RelativeLayout relativeLayout8 = (RelativeLayout)bindings[8];
        this.mboundView8 = relativeLayout8;
        this.mboundView8.setTag(null);
        final RelativeLayout relativeLayout9 = (RelativeLayout)bindings[9];
        this.mboundView9 = relativeLayout9;
        this.mboundView9.setTag(null);
        this.headerLayout.setTag(null);
        this.menuLayout.setTag(null);
        this.setRootTag(root);
        // Creation order does not matter; each listener's number decides its branch in
        // onItemClick.
        this.mCallback8 = new ItemClickListener(this, 8);
        this.mCallback6 = new ItemClickListener(this, 6);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback9 = new ItemClickListener(this, 9);
        this.mCallback7 = new ItemClickListener(this, 7);
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback2 = new ItemClickListener(this, 2);
        // Sets bit 2 and requests a rebind, so the listeners are attached on a scheduled pass
        // rather than inside the constructor.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int callbackId, final View view) {
        switch(callbackId) {
            case 1: {
                if(this.userPageFragment != null) {
                    this.userPageFragment.openPage(0);
                }
                return;
            }
            case 2: {
                if(this.userPageFragment != null) {
                    this.userPageFragment.openPage(1);
                }
                return;
            }
            case 3: {
                if(this.userPageFragment != null) {
                    this.userPageFragment.openPage(2);
                }
                return;
            }
            case 4: {
                if(this.userPageFragment != null) {
                    this.userPageFragment.openPage(3);
                }
                return;
            }
            case 5: {
                if(this.userPageFragment != null) {
                    this.userPageFragment.openPage(4);
                }
                return;
            }
            case 6: {
                if(this.userPageFragment != null) {
                    this.userPageFragment.openPage(5);
                }
                return;
            }
            case 7: {
                if(this.userPageFragment != null) {
                    this.userPageFragment.openPage(8);
                }
                return;
            }
            case 8: {
                if(this.userPageFragment != null) {
                    this.userPageFragment.openPage(7);
                }
                return;
            }
            case 9: {
                if(this.userPageFragment != null) {
                    this.userPageFragment.openPage(6);
                }
                return;
            }
            default: {
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners pair with views by number for mboundView1, 2 and 5 to 9, while headerLayout
        // takes callback 3 (openPage(2)) and menuLayout callback 4 (openPage(3)). A fragment
        // change sets only bit 1 and needs no rewiring, since clicks read the field when they
        // happen.
        if((dirtyFlags & 2L) != 0L) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback2);
            this.mboundView5.setOnClickListener(this.mCallback5);
            this.mboundView6.setOnClickListener(this.mCallback6);
            this.mboundView7.setOnClickListener(this.mCallback7);
            this.mboundView8.setOnClickListener(this.mCallback8);
            this.mboundView9.setOnClickListener(this.mCallback9);
            this.headerLayout.setOnClickListener(this.mCallback3);
            this.menuLayout.setOnClickListener(this.mCallback4);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included binding, so only this binding's own flags count.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits, bit 1 included, with the single bit that attaches
            // listeners.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // app.databinding.UserPageBinding
    public void setUserPageFragment(@Nullable final UserPageFragment userPageFragment) {
        this.userPageFragment = userPageFragment;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Same id 1 that setVariable accepts for this fragment.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the binding untouched; a value of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setUserPageFragment((UserPageFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * A concrete settings-screen binding that turns taps on four rows into numbered calls on the
 * SettingActivity held in mSetting. The constructor fills a twelve-slot array with mapBindings and
 * passes seven of its views to the superclass. It keeps the root and the four rows, and creates
 * one ItemClickListener per row with ids 1 to 4. The listeners are attached in executeBindings
 * only when the full-rebind bit is set. Each click reads mSetting at that moment, so a later
 * setSetting takes effect without a rebind.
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
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.user.SettingActivity;

public class SettingBinding2 extends SettingBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.tv1, 5);
        idMap.put(R.id.phoneTv, 6);
        idMap.put(R.id.tv2, 7);
        idMap.put(R.id.tvChat, 8);
        idMap.put(R.id.iv, 9);
        idMap.put(R.id.tv3, 10);
        idMap.put(R.id.tv4, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rowLayout1;
    @NonNull
    public final RelativeLayout rowLayout2;
    @NonNull
    public final RelativeLayout rowLayout3;
    @NonNull
    public final RelativeLayout rowLayout4;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;

    public SettingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, idMap));
    }
    private SettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. The ImageView from
        // slot 9 comes first, then the TextViews from slots 6, 5, 7, 10, 11 and 8.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowLayout1 = (RelativeLayout) bindings[1];
        this.rowLayout1.setTag(null);
        this.rowLayout2 = (RelativeLayout) bindings[2];
        this.rowLayout2.setTag(null);
        this.rowLayout3 = (RelativeLayout) bindings[3];
        this.rowLayout3.setTag(null);
        this.rowLayout4 = (RelativeLayout) bindings[4];
        this.rowLayout4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener gets this object as its callback, along with the id that onItemClick
        // branches on.
        this.clickListener3 = new ItemClickListener(this, 3);
        this.clickListener4 = new ItemClickListener(this, 4);
        this.clickListener1 = new ItemClickListener(this, 1);
        this.clickListener2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setSetting(@Nullable SettingActivity setting) {
        this.mSetting = setting;
        synchronized(this) {
            // Sets only bit 0x1. executeBindings never tests that bit, so changing the setting
            // does not reattach any listener.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A change made while the listeners are being
        // attached then sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.rowLayout1.setOnClickListener(this.clickListener1);
            this.rowLayout2.setOnClickListener(this.clickListener2);
            this.rowLayout3.setOnClickListener(this.clickListener3);
            this.rowLayout4.setOnClickListener(this.clickListener4);
        }
    }

    // Rows 1-4 forward to setting items 0-3
    @Override
    public final void onItemClick(int id, View view) {
        SettingActivity setting = mSetting;
        // A null mSetting makes the click do nothing. For example, id 3 from rowLayout3 calls
        // handleItemClick(2) when a setting is present. Ids outside 1 to 4 do nothing.
        if (id == 1) {
            if (setting != null) {
                setting.handleItemClick(0);
            }
        } else if (id == 2) {
            if (setting != null) {
                setting.handleItemClick(1);
            }
        } else if (id == 3) {
            if (setting != null) {
                setting.handleItemClick(2);
            }
        } else if (id == 4) {
            if (setting != null) {
                setting.handleItemClick(3);
            }
        }
    }

    // 0x1: setting changed, 0x2: full rebind
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the setting variable. The cast throws ClassCastException for a value that is not
        // a SettingActivity, while null passes the cast and clears the setting.
        if (1 == variableId) {
            setSetting((SettingActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for the home screen: a root RelativeLayout plus a ViewPager2, a
 * HomeBottomRadioGroup and three RadioButton views, handed to the HomeBottomBinding parent. It has
 * no variables or expressions, so its dirty flag only drives an empty rebind pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zenvira.tender.R;

public class HomeActivityBinding extends HomeBottomBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeViewPager2, 1);
        sViewsWithIds.put(R.id.homeRadioGroup, 2);
        sViewsWithIds.put(R.id.homeRadioButton, 3);
        sViewsWithIds.put(R.id.workImageButton, 4);
        sViewsWithIds.put(R.id.userRadioButton, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout mboundView0;

    public HomeActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots, slot 0 the root and slots 1 to 5 from sViewsWithIds, with no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: slot 3 (homeRadioButton) comes first, and slot 5
        // (userRadioButton) comes before slot 4 (workImageButton); local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (com.zenvira.tender.view.HomeBottomRadioGroup) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no bindings to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the home page views for a layout that declares no variables. The constructor takes every
 * view from mapBindings and passes them to the base binding, which also receives the included list
 * binding from slot 16. No listeners are set here, so executeBindings only forwards to the
 * contained binding. invalidateAll and hasPendingBindings likewise cover this binding and the
 * included one together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.azhon.basic.view.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvira.tender.R;

/**
 * Binding of fragment_home_page: search bar, banner, three article icons, the two task/message
 * blocks and the article list (the included common_refresh_layout).
 */
public class FragmentHomePageBinding extends HomeFragmentBinding {

    /**
     * The include inside slot 15, the content frame, fills slot 16 with the list binding.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Slots 0 and 15, the root layout and the content frame, are not listed. They are found by
     * tag, and the constructor clears both tags after lookup.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(15, new String[] {"common_refresh_layout"}, new int[] {16}, new int[] {R.layout.common_refresh_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchRL, 1);
        sViewsWithIds.put(R.id.searchIv, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.bannerView, 4);
        sViewsWithIds.put(R.id.iv1, 5);
        sViewsWithIds.put(R.id.iv2, 6);
        sViewsWithIds.put(R.id.iv3, 7);
        sViewsWithIds.put(R.id.targetLL1, 8);
        sViewsWithIds.put(R.id.targetTitle1, 9);
        sViewsWithIds.put(R.id.targetTv1, 10);
        sViewsWithIds.put(R.id.targetLL2, 11);
        sViewsWithIds.put(R.id.targetTitle2, 12);
        sViewsWithIds.put(R.id.targetTv2, 13);
        sViewsWithIds.put(R.id.news_more, 14);
    }

    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Any nonzero value only means work is pending. With no variables, the single bit 0x1 set by
     * invalidateAll is the only one used.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentHomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0: nothing observable is tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (BannerView) bindings[4]
            , (FrameLayout) bindings[15]
            , (ExamineNotificationsBinding) bindings[16]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[14]
            , (SmartRefreshLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[12]);
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, so any variable set on this binding is rejected and ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are still cleared under the lock so hasPendingBindings turns false after this
        // pass, even though no bit selects any work.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}

/*
 * Binds a 23-slot layout holding four RecyclerViews, a MapView and an included submit button
 * layout, and routes two clicks to the fragment as submit(0) and submit(1). The constructor maps
 * the views, clears their layout tags, builds the listeners and calls invalidateAll(), which sets
 * dirty bit 0x4 and schedules a pass. executeBindings() consumes the flags under the lock and
 * attaches the listeners on 0x4, then runs the included binding. The fragment is read only when a
 * click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ItemClickListener;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

public class CommonUploadTasksFragmentBinding 
    extends CommonUploadTasksBinding 
    implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots in all; slot 1 hosts the include, and the include's binding goes to slot 3.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(1, 
                    new String[] {
                        "submit_rl_button_view"
                    }, 
                    new int[] {
                        3
                    }, 
                    new int[] { 
                        R.layout.submit_rl_button_view
                    });
        
        // Slots 4 to 22 come from view ids, for example R.id.recyclerView3 maps to slot 16 and
        // reaches the superclass as a RecyclerView; slots 0 to 2 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.layoutAttention, 6);
        sViewsWithIds.put(R.id.attentionTv, 7);
        sViewsWithIds.put(R.id.notice_tv, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.ll_picture, 10);
        sViewsWithIds.put(R.id.titlePictures, 11);
        sViewsWithIds.put(R.id.picPrompt, 12);
        sViewsWithIds.put(R.id.recyclerView2, 13);
        sViewsWithIds.put(R.id.ll_prove, 14);
        sViewsWithIds.put(R.id.titlePictures2, 15);
        sViewsWithIds.put(R.id.recyclerView3, 16);
        sViewsWithIds.put(R.id.ll_cost, 17);
        sViewsWithIds.put(R.id.titlePictures3, 18);
        sViewsWithIds.put(R.id.recyclerView4, 19);
        sViewsWithIds.put(R.id.ll_location, 20);
        sViewsWithIds.put(R.id.titleAddress, 21);
        sViewsWithIds.put(R.id.mapView, 22);
    }
    
    @NonNull
    public final LinearLayout mRootLayout;
    @Nullable
    public final View.OnClickListener mOnClickListener1;
    @Nullable
    public final View.OnClickListener mOnClickListener2;
    
    /**
     * All bits are set until the constructor's call to invalidateAll() sets the flags to 0x4.
     */
    public long mDirtyFlags = -1L;
    
    public CommonUploadTasksFragmentBinding(@Nullable androidx.databinding.DataBindingComponent b, 
                        @NonNull View view) {
        // Maps the tree once into 23 slots and delegates all setup to the private constructor.
        this(b, view, ViewDataBinding.mapBindings(b, view, 23,
                     sIncludes, sViewsWithIds));
    }

    private CommonUploadTasksFragmentBinding(androidx.databinding.DataBindingComponent b, View root, 
                        Object[] bindings) {
        // The order must follow the superclass constructor: slot 0 is the NestedScrollView root
        // and slot 2 is the first TextView given.
        super(b, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (SubmitButtonBinding) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (MapView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[19]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[21]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[18]);
        // The tags only served to find views during mapping, so they are cleared.
        this.titleText.setTag(null);
        ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            // Makes the included binding part of this one.
            setContainedBinding(titleBar);
        }
        // Slot 1 hosts the include and is kept here because it is not passed to the superclass.
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Listener 1 goes on titleText and listener 2 on the submit button, and onItemClick maps
        // id 1 to submit(0) and id 2 to submit(1).
        this.mOnClickListener1 = new ItemClickListener(this, 1);
        this.mOnClickListener2 = new ItemClickListener(this, 2);
        // Runs last, so the first pass finds both listeners already built.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset happen under one lock, so a bit set concurrently is either consumed
            // now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the 0x4 bit set by invalidateAll(). A new fragment needs no
        // rebinding, since clicks read the field at that moment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(this.mOnClickListener1);
            this.titleBar.submitButton.setOnClickListener(this.mOnClickListener2);
        }
        // Then runs any pending bindings of the include.
        executeBindingsOn(titleBar);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the included one has unexecuted changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any earlier 0x2 bit, which is harmless because only 0x4 is acted
            // on.
            mDirtyFlags = 0x4L;
        }
        // Also marks the include dirty for the next pass.
        titleBar.invalidateAll();
            requestRebind();
    }

    
    @Override
    public void setFragment(@Nullable CommonUploadTasksFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Example: after the first pass the flags are 0, and this makes them 0x2; since 0x2 &
            // 0x4 is 0, the next pass attaches nothing.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the id setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    
    @Override
    public final void onItemClick(int sourceId, View view) {
        // A click with no fragment set does nothing, and an id other than 1 or 2 is ignored.
        switch (sourceId) {
            case 1: {
                CommonUploadTasksFragment fragment = this.fragment;
                boolean objectFragmentNotNull = (fragment != null);
                if (objectFragmentNotNull) {
                    fragment.submit(0);
                }
                break;
            }
            case 2: {
                CommonUploadTasksFragment fragment = this.fragment;
                boolean objectFragmentNotNull = (fragment != null);
                if (objectFragmentNotNull) {
                    fragment.submit(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled; other ids return false, and a non-null value of another type fails
        // the cast.
        if (1 == variableId) {
            setFragment((CommonUploadTasksFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change causes a rebind.
        return false;
    }
}

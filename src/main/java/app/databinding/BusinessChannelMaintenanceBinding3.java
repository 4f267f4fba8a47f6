/*
 * Connects the business channel maintenance layout to a BusinessChannelMaintenanceFragmentV2 by
 * forwarding two clicks to the fragment's handleAction. The constructor resolves 44 view slots,
 * passes them to the parent binding, creates two ItemClickListener callbacks and calls
 * invalidateAll. invalidateAll sets dirty bit 4 and schedules a rebind. executeBindings then
 * attaches the listeners to the header text and to the included submit button. A click returns
 * through onItemClick with its listener id, and onItemClick looks up the fragment stored by
 * setFragment at that moment. mDirtyFlags is shared between threads and is only read or written
 * under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listener.ItemClickListener;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

public class BusinessChannelMaintenanceBinding3 extends BusinessChannelMaintenanceBinding2  implements ItemClickListener.ItemClickCallback {

    /**
     * Declares one include: the view in binding slot 1 hosts the submit_rl_button_view layout, and
     * that layout's binding goes into slot 3 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the bindings array. Slots 4 to 43 come from here and
     * slots 0 to 3 come from tags and the include, which fills all 44 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.layoutAttention, 6);
        sViewsWithIds.put(R.id.attentionTv, 7);
        sViewsWithIds.put(R.id.notice_tv, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.title1Edt, 10);
        sViewsWithIds.put(R.id.title2, 11);
        sViewsWithIds.put(R.id.title2Edt, 12);
        sViewsWithIds.put(R.id.title3, 13);
        sViewsWithIds.put(R.id.title3Tv, 14);
        sViewsWithIds.put(R.id.title4, 15);
        sViewsWithIds.put(R.id.title4Tv, 16);
        sViewsWithIds.put(R.id.radioGroup1, 17);
        sViewsWithIds.put(R.id.rb1, 18);
        sViewsWithIds.put(R.id.rb2, 19);
        sViewsWithIds.put(R.id.rb3, 20);
        sViewsWithIds.put(R.id.title5, 21);
        sViewsWithIds.put(R.id.title5Tv, 22);
        sViewsWithIds.put(R.id.radioGroup2, 23);
        sViewsWithIds.put(R.id.rb5, 24);
        sViewsWithIds.put(R.id.rb6, 25);
        sViewsWithIds.put(R.id.rb7, 26);
        sViewsWithIds.put(R.id.rb8, 27);
        sViewsWithIds.put(R.id.rb9, 28);
        sViewsWithIds.put(R.id.title6, 29);
        sViewsWithIds.put(R.id.title6Edt, 30);
        sViewsWithIds.put(R.id.ll_picture, 31);
        sViewsWithIds.put(R.id.titlePictures, 32);
        sViewsWithIds.put(R.id.recyclerView, 33);
        sViewsWithIds.put(R.id.ll_prove, 34);
        sViewsWithIds.put(R.id.titlePictures2, 35);
        sViewsWithIds.put(R.id.recyclerView2, 36);
        sViewsWithIds.put(R.id.ll_tx, 37);
        sViewsWithIds.put(R.id.title8, 38);
        sViewsWithIds.put(R.id.title8Edt, 39);
        sViewsWithIds.put(R.id.title9Edt, 40);
        sViewsWithIds.put(R.id.ll_location, 41);
        sViewsWithIds.put(R.id.titleAddress, 42);
        sViewsWithIds.put(R.id.mapView, 43);
    }

    /**
     * The container from slot 1 that hosts the included submit button layout.
     */
    @NonNull
    public final LinearLayout mContainer;
    /**
     * Listener id 1; executeBindings attaches it to headerText, and a click on it leads to
     * handleAction(0).
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Listener id 2; executeBindings attaches it to the included submit button, and a click on it
     * leads to handleAction(1).
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bit 4 marks a full invalidation and bit 2 a new fragment. The initial -1 is replaced with 4
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public BusinessChannelMaintenanceBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 44-slot array using sIncludes and
        // sViewsWithIds. The private constructor then reads the views out of that array by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private BusinessChannelMaintenanceBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Each cast must match the view type at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (TextView) bindings[2],
                (TextView) bindings[7],
                (SubmitButtonBinding) bindings[3],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[37],
                (MapView) bindings[43],
                (TextView) bindings[8],
                (RadioGroup) bindings[17],
                (RadioGroup) bindings[23],
                (RadioButton) bindings[18],
                (RadioButton) bindings[19],
                (RadioButton) bindings[20],
                (RadioButton) bindings[24],
                (RadioButton) bindings[25],
                (RadioButton) bindings[26],
                (RadioButton) bindings[27],
                (RadioButton) bindings[28],
                (RecyclerView) bindings[33],
                (RecyclerView) bindings[36],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (NestedScrollView) bindings[0],
                (TextView) bindings[9],
                (MyAutoCompleteTextView) bindings[10],
                (TextView) bindings[11],
                (MyAutoCompleteTextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[29],
                (MyAutoCompleteTextView) bindings[30],
                (TextView) bindings[38],
                (MyAutoCompleteTextView) bindings[39],
                (MyAutoCompleteTextView) bindings[40],
                (TextView) bindings[42],
                (TextView) bindings[32],
                (TextView) bindings[35]);
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.headerText.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.submitButton);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        // This call must come after both listeners exist, because the rebind it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that executeBindings uses to read and clear the
        // flags.
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        // A full refresh also invalidates the included submit button binding.
        submitButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending when this binding has any dirty bit set or the included binding
        // still has work.
        if (submitButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable BusinessChannelMaintenanceFragmentV2 Fragment) {
        // onItemClick reads mFragment when a click happens, so the new fragment receives clicks
        // right away, without waiting for a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
                mDirtyFlags |= 2L;
        }
        // Uses id 1, the same id setVariable accepts for the fragment.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set during this pass is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 4 causes work here, so changing the fragment alone does not reattach the
        // listeners.
        if ((dirtyFlags & 4) != 0) {
            // flag set by invalidateAll()
            this.headerText.setOnClickListener(mCallback1);
            // The submitButton field of the included binding is the view that receives the click.
            this.submitButton.submitButton.setOnClickListener(mCallback2);
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(submitButton);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int k, View view) {
        // k is the id passed to ItemClickListener in the constructor: 1 for the header text, 2 for
        // the submit button.
        switch(k) {
            case 1: {
                BusinessChannelMaintenanceFragmentV2 fragment = this.mFragment;
                // fragment null?
                boolean fragmentJavaLangObjectNull = false;
                // A click before setFragment, or after the fragment was set to null, does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.handleAction(0);
                }
                break;
            }
            case 2: {
                BusinessChannelMaintenanceFragmentV2 fragment = this.mFragment;
                // fragment null?
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.handleAction(1);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable this binding knows. Any other id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setFragment((BusinessChannelMaintenanceFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}

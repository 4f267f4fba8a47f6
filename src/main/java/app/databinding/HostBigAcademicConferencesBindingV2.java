/*
 * Binds a conference form layout to its fragment through a 45-slot view array, then routes two
 * clicks to that fragment. The constructor maps every view, passes them to the superclass in its
 * own argument order, links the included submit bar and asks for a full rebind. That rebind, run
 * in executeBindings, attaches the listeners for the title text and submit button. Each click
 * reaches onItemClick, which calls handleAction on the fragment stored last by setFragment. Dirty
 * flags are shared between setters and the rebind pass and are always touched inside synchronized
 * blocks; the included bar is invalidated, queried and rebound together with this binding.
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
import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

public class HostBigAcademicConferencesBindingV2 extends HostBigAcademicConferencesFragmentBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Says the view at index 1 includes the submit bar layout, and that its binding takes slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table used by mapBindings; slots 0 to 3 are filled from tagged views instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created in the constructor and set on views in executeBindings; listener ids 2 and 1 match
     * the branches of onItemClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Pending-work bits, guarded by this binding's lock; invalidateAll in the constructor
     * overwrites this starting value with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * The LinearLayout at slot 1 that holds the included submit bar.
     */
    @NonNull
    public final LinearLayout root;

    static {
        // Must match the 45 passed to mapBindings, since both describe the same slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1
                , new String[]{"submit_rl_button_view"}
                , new int[]{3}
                , new int[]{R.layout.submit_rl_button_view});
        // Three radio groups of three buttons each are mapped here; for example R.id.radioGroup8
        // goes to slot 25, and the constructor casts bindings[25] to RadioGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.title1Edt, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.title2Edt, 9);
        sViewsWithIds.put(R.id.title3, 10);
        sViewsWithIds.put(R.id.title3Edt, 11);
        sViewsWithIds.put(R.id.title4, 12);
        sViewsWithIds.put(R.id.title4Tv, 13);
        sViewsWithIds.put(R.id.title5, 14);
        sViewsWithIds.put(R.id.title5Edt, 15);
        sViewsWithIds.put(R.id.title6, 16);
        sViewsWithIds.put(R.id.title6Tv, 17);
        sViewsWithIds.put(R.id.title7, 18);
        sViewsWithIds.put(R.id.radioGroup7, 19);
        sViewsWithIds.put(R.id.rb71, 20);
        sViewsWithIds.put(R.id.rb72, 21);
        sViewsWithIds.put(R.id.rb73, 22);
        sViewsWithIds.put(R.id.title7Tv, 23);
        sViewsWithIds.put(R.id.title8, 24);
        sViewsWithIds.put(R.id.radioGroup8, 25);
        sViewsWithIds.put(R.id.rb81, 26);
        sViewsWithIds.put(R.id.rb82, 27);
        sViewsWithIds.put(R.id.rb83, 28);
        sViewsWithIds.put(R.id.title8Tv, 29);
        sViewsWithIds.put(R.id.title9, 30);
        sViewsWithIds.put(R.id.radioGroup9, 31);
        sViewsWithIds.put(R.id.rb91, 32);
        sViewsWithIds.put(R.id.rb92, 33);
        sViewsWithIds.put(R.id.rb93, 34);
        sViewsWithIds.put(R.id.title9Tv, 35);
        sViewsWithIds.put(R.id.ll_picture, 36);
        sViewsWithIds.put(R.id.titlePictures, 37);
        sViewsWithIds.put(R.id.recyclerView, 38);
        sViewsWithIds.put(R.id.ll_prove, 39);
        sViewsWithIds.put(R.id.titlePictures2, 40);
        sViewsWithIds.put(R.id.recyclerView2, 41);
        sViewsWithIds.put(R.id.ll_location, 42);
        sViewsWithIds.put(R.id.titleAddress, 43);
        sViewsWithIds.put(R.id.mapView, 44);
    }

    public HostBigAcademicConferencesBindingV2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree once and returns 45 entries, placing each view at the slot
        // given by the tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private HostBigAcademicConferencesBindingV2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor; every cast must match the view
        // actually stored at that slot, or a ClassCastException ends construction.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (SubmitButtonBinding) bindings[3]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[39]
                , (MapView) bindings[44]
                , (RadioGroup) bindings[19]
                , (RadioGroup) bindings[25]
                , (RadioGroup) bindings[31]
                , (RadioButton) bindings[20]
                , (RadioButton) bindings[21]
                , (RadioButton) bindings[22]
                , (RadioButton) bindings[26]
                , (RadioButton) bindings[27]
                , (RadioButton) bindings[28]
                , (RadioButton) bindings[32]
                , (RadioButton) bindings[33]
                , (RadioButton) bindings[34]
                , (RecyclerView) bindings[38]
                , (RecyclerView) bindings[41]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[6]
                , (MyAutoCompleteTextView) bindings[7]
                , (TextView) bindings[8]
                , (MyAutoCompleteTextView) bindings[9]
                , (TextView) bindings[10]
                , (MyAutoCompleteTextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (MyAutoCompleteTextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[35]
                , (TextView) bindings[43]
                , (TextView) bindings[37]
                , (TextView) bindings[40]);
        // Removes the layout tag that data binding used to locate this view.
        this.titleText.setTag(null);
        // Links the submit bar to this binding so it is rebound whenever this binding is.
        setContainedBinding(this.submitBar);

        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        this.scrollView.setTag(null);
        // The name root here is the constructor parameter, which hides the field, so the outer
        // view passed in is tagged with this binding and the binding can be found from that view.
        root.setTag(R.id.dataBinding, this);
        // Both callbacks must be assigned before invalidateAll, because the rebind it requests
        // sets them on the views.
        mCallback2 = new app.binding.listener.ItemClickListener(this, 2);
        mCallback1 = new app.binding.listener.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies then clears the flags while holding the lock; any flag raised during the pass
        // stays for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit attaches listeners; the 0x2 bit from setFragment needs no rebinding,
        // since the click handler looks up the fragment field itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleText.setOnClickListener(mCallback1);
            this.submitBar.submitButton.setOnClickListener(mCallback2);
        }
        // Runs the bar's pending bindings as part of this pass, relying on setContainedBinding
        // above.
        executeBindingsOn(this.submitBar);
    }

    @Override
    public void setFragment(@Nullable HostBigAcademicConferencesFragmentV2 Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Marks the fragment as changed under the lock shared with executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id setVariable maps to the fragment.
        notifyPropertyChanged(1);
        requestRebind();
    }

    // sourceId 1 comes from the title text, 2 from the submit button
    @Override
    public final void onItemClick(int sourceId, View view) {

        // The fragment is read once into a local per click, so it cannot become null between the
        // check and the call; unknown ids and a null fragment both do nothing.
        boolean fragmentNotNull = false;
        if (sourceId == 1) {

            HostBigAcademicConferencesFragmentV2 fragment = this.fragment;
            fragmentNotNull = fragment != null;
            if (fragmentNotNull) {

                // A title-text click is sent as action 0.
                fragment.handleAction(0);

            }
        } else if (sourceId == 2) {

            HostBigAcademicConferencesFragmentV2 fragment = this.fragment;
            fragmentNotNull = fragment != null;
            if (fragmentNotNull) {

                // A submit-button click is sent as action 1.
                fragment.handleAction(1);

            }
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so earlier bits are dropped, but 0x4 alone still
            // reattaches both listeners.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the bar too, so both are rebound in the same pass.
        this.submitBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the -1 starting value, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding still reports pending work while the bar is dirty.
        if (this.submitBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 1; a value of the wrong type fails at the cast, and false for
        // other ids means not handled.
        if (1 == variableId) {
            setFragment((HostBigAcademicConferencesFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}

/*
 * Connects the clinical hospital information research layout to a
 * ClinicalHospitalInformationResearchFragmentV3 so that two clicks reach the fragment's
 * handleAction. The constructor resolves 62 view slots, passes them to the parent binding, creates
 * two ItemClickListener callbacks and then calls invalidateAll. invalidateAll sets dirty bit 4 and
 * requests a rebind. executeBindings then attaches one listener to the title text and the other to
 * the submit button inside the included titleBar layout. A click comes back through onItemClick
 * with its listener id, and onItemClick calls the fragment stored by setFragment at that moment.
 * Every access to mDirtyFlags holds the lock on this binding.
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
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

public class ClinicalHospitalInformationResearchBinding4 extends ClinicalHospitalInformationResearchBinding3  implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include: the view in slot 1 hosts the submit_rl_button_view layout, and its
        // binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        // Maps view ids to slots 4 through 61. Together with slots 0 to 3 this fills the 62-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.title1Tv, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.title2Tv, 9);
        sViewsWithIds.put(R.id.title3, 10);
        sViewsWithIds.put(R.id.title3Edt, 11);
        sViewsWithIds.put(R.id.title4, 12);
        sViewsWithIds.put(R.id.title4Edt, 13);
        sViewsWithIds.put(R.id.title5, 14);
        sViewsWithIds.put(R.id.title5Edt, 15);
        sViewsWithIds.put(R.id.title6, 16);
        sViewsWithIds.put(R.id.title6Edt, 17);
        sViewsWithIds.put(R.id.title7, 18);
        sViewsWithIds.put(R.id.title7Edt, 19);
        sViewsWithIds.put(R.id.title8, 20);
        sViewsWithIds.put(R.id.title8Edt, 21);
        sViewsWithIds.put(R.id.title9, 22);
        sViewsWithIds.put(R.id.title9Edt, 23);
        sViewsWithIds.put(R.id.title10, 24);
        sViewsWithIds.put(R.id.title10Tv, 25);
        sViewsWithIds.put(R.id.radioGroup1, 26);
        sViewsWithIds.put(R.id.rb1, 27);
        sViewsWithIds.put(R.id.rb2, 28);
        sViewsWithIds.put(R.id.rb3, 29);
        sViewsWithIds.put(R.id.title11, 30);
        sViewsWithIds.put(R.id.title11Tv, 31);
        sViewsWithIds.put(R.id.radioGroup2, 32);
        sViewsWithIds.put(R.id.rb4, 33);
        sViewsWithIds.put(R.id.rb5, 34);
        sViewsWithIds.put(R.id.rb6, 35);
        sViewsWithIds.put(R.id.title12, 36);
        sViewsWithIds.put(R.id.title12Tv, 37);
        sViewsWithIds.put(R.id.radioGroup3, 38);
        sViewsWithIds.put(R.id.rb7, 39);
        sViewsWithIds.put(R.id.rb8, 40);
        sViewsWithIds.put(R.id.title13, 41);
        sViewsWithIds.put(R.id.title13Tv, 42);
        sViewsWithIds.put(R.id.radioGroup4, 43);
        sViewsWithIds.put(R.id.rb9, 44);
        sViewsWithIds.put(R.id.rb10, 45);
        sViewsWithIds.put(R.id.rb11, 46);
        sViewsWithIds.put(R.id.rb12, 47);
        sViewsWithIds.put(R.id.title14, 48);
        sViewsWithIds.put(R.id.title14Tv, 49);
        sViewsWithIds.put(R.id.title15, 50);
        sViewsWithIds.put(R.id.title15Tv, 51);
        sViewsWithIds.put(R.id.title16, 52);
        sViewsWithIds.put(R.id.title16Edt, 53);
        sViewsWithIds.put(R.id.title17, 54);
        sViewsWithIds.put(R.id.title17Edt, 55);
        sViewsWithIds.put(R.id.ll_picture, 56);
        sViewsWithIds.put(R.id.titlePictures, 57);
        sViewsWithIds.put(R.id.recyclerView, 58);
        sViewsWithIds.put(R.id.ll_location, 59);
        sViewsWithIds.put(R.id.titleAddress, 60);
        sViewsWithIds.put(R.id.mapView, 61);
    }

    /**
     * The container from slot 1 that holds the included title bar layout.
     */
    @NonNull
    public final LinearLayout mContainer;
    /**
     * Listener id 2, despite the field name. executeBindings attaches it to the title bar's submit
     * button, and onItemClick turns it into handleAction(1).
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Listener id 1. executeBindings attaches it to titleText, and onItemClick turns it into
     * handleAction(0).
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bit 4 marks a full invalidation and bit 2 a new fragment. The constructor's call to
     * invalidateAll replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;

    public ClinicalHospitalInformationResearchBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 62-slot array from the root view, guided by sIncludes and
        // sViewsWithIds. The private constructor then takes the views from it by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    private ClinicalHospitalInformationResearchBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. The slots are not passed in numeric
        // order; each one must still match the parent constructor's parameter order and the view
        // type in that slot, or the cast throws.
        super(bindingComponent, root, 1
                , (TextView) bindings[2],
                (SubmitButtonBinding) bindings[3],
                (LinearLayout) bindings[59],
                (LinearLayout) bindings[56],
                (MapView) bindings[61],
                (RadioGroup) bindings[26],
                (RadioGroup) bindings[32],
                (RadioGroup) bindings[38],
                (RadioGroup) bindings[43],
                (RadioButton) bindings[27],
                (RadioButton) bindings[45],
                (RadioButton) bindings[46],
                (RadioButton) bindings[47],
                (RadioButton) bindings[28],
                (RadioButton) bindings[29],
                (RadioButton) bindings[33],
                (RadioButton) bindings[34],
                (RadioButton) bindings[35],
                (RadioButton) bindings[39],
                (RadioButton) bindings[40],
                (RadioButton) bindings[44],
                (RecyclerView) bindings[58],
                (LinearLayout) bindings[4],
                (TextView) bindings[5],
                (NestedScrollView) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[41],
                (TextView) bindings[42],
                (TextView) bindings[48],
                (TextView) bindings[49],
                (TextView) bindings[50],
                (TextView) bindings[51],
                (TextView) bindings[52],
                (MyAutoCompleteTextView) bindings[53],
                (TextView) bindings[54],
                (MyAutoCompleteTextView) bindings[55],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (MyAutoCompleteTextView) bindings[11],
                (TextView) bindings[12],
                (MyAutoCompleteTextView) bindings[13],
                (TextView) bindings[14],
                (MyAutoCompleteTextView) bindings[15],
                (TextView) bindings[16],
                (MyAutoCompleteTextView) bindings[17],
                (TextView) bindings[18],
                (MyAutoCompleteTextView) bindings[19],
                (TextView) bindings[20],
                (MyAutoCompleteTextView) bindings[21],
                (TextView) bindings[22],
                (MyAutoCompleteTextView) bindings[23],
                (TextView) bindings[60],
                (TextView) bindings[57]);
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.titleText.setTag(null);
        // Registers the included title bar binding as a child, so this binding can invalidate and
        // run it.
        setContainedBinding(this.titleBar);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);
        this.scrollView.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // listeners
        this.mCallback1 = new ItemClickListener(this, 2);
        this.mCallback2 = new ItemClickListener(this, 1);
        // This call must come after both listeners are assigned, because the rebind it schedules
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The write happens under the lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags = 4L;
        }
        // A full refresh also marks the included title bar binding dirty.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending when the included binding has unexecuted bindings, even if this
        // binding's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable ClinicalHospitalInformationResearchFragmentV3 Fragment) {
        // onItemClick reads mFragment at click time, so a newly set fragment receives clicks
        // before any rebind.
        this.mFragment = Fragment;
        synchronized(this) {
                mDirtyFlags |= 2L;
        }
        // Uses variable id 1, the same id setVariable uses for the fragment.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set while binding runs
            // survives until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 4 causes work here, so setting the fragment alone does not reattach the
        // listeners.
        if ((dirtyFlags & 4) != 0) {
            // flag set by invalidateAll()
            this.titleText.setOnClickListener(mCallback2);
            // Trace of the swapped ids: a submit click goes through mCallback1 with id 2 and
            // reaches handleAction(1). A title click goes through mCallback2 with id 1 and reaches
            // handleAction(0).
            this.titleBar.submitButton.setOnClickListener(mCallback1);
        }
        // Runs the included title bar binding's pending work in this same pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int k, View view) {
        // k is the listener id: 1 comes from titleText through mCallback2, and 2 from the submit
        // button through mCallback1.
        switch(k) {
            case 1: {
                ClinicalHospitalInformationResearchFragmentV3 fragment = this.mFragment;
                // fragment null?
                boolean fragmentJavaLangObjectNull = false;
                // When no fragment is set, the click is dropped without any effect.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.handleAction(0);
                }
                break;
            }
            case 2: {
                ClinicalHospitalInformationResearchFragmentV3 fragment = this.mFragment;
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
        // Only id 1 is accepted, and any other id returns false. A value that is not a
        // ClassCastException-compatible fragment type fails at the cast.
        if (1 == variableId) {
            setFragment((ClinicalHospitalInformationResearchFragmentV3) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so this never reports a change.
        return false;
    }
}

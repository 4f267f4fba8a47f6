/*
 * Connects a questionnaire form layout to its fragment. The constructor maps the 33 resolved views
 * into superclass fields, registers the included submit bar as a child binding and creates two
 * click listeners. Clicks on the title text and on the submit button come back through onItemClick
 * as fragment.performAction(0) and performAction(1). mDirtyFlags, guarded by the instance lock, is
 * set by invalidateAll and setFragment and is consumed by executeBindings, which also rebinds the
 * include.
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
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

public class PatientQuestionnaireSurveyBinding4 extends PatientQuestionnaireSurveyBinding3 implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The array has 33 slots. The view in slot 1 holds the included submit layout, whose
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, new String[]{"submit_rl_button_view"}, new int[]{3}, new int[]{R.layout.submit_rl_button_view});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 4 to 32. The reject row and its text take slots 4 and 5, and the
        // three radio buttons take slots 15 to 17.
        sViewsWithIds.put(R.id.rejectLL, 4);
        sViewsWithIds.put(R.id.rejectTv, 5);
        sViewsWithIds.put(R.id.title1, 6);
        sViewsWithIds.put(R.id.title1Edt, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.title2Edt, 9);
        sViewsWithIds.put(R.id.title3, 10);
        sViewsWithIds.put(R.id.title3Tv, 11);
        sViewsWithIds.put(R.id.title4, 12);
        sViewsWithIds.put(R.id.title4Tv, 13);
        sViewsWithIds.put(R.id.radioGroup1, 14);
        sViewsWithIds.put(R.id.rb1, 15);
        sViewsWithIds.put(R.id.rb2, 16);
        sViewsWithIds.put(R.id.rb3, 17);
        sViewsWithIds.put(R.id.title5, 18);
        sViewsWithIds.put(R.id.title5Tv, 19);
        sViewsWithIds.put(R.id.title6, 20);
        sViewsWithIds.put(R.id.title6Tv, 21);
        sViewsWithIds.put(R.id.title7, 22);
        sViewsWithIds.put(R.id.title7Edt, 23);
        sViewsWithIds.put(R.id.ll_picture, 24);
        sViewsWithIds.put(R.id.titlePictures, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.ll_prove, 27);
        sViewsWithIds.put(R.id.titlePictures2, 28);
        sViewsWithIds.put(R.id.recyclerView2, 29);
        sViewsWithIds.put(R.id.ll_location, 30);
        sViewsWithIds.put(R.id.titleAddress, 31);
        sViewsWithIds.put(R.id.mapView, 32);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Source id 1, attached to the title text, leads to performAction(0).
     */
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    /**
     * Source id 2, attached to the submit button, leads to performAction(1).
     */
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;
    // runtime
    public long mDirtyFlags = -1L;

    public PatientQuestionnaireSurveyBinding4(@Nullable DataBindingComponent nullableComponent, @NonNull View root) {
        // mapBindings returns the 33-slot array that the private constructor unpacks.
        this(nullableComponent, root, mapBindings(nullableComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private PatientQuestionnaireSurveyBinding4(@Nullable DataBindingComponent nullableComponent, @NonNull View root, Object[] objs) {
        // Slot 0 is the root scroll view, slot 2 the title text and slot 3 the included binding.
        // The casts follow the superclass parameter order, so a slot mismatch throws a
        // ClassCastException.
        super(nullableComponent, root, 1, (TextView) objs[2], (SubmitButtonBinding) objs[3], (LinearLayout) objs[30], (LinearLayout) objs[24], (LinearLayout) objs[27], (MapView) objs[32], (RadioGroup) objs[14], (RadioButton) objs[15], (RadioButton) objs[16], (RadioButton) objs[17], (RecyclerView) objs[26], (RecyclerView) objs[29], (LinearLayout) objs[4], (TextView) objs[5], (NestedScrollView) objs[0], (TextView) objs[6], (MyAutoCompleteTextView) objs[7], (TextView) objs[8], (MyAutoCompleteTextView) objs[9], (TextView) objs[10], (TextView) objs[11], (TextView) objs[12], (TextView) objs[13], (TextView) objs[18], (TextView) objs[19], (TextView) objs[20], (TextView) objs[21], (TextView) objs[22], (MyAutoCompleteTextView) objs[23], (TextView) objs[31], (TextView) objs[25], (TextView) objs[28]);
        this.titleText.setTag(null);
        // Makes the submit bar's binding a child of this one, so rebinds reach it.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) objs[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        // Lets code fetch this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Both listeners are created before invalidateAll, so the first pass has real listeners to
        // attach.
        this.secondClickListener = new ItemClickListener(this, 2);
        this.firstClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set; the flags start at -1 until invalidateAll
            // runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending bindings also make this binding pending.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in a single locked step, so bits set concurrently survive for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 4 comes only from invalidateAll. setFragment sets bit 2, which alone (2 & 4 = 0)
        // does not reattach the listeners, because the listeners read this.fragment on each click.
        if ((dirtyFlags & 4) != 0) {
            this.titleText.setOnClickListener(this.firstClickListener);
            this.titleBar.submitButton.setOnClickListener(this.secondClickListener);
        }
        // Every pass also runs the include's bindings.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 4; this is the bit that attaches the listeners.
            this.mDirtyFlags = 4;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setFragment(@Nullable PatientQuestionnaireSurveyFragmentV2 Fragment) {
        // The fragment is stored before the bit is set, so a rebind sees the new value.
        this.fragment = Fragment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Variable id 1 is the fragment, matching setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Calls the fragment only when it is non-null. Ids other than 1 and 2 do nothing.
        boolean callbackArg_1 = false;
        switch (sourceId) {
            case 1:
                PatientQuestionnaireSurveyFragmentV2 fragment = this.fragment;
                if (fragment != null) {
                    callbackArg_1 = true;
                }
                if (callbackArg_1) {
                    fragment.performAction(0);
                }
                break;
            case 2:
                PatientQuestionnaireSurveyFragmentV2 fragment2 = this.fragment;
                if (fragment2 != null) {
                    callbackArg_1 = true;
                }
                if (callbackArg_1) {
                    fragment2.performAction(1);
                }
                break;
            default:
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, and a value of the wrong type throws at the cast. Other
        // ids return false.
        if (1 == variableId) {
            setFragment((PatientQuestionnaireSurveyFragmentV2) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

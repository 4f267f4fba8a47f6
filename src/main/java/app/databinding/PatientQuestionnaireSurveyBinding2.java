/*
 * Concrete data binding for a patient questionnaire screen: it locates every view of the inflated
 * layout, including an included submit-button layout, and forwards two clicks to the bound
 * fragment. The constructor maps the layout into a 33-slot array using the static id and include
 * tables, hands typed slots to the parent, registers the included binding and marks everything
 * dirty. executeBindings then attaches the two click listeners, and each click goes through
 * onItemClick to handleAction on whatever fragment is set at that moment, doing nothing while it
 * is null.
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
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

public class PatientQuestionnaireSurveyBinding2 extends PatientQuestionnaireSurveyBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Tells mapBindings that slot 1 contains the submit_rl_button_view include, whose binding goes
     * in slot 3; 33 is the total slot count.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 4 to 32 to views found by id; slots 0 to 3 are filled from the layout's
     * binding tags or the include table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * Bit 4 means listeners must be attached and bit 2 that the fragment changed; the -1 start
     * value is replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, new String[] {"submit_rl_button_view"}, new int[] {3}, new int[] {R.layout.submit_rl_button_view});
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.title5Edt, 19);
        sViewsWithIds.put(R.id.title6, 20);
        sViewsWithIds.put(R.id.title6Edt, 21);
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

    public PatientQuestionnaireSurveyBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private PatientQuestionnaireSurveyBinding2(final DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Passes 1 as the count of locally observed fields; each cast must match the view type at
        // its slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1, ((TextView)bindings[2]), ((SubmitButtonBinding)bindings[3]), ((LinearLayout)bindings[30]), ((LinearLayout)bindings[24]), ((LinearLayout)bindings[27]), ((MapView)bindings[32]), ((RadioGroup)bindings[14]), ((RadioButton)bindings[15]), ((RadioButton)bindings[16]), ((RadioButton)bindings[17]), ((RecyclerView)bindings[26]), ((RecyclerView)bindings[29]), ((LinearLayout)bindings[4]), ((TextView)bindings[5]), ((NestedScrollView)bindings[0]), ((TextView)bindings[6]), ((MyAutoCompleteTextView)bindings[7]), ((TextView)bindings[8]), ((MyAutoCompleteTextView)bindings[9]), ((TextView)bindings[10]), ((TextView)bindings[11]), ((TextView)bindings[12]), ((TextView)bindings[13]), ((TextView)bindings[18]), ((MyAutoCompleteTextView)bindings[19]), ((TextView)bindings[20]), ((MyAutoCompleteTextView)bindings[21]), ((TextView)bindings[22]), ((MyAutoCompleteTextView)bindings[23]), ((TextView)bindings[31]), ((TextView)bindings[25]), ((TextView)bindings[28]));
        this.titleView.setTag(null);
        // Registers the included submit-button binding as a child; executeBindingsOn and
        // invalidateAll below also act on it.
        this.setContainedBinding(this.submitButtonBar);
        final LinearLayout linearLayout = (LinearLayout)bindings[1];
        this.mboundView1 = linearLayout;
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        this.setRootTag(root);
        // Numbers 1 and 2 select the branch in onItemClick; the listeners are created once and
        // reused on every rebind.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(final int callbackId, final View view) {
        PatientQuestionnaireSurveyFragment fragment;
        switch(callbackId) {
            case 1: {
                fragment = this.patientSurveyFragment;
                if(fragment != null) {
                    fragment.handleAction(0);
                }
                return;
            }
            case 2: {
                fragment = this.patientSurveyFragment;
                if(fragment != null) {
                    fragment.handleAction(1);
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
        // Reading and clearing the flags under one lock keeps a flag set by another thread from
        // being lost between the two steps.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-invalidate bit attaches listeners; a fragment change sets bit 2, which
        // needs no rewiring because the callbacks read the field when clicked.
        if((dirtyFlags & 4L) != 0L) {
            this.titleView.setOnClickListener(this.mCallback1);
            this.submitButtonBar.submitButton.setOnClickListener(this.mCallback2);
        }
        // Runs the included binding's pending work too, so its submitButton view is brought up to
        // date.
        executeBindingsOn(this.submitButtonBar);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Falls back to the include, so work pending there still counts even when this binding's
        // flags are clear.
        return this.submitButtonBar.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, dropping bit 2, since a full rebind covers it.
            this.mDirtyFlags = 4L;
        }
        this.submitButtonBar.invalidateAll();
        this.requestRebind();
    }

    @Override  // app.databinding.PatientQuestionnaireSurveyBinding
    public void setPatientSurveyFragment(@Nullable final PatientQuestionnaireSurveyFragment patientQuestionnaireSurveyFragment) {
        this.patientSurveyFragment = patientQuestionnaireSurveyFragment;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        // 1 is the generated id of this variable, the same id setVariable accepts.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so the caller knows this layout has no such variable; a value of
        // the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setPatientSurveyFragment((PatientQuestionnaireSurveyFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

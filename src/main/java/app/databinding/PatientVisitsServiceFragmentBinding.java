/*
 * Declares typed, public references to the views of one screen for a concrete subclass to supply
 * from its bindings array. The views are a title TextView, three LinearLayouts, a MapView, four
 * RadioGroups, fourteen RadioButtons, a NestedScrollView, seventeen label TextViews and five
 * MyAutoCompleteTextView inputs, plus the binding of an included submit-button layout. The fields
 * are final and set once in the constructor, so the set of views cannot change after construction.
 * setFragment is abstract, leaving how a fragment change marks the binding dirty and schedules a
 * rebind to each subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

public abstract class PatientVisitsServiceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    /**
     * This holds the included layout's own binding, not a view, so its views are reached through
     * its fields.
     */
    @NonNull
    public final SubmitButtonBinding submitButtonBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MapView mapView;
    /**
     * Four groups share fourteen buttons, but nothing here records which button belongs to which
     * group. That comes from the layout, so code reading a selection should go through the group
     * rather than the field numbering.
     */
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup2;
    @NonNull
    public final RadioGroup radioGroup3;
    @NonNull
    public final RadioGroup radioGroup4;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioButton radioButton4;
    @NonNull
    public final RadioButton radioButton5;
    @NonNull
    public final RadioButton radioButton6;
    @NonNull
    public final RadioButton radioButton7;
    @NonNull
    public final RadioButton radioButton8;
    @NonNull
    public final RadioButton radioButton9;
    @NonNull
    public final RadioButton radioButton10;
    @NonNull
    public final RadioButton radioButton11;
    @NonNull
    public final RadioButton radioButton12;
    @NonNull
    public final RadioButton radioButton13;
    @NonNull
    public final RadioButton radioButton14;

    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final TextView label1;

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    /**
     * Inputs are interleaved with labels, both here and in the constructor's parameter list. Keep
     * the two orders in step when adding a field.
     */
    @NonNull
    public final MyAutoCompleteTextView input1;
    @NonNull
    public final TextView label5;
    @NonNull
    public final MyAutoCompleteTextView input2;
    @NonNull
    public final TextView label6;
    @NonNull
    public final MyAutoCompleteTextView input3;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final MyAutoCompleteTextView input4;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;
    @NonNull
    public final MyAutoCompleteTextView input5;
    @NonNull
    public final TextView label13;
    @NonNull
    public final TextView label14;
    @NonNull
    public final TextView label15;
    @NonNull
    public final TextView label16;
    @NonNull
    public final TextView label17;
    
    @Bindable
    public PatientVisitsServiceFragmentV4 mFragment;
    
    public PatientVisitsServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleView,
                               SubmitButtonBinding submitButtonBinding,
                               LinearLayout contentLayout, LinearLayout bottomLayout,
                               MapView mapView,
                               RadioGroup radioGroup1,RadioGroup radioGroup2, RadioGroup radioGroup3,RadioGroup radioGroup4,
                               RadioButton radioButton1,RadioButton radioButton2,RadioButton radioButton3,RadioButton radioButton4,
                               RadioButton radioButton5,RadioButton radioButton6,RadioButton radioButton7,RadioButton radioButton8,
                               RadioButton radioButton9,RadioButton radioButton10,
                               RadioButton radioButton11,RadioButton radioButton12,RadioButton radioButton13,RadioButton radioButton14,
                               LinearLayout layout1, TextView label1,
                               NestedScrollView scrollView, TextView label2,
                               TextView label3, TextView label4, MyAutoCompleteTextView input1, TextView label5,
                               MyAutoCompleteTextView input2, TextView label6, MyAutoCompleteTextView input3,
                               TextView label7, TextView label8, TextView label9, MyAutoCompleteTextView input4,
                               TextView label10, TextView label11, TextView label12, MyAutoCompleteTextView input5,  TextView label13, TextView label14,
                               TextView label15, TextView label16, TextView label17) {
        // The local field count tells ViewDataBinding how many observable fields it keeps
        // listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.submitButtonBinding = submitButtonBinding;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.mapView = mapView;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioGroup4 = radioGroup4;

        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.radioButton13 = radioButton13;
        this.radioButton14 = radioButton14;

        this.layout1 = layout1;
        this.label1 = label1;

        this.scrollView = scrollView;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.input1 = input1;
        this.label5 = label5;
        this.input2 = input2;

        this.label6 = label6;
        this.input3 = input3;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.input4 = input4;

        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.input5 = input5;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;

    }

    /**
     * Subclasses are expected to store the fragment and request a rebind; null is allowed by the
     * annotation.
     */
    public abstract void setFragment(@Nullable PatientVisitsServiceFragmentV4 fragment);
}

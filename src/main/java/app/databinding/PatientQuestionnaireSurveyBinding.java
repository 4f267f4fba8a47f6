/*
 * Declares the view holder for the patient questionnaire screen. A concrete subclass passes each
 * view positionally to the constructor, which stores them in final fields. The fragment field is
 * the only one that can change later, through the abstract setPatientSurveyFragment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v1.PatientQuestionnaireSurveyFragment;

public abstract class PatientQuestionnaireSurveyBinding extends ViewDataBinding {
    /**
     * The binding of the included submit-button layout, taken from the second argument right after
     * titleView.
     */
    @NonNull
    public final SubmitButtonBinding submitButtonBar;
    /**
     * Filled from the argument named linearLayout, the first of the three LinearLayout arguments
     * after the submit-button binding.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Filled from the fifth view argument, footerLayout2, not from the parameter of the same name,
     * which comes one place earlier.
     */
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final MapView mapView;
    /**
     * The only radio group in this class, declared next to three buttons; which buttons it holds
     * is set by the layout, not by this class.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView label1;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView label2;
    @NonNull
    public final MyAutoCompleteTextView input1;
    @NonNull
    public final TextView label3;
    @NonNull
    public final MyAutoCompleteTextView input2;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    /**
     * Inputs and labels alternate in argument order, for example label8, then input3, then label9,
     * so a new view must be inserted at the matching position in both the parameters and the
     * assignments.
     */
    @NonNull
    public final MyAutoCompleteTextView input3;
    @NonNull
    public final TextView label9;
    @NonNull
    public final MyAutoCompleteTextView input4;
    @NonNull
    public final TextView label10;
    @NonNull
    public final MyAutoCompleteTextView input5;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;
    @NonNull
    public final TextView label13;
    @Bindable
    public PatientQuestionnaireSurveyFragment patientSurveyFragment;
    /**
     * Declared last, but it is the constructor's first view argument.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Every view is a separate positional argument, and many neighbours share a type, so swapping
     * two of them compiles but binds the wrong views.
     */
    public PatientQuestionnaireSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView titleView,
                                               SubmitButtonBinding submitButtonBar,
                                               LinearLayout linearLayout, LinearLayout footerLayout,
                                               LinearLayout footerLayout2,
                                               MapView mapView,
                                               RadioGroup radioGroup, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
                                               RecyclerView recyclerView,
                                               RecyclerView recyclerView2, LinearLayout bottomLayout, TextView label1,
                                               NestedScrollView nestedScrollView,
                                               TextView label2, MyAutoCompleteTextView input1, TextView label3,
                                               MyAutoCompleteTextView input2, TextView label4,
                                               TextView label5, TextView label6, TextView label7,
                                               TextView label8, MyAutoCompleteTextView input3, TextView label9,
                                               MyAutoCompleteTextView input4, TextView label10,
                                               MyAutoCompleteTextView input5, TextView label11, TextView label12,
                                               TextView label13) {
        // The base constructor runs first, with the component, root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.submitButtonBar = submitButtonBar;
        this.contentLayout = linearLayout;
        this.footerLayout = footerLayout2;
        this.mapView = mapView;
        this.radioGroup = radioGroup;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.bottomLayout = bottomLayout;
        this.label1 = label1;
        this.scrollView = nestedScrollView;
        this.label2 = label2;
        this.input1 = input1;
        this.label3 = label3;
        this.input2 = input2;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.input3 = input3;
        this.label9 = label9;
        this.input4 = input4;
        this.label10 = label10;
        this.input5 = input5;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
    }

    /**
     * Implemented by the concrete binding, which assigns patientSurveyFragment; null is accepted.
     */
    public abstract void setPatientSurveyFragment(@Nullable PatientQuestionnaireSurveyFragment patientSurveyFragment);
}

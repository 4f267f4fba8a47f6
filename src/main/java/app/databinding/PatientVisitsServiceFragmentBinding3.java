/*
 * Typed handle for a patient visit service layout: a map, a two-choice service type radio group
 * and a scrolling form of labels, auto-complete inputs, result and remark texts and footer
 * actions. The constructor stores each view once in a final field. The fragment sits in a bindable
 * field whose setter is left to a subclass.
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
import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV3;

public abstract class PatientVisitsServiceFragmentBinding3 extends ViewDataBinding {
    @Bindable
    public PatientVisitsServiceFragmentV3 mVisitsFragment;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SubmitButtonBinding toolbarLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MapView mapView;
    /**
     * Calling getCheckedRadioButtonId on this group gives the id of the checked child, or -1 when
     * neither radio button is checked.
     */
    @NonNull
    public final RadioGroup serviceTypeGroup;
    @NonNull
    public final RadioButton serviceRadioA;
    @NonNull
    public final RadioButton serviceRadioB;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView formTitleText;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * ageLabel is declared before nameLabel, and the constructor fills them from the third and
     * fourth TextView arguments in that order, so swapping those two arguments swaps which label
     * each field names.
     */
    @NonNull
    public final TextView ageLabel;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final MyAutoCompleteTextView ageInput;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final MyAutoCompleteTextView phoneInput;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final MyAutoCompleteTextView addressInput;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final MyAutoCompleteTextView noteInput;
    @NonNull
    public final TextView noteLabel;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final MyAutoCompleteTextView remarkInput;
    @NonNull
    public final TextView remarkLabel;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView confirmText;

    /**
     * Arguments are stored by position, and there are eighteen TextView parameters, so a shifted
     * one still compiles but binds the wrong view. The first three arguments go to ViewDataBinding
     * as the binding component, the root view and the count of observed local fields.
     */
    public PatientVisitsServiceFragmentBinding3(Object obj, View view, int i2, TextView textView, SubmitButtonBinding submitButtonBinding, LinearLayout linearLayout, LinearLayout linearLayout2, MapView mapView, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, LinearLayout linearLayout3, TextView textView2, NestedScrollView nestedScrollView, TextView textView3, TextView textView4, TextView textView5, MyAutoCompleteTextView myAutoCompleteTextView, TextView textView6, MyAutoCompleteTextView myAutoCompleteTextView2, TextView textView7, MyAutoCompleteTextView myAutoCompleteTextView3, TextView textView8, TextView textView9, TextView textView10, MyAutoCompleteTextView myAutoCompleteTextView4, TextView textView11, TextView textView12, TextView textView13, MyAutoCompleteTextView myAutoCompleteTextView5, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18) {
        super(obj, view, i2);
        this.titleText = textView;
        this.toolbarLayout = submitButtonBinding;
        this.contentLayout = linearLayout2;
        this.mapView = mapView;
        this.serviceTypeGroup = radioGroup;
        this.serviceRadioA = radioButton;
        this.serviceRadioB = radioButton2;
        this.formLayout = linearLayout3;
        this.formTitleText = textView2;
        this.scrollView = nestedScrollView;
        this.ageLabel = textView3;
        this.nameLabel = textView4;
        this.nameText = textView5;
        this.ageInput = myAutoCompleteTextView;
        this.phoneLabel = textView6;
        this.phoneInput = myAutoCompleteTextView2;
        this.addressLabel = textView7;
        this.addressInput = myAutoCompleteTextView3;
        this.dateText = textView8;
        this.timeText = textView9;
        this.contentText = textView10;
        this.noteInput = myAutoCompleteTextView4;
        this.noteLabel = textView11;
        this.resultText = textView12;
        this.remarkText = textView13;
        this.remarkInput = myAutoCompleteTextView5;
        this.remarkLabel = textView14;
        this.footerText = textView15;
        this.cancelText = textView16;
        this.submitText = textView17;
        this.confirmText = textView18;
    }

    /**
     * Abstract, so the subclass decides how a new fragment updates the layout; null is accepted.
     */
    public abstract void setVisitsFragment(@Nullable PatientVisitsServiceFragmentV3 patientVisitsServiceFragmentV3);
}

/*
 * Typed handle for a doctor questionnaire layout: each final field names one view and is assigned
 * once in the constructor, and the fragment is kept in a bindable field whose setter a subclass
 * supplies. The screen combines a map and a three-option radio group with two lists and a
 * scrolling form of labels, auto-complete inputs and action texts.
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
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

public abstract class DoctorQuestionnaireFragmentBinding extends ViewDataBinding {
    @Bindable
    public DoctorQuestionnaireInquiryFragment fragment;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SubmitButtonBinding toolbarLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final MapView mapView;
    /**
     * Calling getCheckedRadioButtonId on this group gives the id of the checked child, or -1 when
     * none of the radio buttons is checked.
     */
    @NonNull
    public final RadioGroup choiceGroup;
    @NonNull
    public final RadioButton choiceRadioA;
    @NonNull
    public final RadioButton choiceRadioB;
    @NonNull
    public final RadioButton choiceRadioC;
    /**
     * Two separate RecyclerViews; each needs its own adapter and layout manager before it shows
     * any rows.
     */
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextView formTitleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final MyAutoCompleteTextView nameInput;
    @NonNull
    public final TextView ageLabel;
    @NonNull
    public final MyAutoCompleteTextView ageInput;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final MyAutoCompleteTextView timeInput;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final MyAutoCompleteTextView noteInput;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final MyAutoCompleteTextView remarkInput;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView submitText;

    /**
     * Arguments are matched to fields by position, so the caller must keep this exact order; with
     * many TextView, LinearLayout and MyAutoCompleteTextView parameters of the same type, a
     * shifted argument still compiles but binds the wrong view. The first three arguments go to
     * ViewDataBinding as the binding component, the root view and the count of observed local
     * fields.
     */
    public DoctorQuestionnaireFragmentBinding(Object obj, View view, int i2, TextView textView, SubmitButtonBinding submitButtonBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, MapView mapView, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayout linearLayout4, TextView textView2, NestedScrollView nestedScrollView, TextView textView3, MyAutoCompleteTextView myAutoCompleteTextView, TextView textView4, MyAutoCompleteTextView myAutoCompleteTextView2, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, MyAutoCompleteTextView myAutoCompleteTextView3, TextView textView10, MyAutoCompleteTextView myAutoCompleteTextView4, TextView textView11, MyAutoCompleteTextView myAutoCompleteTextView5, TextView textView12, TextView textView13, TextView textView14) {
        super(obj, view, i2);
        this.titleText = textView;
        this.toolbarLayout = submitButtonBinding;
        this.contentLayout = linearLayout;
        this.listLayout = linearLayout3;
        this.mapView = mapView;
        this.choiceGroup = radioGroup;
        this.choiceRadioA = radioButton;
        this.choiceRadioB = radioButton2;
        this.choiceRadioC = radioButton3;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.formLayout = linearLayout4;
        this.formTitleText = textView2;
        this.scrollView = nestedScrollView;
        this.nameLabel = textView3;
        this.nameInput = myAutoCompleteTextView;
        this.ageLabel = textView4;
        this.ageInput = myAutoCompleteTextView2;
        this.phoneLabel = textView5;
        this.phoneText = textView6;
        this.addressLabel = textView7;
        this.addressText = textView8;
        this.dateText = textView9;
        this.timeInput = myAutoCompleteTextView3;
        this.contentText = textView10;
        this.noteInput = myAutoCompleteTextView4;
        this.noteText = textView11;
        this.remarkInput = myAutoCompleteTextView5;
        this.confirmText = textView12;
        this.cancelText = textView13;
        this.submitText = textView14;
    }

    /**
     * Abstract, so the concrete binding decides how assigning the fragment updates the layout;
     * null is accepted.
     */
    public abstract void setFragment(@Nullable DoctorQuestionnaireInquiryFragment doctorQuestionnaireInquiryFragment);
}

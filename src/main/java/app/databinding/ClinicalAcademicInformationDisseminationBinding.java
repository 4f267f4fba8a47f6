/*
 * Holds the views of one form screen as public fields, plus a bindable fragment variable, so
 * screen code reaches each view without looking it up. The constructor stores the views a concrete
 * subclass passes in, in a fixed parameter order. Five extra fields are second names for views
 * that already have a numbered field, so text or listeners set through either name act on one
 * view. setFragment is left abstract for the subclass that stores the variable and schedules
 * rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

public abstract class ClinicalAcademicInformationDisseminationBinding extends ViewDataBinding {
    @Bindable
    public ClinicalAcademicInformationDisseminationFragmentV4 fragment;
    @NonNull
    public final SubmitRlButtonViewBinding submitButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView firstTitleText;
    @NonNull
    public final TextView secondTitleText;
    @NonNull
    public final TextView thirdTitleText;
    @NonNull
    public final MyAutoCompleteTextView inputEdit;
    @NonNull
    public final TextView fourthTitleText;
    @NonNull
    public final TextView fifthTitleText;
    @NonNull
    public final TextView sixthTitleText;
    @NonNull
    public final TextView seventhTitleText;
    @NonNull
    public final TextView eighthTitleText;
    @NonNull
    public final TextView ninthTitleText;
    @NonNull
    public final TextView tenthTitleText;
    @NonNull
    public final TextView eleventhTitleText;
    @NonNull
    public final TextView twelfthTitleText;
    @NonNull
    public final TextView thirteenthTitleText;
    @NonNull
    public final TextView fourteenthTitleText;
    // other names the screens and their listeners use for views declared above
    public final android.widget.TextView date; // = ninthTitleText (id title5Tv)
    public final android.widget.TextView keyLabel; // = thirdTitleText (id title2)
    public final com.azhon.basic.view.MyAutoCompleteTextView dropDownInput; // = inputEdit (id title2Edt)
    public final android.widget.TextView admissionDetail; // = eleventhTitleText (id title7Tv)
    public final android.widget.TextView researchUnitText; // = secondTitleText (id title1Tv)

    /**
     * _localFieldCount goes straight to ViewDataBinding. Subclasses must pass views in exactly
     * this parameter order, because each one is assigned by position.
     */
    public ClinicalAcademicInformationDisseminationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SubmitRlButtonViewBinding submitButton
        , android.widget.LinearLayout layout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout container
        , android.widget.TextView titleText
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView firstTitleText
        , android.widget.TextView secondTitleText
        , android.widget.TextView thirdTitleText
        , com.azhon.basic.view.MyAutoCompleteTextView inputEdit
        , android.widget.TextView fourthTitleText
        , android.widget.TextView fifthTitleText
        , android.widget.TextView sixthTitleText
        , android.widget.TextView seventhTitleText
        , android.widget.TextView eighthTitleText
        , android.widget.TextView ninthTitleText
        , android.widget.TextView tenthTitleText
        , android.widget.TextView eleventhTitleText
        , android.widget.TextView twelfthTitleText
        , android.widget.TextView thirteenthTitleText
        , android.widget.TextView fourteenthTitleText
        ) {
        // The base constructor runs first; each field below is final and is assigned exactly once
        // in this body.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.firstTitleText = firstTitleText;
        this.secondTitleText = secondTitleText;
        this.thirdTitleText = thirdTitleText;
        this.inputEdit = inputEdit;
        this.fourthTitleText = fourthTitleText;
        this.fifthTitleText = fifthTitleText;
        this.sixthTitleText = sixthTitleText;
        this.seventhTitleText = seventhTitleText;
        this.eighthTitleText = eighthTitleText;
        this.ninthTitleText = ninthTitleText;
        this.tenthTitleText = tenthTitleText;
        this.eleventhTitleText = eleventhTitleText;
        this.twelfthTitleText = twelfthTitleText;
        this.thirteenthTitleText = thirteenthTitleText;
        this.fourteenthTitleText = fourteenthTitleText;
        // other names the screens and their listeners use for these views
        this.date = ninthTitleText;
        // Like date, these second names hold the same objects as the numbered fields, not copies.
        // A listener set on keyLabel is set on thirdTitleText, and swapping constructor arguments
        // changes what each name points to.
        this.keyLabel = thirdTitleText;
        this.dropDownInput = inputEdit;
        this.admissionDetail = eleventhTitleText;
        this.researchUnitText = secondTitleText;
    }
    public abstract void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragmentV4 Fragment);

}

/*
 * Declares the view references of a form screen bound to a fragment. The views are a nested
 * submit-bar binding, a scroll view, a layout and text view with reject ids, four label and
 * auto-complete input pairs, three label and value text pairs, and an image list. A concrete
 * binding passes every view into the constructor. The constructor stores each view under its
 * primary field, then again under one to three other names, so every name for a view refers to the
 * same object. The bindable fragment is set through the abstract setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 层级二-临床学术信息传播
 */
public abstract class ClinicalAcademicInformationDisseminationFragment2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final app.databinding.SubmitButtonBinding submitButtonBinding;

    /**
     * This is the same list that rvImages names below.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Labels title1 to title4 each head the auto-complete input of the same number; for example,
     * title2 labels title2Edt.
     */
    @NonNull
    public final android.widget.TextView title1;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView title1Edt;

    @NonNull
    public final android.widget.TextView title2;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView title2Edt;

    @NonNull
    public final android.widget.TextView title3;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView title3Edt;

    @NonNull
    public final android.widget.TextView title4;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView title4Edt;

    /**
     * From title5 on, the fields pair as label and value rather than by number. The pairs are
     * title5 with title6, title7 with title8, and title9 with title10. title11 stands alone,
     * labelling the image list.
     */
    @NonNull
    public final android.widget.TextView title5;

    @NonNull
    public final android.widget.TextView title6;

    @NonNull
    public final android.widget.TextView title7;

    @NonNull
    public final android.widget.TextView title8;

    @NonNull
    public final android.widget.TextView title9;

    @NonNull
    public final android.widget.TextView title10;

    @NonNull
    public final android.widget.TextView title11;
    // other names the screens and their listeners use for views declared above
    public final app.databinding.SubmitButtonBinding includeSubmit; // = btnBar (include submit_rl_button_view)
    public final android.widget.LinearLayout layoutReject; // = contentLayout (id rejectLL)
    public final android.widget.TextView tvRejectContent; // = titleText (id rejectTv)
    public final androidx.core.widget.NestedScrollView layoutContent; // = scrollView (root NestedScrollView)
    public final android.widget.TextView tvSubjectivePerception; // = title1 (id title1)
    public final android.widget.TextView label1; // = title1 (id title1)
    public final android.widget.TextView keywordView; // = title1 (id title1)
    public final com.azhon.basic.view.MyAutoCompleteTextView etSubjectivePerception; // = title1Edt (id title1Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value1; // = title1Edt (id title1Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView dropDownView; // = title1Edt (id title1Edt)
    public final android.widget.TextView tvHospitalTaboos; // = title2 (id title2)
    public final android.widget.TextView label2; // = title2 (id title2)
    public final com.azhon.basic.view.MyAutoCompleteTextView etHospitalTaboos; // = title2Edt (id title2Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value2; // = title2Edt (id title2Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView suggestionInput; // = title2Edt (id title2Edt)
    public final android.widget.TextView tvDoctorBrand; // = title3 (id title3)
    public final android.widget.TextView label3; // = title3 (id title3)
    /**
     * Despite its generic name, textView is the title3 label; go by the assignment, not the name.
     */
    public final android.widget.TextView textView; // = title3 (id title3)
    public final com.azhon.basic.view.MyAutoCompleteTextView etDoctorBrand; // = title3Edt (id title3Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value3; // = title3Edt (id title3Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView autoComplete; // = title3Edt (id title3Edt)
    public final android.widget.TextView tvTrainingPosition; // = title4 (id title4)
    public final android.widget.TextView label4; // = title4 (id title4)
    /**
     * searchInput is the plain TextView label title4, not an input; the input for that row is
     * title4Edt.
     */
    public final android.widget.TextView searchInput; // = title4 (id title4)
    public final com.azhon.basic.view.MyAutoCompleteTextView etTrainingPosition; // = title4Edt (id title4Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView value4; // = title4Edt (id title4Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView dropdownView; // = title4Edt (id title4Edt)
    public final android.widget.TextView tvVisitDate; // = title5 (id title5)
    public final android.widget.TextView label5; // = title5 (id title5)
    /**
     * The value view of the fifth pair is title6, not title5, so tvVisitDate and tvVisitDateValue
     * name two different views.
     */
    public final android.widget.TextView tvVisitDateValue; // = title6 (id title5Tv)
    public final android.widget.TextView value5; // = title6 (id title5Tv)
    public final android.widget.TextView dateInput; // = title6 (id title5Tv)
    public final android.widget.TextView tvAdmission; // = title7 (id title7)
    public final android.widget.TextView label6; // = title7 (id title7)
    public final android.widget.TextView tvAdmissionValue; // = title8 (id title7Tv)
    public final android.widget.TextView value6; // = title8 (id title7Tv)
    public final android.widget.TextView selectField; // = title8 (id title7Tv)
    public final android.widget.TextView tvProblem; // = title9 (id title8)
    public final android.widget.TextView label7; // = title9 (id title8)
    public final android.widget.TextView tvProblemValue; // = title10 (id title8Tv)
    public final android.widget.TextView value7; // = title10 (id title8Tv)
    public final android.widget.TextView difficultyText; // = title10 (id title8Tv)
    public final android.widget.TextView tvUploadImage; // = title11 (id titlePictures)
    public final android.widget.TextView label8; // = title11 (id titlePictures)
    public final androidx.recyclerview.widget.RecyclerView rvImages; // = recyclerView (id recyclerView)

    // variables
    @Bindable
    public com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2 fragment;

    /**
     * Twelve parameters are TextViews and four are auto-complete inputs, so swapping two of them
     * still compiles and silently wires the wrong view to a field. Callers must keep this exact
     * order.
     */
    public ClinicalAcademicInformationDisseminationFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , app.databinding.SubmitButtonBinding btnBar
            , android.widget.LinearLayout linearLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.LinearLayout contentLayout
            , android.widget.TextView titleText
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.TextView title1
            , com.azhon.basic.view.MyAutoCompleteTextView title1Edt
            , android.widget.TextView title2
            , com.azhon.basic.view.MyAutoCompleteTextView title2Edt
            , android.widget.TextView title3
            , com.azhon.basic.view.MyAutoCompleteTextView title3Edt
            , android.widget.TextView title4
            , com.azhon.basic.view.MyAutoCompleteTextView title4Edt
            , android.widget.TextView title5
            , android.widget.TextView title6
            , android.widget.TextView title7
            , android.widget.TextView title8
            , android.widget.TextView title9
            , android.widget.TextView title10
            , android.widget.TextView title11
    ) {
        // The local field count tells the base class how many observable fields the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButtonBinding = btnBar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.title1 = title1;
        this.title1Edt = title1Edt;
        this.title2 = title2;
        this.title2Edt = title2Edt;
        this.title3 = title3;
        this.title3Edt = title3Edt;
        this.title4 = title4;
        this.title4Edt = title4Edt;
        this.title5 = title5;
        this.title6 = title6;
        this.title7 = title7;
        this.title8 = title8;
        this.title9 = title9;
        this.title10 = title10;
        this.title11 = title11;
        // other names the screens and their listeners use for these views
        this.includeSubmit = btnBar;
        // Aliases are set after the primary fields, from the same arguments, and are final.
        // Calling setText or setting a listener through value1 therefore acts on title1Edt itself.
        this.layoutReject = contentLayout;
        this.tvRejectContent = titleText;
        this.layoutContent = scrollView;
        this.tvSubjectivePerception = title1;
        this.label1 = title1;
        this.keywordView = title1;
        this.etSubjectivePerception = title1Edt;
        this.value1 = title1Edt;
        this.dropDownView = title1Edt;
        this.tvHospitalTaboos = title2;
        this.label2 = title2;
        this.etHospitalTaboos = title2Edt;
        this.value2 = title2Edt;
        this.suggestionInput = title2Edt;
        this.tvDoctorBrand = title3;
        this.label3 = title3;
        this.textView = title3;
        this.etDoctorBrand = title3Edt;
        this.value3 = title3Edt;
        this.autoComplete = title3Edt;
        this.tvTrainingPosition = title4;
        this.label4 = title4;
        this.searchInput = title4;
        this.etTrainingPosition = title4Edt;
        this.value4 = title4Edt;
        this.dropdownView = title4Edt;
        this.tvVisitDate = title5;
        this.label5 = title5;
        this.tvVisitDateValue = title6;
        this.value5 = title6;
        this.dateInput = title6;
        this.tvAdmission = title7;
        this.label6 = title7;
        this.tvAdmissionValue = title8;
        this.value6 = title8;
        this.selectField = title8;
        this.tvProblem = title9;
        this.label7 = title9;
        this.tvProblemValue = title10;
        this.value7 = title10;
        this.difficultyText = title10;
        this.tvUploadImage = title11;
        this.label8 = title11;
        // Because rvImages and recyclerView are one object, an adapter set through either name is
        // the adapter seen through the other.
        this.rvImages = recyclerView;
    }

    public abstract void setFragment(@Nullable com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2 fragment);
}

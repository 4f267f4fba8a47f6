/*
 * Holds the views of one clinical academic form screen as public final fields for the fragment and
 * its listeners to read. The constructor stores each view once under its primary name, then stores
 * the same objects again under alias names. Every alias is therefore the very object behind its
 * primary field, and anything done through one name shows through all the others. Each row pairs a
 * label TextView with a value view, and only the content row's value is a MyAutoCompleteTextView.
 * The bound fragment field is declared here, while its setter stays abstract.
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
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

/**
 * Base binding of fragment_clinical_academic_information_dissemination2_v4 (concrete class:
 * FragmentClinicalAcademicInformationDissemination2V4Binding). Field names are the ones the screen
 * reads; each label/value pair is one titleN/titleNTv row of the layout (title2Edt is the content input).
 */
public abstract class AcademicFragment2Binding extends ViewDataBinding {
    /**
     * A nested binding of the included bottom layout rather than a view; includeBottom refers to
     * the same object.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;

    @NonNull
    public final LinearLayout llPicture;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final LinearLayout layoutReject;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final NestedScrollView layoutContent;

    @NonNull
    public final TextView tvCustomerLabel;

    /**
     * Typed as a plain TextView despite its name; etContent is the only MyAutoCompleteTextView in
     * this binding.
     */
    @NonNull
    public final TextView etCustomer;

    @NonNull
    public final TextView tvContentLabel;

    @NonNull
    public final MyAutoCompleteTextView etContent;

    /**
     * Item5 and Item6 are the layout's title3 and title4 rows, going by the alias assignments, so
     * the numbers in these names do not follow the layout's numbering.
     */
    @NonNull
    public final TextView tvItem5Label;

    @NonNull
    public final TextView tvItem5Value;

    @NonNull
    public final TextView tvItem6Label;

    @NonNull
    public final TextView tvItem6Value;

    @NonNull
    public final TextView tvDateLabel;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvAdmissionLabel;

    @NonNull
    public final TextView tvAdmission;

    @NonNull
    public final TextView tvDifficultyLabel;

    @NonNull
    public final TextView tvDifficulty;

    @NonNull
    public final TextView tvUnitLevelLabel;

    @NonNull
    public final TextView tvUnitLevel;

    @NonNull
    public final TextView tvPhotoLabel;
    // other names the screens and their listeners use for views declared above
    public final SubmitButtonBinding includeBottom; // = titleBar (include submit_rl_button_view)
    public final NestedScrollView contentLayout; // = layoutContent (root NestedScrollView)
    /**
     * Alias numbers do not follow the id order: keyText2 is the title9 row and keyText3 is the
     * title2 row, so the digit in an alias says nothing about which row it reads.
     */
    public final TextView keyText1; // = tvCustomerLabel (id title1)
    public final TextView valueText1; // = etCustomer (id title1Tv)
    public final TextView researchUnitText; // = etCustomer (id title1Tv)
    public final TextView researchUnit; // = etCustomer (id title1Tv)
    public final TextView keyText2; // = tvUnitLevelLabel (id title9)
    public final TextView valueText2; // = tvUnitLevel (id title9Tv)
    public final TextView researchUnitInfoText; // = tvUnitLevel (id title9Tv)
    public final TextView keyText3; // = tvContentLabel (id title2)
    /**
     * dropdownInput is the title2 label; the title2 input is reached as etContent, valueText3 or
     * dropdownView.
     */
    public final TextView dropdownInput; // = tvContentLabel (id title2)
    public final MyAutoCompleteTextView valueText3; // = etContent (id title2Edt)
    public final MyAutoCompleteTextView dropdownView; // = etContent (id title2Edt)
    public final TextView keyText4; // = tvItem5Label (id title3)
    public final TextView valueText4; // = tvItem5Value (id title3Tv)
    public final TextView productNameText; // = tvItem5Value (id title3Tv)
    public final TextView keyText5; // = tvItem6Label (id title4)
    public final TextView valueText5; // = tvItem6Value (id title4Tv)
    public final TextView productSpecsText; // = tvItem6Value (id title4Tv)
    public final TextView keyText6; // = tvDateLabel (id title5)
    public final TextView valueText6; // = tvDate (id title5Tv)
    public final TextView dateText; // = tvDate (id title5Tv)
    public final TextView admissionKeyText; // = tvAdmissionLabel (id title7)
    public final TextView admissionValueText; // = tvAdmission (id title7Tv)
    public final TextView admissionText; // = tvAdmission (id title7Tv)
    public final TextView difficultyKeyText; // = tvDifficultyLabel (id title8)
    public final TextView difficultyValueText; // = tvDifficulty (id title8Tv)
    /**
     * dropdownLabel is the title8 value view, the same object as tvDifficulty and
     * difficultyValueText.
     */
    public final TextView dropdownLabel; // = tvDifficulty (id title8Tv)
    /**
     * No alias points at llPicture, rvPhotos, layoutReject or tvReject; those are reached only by
     * their own names.
     */
    public final TextView photoKeyText; // = tvPhotoLabel (id titlePictures)

    /**
     * Never assigned in this class; only the abstract setFragment is declared for it, so it stays
     * null until a subclass sets it.
     */
    @Bindable
    public ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    /**
     * Parameters are positional, and 17 of them are TextViews, so swapping two at a call site
     * still compiles but binds the wrong rows.
     */
    public AcademicFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            SubmitButtonBinding titleBar,
            LinearLayout llPicture,
            RecyclerView rvPhotos,
            LinearLayout layoutReject,
            TextView tvReject,
            NestedScrollView layoutContent,
            TextView tvCustomerLabel,
            TextView etCustomer,
            TextView tvContentLabel,
            MyAutoCompleteTextView etContent,
            TextView tvItem5Label,
            TextView tvItem5Value,
            TextView tvItem6Label,
            TextView tvItem6Value,
            TextView tvDateLabel,
            TextView tvDate,
            TextView tvAdmissionLabel,
            TextView tvAdmission,
            TextView tvDifficultyLabel,
            TextView tvDifficulty,
            TextView tvUnitLevelLabel,
            TextView tvUnitLevel,
            TextView tvPhotoLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.llPicture = llPicture;
        this.rvPhotos = rvPhotos;
        this.layoutReject = layoutReject;
        this.tvReject = tvReject;
        this.layoutContent = layoutContent;
        this.tvCustomerLabel = tvCustomerLabel;
        this.etCustomer = etCustomer;
        this.tvContentLabel = tvContentLabel;
        this.etContent = etContent;
        this.tvItem5Label = tvItem5Label;
        this.tvItem5Value = tvItem5Value;
        this.tvItem6Label = tvItem6Label;
        this.tvItem6Value = tvItem6Value;
        this.tvDateLabel = tvDateLabel;
        this.tvDate = tvDate;
        this.tvAdmissionLabel = tvAdmissionLabel;
        this.tvAdmission = tvAdmission;
        this.tvDifficultyLabel = tvDifficultyLabel;
        this.tvDifficulty = tvDifficulty;
        this.tvUnitLevelLabel = tvUnitLevelLabel;
        this.tvUnitLevel = tvUnitLevel;
        this.tvPhotoLabel = tvPhotoLabel;
        // other names the screens and their listeners use for these views
        this.includeBottom = titleBar;
        this.contentLayout = layoutContent;
        this.keyText1 = tvCustomerLabel;
        this.valueText1 = etCustomer;
        this.researchUnitText = etCustomer;
        this.researchUnit = etCustomer;
        this.keyText2 = tvUnitLevelLabel;
        this.valueText2 = tvUnitLevel;
        this.researchUnitInfoText = tvUnitLevel;
        this.keyText3 = tvContentLabel;
        this.dropdownInput = tvContentLabel;
        this.valueText3 = etContent;
        this.dropdownView = etContent;
        this.keyText4 = tvItem5Label;
        this.valueText4 = tvItem5Value;
        this.productNameText = tvItem5Value;
        this.keyText5 = tvItem6Label;
        this.valueText5 = tvItem6Value;
        this.productSpecsText = tvItem6Value;
        this.keyText6 = tvDateLabel;
        this.valueText6 = tvDate;
        this.dateText = tvDate;
        this.admissionKeyText = tvAdmissionLabel;
        this.admissionValueText = tvAdmission;
        this.admissionText = tvAdmission;
        this.difficultyKeyText = tvDifficultyLabel;
        this.difficultyValueText = tvDifficulty;
        this.dropdownLabel = tvDifficulty;
        this.photoKeyText = tvPhotoLabel;
    }

    /**
     * Abstract: storing the fragment and refreshing the bindings are left to the concrete class.
     */
    public abstract void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragment2V4 fragment);
}

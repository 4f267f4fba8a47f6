/*
 * Holds the views of another clinical academic form screen. Each view is stored once under its
 * primary name and again under one or two alias names, all pointing to the same object. It has the
 * same picture, reject and bottom-button parts as AcademicFragment2Binding, plus title6
 * qualification and title7 transaction rows. The reply row's value, etReply, is the only
 * MyAutoCompleteTextView. As in the other binding, the fragment variable is declared here and its
 * setter is abstract.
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
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

/**
 * Base binding of fragment_clinical_academic_information_dissemination3_v4 (concrete class:
 * ClinicalAcademicFragmentBinding). Field names are the ones the screen reads; each label/value pair
 * is one titleN/titleNTv row of the layout (title2Edt is the reply input).
 */
public abstract class AcademicResearchBinding extends ViewDataBinding {
    /**
     * A nested binding of the included bottom layout, not a view; includeBottom is the same
     * object.
     */
    @NonNull
    public final SubmitButtonBinding submitButton;

    @NonNull
    public final LinearLayout llPicture;

    @NonNull
    public final RecyclerView rvPhotos;

    /**
     * Called llReject here but layoutReject in AcademicFragment2Binding, so code that handles both
     * screens must use each class's own name.
     */
    @NonNull
    public final LinearLayout llReject;

    @NonNull
    public final TextView tvReject;

    @NonNull
    public final NestedScrollView layoutContent;

    @NonNull
    public final TextView tvUnitLabel;

    /**
     * etUnitName, etHospitalGoal and etContactPerson are plain TextViews despite their prefix;
     * only etReply has the input type.
     */
    @NonNull
    public final TextView etUnitName;

    @NonNull
    public final TextView tvReplyLabel;

    @NonNull
    public final MyAutoCompleteTextView etReply;

    @NonNull
    public final TextView tvHospitalGoalLabel;

    @NonNull
    public final TextView etHospitalGoal;

    @NonNull
    public final TextView tvContactPersonLabel;

    @NonNull
    public final TextView etContactPerson;

    @NonNull
    public final TextView tvContactTimeLabel;

    @NonNull
    public final TextView tvContactTime;

    /**
     * The title6 qualification row exists in this binding only; AcademicFragment2Binding has no
     * title6 field.
     */
    @NonNull
    public final TextView tvQualificationLabel;

    @NonNull
    public final TextView tvQualification;

    @NonNull
    public final TextView tvTransactionLabel;

    @NonNull
    public final TextView tvTransaction;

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
    public final SubmitButtonBinding includeBottom; // = submitButton (include submit_rl_button_view)
    public final NestedScrollView contentLayout; // = layoutContent (root NestedScrollView)
    /**
     * Alias words do not match their primaries: nameLabel is the unit label, timeLabel the reply
     * label, placeLabel the hospital goal label, topicLabel the contact person label.
     */
    public final TextView nameLabel; // = tvUnitLabel (id title1)
    public final TextView nameValue; // = etUnitName (id title1Tv)
    public final TextView researchUnitText; // = etUnitName (id title1Tv)
    public final TextView tvResearchUnit; // = etUnitName (id title1Tv)
    /**
     * typeLabel and typeValue read the title9 row, although they are declared between the title1
     * and title2 aliases.
     */
    public final TextView typeLabel; // = tvUnitLevelLabel (id title9)
    public final TextView typeValue; // = tvUnitLevel (id title9Tv)
    public final TextView researchUnitInfoText; // = tvUnitLevel (id title9Tv)
    public final TextView timeLabel; // = tvReplyLabel (id title2)
    /**
     * keywordView is the title2 label TextView; the reply input itself is reached as etReply,
     * timeValue or autoCompleteView.
     */
    public final TextView keywordView; // = tvReplyLabel (id title2)
    public final MyAutoCompleteTextView timeValue; // = etReply (id title2Edt)
    public final MyAutoCompleteTextView autoCompleteView; // = etReply (id title2Edt)
    public final TextView placeLabel; // = tvHospitalGoalLabel (id title3)
    public final TextView placeValue; // = etHospitalGoal (id title3Tv)
    public final TextView productNameText; // = etHospitalGoal (id title3Tv)
    public final TextView topicLabel; // = tvContactPersonLabel (id title4)
    public final TextView topicValue; // = etContactPerson (id title4Tv)
    public final TextView productSpecsText; // = etContactPerson (id title4Tv)
    public final TextView audienceLabel; // = tvContactTimeLabel (id title5)
    public final TextView audienceValue; // = tvContactTime (id title5Tv)
    /**
     * dateInput is the title5 value, the same TextView as tvContactTime and audienceValue, and not
     * an input type.
     */
    public final TextView dateInput; // = tvContactTime (id title5Tv)
    public final TextView qualificationLabel; // = tvQualificationLabel (id title6)
    public final TextView qualificationValue; // = tvQualification (id title6Tv)
    public final TextView qualificationView; // = tvQualification (id title6Tv)
    public final TextView transactionLabel; // = tvTransactionLabel (id title7)
    public final TextView transactionValue; // = tvTransaction (id title7Tv)
    public final TextView transactionText; // = tvTransaction (id title7Tv)
    public final TextView difficultyLabel; // = tvDifficultyLabel (id title8)
    public final TextView difficultyValue; // = tvDifficulty (id title8Tv)
    /**
     * tvDifficulties differs from tvDifficulty by one letter, but both names refer to the same
     * view.
     */
    public final TextView tvDifficulties; // = tvDifficulty (id title8Tv)
    /**
     * imageLabel is the only alias of tvPhotoLabel; llPicture, rvPhotos, llReject and tvReject
     * have none.
     */
    public final TextView imageLabel; // = tvPhotoLabel (id titlePictures)

    /**
     * Unassigned in this class; only the abstract setFragment is declared for it, so it stays null
     * until a subclass sets it.
     */
    @Bindable
    public ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    /**
     * Parameters are positional, and 19 of them are TextViews, so two swapped arguments still
     * compile but bind the wrong rows.
     */
    public AcademicResearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SubmitButtonBinding submitButton,
            LinearLayout llPicture,
            RecyclerView rvPhotos,
            LinearLayout llReject,
            TextView tvReject,
            NestedScrollView layoutContent,
            TextView tvUnitLabel,
            TextView etUnitName,
            TextView tvReplyLabel,
            MyAutoCompleteTextView etReply,
            TextView tvHospitalGoalLabel,
            TextView etHospitalGoal,
            TextView tvContactPersonLabel,
            TextView etContactPerson,
            TextView tvContactTimeLabel,
            TextView tvContactTime,
            TextView tvQualificationLabel,
            TextView tvQualification,
            TextView tvTransactionLabel,
            TextView tvTransaction,
            TextView tvDifficultyLabel,
            TextView tvDifficulty,
            TextView tvUnitLevelLabel,
            TextView tvUnitLevel,
            TextView tvPhotoLabel) {
        // Component, root and local field count go to ViewDataBinding unchanged, before any field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.llPicture = llPicture;
        this.rvPhotos = rvPhotos;
        this.llReject = llReject;
        this.tvReject = tvReject;
        this.layoutContent = layoutContent;
        this.tvUnitLabel = tvUnitLabel;
        this.etUnitName = etUnitName;
        this.tvReplyLabel = tvReplyLabel;
        this.etReply = etReply;
        this.tvHospitalGoalLabel = tvHospitalGoalLabel;
        this.etHospitalGoal = etHospitalGoal;
        this.tvContactPersonLabel = tvContactPersonLabel;
        this.etContactPerson = etContactPerson;
        this.tvContactTimeLabel = tvContactTimeLabel;
        this.tvContactTime = tvContactTime;
        this.tvQualificationLabel = tvQualificationLabel;
        this.tvQualification = tvQualification;
        this.tvTransactionLabel = tvTransactionLabel;
        this.tvTransaction = tvTransaction;
        this.tvDifficultyLabel = tvDifficultyLabel;
        this.tvDifficulty = tvDifficulty;
        this.tvUnitLevelLabel = tvUnitLevelLabel;
        this.tvUnitLevel = tvUnitLevel;
        this.tvPhotoLabel = tvPhotoLabel;
        // other names the screens and their listeners use for these views
        this.includeBottom = submitButton;
        this.contentLayout = layoutContent;
        this.nameLabel = tvUnitLabel;
        this.nameValue = etUnitName;
        this.researchUnitText = etUnitName;
        this.tvResearchUnit = etUnitName;
        this.typeLabel = tvUnitLevelLabel;
        this.typeValue = tvUnitLevel;
        this.researchUnitInfoText = tvUnitLevel;
        this.timeLabel = tvReplyLabel;
        this.keywordView = tvReplyLabel;
        this.timeValue = etReply;
        this.autoCompleteView = etReply;
        this.placeLabel = tvHospitalGoalLabel;
        this.placeValue = etHospitalGoal;
        this.productNameText = etHospitalGoal;
        this.topicLabel = tvContactPersonLabel;
        this.topicValue = etContactPerson;
        this.productSpecsText = etContactPerson;
        this.audienceLabel = tvContactTimeLabel;
        this.audienceValue = tvContactTime;
        this.dateInput = tvContactTime;
        this.qualificationLabel = tvQualificationLabel;
        this.qualificationValue = tvQualification;
        this.qualificationView = tvQualification;
        this.transactionLabel = tvTransactionLabel;
        this.transactionValue = tvTransaction;
        this.transactionText = tvTransaction;
        this.difficultyLabel = tvDifficultyLabel;
        this.difficultyValue = tvDifficulty;
        this.tvDifficulties = tvDifficulty;
        this.imageLabel = tvPhotoLabel;
    }

    /**
     * Abstract: storing the fragment and triggering a rebind are left to the concrete class.
     */
    public abstract void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragment3V4 fragment);
}

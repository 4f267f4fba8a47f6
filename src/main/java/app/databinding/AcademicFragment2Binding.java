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

    @NonNull
    public final TextView etCustomer;

    @NonNull
    public final TextView tvContentLabel;

    @NonNull
    public final MyAutoCompleteTextView etContent;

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

    @Bindable
    public ClinicalAcademicInformationDisseminationFragment2V4 fragment;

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
    }

    public abstract void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragment2V4 fragment);
}

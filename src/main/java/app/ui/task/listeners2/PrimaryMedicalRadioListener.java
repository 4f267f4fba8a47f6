/*
 * Mirrors the rbNo/rbYes choice onto radioButton1 and radioButton3 of the primary medical survey.
 * The matching button is checked and labelled "否" or "是". The other button is unchecked and its
 * label blanked, so only the chosen answer shows text.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import java.util.Objects;

import app.databinding.PrimaryMedicalInformationSurveyBinding;

public final class PrimaryMedicalRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalRadioListener(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        PrimaryMedicalInformationSurveyFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Any other id, including -1 when the group is cleared, leaves both buttons exactly as
        // they were.
        if (checkedId == R.id.rbNo) {
            ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton1.setChecked(true);
            ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton3.setChecked(false);
            ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton1.setText("否");
            ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton3.setText("");
        } else if (checkedId == R.id.rbYes) {
            ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton1.setChecked(false);
            ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton3.setChecked(true);
            ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton3.setText("是");
            ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).radioButton1.setText("");
        }
    }
}

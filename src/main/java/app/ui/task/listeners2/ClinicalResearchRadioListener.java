/*
 * Keeps four mutually exclusive drug-type labels in step with a radio group. The checked option's
 * label shows its word as text, and each of the other labels is emptied and shows its own word as
 * a hint instead. Focus is first cleared from the fragment's inputViews, so no field stays in
 * editing while the labels change. The rb9, rb10 and rb11 cases break to a shared line that sets
 * the auxiliaryText hint. The rb12 case gives auxiliaryText its text and returns before that line.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

public final class ClinicalResearchRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ClinicalHospitalInformationResearchFragmentV2 fragment = this.fragment;
        // This runs before the id check, so focus is cleared even when the id matches none of the
        // four options.
        ViewUtils.clearFocus(fragment.inputViews);
        // Example: checking rb11 puts its word in treatmentText and empties radioButtonC4,
        // newDrugText and auxiliaryText. It then sets hints on radioButtonC4 and newDrugText, and
        // the shared line after the switch adds the auxiliaryText hint.
        switch (i) {
            case R.id.rb10:
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).newDrugText.setText("新药");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonC4.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).treatmentText.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).auxiliaryText.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonC4.setHint("基本药");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).treatmentText.setHint("治疗");
                // rb10 sets no newDrugText hint, because that label holds the text in this case.
                break;
            case R.id.rb11:
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).treatmentText.setText("治疗");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonC4.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).newDrugText.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).auxiliaryText.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonC4.setHint("基本药");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).newDrugText.setHint("新药");
                break;
            case R.id.rb12:
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).auxiliaryText.setText("辅助");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonC4.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).newDrugText.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).treatmentText.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonC4.setHint("基本药");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).newDrugText.setHint("新药");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).treatmentText.setHint("治疗");
                // Returning here skips the shared hint line, because auxiliaryText is the label
                // that holds text in this case.
                return;
            case R.id.rb9:
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonC4.setText("基本药");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).newDrugText.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).treatmentText.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).auxiliaryText.setText("");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).newDrugText.setHint("新药");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).treatmentText.setHint("治疗");
                // rb9 sets no radioButtonC4 hint, because that label holds the text in this case.
                break;
            default:
                // An unknown id changes no label; only the focus clearing above has taken effect.
                return;
        }
        ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).auxiliaryText.setHint("辅助");
    }

    public ClinicalResearchRadioListener(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }
}

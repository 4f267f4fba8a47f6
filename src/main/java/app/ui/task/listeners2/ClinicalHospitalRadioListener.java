/*
 * Keeps three radio buttons in step with the group's checked id: the checked one shows its label
 * as text, while the others are emptied and show their label only as a hint. The keyboard for the
 * fragment's input views is hidden on every change, and an id other than rb1, rb2 or rb3 changes
 * nothing more.
 */
package app.ui.task.listeners2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.util.ViewUtils;

public final class ClinicalHospitalRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalRadioListener(ClinicalHospitalInformationResearchFragmentV2 clinicalHospitalInformationResearchFragmentV2) {
        this.fragment = clinicalHospitalInformationResearchFragmentV2;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Runs before the id checks, so the keyboard is hidden even when the id matches none of
        // the three buttons.
        ViewUtils.hideKeyboard(fragment.inputViews);
        // Only the chosen level shows its label as text, the others show it as a hint
        if (checkedId != R.id.rb1) {
            RadioButton button;
            if (checkedId != R.id.rb2) {
                if (checkedId != R.id.rb3) {
                    // Any other checked id, such as -1 when the group is cleared, leaves all texts
                    // and hints as they are.
                    return;
                }
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonA1.setHint("\u9ad8");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).levelMedium.setHint("\u4e2d");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).levelLow.setText("\u4f4e");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonA1.setText("");
                // For rb3, levelLow keeps its text, while radioButtonA1 and levelMedium end with
                // empty text and a hint. levelMedium's text is emptied by the shared setText
                // below.
                button = ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).levelMedium;
            } else {
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonA1.setHint("\u9ad8");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).levelMedium.setText("\u4e2d");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).levelLow.setHint("\u4f4e");
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonA1.setText("");
                // For rb2, levelMedium keeps its text, and levelLow is picked here so that the
                // shared line below empties it.
                button = ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).levelLow;
            }
            button.setText("");
        } else {
            ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).radioButtonA1.setText("\u9ad8");
            ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).levelMedium.setText("");
            ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).levelLow.setText("");
            ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).levelMedium.setHint("\u4e2d");
            ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).levelLow.setHint("\u4f4e");
        }
    }
}

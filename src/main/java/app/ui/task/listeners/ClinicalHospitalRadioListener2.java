/*
 * Restyles a three-level radio row of a clinical hospital research fragment whenever its checked
 * button changes. The checked id is first mapped to a case number. That case then shows its own
 * level as text on one button and leaves the other two with empty text and a level hint.
 */
package app.ui.task.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.databinding.ClinicalHospitalInformationResearchBinding;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

public final class ClinicalHospitalRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalRadioListener2(ClinicalHospitalInformationResearchFragment clinicalHospitalInformationResearchFragment) {
        this.fragment = clinicalHospitalInformationResearchFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        char c2;
        RadioButton radioButton;
        ClinicalHospitalInformationResearchFragment clinicalHospitalInformationResearchFragment = this.fragment;
        // Focus is cleared from the fragment's edit texts before any label changes.
        app.util.ViewUtils.clearFocus(clinicalHospitalInformationResearchFragment.editTexts);
        if (i == R.id.rb1) {
            c2 = 0;
        } else {
            // rb2 maps to 1 and rb3 to 2. Any other id, including the -1 a RadioGroup reports when
            // it is cleared, maps to 65535, which matches no branch below, so the labels stay as
            // they were.
            c2 = i != R.id.rb2 ? i != R.id.rb3 ? (char) 65535 : (char) 2 : (char) 1;
        }
        // Case 0 puts the text on radioButton1, case 1 on radioButton5 and case 2 on radioButton6.
        // For example, checking rb2 sets radioButton5 to 中 and blanks radioButton1 and
        // radioButton6, leaving their hints 高 and 低.
        if (c2 == 0) {
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton1.setText("高");
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton5.setText("");
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton6.setText("");
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton5.setHint("中");
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton6.setHint("低");
        } else if (c2 == 1) {
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton1.setHint("高");
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton5.setText("中");
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton6.setHint("低");
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton1.setText("");
            // radioButton only holds the last button to blank, and cases 1 and 2 share it.
            radioButton = ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton6;
            radioButton.setText("");
        } else if (c2 == 2) {
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton1.setHint("高");
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton5.setHint("中");
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton6.setText("低");
            ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton1.setText("");
            // Here the last button blanked is radioButton5, whose hint 中 was set just above.
            radioButton = ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).radioButton5;
            radioButton.setText("");
        }
    }
}

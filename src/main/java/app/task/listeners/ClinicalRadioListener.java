/*
 * Reacts to a radio choice on the clinical research form. Focus is first cleared from the
 * fragment's autoCompleteViews. Then one of the three bound fields radio7, radio8 and radio9 is
 * given its level word ("高", "中" or "低") as real text, while the other two are emptied and keep
 * their word only as a hint. rb4 picks radio7, rb5 picks radio8 and rb6 picks radio9.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.util.ViewUtils;

public final class ClinicalRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ClinicalHospitalInformationResearchFragmentV3 fragment = this.fragment;
        ViewUtils.clearFocus(fragment.autoCompleteViews);
        if (checkedId != R.id.rb4) {
            if (checkedId != R.id.rb5) {
                // Any other checked id returns here, after focus has been cleared, and leaves all
                // three fields as they were.
                if (checkedId != R.id.rb6) {
                    return;
                }
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio7.setHint("高");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio8.setHint("中");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio9.setText("低");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio7.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio8.setText("");
                return;
            }
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio7.setHint("高");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio8.setText("中");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio9.setHint("低");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio7.setText("");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio9.setText("");
            return;
        }
        ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio7.setText("高");
        ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio8.setText("");
        ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio9.setText("");
        ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio8.setHint("中");
        ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio9.setHint("低");
    }

    public ClinicalRadioListener(ClinicalHospitalInformationResearchFragmentV3 clinicalHospitalInformationResearchFragmentV3) {
        this.fragment = clinicalHospitalInformationResearchFragmentV3;
    }
}

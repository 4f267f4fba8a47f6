/*
 * Keeps the four drug-category text views of the clinical research form in step with a radio
 * group. The checked button decides which one view shows its fixed label, while the other three
 * are emptied and given hint text. The fragment's dataBinding is cast to
 * ClinicalHospitalInformationResearchBinding3 on each access. Every check change first passes the
 * fragment's autoCompleteViews to ViewUtils.markChanged.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;
import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.util.ViewUtils;

public final class ClinicalCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ClinicalHospitalInformationResearchFragmentV3 fragment = this.fragment;
        // Runs for every checked id, including ids the switch does not know, so markChanged is
        // reached even when no text view changes.
        ViewUtils.markChanged(fragment.autoCompleteViews);
        // Only the chosen drug category keeps its text; the others are cleared and show their hint
        switch (checkedId) {
            // rb10 puts the label on newDrug. The emptied radio12 and treatmentDrug get their
            // hints here, and auxiliaryDrug gets its hint after the switch.
            case R.id.rb10:
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).newDrug.setText("\u65b0\u836f");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).treatmentDrug.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).auxiliaryDrug.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setHint("\u57fa\u672c\u836f");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).treatmentDrug.setHint("\u6cbb\u7597");
                // break, unlike return, leads to the shared auxiliaryDrug hint call below the
                // switch.
                break;
            // rb11 labels treatmentDrug and gives the emptied radio12 and newDrug their hints.
            case R.id.rb11:
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).treatmentDrug.setText("\u6cbb\u7597");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).newDrug.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).auxiliaryDrug.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setHint("\u57fa\u672c\u836f");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).newDrug.setHint("\u65b0\u836f");
                break;
            // rb12 labels auxiliaryDrug itself, so it sets the hints of the other three views
            // here.
            case R.id.rb12:
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).auxiliaryDrug.setText("\u8f85\u52a9");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).newDrug.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).treatmentDrug.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setHint("\u57fa\u672c\u836f");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).newDrug.setHint("\u65b0\u836f");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).treatmentDrug.setHint("\u6cbb\u7597");
                // Returns to skip the shared auxiliaryDrug hint call, since that view now holds
                // the label.
                return;
            // rb9 labels radio12. newDrug and treatmentDrug get hints here, and auxiliaryDrug gets
            // its hint after the break.
            case R.id.rb9:
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio12.setText("\u57fa\u672c\u836f");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).newDrug.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).treatmentDrug.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).auxiliaryDrug.setText("");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).newDrug.setHint("\u65b0\u836f");
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).treatmentDrug.setHint("\u6cbb\u7597");
                break;
            // Any other id leaves all four views unchanged.
            default:
                return;
        }
        ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).auxiliaryDrug.setHint("\u8f85\u52a9");
    }

    public ClinicalCheckedChangeListener(ClinicalHospitalInformationResearchFragmentV3 clinicalHospitalInformationResearchFragmentV3) {
        this.fragment = clinicalHospitalInformationResearchFragmentV3;
    }
}

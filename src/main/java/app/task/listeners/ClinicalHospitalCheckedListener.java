/*
 * Keeps three text fields in step with a three-way radio choice of level: radio1 pairs with rb1
 * and 高, radio5 with rb2 and 中, and radio6 with rb3 and 低. The field matching the checked button
 * gets its level as real text. The other two are emptied and show their level only as a hint, so
 * at most one field carries a value after each change.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

public final class ClinicalHospitalCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalCheckedListener(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Focus leaves the fragment's autocomplete fields before any text is rewritten, and this
        // runs on every change, including an unmatched checkedId.
        ViewUtils.clearFocus(fragment.autoCompleteViews);

        // Example: checking rb2 sets radio5 to the text 中 and empties radio1 and radio6, which
        // then display 高 and 低 as hints. A checkedId matching none of the three branches, such as
        // -1 when the group is cleared, leaves all texts untouched.
        if (checkedId == R.id.rb1) {
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio1.setText("高");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio5.setText("");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio6.setText("");

            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio5.setHint("中");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio6.setHint("低");
        } else if (checkedId == R.id.rb2) {
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio1.setHint("高");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio5.setText("中");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio6.setHint("低");

            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio1.setText("");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio6.setText("");
        } else if (checkedId == R.id.rb3) {
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio1.setHint("高");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio5.setHint("中");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio6.setText("低");

            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio1.setText("");
            ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).radio5.setText("");
        }
    }
}

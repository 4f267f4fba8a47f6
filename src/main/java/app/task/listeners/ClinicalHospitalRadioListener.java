/*
 * Handles a change of choice in a radio group on the clinical hospital research screen. Any open
 * auto-complete popups are closed first. For rb7 and rb8 only, a fixed label is moved between
 * radio10 and radio11: it becomes the text of one field and the hint of the other, and the other
 * field's text is cleared.
 */
package app.task.listeners;

import android.widget.RadioGroup;

import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

public final class ClinicalHospitalRadioListener implements RadioGroup.OnCheckedChangeListener {
    public ClinicalHospitalRadioListener(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewUtils.dismissPopup(fragment.autoCompleteViews);
        ClinicalHospitalInformationResearchBinding3 binding =
                (ClinicalHospitalInformationResearchBinding3) fragment.dataBinding;
        // Any checked id other than rb7 or rb8 changes no labels; only the popups are closed.
        if (checkedId != R.id.rb7) {
            if (checkedId == R.id.rb8) {
                binding.radio10.setHint("\u7701\u7ea7\u6807\u653f\u7b56");
                binding.radio11.setText("\u5e02\u7ea7\u6807\u653f\u7b56");
                binding.radio10.setText("");
            }
        } else {
            binding.radio10.setText("\u7701\u7ea7\u6807\u653f\u7b56");
            binding.radio11.setText("");
            binding.radio11.setHint("\u5e02\u7ea7\u6807\u653f\u7b56");
        }
    }
}

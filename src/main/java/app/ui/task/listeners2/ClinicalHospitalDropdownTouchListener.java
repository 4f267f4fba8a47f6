/*
 * Opens suggestions for the clinical hospital research form when a tap on its autocomplete field
 * ends. The suggestions come from the stored string tied to the label tvLabel16, and they go into
 * etValue16 before its dropdown is shown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.helper.TaskUiUtils;

/**
 * 临床医院信息调研自动补全控件触摸监听器
 */
public final class ClinicalHospitalDropdownTouchListener implements View.OnTouchListener {

    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalDropdownTouchListener(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ClinicalHospitalInformationResearchFragmentV2 fragment = this.fragment;
        // Only the finger-up action counts, so one tap opens the list once instead of once per
        // touch event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ClinicalHospitalInformationResearchBinding2 binding = (ClinicalHospitalInformationResearchBinding2) fragment.dataBinding;
            String prefValue = TaskUiUtils.getPrefString(binding.tvLabel16, "");
            // When nothing is stored for the label, the tap does nothing beyond the field's own
            // handling.
            if (!TextUtils.isEmpty(prefValue)) {
                app.util.ViewUtils.setSuggestions(binding.etValue16, prefValue);
                binding.etValue16.showDropDown();
            }
        }
        // The event is never consumed, so the autocomplete view still receives it and can take
        // focus and place the cursor.
        return false;
    }
}

/*
 * Each click builds a new date picker over the fragment's autoCompleteViews through
 * TaskUiUtils.createDatePicker. It is shown in the fragment's child fragment manager under the tag
 * "date_picker".
 */
package app.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

/**
 * 临床医院信息调研 - 日期选择器视图点击
 */
public final class ClinicalHospitalDatePickerListener implements View.OnClickListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalDatePickerListener(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClinicalHospitalInformationResearchFragmentV3 target = fragment;
        TaskUiUtils.createDatePicker(target.autoCompleteViews).show(target.getChildFragmentManager(), "date_picker");
    }
}

/*
 * On a click, builds a date picker from the fragment's inputViews and shows it under the tag
 * "date_picker".
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

public final class ClinicalHospitalDatePickerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The child fragment manager ties the picker dialog to this fragment rather than to its
        // activity.
        app.helper.TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }

    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalDatePickerClickListener(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

}

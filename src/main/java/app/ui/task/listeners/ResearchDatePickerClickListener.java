/*
 * On click, builds a date picker from the research fragment's editableViews with
 * TaskUiUtils.createDatePicker and shows it through the fragment's child fragment manager under
 * the tag date_picker.
 */
package app.ui.task.listeners;

import android.view.View;

import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

import app.helper.TaskUiUtils;

/**
 * 日期选择
 * */
public final class ResearchDatePickerClickListener implements View.OnClickListener {
    public final ResearchOnCommercialDistributionInstitutionsFragment researchFragment;

    public ResearchDatePickerClickListener(ResearchOnCommercialDistributionInstitutionsFragment researchFragment) {
        this.researchFragment = researchFragment;
    }

    @Override
    public final void onClick(View v) {
        ResearchOnCommercialDistributionInstitutionsFragment fragment = researchFragment;
        // The child fragment manager ties the dialog to this fragment rather than to its activity.
        TaskUiUtils.createDatePicker(fragment.editableViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}

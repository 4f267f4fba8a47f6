/*
 * Each click builds a new date picker through TaskUiUtils for the research fragment's
 * auto-complete views. It shows the picker through the child fragment manager under the tag
 * date_picker.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import app.helper.TaskUiUtils;

public final class ResearchDatePickerClickListener implements View.OnClickListener {

    public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    public ResearchDatePickerClickListener(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResearchOnCommercialDistributionInstitutionsFragmentV2 target = this.fragment;
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        TaskUiUtils.createDatePicker(target.autoCompleteViews).show(target.getChildFragmentManager(), "date_picker");
    }
}

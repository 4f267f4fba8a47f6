/*
 * On click, builds a date picker from the fragment's autoCompleteViews with
 * TaskUiUtils.createDatePicker and shows it through the child fragment manager under the tag
 * "date_picker". It works the same way as the patient visits listener, and the clicked view is not
 * read.
 */
package app.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

public final class ResearchDatePickerListener implements View.OnClickListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    public ResearchDatePickerListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        TaskUiUtils.createDatePicker(fragment.autoCompleteViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}

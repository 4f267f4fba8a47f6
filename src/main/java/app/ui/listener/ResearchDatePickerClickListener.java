/*
 * A click builds a date picker from the fragment's autoCompleteViews with
 * TaskUiUtils.createDatePicker. It shows the picker under the tag date_picker.
 */
package app.ui.listener;

import android.view.View;

import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import app.helper.TaskUiUtils;

public final class ResearchDatePickerClickListener implements View.OnClickListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public ResearchDatePickerClickListener(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResearchOnCommercialDistributionInstitutionsFragmentV5 m_this = fragment;
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        TaskUiUtils.createDatePicker(m_this.autoCompleteViews).show(m_this.getChildFragmentManager(), "date_picker");
    }
}

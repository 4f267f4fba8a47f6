/*
 * Opens a date picker for the professional-visit form when its date field is clicked. The picker
 * is built from the fragment's editTexts and shown on the child fragment manager.
 */
package tender.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4;

/**
 * 日期选择-点击监听器实现类
 */
public final class ProfessionalVisitsDateClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV4 fragment;

    public ProfessionalVisitsDateClickListener(ClinicalProfessionalVisitsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final ClinicalProfessionalVisitsFragmentV4 self = fragment;
        // Using the child fragment manager with the tag "date_picker" ties the dialog to this
        // fragment's lifecycle.
        TaskUiUtils.createDatePicker(self.editTexts).show(self.getChildFragmentManager(), "date_picker");
    }
}

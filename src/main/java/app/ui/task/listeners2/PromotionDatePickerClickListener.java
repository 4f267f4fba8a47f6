/*
 * Click listener for the clinical-materials promotion fragment. Each click builds a date picker
 * from the fragment's autoCompleteViews through TaskUiUtils and shows it in the child fragment
 * manager.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import app.helper.TaskUiUtils;

public final class PromotionDatePickerClickListener implements View.OnClickListener {

    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;

    @Override
    public final void onClick(View v) {
        PromotionOfClinicalAcademicMaterialsFragmentV2 fragment = this.fragment;
        // A new picker is created on every click and shown under the tag "date_picker"; the tag
        // lets the fragment manager find it later.
        TaskUiUtils.createDatePicker(fragment.autoCompleteViews).show(fragment.getChildFragmentManager(), "date_picker");
    }

    public PromotionDatePickerClickListener(PromotionOfClinicalAcademicMaterialsFragmentV2 promotionOfClinicalAcademicMaterialsFragmentV2) {
        this.fragment = promotionOfClinicalAcademicMaterialsFragmentV2;
    }
}

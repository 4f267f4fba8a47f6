/*
 * Opens a multi-select picker for the admission detail field when it is clicked. It first hides
 * the keyboard and clears focus from the fragment's text inputs, so no field stays in edit mode
 * behind the popup.
 */
package app.ui.task.listeners;

import android.view.View;

import app.databinding.ClinicalAcademicInformationDisseminationFragmentBinding;
import app.popup.PopupHelper;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

public final class ClinicalAcademicClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicClickListener(ClinicalAcademicInformationDisseminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClinicalAcademicInformationDisseminationFragment fragment = this.fragment;
        Utils.hideKeyBoard(((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).title9Tv);
        ViewUtils.clearFocus(fragment.inputs);
        // The picker gets the fragment's option list, the title9Tv view as its target, the
        // fragment's shared selectedIndexes list and the field's current text.
        PopupHelper.showPicker(fragment.detailOptions, "准入事务详情（多选）", ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).title9Tv, fragment.selectedIndexes, false, 0, ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).title9Tv.getText().toString());
    }
}

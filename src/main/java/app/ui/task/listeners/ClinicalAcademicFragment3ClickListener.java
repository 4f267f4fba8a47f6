/*
 * Opens the multi-select admission detail picker for label11 on the third clinical academic
 * screen. It first hides the keyboard and clears focus from the fragment's edit fields, so no
 * input stays active while the popup is shown.
 */
package app.ui.task.listeners;

import android.view.View;

import app.databinding.ClinicalAcademicInformationDisseminationFragment3Binding;
import app.popup.PopupHelper;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

public final class ClinicalAcademicFragment3ClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    public ClinicalAcademicFragment3ClickListener(ClinicalAcademicInformationDisseminationFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ClinicalAcademicInformationDisseminationFragment3 fragment = this.fragment;
        Utils.hideKeyBoard(((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).label11);
        ViewUtils.clearFocus(fragment.editTextFields);
        // The picker receives admissionOptions, the label11 target view, the fragment's
        // selectedAdmissionIndexes list and label11's current text.
        PopupHelper.showPicker(fragment.admissionOptions, "准入事务详情（多选）", ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).label11, fragment.selectedAdmissionIndexes, false, 0, ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).label11.getText().toString());
    }
}

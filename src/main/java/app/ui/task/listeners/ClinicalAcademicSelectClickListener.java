/*
 * On a click, hides the keyboard and clears focus from the fragment's edit fields, then opens a
 * multi-choice popup of qualification options anchored to qualificationView. The popup also
 * receives the fragment's selected-index list and the view's current text.
 */
package app.ui.task.listeners;

import static app.util.ViewUtils.clearFocus;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

import app.popup.PopupHelper;

public final class ClinicalAcademicSelectClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    public ClinicalAcademicSelectClickListener(ClinicalAcademicInformationDisseminationFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ClinicalAcademicInformationDisseminationFragment3 fragment = this.fragment;
        // 隐藏键盘
        Utils.hideKeyBoard(fragment.dataBinding.qualificationView);

        // Focus is cleared before the popup opens, so no edit field keeps focus while the choice
        // is made.
        clearFocus(fragment.editTextFields);

        PopupHelper.showTaskPopup(fragment.qualificationOptions, "资质证明（多选）",
                fragment.dataBinding.qualificationView, fragment.selectedQualificationIndexes, false, 0,
                fragment.dataBinding.qualificationView.getText().toString());
    }
}

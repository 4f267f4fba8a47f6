/*
 * On click, hides the keyboard and clears focus from the fragment's auto-complete fields, then
 * opens the multi-select qualification popup anchored on qualificationView.
 */
package tender.ui.task.listeners;

import android.view.View;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

import app.popup.PopupHelper;

/**
 * 点击监听：显示资质证明选择弹窗
 */
public final class QualificationSelectClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    public QualificationSelectClickListener(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Utils.hideKeyBoard(fragment.dataBinding.qualificationView);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);
        // Along with qualificationOptions and the selectedQualifications collection, the popup
        // receives qualificationView's current text.
        PopupHelper.showTaskPopup(fragment.qualificationOptions, "资质证明（多选）", fragment.dataBinding.qualificationView, fragment.selectedQualifications, false, 0, fragment.dataBinding.qualificationView.getText().toString());
    }
}

/*
 * Opens the multi-select dialog for the admission detail field in the clinical academic form. It
 * first hides the keyboard and clears focus from the fragment's editors, then hands PopupHelper
 * the fragment's admission list, its stored selected positions and the field's current text, with
 * the field itself as the target view.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.TextView;

import app.popup.PopupHelper;
import app.util.ViewUtils;
import app.databinding.ClinicalAcademicInformationDisseminationFragment2Binding;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

import java.util.List;

/**
 * 拜访任务-临床学术信息传递 准入事务详情（多选）的点击监听
 */
public final class ClinicalAcademicSelectListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public ClinicalAcademicSelectListener(ClinicalAcademicInformationDisseminationFragment2 obj) {
        this.fragment = obj;
    }

    @Override
    public final void onClick(View v) {
        ClinicalAcademicInformationDisseminationFragment2 fragment = this.fragment;
        // The keyboard is hidden and focus is cleared before the dialog opens, so no editor stays
        // active while the dialog is up.
        Utils.hideKeyBoard(((ClinicalAcademicInformationDisseminationFragment2Binding)fragment.dataBinding).selectField);
        ViewUtils.clearFocus(fragment.editorTexts);

        // Items and selected positions both come from fragment state, so the dialog reflects
        // whatever the fragment holds at click time.
        List<String> items = fragment.admissionList;
        TextView mArrivalEvent = ((ClinicalAcademicInformationDisseminationFragment2Binding)fragment.dataBinding).selectField;

        // The field's present text is passed together with admissionPositions, which links the
        // dialog to the selection already on screen; the false and 0 arguments are passed as they
        // stand.
        PopupHelper.showSelectDialog(items, "准入事务详情（多选）",
                mArrivalEvent, fragment.admissionPositions, false,
                0,
                mArrivalEvent.getText().toString());
    }
}

/*
 * Opens a multiple-choice popup for the difficulties field of a clinical dissemination fragment
 * when that field is clicked.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding.ClinicalAcademicInformationDisseminationFragment2Binding;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

import java.util.List;

public final class ClinicalDisseminationClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public ClinicalDisseminationClickListener(ClinicalAcademicInformationDisseminationFragment2 clinicalAcademicInformationDisseminationFragment2) {
        this.fragment = clinicalAcademicInformationDisseminationFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClinicalAcademicInformationDisseminationFragment2 clinicalAcademicInformationDisseminationFragment2 = this.fragment;
        // The keyboard is hidden and the fragment's editor texts lose focus first, so no text
        // field is still being edited while the popup is shown.
        Utils.hideKeyBoard(((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).difficultyText);
        app.util.ViewUtils.clearFocus(clinicalAcademicInformationDisseminationFragment2.editorTexts);
        List<String> list = clinicalAcademicInformationDisseminationFragment2.difficultiesProblemsList;
        TextView textView = ((ClinicalAcademicInformationDisseminationFragment2Binding) clinicalAcademicInformationDisseminationFragment2.dataBinding).difficultyText;
        // The fragment's own options list and positions list are passed by reference, together
        // with the field's current text. The title marks the list as multiple choice.
        app.popup.PopupHelper.showTaskPopup(list, "遇到的困难与问题（多选）", textView, clinicalAcademicInformationDisseminationFragment2.difficultiesProblemsPositions, false, 0, textView.getText().toString());
    }
}

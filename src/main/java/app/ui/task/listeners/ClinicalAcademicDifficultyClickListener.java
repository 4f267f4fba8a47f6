/*
 * Opens the multi-select difficulties-and-problems popup for a clinical academic dissemination
 * form when its label is clicked. It hides the keyboard and clears focus from the form's text
 * fields. It then hands PopupHelper the fragment's option list, the label as the display target,
 * the shared selectedDifficultyIndexes collection and the label's current text, so the popup
 * starts from what the user already chose.
 */
package app.ui.task.listeners;

import android.view.View;
import android.widget.TextView;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

import java.util.List;

import app.databinding.ClinicalAcademicInformationDisseminationFragment3Binding;
import app.popup.PopupHelper;
import app.util.ViewUtils;

public final class ClinicalAcademicDifficultyClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    public ClinicalAcademicDifficultyClickListener(ClinicalAcademicInformationDisseminationFragment3 clinicalAcademicInformationDisseminationFragment3) {
        this.fragment = clinicalAcademicInformationDisseminationFragment3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClinicalAcademicInformationDisseminationFragment3 clinicalAcademicInformationDisseminationFragment3 = this.fragment;
        Utils.hideKeyBoard(((ClinicalAcademicInformationDisseminationFragment3Binding) clinicalAcademicInformationDisseminationFragment3.dataBinding).label13);
        ViewUtils.clearFocus(clinicalAcademicInformationDisseminationFragment3.editTextFields);
        List<String> list = clinicalAcademicInformationDisseminationFragment3.difficultyOptions;
        TextView textView = ((ClinicalAcademicInformationDisseminationFragment3Binding) clinicalAcademicInformationDisseminationFragment3.dataBinding).label13;
        // The same TextView is passed both as the target and as the source of the last argument,
        // so the popup receives exactly what it last displayed.
        PopupHelper.showTaskPopup(list, "遇到的困难与问题（多选）", textView, clinicalAcademicInformationDisseminationFragment3.selectedDifficultyIndexes, false, 0, textView.getText().toString());
    }
}

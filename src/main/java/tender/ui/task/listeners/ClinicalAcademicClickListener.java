/*
 * Handles a click on the admission field of the second academic form. It hides the keyboard,
 * clears focus from the fragment's auto-complete inputs, and then opens the shared task popup over
 * the fragment's admission options.
 */
package tender.ui.task.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding.AcademicFragment2Binding;
import app.popup.PopupHelper;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

import java.util.List;

public final class ClinicalAcademicClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public ClinicalAcademicClickListener(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View it) {
        // The keyboard is hidden and focus is cleared before the popup opens, so no text input
        // keeps the keyboard up behind the popup.
        Utils.hideKeyBoard(((AcademicFragment2Binding) fragment.dataBinding).admissionText);
        app.util.ViewUtils.clearFocus(fragment.autoCompleteViews);

        List<String> list = fragment.admissionOptions;
        TextView textView = ((AcademicFragment2Binding) fragment.dataBinding).admissionText;
        // The popup's target is the admission text view, and its selection state is the fragment's
        // selectedAdmissionIndexes list, which lives on the fragment between clicks. The view's
        // current text goes in as the last argument.
        PopupHelper.showTaskPopup(
                list,
                "准入事务详情（多选）",
                textView,
                fragment.selectedAdmissionIndexes,
                false,
                0,
                textView.getText().toString()
        );
    }
}

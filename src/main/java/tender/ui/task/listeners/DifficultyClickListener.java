/*
 * Opens a multi-select popup listing the fragment's difficultyOptions, anchored on the dropdown
 * label. It first hides the soft keyboard and closes every autocomplete list, so only the popup is
 * open. The popup also gets the fragment's selected-index collection and the label's current text.
 */
package tender.ui.task.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding.AcademicFragment2Binding;
import app.util.ViewUtils;
import app.popup.PopupHelper;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

import java.util.List;

public final class DifficultyClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public DifficultyClickListener(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClinicalAcademicInformationDisseminationFragment2V4 fragment = this.fragment;
        Utils.hideKeyBoard(((AcademicFragment2Binding) fragment.dataBinding).dropdownLabel);
        // Closing the autocomplete suggestion lists first keeps them from sitting over the popup.
        ViewUtils.dismissAll(fragment.autoCompleteViews);
        List<String> difficultyOptions = fragment.difficultyOptions;
        TextView anchorView = ((AcademicFragment2Binding) fragment.dataBinding).dropdownLabel;
        // Arguments in order: the option list, the popup title, the anchor label, the fragment's
        // selectedDifficultyIndexes, then false, 0 and the label's current text.
        PopupHelper.showTaskPopup(
                difficultyOptions,
                "遇到的困难与问题（多选）",
                anchorView,
                fragment.selectedDifficultyIndexes,
                false,
                0,
                anchorView.getText().toString()
        );
    }
}

/*
 * Click handler that hides input, then opens a multi-select popup of transactionOptions anchored
 * on transactionText.
 */
package tender.ui.task.listeners;

import android.view.View;

import app.popup.PopupHelper;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

public final class FragmentSelectClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;

    public FragmentSelectClickListener(ClinicalAcademicInformationDisseminationFragment3V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Hiding the keyboard and clearing focus from every autocomplete view first keeps text
        // input from staying active when the popup opens.
        Utils.hideKeyBoard(fragment.dataBinding.transactionText);
        ViewUtils.clearFocus(fragment.autoCompleteViews);
        // transactionText is both anchor and the source of the current text passed last;
        // selectedTransactions carries the selection state.
        PopupHelper.showTaskPopup(fragment.transactionOptions, "准入事务详情（多选）",
                fragment.dataBinding.transactionText, fragment.selectedTransactions, false, 0, fragment.dataBinding.transactionText.getText().toString());
    }
}

/*
 * Click handler that hides input, then opens a multi-select popup of drugOptions anchored on the
 * fragment's labelAe view.
 */
package tender.ui.task.listeners;

import android.view.View;

import app.popup.PopupHelper;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

public final class DrugDistributionClickListener implements View.OnClickListener {
    public final com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public DrugDistributionClickListener(com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View v) {
        // The keyboard is hidden and every autocomplete view loses focus first, so no text field
        // still holds input focus when the popup opens.
        Utils.hideKeyBoard(fragment.dataBinding.labelAe);
        ViewUtils.clearFocus(fragment.autoCompleteViews);
        // labelAe is both the anchor and the source of the current text passed last, while
        // drugSelections carries the selection state.
        PopupHelper.showTaskPopup(fragment.drugOptions, "特殊药品配送（多选）", fragment.dataBinding.labelAe,
                fragment.drugSelections, false, 0, fragment.dataBinding.labelAe.getText().toString());
    }
}

/*
 * Opens a multi-select option popup anchored on the tvValue9 field of the commercial distribution
 * form, after hiding the keyboard and clearing focus from the fragment's auto-complete inputs.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import app.databinding.ResearchCommercialDistributionV5Binding;
import app.popup.PopupHelper;
import app.util.ViewUtils;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

import java.util.List;

public final class CommercialOptionClickListener implements View.OnClickListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    public CommercialOptionClickListener(ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResearchOnCommercialDistributionInstitutionsFragmentV5 self = fragment;
        Utils.hideKeyBoard(((ResearchCommercialDistributionV5Binding) self.dataBinding).tvValue9);
        ViewUtils.clearFocus(self.autoCompleteViews);
        List<String> capacityList = self.capacityOptions;
        TextView anchor = ((ResearchCommercialDistributionV5Binding) self.dataBinding).tvValue9;
        // The popup gets the fragment's capacityOptions list, a fixed title and the fragment's
        // selectedIndexesA list. It also gets the anchor's current text, read at click time, so
        // the popup receives whatever the field shows now.
        PopupHelper.showTaskPopup(capacityList, "政府事务协调处理能力（多选）", anchor, self.selectedIndexesA, false, 0, anchor.getText().toString());
    }
}

/*
 * On a click, hides the keyboard for item13Value, clears focus from the fragment's
 * autoCompleteViews and opens a multi-choice popup of governmentOptions anchored on item13Value.
 */
package tender.ui.task.listeners;

import android.view.View;
import android.widget.TextView;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;

import java.util.List;

public final class ResearchCategoryClickListener implements View.OnClickListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchCategoryClickListener(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResearchOnCommercialDistributionInstitutionsFragmentV4 f = fragment;
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) f.dataBinding).item13Value);
        app.util.ViewUtils.clearFocus(f.autoCompleteViews);
        List<String> governmentTitles = f.governmentOptions;
        TextView anchor = ((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) f.dataBinding).item13Value;
        // Besides the option list, PopupHelper receives a fixed title, the fragment's
        // governmentSelections, false, 0 and the anchor's current text. Because
        // governmentSelections is a field of the fragment, the same object is passed on every
        // click.
        app.popup.PopupHelper.showTaskPopup(governmentTitles, "\u653f\u5e9c\u4e8b\u52a1\u534f\u8c03\u5904\u7406\u80fd\u529b\uff08\u591a\u9009\uff09",
                anchor, f.governmentSelections, false, 0, anchor.getText().toString());
    }
}

package app.task.listeners;

import android.view.View;
import android.widget.TextView;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

import java.util.List;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.popup.PopupHelper;
import app.util.ViewUtils;

/**
 * Click handler that opens a multi-select popup of fragment.contentOptions, anchored on
 * item21RadioGroup, for the commercial distribution research form. Before opening it hides the
 * keyboard and closes every open autocomplete dropdown, so neither overlaps the popup. The choices
 * are tracked through fragment.contentChosen.
 */
public final class ResearchOnCommercialClickListener implements View.OnClickListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    @Override
    public final void onClick(View view) {
        ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
        // The keyboard and dropdowns are cleared first, because otherwise they could cover the
        // popup.
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item21RadioGroup);
        ViewUtils.dismissAll(fragment.autoCompleteViews);
        List<String> options = fragment.contentOptions;
        TextView textView = ((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item21RadioGroup;
        // The view's current text is passed as the last argument so the popup receives what is
        // already shown. The false and 0 arguments are interpreted by PopupHelper.
        PopupHelper.showTaskPopup(options, "配送效率，政策与科技含量（多选）", textView, fragment.contentChosen, false, 0, textView.getText().toString());
    }

    public ResearchOnCommercialClickListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }
}

/*
 * On a click, hides the keyboard, closes the open auto-complete popups, then opens a multi-choice
 * popup. The popup lists the fragment's distributionOptions under a fixed title, and
 * item22RadioGroup is the anchor and target view. The fragment's dataBinding must be a
 * ResearchOnCommercialDistributionBinding, because it is cast twice.
 */
package app.task.listeners;

import android.view.View;
import android.widget.TextView;

import app.databinding.ResearchOnCommercialDistributionBinding;
import app.popup.PopupHelper;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

import java.util.List;

public final class ResearchDrugDistributionClickListener implements View.OnClickListener {
    public ResearchDrugDistributionClickListener(ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
        this.fragment = fragment;
    }

    public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    @Override
    public final void onClick(View v) {
        Utils.hideKeyBoard(((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item22RadioGroup);
        ViewUtils.dismissPopup(fragment.autoCompleteViews);
        List<String> options = fragment.distributionOptions;
        TextView textView = ((ResearchOnCommercialDistributionBinding) fragment.dataBinding).item22RadioGroup;
        // The view's current text and distributionChosen are passed in, so the popup opens with
        // the prior state rather than a blank one.
        PopupHelper.showOptions(options, "\u7279\u6b8a\u836f\u54c1\u914d\u9001\uff08\u591a\u9009\uff09", textView,
                fragment.distributionChosen, false, 0, textView.getText().toString());
    }
}

/*
 * Opens a multi-choice popup of capacityOptions for the distribution institutions research screen.
 * It passes the current selections in capacityChosen and the text already shown in
 * item10RadioGroup, which serves as the popup's TextView anchor.
 */
package app.task.listeners;

import android.view.View;
import android.widget.TextView;

import app.popup.PopupHelper;
import app.util.ViewUtils;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

import java.util.List;

public final class ResearchInstitutionsClickListener implements View.OnClickListener {
  public final ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

  public ResearchInstitutionsClickListener(
      ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment = this.fragment;
    // Keyboard and focus are dropped first, so no input field stays active behind the popup while
    // a choice is made.
    Utils.hideKeyBoard(fragment.dataBinding.item10RadioGroup);
    ViewUtils.clearFocus(fragment.autoCompleteViews);
    List<String> options = fragment.capacityOptions;
    TextView abilityTv = fragment.dataBinding.item10RadioGroup;
    PopupHelper.showMultiChoice(options, "政府事务协调处理能力（多选）", abilityTv,
        fragment.capacityChosen, false, 0, abilityTv.getText().toString());
  }
}

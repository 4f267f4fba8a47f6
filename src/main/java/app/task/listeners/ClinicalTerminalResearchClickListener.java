/*
 * Opens a single-choice popup of research unit names for the clinical terminal screen, using the
 * CustomerTerListInfo captured when the listener was built, with researchUnitTv as the popup's
 * target view.
 */
package app.task.listeners;

import android.view.View;

import app.popup.PopupHelper;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import java.util.ArrayList;

public final class ClinicalTerminalResearchClickListener implements View.OnClickListener {
  public final ClinicalTerminalMaintenanceFragmentV3 fragment;

  public final CustomerTerListInfo info;

  public ClinicalTerminalResearchClickListener(ClinicalTerminalMaintenanceFragmentV3 fragment,
      CustomerTerListInfo info) {
    this.fragment = fragment;
    this.info = info;
  }

  @Override
  public final void onClick(View v) {
    ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
    CustomerTerListInfo info = this.info;
    ArrayList<String> names = new ArrayList<>();
    // Names keep the order returned by getResearchUnit, so the popup lists units in the data's
    // order.
    for (CustomerTerListInfo.ResearchUnitBean bean : info.getResearchUnit()) {
      names.add(bean.getCT_Name());
    }
    PopupHelper.showSingleChoice(names, fragment.dataBinding.researchUnitTv);
  }
}

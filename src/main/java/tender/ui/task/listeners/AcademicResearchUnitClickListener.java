/*
 * Opens a single-choice popup listing the research-unit names of one customer record when the view
 * is tapped, and hands the fragment's research-unit text view to the popup.
 */
package tender.ui.task.listeners;

import android.view.View;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment3V4;

import java.util.ArrayList;

import app.databinding.AcademicResearchBinding;
import app.popup.PopupHelper;

public final class AcademicResearchUnitClickListener implements View.OnClickListener {
   public final ClinicalAcademicInformationDisseminationFragment3V4 fragment;
   public final CustomerTerListInfo unitInfo;

   public AcademicResearchUnitClickListener(ClinicalAcademicInformationDisseminationFragment3V4 fragment, CustomerTerListInfo unitInfo) {
      this.fragment = fragment;
      this.unitInfo = unitInfo;
   }

   @Override
   public final void onClick(View view) {
      ClinicalAcademicInformationDisseminationFragment3V4 fragment = this.fragment;
      CustomerTerListInfo unitInfo = this.unitInfo;
      ArrayList<String> names = new ArrayList<>();
      // Names keep the order that getResearchUnit returns, and duplicate names stay as separate
      // entries.
      for (CustomerTerListInfo.ResearchUnitBean bean : unitInfo.getResearchUnit()) {
         names.add(bean.getCT_Name());
      }
      // The binding is cast to AcademicResearchBinding, so this listener only fits a fragment
      // whose dataBinding holds that type; a different binding throws ClassCastException.
      PopupHelper.showSingleSelect(names, ((AcademicResearchBinding) fragment.dataBinding).tvResearchUnit);
   }
}

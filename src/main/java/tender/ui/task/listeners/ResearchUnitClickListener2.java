/*
 * On click, collects the names of the research units in the customer info given at construction
 * and shows them in an auto-sized popup anchored on researchUnitText.
 */
package tender.ui.task.listeners;

import android.view.View;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

import app.popup.PopupHelper;

import java.util.ArrayList;

/**
 * 点击事件：显示研究单位选择弹窗
 */
public final class ResearchUnitClickListener2 implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;
    public final CustomerTerListInfo customerInfo;

    public ResearchUnitClickListener2(ClinicalAcademicInformationDisseminationFragmentV4 fragment, CustomerTerListInfo info) {
        this.fragment = fragment;
        this.customerInfo = info;
    }

    @Override
    public final void onClick(View view) {
        CustomerTerListInfo info = customerInfo;
        ArrayList<String> unitNames = new ArrayList<>();
        // Names keep the order of getResearchUnit(). When there are no units, the popup receives
        // an empty list.
        for (CustomerTerListInfo.ResearchUnitBean unitBean : info.getResearchUnit()) {
            unitNames.add(unitBean.getCT_Name());
        }
        PopupHelper.showAutoSizedPopup(unitNames, fragment.dataBinding.researchUnitText);
    }
}

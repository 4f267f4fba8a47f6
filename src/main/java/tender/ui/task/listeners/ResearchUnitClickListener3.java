/*
 * Shows a popup of research unit names when the unit field is clicked. The names come from the
 * CustomerTerListInfo given at construction, and the popup is anchored to item1Value.
 */
package tender.ui.task.listeners;

import android.view.View;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;
import app.popup.PopupHelper;

import java.util.ArrayList;

/**
 * 研究单位名称选择-点击监听器实现类
 */
public final class ResearchUnitClickListener3 implements View.OnClickListener {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;
    /**
     * The source of the unit list. It is fixed at construction, so the popup always lists this
     * object's units.
     */
    public final CustomerTerListInfo customerTerListInfo;

    public ResearchUnitClickListener3(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment,
                                      CustomerTerListInfo customerTerListInfo) {
        this.fragment = fragment;
        this.customerTerListInfo = customerTerListInfo;
    }

    @Override
    public final void onClick(View v) {
        final ResearchOnCommercialDistributionInstitutionsFragmentV4 self = fragment;
        final ArrayList<String> items = new ArrayList<>();
        // Names are collected in list order, so the popup order matches the order returned by
        // getResearchUnit. An empty list gives an empty popup.
        for (CustomerTerListInfo.ResearchUnitBean unitBeans : customerTerListInfo.getResearchUnit())
            items.add(unitBeans.getCT_Name());
        // The popup is anchored to item1Value on the fragment's binding.
        PopupHelper.showAutoSizedPopup(items, ((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) self.dataBinding).item1Value);
    }
}

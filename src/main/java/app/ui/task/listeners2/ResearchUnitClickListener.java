/*
 * On click, collects the CT_Name of every research unit in the stored customer info, in the order
 * getResearchUnit returns them, and shows the names in a popup anchored to the fragment's text4.
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import java.util.ArrayList;

import app.popup.PopupHelper;

/**
 * 研究中心
 */
public final class ResearchUnitClickListener implements View.OnClickListener {
    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;
    /**
     * Customer whose research units are listed; getResearchUnit is read at click time, not at
     * construction.
     */
    public final CustomerTerListInfo customerInfo;

    public ResearchUnitClickListener(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment, CustomerTerListInfo customerInfo) {
        this.fragment = fragment;
        this.customerInfo = customerInfo;
    }

    @Override
    public void onClick(View v) {
        ProductAndBrandReminderPromotionalActivitiesFragmentV2 self = this.fragment;
        CustomerTerListInfo dd = this.customerInfo;
        ArrayList<String> stringList = new ArrayList<>();
        for (CustomerTerListInfo.ResearchUnitBean info : dd.getResearchUnit()) {
            stringList.add(info.getCT_Name());
        }
        // With no research units, the popup is still asked to show, with an empty list.
        PopupHelper.showAutoSizedPopup(stringList, self.dataBinding.text4);
    }
}

/*
 * On click, collects the name of every research unit of the captured customer and shows them in a
 * list popup anchored to the fragment's tvLabel2 view.
 */
package app.task.listeners;

import android.view.View;

import app.databinding.BusinessChannelMaintenanceBinding4;
import app.popup.PopupHelper;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import java.util.ArrayList;
import java.util.Objects;

public final class BusinessChannelResearchUnitClickListener implements View.OnClickListener {
    public final CustomerTerListInfo customerInfo;
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    @Override
    public final void onClick(View view) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        CustomerTerListInfo customerInfo = this.customerInfo;
        Objects.requireNonNull(fragment);
        ArrayList<String> arrayList = new ArrayList<>();
        // Names are added in the order getResearchUnit returns them, so two units give a two-entry
        // list and an empty unit list passes an empty list to the popup helper.
        for (CustomerTerListInfo.ResearchUnitBean researchUnitBean : customerInfo.getResearchUnit()) {
            arrayList.add(researchUnitBean.getCT_Name());
        }
        // The cast requires the fragment's dataBinding to be a BusinessChannelMaintenanceBinding4;
        // any other binding type throws ClassCastException here.
        PopupHelper.showListPopup(arrayList, ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).tvLabel2);
    }

    public BusinessChannelResearchUnitClickListener(BusinessChannelMaintenanceFragmentV3 fragment, CustomerTerListInfo customerInfo) {
        this.fragment = fragment;
        this.customerInfo = customerInfo;
    }
}

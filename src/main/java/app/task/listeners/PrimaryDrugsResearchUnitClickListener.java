/*
 * Shows a popup listing the research unit names of one customer when the bound view is clicked in
 * PrimaryDrugsDataCollectionFragmentV3; the names are collected from the CustomerTerListInfo given
 * at construction and handed to PopupHelper with the researchUnitText view.
 */
package app.task.listeners;

import android.view.View;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

import app.databinding.PrimaryDrugsDataCollectionV3Binding;
import app.popup.PopupHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class PrimaryDrugsResearchUnitClickListener implements View.OnClickListener {
    private final PrimaryDrugsDataCollectionFragmentV3 fragment;
    /**
     * Customer captured at construction; its research units are read again on every click.
     */
    private final CustomerTerListInfo customerInfo;

    public PrimaryDrugsResearchUnitClickListener(PrimaryDrugsDataCollectionFragmentV3 fragment, CustomerTerListInfo customerInfo) {
        this.fragment = fragment;
        this.customerInfo = customerInfo;
    }

    @Override
    public final void onClick(final View view) {
        showResearchUnits(fragment, this.customerInfo);
    }

    private static void showResearchUnits(final PrimaryDrugsDataCollectionFragmentV3 thiz, final CustomerTerListInfo customerTerListInfo) {
        Objects.requireNonNull(thiz);

        ArrayList<String> list = new ArrayList<>();

        // Names keep the order returned by getResearchUnit(); an empty unit list hands an empty
        // list to the popup.
        for (CustomerTerListInfo.ResearchUnitBean researchUnitBean : customerTerListInfo.getResearchUnit()) {
            list.add(researchUnitBean.getCT_Name());
        }

        // researchUnitText from the fragment's binding is the view passed along with the names.
        PopupHelper.showAutoSizedPopup(list, ((PrimaryDrugsDataCollectionV3Binding) thiz.dataBinding).researchUnitText);
    }
}

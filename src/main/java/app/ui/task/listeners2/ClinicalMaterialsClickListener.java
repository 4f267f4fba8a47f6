/*
 * Shows a popup listing the names of a customer's research units when the watched view is clicked.
 * Each click builds a name list from customerInfo.getResearchUnit(), in that order. It passes the
 * list, together with textViewFour from the fragment's binding, to PopupHelper.showAutoSizedPopup.
 */
package app.ui.task.listeners2;

import android.view.View;

import app.databinding.PromotionMaterialsBinding;
import app.popup.PopupHelper;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import java.util.ArrayList;

public final class ClinicalMaterialsClickListener implements View.OnClickListener {

    public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;
    public final CustomerTerListInfo customerInfo;

    public ClinicalMaterialsClickListener(PromotionOfClinicalAcademicMaterialsFragmentV2 fragment, CustomerTerListInfo customerInfo) {
        this.fragment = fragment;
        this.customerInfo = customerInfo;
    }

    @Override
    public final void onClick(View v) {

        PromotionOfClinicalAcademicMaterialsFragmentV2 fragment = this.fragment;

        // The list is rebuilt on every click, so it reflects the research units the customer holds
        // at that moment.
        ArrayList<String> names = new ArrayList<>();
        for (CustomerTerListInfo.ResearchUnitBean bean : customerInfo.getResearchUnit()) {
            names.add(bean.getCT_Name());
        }

        PopupHelper.showAutoSizedPopup(names, (((PromotionMaterialsBinding)fragment.dataBinding).textViewFour));
    }
}

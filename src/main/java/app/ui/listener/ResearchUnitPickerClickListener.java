/*
 * On click, opens a single-choice picker of research unit names taken from the CustomerTerListInfo
 * captured at construction, writing the choice into the clinical visit fragment's infoText2.
 */
package app.ui.listener;

import android.view.View;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

import app.popup.PopupHelper;

import java.util.ArrayList;

public final class ResearchUnitPickerClickListener implements View.OnClickListener {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;
    public final CustomerTerListInfo info;

    public ResearchUnitPickerClickListener(ClinicalProfessionalVisitsFragmentV5 fragment, CustomerTerListInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> items = new ArrayList<>();
        // Names come from this info only, not from fragment.researchUnits, so units from earlier
        // updates are not offered. The order follows getResearchUnit().
        for (CustomerTerListInfo.ResearchUnitBean result : info.getResearchUnit()) {
            items.add(result.getCT_Name());
        }

        PopupHelper.showSinglePicker(items, fragment.dataBinding.infoText2);
    }
}

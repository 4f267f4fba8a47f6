/*
 * Shows an option popup of research unit names, anchored on the researchUnit view of the second
 * academic dissemination screen.
 */
package tender.ui.task.listeners;

import android.view.View;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

import app.databinding.AcademicFragment2Binding;
import app.popup.PopupHelper;

import java.util.ArrayList;

public final class ResearchUnitClickListener implements View.OnClickListener {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;
    public final CustomerTerListInfo customerInfo;

    public ResearchUnitClickListener(ClinicalAcademicInformationDisseminationFragment2V4 fragment, CustomerTerListInfo customerInfo) {
        this.fragment = fragment;
        this.customerInfo = customerInfo;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<String> names = new ArrayList<>();
        // Names are rebuilt from the stored customerInfo on every tap, in the order
        // getResearchUnit returns them, with any duplicates kept.
        for (CustomerTerListInfo.ResearchUnitBean bean : customerInfo.getResearchUnit()) {
            names.add(bean.getCT_Name());
        }
        PopupHelper.showOptions(names, ((AcademicFragment2Binding) fragment.dataBinding).researchUnit);
    }
}

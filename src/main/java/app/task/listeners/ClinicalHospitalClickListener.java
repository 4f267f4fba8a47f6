/*
 * On click, gathers the CT_Name of every research unit in the CustomerTerListInfo given at
 * construction and shows them in a popup from PopupHelper, anchored to the fragment's text2 view.
 * The record is fixed when the listener is built, so each click shows the names of that one
 * record.
 */
package app.task.listeners;

import android.view.View;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

import app.popup.PopupHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ClinicalHospitalClickListener implements View.OnClickListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;
    public final CustomerTerListInfo customerTerListInfo;

    public ClinicalHospitalClickListener(ClinicalHospitalInformationResearchFragmentV3 clinicalHospitalInformationResearchFragmentV3, CustomerTerListInfo customerTerListInfo) {
        this.fragment = clinicalHospitalInformationResearchFragmentV3;
        this.customerTerListInfo = customerTerListInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClinicalHospitalInformationResearchFragmentV3 clinicalHospitalInformationResearchFragmentV3 = this.fragment;
        CustomerTerListInfo customerTerListInfo2 = this.customerTerListInfo;
        Objects.requireNonNull(clinicalHospitalInformationResearchFragmentV3);
        // Names keep the order that getResearchUnit() returns them in. With no research units, the
        // popup gets an empty list.
        ArrayList arrayList = new ArrayList();
        Iterator<CustomerTerListInfo.ResearchUnitBean> it = customerTerListInfo2.getResearchUnit().iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getCT_Name());
        }
        // dataBinding is cast to the screen's binding type to reach text2. Any other binding type
        // there would throw ClassCastException.
        PopupHelper.showAutoSizedPopup(arrayList, ((app.databinding.ClinicalHospitalInformationResearchBinding3) clinicalHospitalInformationResearchFragmentV3.dataBinding).text2);
    }
}

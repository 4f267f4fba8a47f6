/*
 * Reacts to customer data arriving for the first academic form. It appends the research units to
 * the fragment's researchUnits list and writes the product name and specs into the fifth and
 * seventh title views. When the form is editable, it clears the research unit choice in
 * secondTitleText, and its companion thirteenthTitleText, if that choice names no known unit. It
 * then sets a ResearchUnitClickListener2 on secondTitleText.
 */
package tender.ui.task.listeners;

import app.databinding.ClinicalAcademicInformationDisseminationBinding;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragmentV4;

public final class ClinicalAcademicCustomerV4Observer implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragmentV4 fragment;

    public ClinicalAcademicCustomerV4Observer(ClinicalAcademicInformationDisseminationFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object info) {
        CustomerTerListInfo customerInfo = (CustomerTerListInfo) info;
        // Units from each change are appended to the list, which is not cleared first.
        fragment.researchUnits.addAll(customerInfo.getResearchUnit());
        ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).fifthTitleText.setText(customerInfo.getProductName());
        ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).seventhTitleText.setText(customerInfo.getProductSpecs());
        if (fragment.isEditable && fragment.researchUnits.size() > 0) {
            boolean z = false;
            int i = 0;
            // A full scan that only ever sets z to true. For example, text Y with units X and Y
            // sets z and keeps the selection. Text W with the same units leaves z false, and both
            // fields are emptied.
            while (i < fragment.researchUnits.size()) {
                if (((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).secondTitleText.getText().toString().equals(fragment.researchUnits.get(i).getCT_Name())) {
                    z = true;
                }
                i++;
            }
            if (!z) {
                ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).secondTitleText.setText(null);
                ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).thirteenthTitleText.setText(null);
            }
        }
        ((ClinicalAcademicInformationDisseminationBinding) fragment.dataBinding).secondTitleText.setOnClickListener(new ResearchUnitClickListener2(fragment, customerInfo));
    }
}

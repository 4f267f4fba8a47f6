/*
 * Reacts to customer data arriving for the second academic form. It appends the research units to
 * the fragment's unitList and fills in the product name and specs. In editable mode it also clears
 * a research unit choice that matches none of the known units. Finally it installs a
 * ResearchUnitClickListener, built from the same data, on the research unit field.
 */
package tender.ui.task.listeners;

import app.databinding.AcademicFragment2Binding;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v4.ClinicalAcademicInformationDisseminationFragment2V4;

public final class ClinicalAcademicCustomerObserver implements androidx.lifecycle.Observer {
    public final ClinicalAcademicInformationDisseminationFragment2V4 fragment;

    public ClinicalAcademicCustomerObserver(ClinicalAcademicInformationDisseminationFragment2V4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object info) {
        CustomerTerListInfo customerInfo = (CustomerTerListInfo) info;
        // addAll appends, so each change adds its units to whatever unitList already holds from
        // earlier changes.
        fragment.unitList.addAll(customerInfo.getResearchUnit());
        ((AcademicFragment2Binding) fragment.dataBinding).productNameText.setText(customerInfo.getProductName());
        ((AcademicFragment2Binding) fragment.dataBinding).productSpecsText.setText(customerInfo.getProductSpecs());
        if (fragment.isEditable && fragment.unitList.size() > 0) {
            boolean z = false;
            int i = 0;
            // Checks every unit, and z becomes true if the shown research unit text equals any
            // unit's CT_Name. For example, text X with units named Y and Z leaves z false, so both
            // the research unit field and its info field are cleared.
            while (i < fragment.unitList.size()) {
                if (((AcademicFragment2Binding) fragment.dataBinding).researchUnitText.getText().toString().equals(fragment.unitList.get(i).getCT_Name())) {
                    z = true;
                }
                i++;
            }
            if (!z) {
                ((AcademicFragment2Binding) fragment.dataBinding).researchUnitText.setText(null);
                ((AcademicFragment2Binding) fragment.dataBinding).researchUnitInfoText.setText(null);
            }
        }
        ((AcademicFragment2Binding) fragment.dataBinding).researchUnitText.setOnClickListener(new ResearchUnitClickListener(fragment, customerInfo));
    }
}

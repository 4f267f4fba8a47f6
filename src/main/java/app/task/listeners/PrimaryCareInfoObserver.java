/*
 * Applies a CustomerTerListInfo delivered by LiveData to the primary care maintenance form. Its
 * research units are added to the fragment's researchUnits, and the product name and specs are
 * shown. While loading is set, a terminal already in terminalNameText is checked against the
 * units. Finally, terminalNameText gets a click listener built from the same info.
 */
package app.task.listeners;

import com.zenvira.tender.bean.CustomerTerListInfo;
import app.databinding.PrimaryCareMaintenanceFragmentBinding2;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

public final class PrimaryCareInfoObserver implements androidx.lifecycle.Observer {
    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCareInfoObserver(PrimaryCareMaintenanceFragmentV3 primaryCareMaintenanceFragmentV3) {
        this.fragment = primaryCareMaintenanceFragmentV3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;
        CustomerTerListInfo info = (CustomerTerListInfo) obj;
        // addAll needs getResearchUnit() to return a collection, not null.
        fragment.researchUnits.addAll(info.getResearchUnit());
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).productNameText.setText(info.getProductName());
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).productSpecsText.setText(info.getProductSpecs());
        // When editing, clear the selected terminal if it is no longer in the list
        if (fragment.loading && fragment.researchUnits.size() > 0) {
            // found is a 0-or-1 flag, set at the first unit whose getCT_Name() equals
            // terminalNameText's text.
            int found = 0;
            for (int index = 0; index < fragment.researchUnits.size(); index++) {
                if (((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).terminalNameText.getText().toString().equals(fragment.researchUnits.get(index).getCT_Name())) {
                    found = 1;
                    break;
                }
            }
            // Example: a terminalNameText name that matches no unit gets both terminal fields set
            // to null, which shows them as empty.
            if (found == 0) {
                ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).terminalNameText.setText(null);
                ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).terminalInfoText.setText(null);
            }
        }
        ((PrimaryCareMaintenanceFragmentBinding2) fragment.dataBinding).terminalNameText.setOnClickListener(new PrimaryCareResearchUnitClickListener(fragment, info));
    }
}

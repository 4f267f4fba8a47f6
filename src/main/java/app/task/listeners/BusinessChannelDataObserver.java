/*
 * Observer that merges each CustomerTerListInfo it receives into the business-channel maintenance
 * fragment. The info's research units are appended to fragment.researchUnits. The research-unit
 * label tvLabel2 keeps its text only if that text names one of those units. tvLabel6 then shows
 * the product name, and tvLabel2 gets a click handler built from the same info.
 */
package app.task.listeners;

import androidx.lifecycle.Observer;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

import app.databinding.BusinessChannelMaintenanceBinding4;

public final class BusinessChannelDataObserver implements Observer {
    public final BusinessChannelMaintenanceFragmentV3 fragment;

    @Override
    public final void onChanged(Object obj) {
        BusinessChannelMaintenanceFragmentV3 fragment = this.fragment;
        CustomerTerListInfo info = (CustomerTerListInfo) obj;
        // Appends without clearing, so units from earlier emissions stay in the list and still
        // count toward the name match below.
        fragment.researchUnits.addAll(info.getResearchUnit());
        // With an empty list nothing further runs: the labels, the product name and the click
        // listener all stay as they were.
        if (fragment.researchUnits.size() > 0) {
            boolean match = false;
            for (int i = 0; i < fragment.researchUnits.size(); i++) {
                // The comparison is an exact, case-sensitive String.equals between the label text
                // and each unit's CT_Name. The loop stops at the first hit.
                if (((BusinessChannelMaintenanceBinding4) fragment.dataBinding).tvLabel2.getText().toString().equals(fragment.researchUnits.get(i).getCT_Name())) {
                    match = true;
                    break;
                }
            }
            // Example: tvLabel2 shows "X" while the units are named "Y" and "Z". No unit matches,
            // so tvLabel2 and its paired tvLabel4 are both cleared.
            if (!match) {
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).tvLabel2.setText(null);
                ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).tvLabel4.setText(null);
            }
            ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).tvLabel6.setText(info.getProductName());
            ((BusinessChannelMaintenanceBinding4) fragment.dataBinding).tvLabel2.setOnClickListener(new BusinessChannelResearchUnitClickListener(fragment, info));
        }
    }

    public BusinessChannelDataObserver(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}

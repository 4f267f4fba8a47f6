/*
 * Reacts to each CustomerTerListInfo the fragment observes for the departmental meeting form. It
 * appends the info's research units to the fragment's researchUnits, writes the product name and
 * specs into the binding, and installs a research unit click listener built from that same info.
 */
package tender.ui.task.listeners;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.databinding.OrganizeDepartmentalMeetingsBinding;

public final class CustomerInfoObserver implements androidx.lifecycle.Observer {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public CustomerInfoObserver(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The value must be a CustomerTerListInfo; any other type throws ClassCastException here.
        CustomerTerListInfo info = (CustomerTerListInfo) value;
        fragment.researchUnits.addAll(info.getResearchUnit());
        OrganizeDepartmentalMeetingsBinding binding = (OrganizeDepartmentalMeetingsBinding) fragment.dataBinding;
        binding.productName.setText(info.getProductName());
        binding.productSpecs.setText(info.getProductSpecs());
        // Clear a chosen research unit that is no longer offered
        if (fragment.editable && fragment.researchUnits.size() > 0) {
            boolean found = false;
            // The match is exact on CT_Name. For example, text "Unit A" checked against "Unit B"
            // and "Unit C" finds nothing, so both the research unit and the third field are
            // cleared.
            for (int i = 0; i < fragment.researchUnits.size(); i++) {
                if (binding.researchUnit.getText().toString().equals(fragment.researchUnits.get(i).getCT_Name())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                binding.researchUnit.setText(null);
                binding.thirdField.setText(null);
            }
        }
        // A new listener replaces the old one on every emission, so the popup offers the units of
        // the latest info.
        binding.researchUnit.setOnClickListener(new ResearchUnitSelectClickListener(fragment, info));
    }
}

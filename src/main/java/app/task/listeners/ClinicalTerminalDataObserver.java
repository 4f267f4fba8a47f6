/*
 * Observer that loads a CustomerTerListInfo into the clinical terminal maintenance fragment. It
 * appends the info's research units to fragment.researchUnits and writes the product name and
 * specs into their text views. In edit mode it clears researchUnitInput and relatedInput when the
 * current unit text no longer names any listed unit. On every emission it also reattaches the
 * researchUnitInput click handler, built with this info, so a later click uses the latest data.
 */
package app.task.listeners;

import androidx.lifecycle.Observer;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

import app.databinding.ClinicalTerminalMaintenanceV3Binding;

public final class ClinicalTerminalDataObserver implements Observer {
    public final ClinicalTerminalMaintenanceFragmentV3 fragment;

    @Override
    public final void onChanged(Object obj) {
        ClinicalTerminalMaintenanceFragmentV3 fragment = this.fragment;
        CustomerTerListInfo info = (CustomerTerListInfo) obj;
        // The list is never cleared here, so each emission adds to what earlier ones left.
        fragment.researchUnits.addAll(info.getResearchUnit());
        ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).productNameText.setText(info.getProductName());
        ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).productSpecsText.setText(info.getProductSpecs());
        // The match check is skipped in read-only mode or when there are no units, so saved text
        // is kept untouched in those cases.
        if (fragment.editable && fragment.researchUnits.size() > 0) {
            boolean match = false;
            for (int i2 = 0; i2 < fragment.researchUnits.size(); i2++) {
                // Matching uses an exact String.equals on CT_Name and stops at the first equal
                // name.
                if (((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).researchUnitInput.getText().toString().equals(fragment.researchUnits.get(i2).getCT_Name())) {
                    match = true;
                    break;
                }
            }
            // Example: researchUnitInput holds "A" and the units are "B" and "C". match stays
            // false, so both the unit and its related field are emptied for a fresh choice.
            if (!match) {
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).researchUnitInput.setText(null);
                ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).relatedInput.setText(null);
            }
        }
        ((ClinicalTerminalMaintenanceV3Binding) fragment.dataBinding).researchUnitInput.setOnClickListener(new ClinicalTerminalResearchClickListener(fragment, info));
    }

    public ClinicalTerminalDataObserver(ClinicalTerminalMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }
}

/*
 * Handles each CustomerTerListInfo update for the clinical visit fragment. It appends the update's
 * research units to the fragment's list. On an editable form it clears the unit field and its
 * paired value field when the shown name matches no unit. It then rebinds the unit field's click
 * to a picker built from this update.
 */
package app.ui.listener;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

public final class ClinicalVisitDataObserver implements androidx.lifecycle.Observer {
    public final ClinicalProfessionalVisitsFragmentV5 fragment;

    public ClinicalVisitDataObserver(ClinicalProfessionalVisitsFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object wrapper) {
        CustomerTerListInfo info = (CustomerTerListInfo) wrapper;
        // This appends rather than replaces, so units from earlier updates stay in the list and
        // take part in the membership check below.
        fragment.researchUnits.addAll(info.getResearchUnit());
        if (fragment.editable && fragment.researchUnits.size() > 0) {
            boolean found = false;
            for (int index = 0; index < fragment.researchUnits.size(); index++) {
                // The shown text must equal a unit's CT_Name exactly. For example, text "A"
                // against units "B" and "A" sets found at index 1 and stops the loop.
                if (fragment.dataBinding.infoText2.getText().toString().equals(fragment.researchUnits.get(index).getCT_Name())) {
                    found = true;
                    break;
                }
            }

            // The current selection is no longer among the research units.
            if (!found) {
                fragment.dataBinding.infoText2.setText(null);
                fragment.dataBinding.valueText10.setText(null);
            }
        }

        // A fresh listener is set on every update and holds this info, so the picker lists only
        // this update's units, not the accumulated list.
        fragment.dataBinding.infoText2.setOnClickListener(new ResearchUnitPickerClickListener(fragment, info));
    }
}

/*
 * Observes research-unit data for the case call service screen. Each emission appends the units to
 * the fragment's list. On an editable form, it clears the name and date fields when the entered
 * name is no longer offered. It then rebinds the name field's click handler to the newest data.
 */
package app.task.listeners;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.CaseCallServiceFragmentV3;
import app.databinding.CaseCallServiceBinding2;

public final class CustomerTerListObserver implements androidx.lifecycle.Observer {
    public final CaseCallServiceFragmentV3 fragment;

    public CustomerTerListObserver(CaseCallServiceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CaseCallServiceFragmentV3 fragment = this.fragment;
        final CustomerTerListInfo customerTerListInfo = (CustomerTerListInfo) obj;
        // This appends rather than replaces, so the fragment's list grows with each emission.
        fragment.researchUnits.addAll(customerTerListInfo.getResearchUnit());
        // Read-only forms and an empty list skip the check, so the existing text is kept.
        if (fragment.editable && fragment.researchUnits.size() > 0) {
            // Clear the selection when the entered name is no longer among the research units
            boolean found = false;
            for (int i = 0; i < fragment.researchUnits.size(); i++) {
                // This is an exact, case-sensitive comparison against each unit's CT_Name; the
                // loop stops at the first match.
                if (((CaseCallServiceBinding2) fragment.dataBinding).nameText.getText().toString().equals(fragment.researchUnits.get(i).getCT_Name())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                ((CaseCallServiceBinding2) fragment.dataBinding).nameText.setText((CharSequence) null);
                ((CaseCallServiceBinding2) fragment.dataBinding).dateText.setText((CharSequence) null);
            }
        }
        ((CaseCallServiceBinding2) fragment.dataBinding).nameText.setOnClickListener(new CaseCallResearchUnitClickListener(fragment, customerTerListInfo));
    }
}

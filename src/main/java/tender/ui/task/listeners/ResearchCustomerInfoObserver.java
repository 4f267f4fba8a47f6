/*
 * Reacts to customer data for the distribution research form. It appends the research units to the
 * fragment's researchUnits list and clears the item1Value choice, together with item3Value, when
 * that choice matches no known unit. It then attaches a ResearchUnitClickListener3 built from the
 * same data.
 */
package tender.ui.task.listeners;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

public final class ResearchCustomerInfoObserver implements androidx.lifecycle.Observer {
    public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

    public ResearchCustomerInfoObserver(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object info) {
        CustomerTerListInfo customerInfo = (CustomerTerListInfo) info;
        // The list is appended to, not replaced, on each change.
        fragment.researchUnits.addAll(customerInfo.getResearchUnit());
        // This check has no editable condition, and the click listener is installed only when at
        // least one research unit is known.
        if (fragment.researchUnits.size() > 0) {
            boolean z = false;
            int i = 0;
            // z is set if item1Value's text equals any unit's CT_Name. For example, text B with
            // units A and B keeps the choice.
            while (i < fragment.researchUnits.size()) {
                if (((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item1Value.getText().toString().equals(fragment.researchUnits.get(i).getCT_Name())) {
                    z = true;
                }
                i++;
            }
            if (!z) {
                ((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item1Value.setText(null);
                ((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item3Value.setText(null);
            }
            ((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item1Value.setOnClickListener(new ResearchUnitClickListener3(fragment, customerInfo));
        }
    }
}

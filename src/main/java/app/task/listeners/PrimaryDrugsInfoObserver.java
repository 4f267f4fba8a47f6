/*
 * Fills the primary drugs form when a CustomerTerListInfo arrives. It appends the research units
 * to the fragment's list and shows the product name and specs. In editable mode it checks the
 * displayed unit against the loaded units, and it always wires the unit view's click handler with
 * this info.
 */
package app.task.listeners;

import app.databinding.PrimaryDrugsDataCollectionV3Binding;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

public final class PrimaryDrugsInfoObserver implements androidx.lifecycle.Observer {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsInfoObserver(PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean found = false;
        PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;
        // obj must be a CustomerTerListInfo, or the cast throws ClassCastException.
        CustomerTerListInfo info = (CustomerTerListInfo) obj;
        // addAll appends to whatever researchUnits already holds; nothing here clears it first.
        fragment.researchUnits.addAll(info.getResearchUnit());
        ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).productNameView.setText(info.getProductName());
        ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).productSpecsView.setText(info.getProductSpecs());
        // Clear the selected unit when it is not among the loaded units
        if (fragment.editable && fragment.researchUnits.size() > 0) {
            // Runs only in editable mode with at least one unit loaded. The displayed unit text is
            // compared to each CT_Name exactly, with case counting.
            int i = 0;
            while (true) {
                if (i >= fragment.researchUnits.size()) {
                    break;
                } else if (((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).researchUnitView.getText().toString().equals(fragment.researchUnits.get(i).getCT_Name())) {
                    found = true;
                    break;
                } else {
                    i++;
                }
            }
            // Clearing researchUnitIdView together with the name leaves no stale id behind an
            // empty unit.
            if (!found) {
                ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).researchUnitView.setText((CharSequence) null);
                ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).researchUnitIdView.setText((CharSequence) null);
            }
        }
        ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).researchUnitView.setOnClickListener(new PrimaryDrugsResearchUnitClickListener(fragment, info));
    }
}

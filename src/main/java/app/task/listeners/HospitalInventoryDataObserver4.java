/*
 * Applies a CustomerTerListInfo response to the hospital inventory form. Its research units are
 * appended to the fragment's list, and the product name and specs fill two text views. When the
 * form is editable and a department text matches no unit name, that text is cleared together with
 * the unit text. Finally, the department view gets a click listener that carries this same info
 * object.
 */
package app.task.listeners;

import app.databinding.HospitalInventoryBinding3;
import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

/** 医院库存数据采集 · CustomerTerListInfo 响应 */
public final class HospitalInventoryDataObserver4 implements androidx.lifecycle.Observer {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventoryDataObserver4(HospitalInventoryDataCollectionFragmentV3 fragment) { this.fragment = fragment; }

    @Override
    public final void onChanged(Object value) {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        CustomerTerListInfo info = (CustomerTerListInfo) value;
        // Appends without clearing, so units from earlier responses remain and also count in the
        // name check below.
        fragment.researchUnits.addAll(info.getResearchUnit());
        ((HospitalInventoryBinding3) fragment.dataBinding).remarkTv.setText(info.getProductName());
        ((HospitalInventoryBinding3) fragment.dataBinding).priceTv.setText(info.getProductSpecs());
        // Skipped when the form is not editable or the list is empty, so a read-only form keeps
        // its department and unit text as loaded.
        if (fragment.editable && fragment.researchUnits.size() > 0) {
            boolean contains = false;
            for (int i = 0; i < fragment.researchUnits.size(); i++) {
                // This is an exact, case-sensitive comparison with getCT_Name; the loop stops at
                // the first match.
                if (((HospitalInventoryBinding3) fragment.dataBinding).departmentTv.getText().toString().equals(fragment.researchUnits.get(i).getCT_Name())) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                ((HospitalInventoryBinding3) fragment.dataBinding).departmentTv.setText(null);
                ((HospitalInventoryBinding3) fragment.dataBinding).unitTv.setText(null);
            }
        }
        ((HospitalInventoryBinding3) fragment.dataBinding).departmentTv.setOnClickListener(new HospitalInventoryResearchClickListener(fragment, info));
    }
}

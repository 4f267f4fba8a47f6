/*
 * Applies customer terminal info delivered to this observer to the product and brand reminder
 * form. Research units are appended to the fragment's list, and text8 gets the product name. In
 * edit mode, text4 is cleared when its current text matches no unit name in the list. text4 then
 * gets a click listener built from the same info.
 */
package app.ui.task.listeners2;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

import app.databinding.ProductAndBrandReminderPromotionalActivitiesBinding;

/**
 * 产品品牌提醒观察
 */
public final class ProductAndBrandReminderObserver implements androidx.lifecycle.Observer {

    public final ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

    public ProductAndBrandReminderObserver(ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment) {this.fragment = fragment;}

    @Override
    public final void onChanged(Object value) {
        ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment = this.fragment;
        CustomerTerListInfo customerTerListInfo = (CustomerTerListInfo) value;
        // Units are appended, so the name check below runs against the units from every delivery
        // so far.
        fragment.researchUnits.addAll(customerTerListInfo.getResearchUnit());
        ((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).text8.setText(customerTerListInfo.getProductName());
        // The check runs only in edit mode with at least one unit; otherwise text4 keeps whatever
        // text it has.
        if (fragment.editable && fragment.researchUnits.size() > 0) {
            boolean isChanged = false;
            for (int i = 0; i < fragment.researchUnits.size(); i++) {
                // isChanged becomes true on the first exact name match. Example: text4 "X" with
                // units named Y and X matches at index 1 and is kept; with only Y it is emptied.
                if (((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).text4.getText().toString().equals(fragment.researchUnits.get(i).getCT_Name())) {
                    isChanged = true;
                    break;
                }
            }
            if (!isChanged) {
                ((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).text4.setText(null);
            }
        }
        ((ProductAndBrandReminderPromotionalActivitiesBinding) fragment.dataBinding).text4.setOnClickListener(new ResearchUnitClickListener(fragment, customerTerListInfo));
    }
}

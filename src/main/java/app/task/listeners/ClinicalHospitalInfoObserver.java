/*
 * Fills the clinical hospital research screen when a CustomerTerListInfo arrives from LiveData.
 * The observer appends the data's research units to the fragment's list and shows the product name
 * in label11. It then drops a research-unit selection that no longer matches any unit, and binds a
 * click handler on text2 that holds the newest data.
 */
package app.task.listeners;

import androidx.lifecycle.Observer;

import com.zenvira.tender.bean.CustomerTerListInfo;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

public final class ClinicalHospitalInfoObserver implements Observer {
  public final ClinicalHospitalInformationResearchFragmentV3 fragment;

  public ClinicalHospitalInfoObserver(
      ClinicalHospitalInformationResearchFragmentV3 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    ClinicalHospitalInformationResearchFragmentV3 fragment = this.fragment;
    CustomerTerListInfo data = (CustomerTerListInfo) obj;
    // Units are appended, not replaced, so units from earlier emissions stay in the list.
    fragment.researchUnits.addAll(data.getResearchUnit());
    fragment.dataBinding.label11.setText(data.getProductName());
    if (fragment.editable) {
      if (fragment.researchUnits.size() > 0) {
        // clear the selection when it is no longer among the research units
        boolean isMatched = false;
        for (int i = 0; i < fragment.researchUnits.size(); i++) {
          String content = fragment.dataBinding.text2.getText().toString();
          if (content.equals(fragment.researchUnits.get(i).getCT_Name())) {
            isMatched = true;
            break;
          }
        }
        // Example: text2 holds "A" and the units are "B" and "C". Nothing matches, so text2 and
        // text4 are both emptied. On a read-only screen, or with no units, the text is kept.
        if (!isMatched) {
          fragment.dataBinding.text2.setText(null);
          fragment.dataBinding.text4.setText(null);
        }
      }
    }
    fragment.dataBinding.text2.setOnClickListener(new ClinicalHospitalClickListener(fragment,
        data));
  }
}

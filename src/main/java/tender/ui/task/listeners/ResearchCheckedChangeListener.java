/*
 * Closes the keyboard whenever the checked radio button changes in a group of the commercial
 * distribution research fragment.
 */
package tender.ui.task.listeners;

import android.widget.RadioGroup;

import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.task.v4.ResearchOnCommercialDistributionInstitutionsFragmentV4;

import app.databinding.ResearchOnCommercialDistributionInstitutionsFragmentBinding2;
import app.util.ViewUtils;

public final class ResearchCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
   public final ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment;

   public ResearchCheckedChangeListener(ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      ResearchOnCommercialDistributionInstitutionsFragmentV4 fragment = this.fragment;
      // The first call works from item14Value and the second covers every view in
      // autoCompleteViews, so any selection change closes the keyboard the same way.
      Utils.hideKeyBoard(((ResearchOnCommercialDistributionInstitutionsFragmentBinding2) fragment.dataBinding).item14Value);
      ViewUtils.hideSoftInput(fragment.autoCompleteViews);
   }
}

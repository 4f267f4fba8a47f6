/*
 * Offers stored suggestions on a commercial distribution institution field when the user lifts a
 * finger from the watched view. TaskUiUtils.getPrefString reads a stored string using the
 * tvItemName10 view. A non-empty value is put into etItemValue10 as suggestions and its dropdown
 * is shown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ResearchCommercialBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

public final class ResearchDistributionTouchListener2 implements View.OnTouchListener {
   public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

   public ResearchDistributionTouchListener2(ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      ResearchOnCommercialDistributionInstitutionsFragmentV2 distributionFragment = this.fragment;

      // Only finger-up events act, so a single tap opens the dropdown once.
      if (event.getAction() == MotionEvent.ACTION_UP) {
         // The empty default turns a missing stored entry into no suggestions.
         String prefString = TaskUiUtils.getPrefString(((ResearchCommercialBinding2) distributionFragment.dataBinding).tvItemName10, "");
         if (!TextUtils.isEmpty(prefString)) {
            ViewUtils.showSuggestions(((ResearchCommercialBinding2) distributionFragment.dataBinding).etItemValue10, prefString);
            ((ResearchCommercialBinding2) distributionFragment.dataBinding).etItemValue10.showDropDown();
         }
      }
      // Returning false keeps the touch unconsumed, so etItemValue10 still handles it as usual.
      return false;
   }
}

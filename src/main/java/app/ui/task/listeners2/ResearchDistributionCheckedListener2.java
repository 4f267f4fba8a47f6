/*
 * Mirrors a three-way radio choice into input1, input2 and input3. The input matching rb3, rb4 or
 * rb5 gets its letter as text. The other two get empty text with their letters as hints, so only
 * the chosen one reads as filled. The autocomplete views are reset first on every change.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

import app.databinding.ResearchCommercialBinding2;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ResearchDistributionCheckedListener2 implements RadioGroup.OnCheckedChangeListener {
	public final ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment = this.fragment;
		// Resetting runs before the id tests, so even an id other than rb3 to rb5 clears the
		// autocomplete views.
		ViewUtils.resetViews(fragment.autoCompleteViews);
		// For example, rb4 sets input2 to "B" and empties input1 and input3, which then show "A"
		// and "C" as hints; an unmatched id changes no input.
		if (checkedId == R.id.rb3) {
			((ResearchCommercialBinding2) fragment.dataBinding).input1.setText("A");
			((ResearchCommercialBinding2) fragment.dataBinding).input2.setText("");
			((ResearchCommercialBinding2) fragment.dataBinding).input3.setText("");
			((ResearchCommercialBinding2) fragment.dataBinding).input2.setHint("B");
			((ResearchCommercialBinding2) fragment.dataBinding).input3.setHint("C");
		} else if (checkedId == R.id.rb4) {
			((ResearchCommercialBinding2) fragment.dataBinding).input1.setHint("A");
			((ResearchCommercialBinding2) fragment.dataBinding).input2.setText("B");
			((ResearchCommercialBinding2) fragment.dataBinding).input3.setHint("C");
			((ResearchCommercialBinding2) fragment.dataBinding).input1.setText("");
			((ResearchCommercialBinding2) fragment.dataBinding).input3.setText("");
		} else if (checkedId == R.id.rb5) {
			((ResearchCommercialBinding2) fragment.dataBinding).input1.setHint("A");
			((ResearchCommercialBinding2) fragment.dataBinding).input2.setHint("B");
			((ResearchCommercialBinding2) fragment.dataBinding).input3.setText("C");
			((ResearchCommercialBinding2) fragment.dataBinding).input1.setText("");
			((ResearchCommercialBinding2) fragment.dataBinding).input2.setText("");
		}
	}
}

/*
 * Reacts to a change in the distribution type radio group of the commercial distribution research
 * form. It first calls ViewUtils.updateViews on the fragment's editableViews, then sets text or a
 * hint on optionA and optionB depending on whether rb1 or rb2 is checked.
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import app.databinding.ResearchCommercialBinding;
import app.util.ViewUtils;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

// Change listener for distribution type radio buttons
public final class ResearchDistributionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragment fragment;

    public ResearchDistributionCheckListener(ResearchOnCommercialDistributionInstitutionsFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ResearchOnCommercialDistributionInstitutionsFragment fragment1 = this.fragment;
        // This runs for every checked id, including ids other than rb1 and rb2, before the branch
        // below.
        ViewUtils.updateViews(fragment1.editableViews);
        // For rb2, optionA is emptied with 直营 as its hint and optionB gets the text 代理. For rb1
        // the reverse applies: optionA gets the text and optionB is emptied, with 代理 as its hint.
        if (checkedId != R.id.rb1) {
            if (checkedId == R.id.rb2) {
                ((ResearchCommercialBinding) fragment1.dataBinding).optionA.setHint("直营");
                ((ResearchCommercialBinding) fragment1.dataBinding).optionA.setText("");
                ((ResearchCommercialBinding) fragment1.dataBinding).optionB.setText("代理");
                return;
            }
            // Any other checked id changes neither optionA nor optionB.
            return;
        }
        ((ResearchCommercialBinding) fragment1.dataBinding).optionA.setText("直营");
        ((ResearchCommercialBinding) fragment1.dataBinding).optionB.setText("");
        ((ResearchCommercialBinding) fragment1.dataBinding).optionB.setHint("代理");
    }
}

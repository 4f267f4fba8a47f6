/*
 * Resets the three inputs of the commercial distribution research form whenever a radio option
 * changes. Checking rb3, rb4 or rb5 writes a fixed letter into inputA, inputB or inputC
 * respectively. The other two inputs are emptied and given their own letter as a hint. Any other
 * checked id only clears focus.
 */
package app.ui.task.listeners;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

import app.databinding.ResearchCommercialBinding;
import app.util.ViewUtils;

public final class ResearchOptionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final ResearchOnCommercialDistributionInstitutionsFragment fragment;

    public ResearchOptionCheckListener(ResearchOnCommercialDistributionInstitutionsFragment researchOnCommercialDistributionInstitutionsFragment) {
        this.fragment = researchOnCommercialDistributionInstitutionsFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i2) {
        ResearchOnCommercialDistributionInstitutionsFragment researchOnCommercialDistributionInstitutionsFragment = this.fragment;
        // Focus is cleared for every checked id, including those the branches below ignore, before
        // any text is replaced.
        ViewUtils.clearFocus(researchOnCommercialDistributionInstitutionsFragment.editableViews);
        if (i2 != R.id.rb3) {
            if (i2 != R.id.rb4) {
                if (i2 != R.id.rb5) {
                    // Ids other than rb3, rb4 and rb5 return here with all three inputs untouched.
                    return;
                }
                ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputA.setHint("A");
                ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputB.setHint("B");
                ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputC.setText("C");
                ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputA.setText("");
                ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputB.setText("");
                // The rb5 case ends here: inputC reads C, and inputA and inputB are empty with
                // hints A and B.
                return;
            }
            ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputA.setHint("A");
            ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputB.setText("B");
            ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputC.setHint("C");
            ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputA.setText("");
            ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputC.setText("");
            // The rb4 case ends here. Example: checking rb4 after rb3 leaves inputA empty with
            // hint A, inputB reading B, and inputC empty with hint C.
            return;
        }
        ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputA.setText("A");
        ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputB.setText("");
        ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputC.setText("");
        ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputB.setHint("B");
        ((ResearchCommercialBinding) researchOnCommercialDistributionInstitutionsFragment.dataBinding).inputC.setHint("C");
    }
}

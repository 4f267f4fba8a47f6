/*
 * Keeps three radio options in step with a three-button group. When rb5, rb6 or rb7 is checked,
 * the matching button among radioButtonE, radioButtonF and radioButtonG shows its label as text.
 * The other two are emptied and show their labels as hints instead. Only rb7 reveals layoutBottom;
 * rb5 and rb6 hide it.
 */
package app.ui.task.listeners2;

import android.view.View;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.databinding.ClinicalProfessionalVisitsFragmentBinding2;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ClinicalProfessionalVisitsCheckedListener implements RadioGroup.OnCheckedChangeListener {
	public final ClinicalProfessionalVisitsFragmentV2 fragment;
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		ClinicalProfessionalVisitsFragmentV2 fragment = this.fragment;
		// Required views are reset on every change, including ids that match none of the three
		// buttons.
		ViewUtils.resetViews(fragment.requiredViews);
		// The nested != tests act as a switch: rb5 takes the else block, rb6 the block after the
		// innermost if, and rb7 the innermost block.
		if (checkedId != R.id.rb5) {
			if (checkedId != R.id.rb6) {
				if (checkedId != R.id.rb7) {
					// Any other id returns here, leaving texts, hints and layoutBottom as they
					// were.
					return;
				}
				((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonE.setHint("门诊");
				((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonF.setHint("病房");
				((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonG.setText("其他");
				((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonE.setText("");
				((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonF.setText("");
				((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).layoutBottom.setVisibility(View.VISIBLE);
				// rb7 returns early so the shared GONE call below, which runs for rb5 and rb6,
				// does not hide layoutBottom again.
				return;
			}
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonE.setHint("门诊");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonF.setText("病房");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonG.setHint("其他");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonE.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonG.setText("");
		} else {
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonE.setText("门诊");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonF.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonG.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonF.setHint("病房");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonG.setHint("其他");
		}
		((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).layoutBottom.setVisibility(View.GONE);
	}
}

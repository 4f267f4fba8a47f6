/*
 * Mirrors the checked rating into four radio buttons. For rb1 to rb4, the matching button among
 * radioButtonA to radioButtonD gets its rating label as text. The other three get empty text with
 * their labels as hints, so only the chosen rating reads as entered. Required views are reset
 * first on every change.
 */
package app.ui.task.listeners2;

import android.widget.RadioGroup;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

import app.databinding.ClinicalProfessionalVisitsFragmentBinding2;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ClinicalProfessionalVisitsRatingCheckedListener implements RadioGroup.OnCheckedChangeListener {
	public final ClinicalProfessionalVisitsFragmentV2 fragment;
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		ClinicalProfessionalVisitsFragmentV2 fragment = this.fragment;
		// Runs before the switch, so even an id outside rb1 to rb4 clears the required views.
		ViewUtils.resetViews(fragment.requiredViews);
		// An id matched by no case changes no button; texts and hints stay as the previous check
		// left them.
		switch (checkedId) {
		// rb1 sets no hint on radioButtonA; its text is filled, so any hint it held stays hidden.
		case R.id.rb1:
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonA.setText("优秀");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonB.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonC.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonD.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonB.setHint("良好");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonC.setHint("一般");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonD.setHint("不佳");
			break;
		// rb2 puts radioButtonB's label in as its text, while A, C and D are left with empty text
		// showing their labels as hints.
		case R.id.rb2:
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonA.setHint("优秀");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonB.setText("良好");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonC.setHint("一般");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonD.setHint("不佳");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonA.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonC.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonD.setText("");
			break;
		// rb3 follows the same pattern with radioButtonC as the chosen button.
		case R.id.rb3:
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonA.setHint("优秀");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonB.setHint("良好");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonC.setText("一般");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonD.setHint("不佳");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonA.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonB.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonD.setText("");
			break;
		// rb4 fills radioButtonD and clears A, B and C; each case ends with break, so none falls
		// through.
		case R.id.rb4:
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonA.setHint("优秀");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonB.setHint("良好");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonC.setHint("一般");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonD.setText("不佳");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonA.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonB.setText("");
			((ClinicalProfessionalVisitsFragmentBinding2) fragment.dataBinding).radioButtonC.setText("");
			break;
		}
	}
}

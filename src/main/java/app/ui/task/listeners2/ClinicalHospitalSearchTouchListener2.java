/*
 * On each finger lift over the hospital field, looks up a stored hospital string for the tvLabel6
 * view and, if one exists, filters etValue6's drop-down by it and opens it.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ClinicalHospitalSearchTouchListener2 implements View.OnTouchListener {
	public final ClinicalHospitalInformationResearchFragmentV2 fragment;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ClinicalHospitalInformationResearchFragmentV2 fragment = this.fragment;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// getPrefString falls back to "", so a missing entry fails the isEmpty check and no
			// drop-down opens.
			String hospitalName = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).tvLabel6, "");
			if (!TextUtils.isEmpty(hospitalName)) {
				ViewUtils.filterDropDown(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue6, hospitalName);
				((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue6.showDropDown();
			}
		}
		// Returning false leaves the event unconsumed, so the touched view still handles the touch
		// itself.
		return false;
	}
}

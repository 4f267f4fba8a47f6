/*
 * On each finger lift, reads the stored hospital string bound to textView11 and, when non-empty,
 * filters autoComplete7's drop-down by it and shows the list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import app.databinding.PrimaryMedicalInformationSurveyBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class PrimaryMedicalSearchTouchListener2 implements View.OnTouchListener {
	public final PrimaryMedicalInformationSurveyFragmentV2 fragment;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		PrimaryMedicalInformationSurveyFragmentV2 fragment = this.fragment;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The "" default turns a missing entry into an empty string, which the isEmpty test
			// then skips.
			String hospitalName = TaskUiUtils.getPrefString(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).textView11, "");
			if (!TextUtils.isEmpty(hospitalName)) {
				ViewUtils.filterDropDown(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete7, hospitalName);
				((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete7.showDropDown();
			}
		}
		// false leaves the touch unconsumed for the view's own handling.
		return false;
	}
}

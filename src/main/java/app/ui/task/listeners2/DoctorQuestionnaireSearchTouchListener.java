/*
 * On finger lift over the search field, fetches a stored hospital string for the label2 view. When
 * it is non-empty, filters input1's drop-down by that string and shows it.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

import app.databinding.DoctorQuestionnaireInquiryFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class DoctorQuestionnaireSearchTouchListener implements View.OnTouchListener {
	public final DoctorQuestionnaireInquiryFragmentV2 fragment;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		DoctorQuestionnaireInquiryFragmentV2 fragment = this.fragment;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// The "" default means a missing entry leaves the drop-down closed.
			String hospitalName = TaskUiUtils.getPrefString(((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).label2, "");
			if (!TextUtils.isEmpty(hospitalName)) {
				ViewUtils.filterDropDown(((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).input1, hospitalName);
				((DoctorQuestionnaireInquiryFragmentBinding) fragment.dataBinding).input1.showDropDown();
			}
		}
		// false keeps the event unconsumed, so the touched view still handles it.
		return false;
	}
}

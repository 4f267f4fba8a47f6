/*
 * When the finger lifts, fetches the stored hospital string for textViewEleven and, if any,
 * filters autoCompleteFour's drop-down with it and opens it. Other touch actions are ignored.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

import app.databinding.PromotionMaterialsBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class PromotionMaterialsSearchTouchListener implements View.OnTouchListener {
	public final PromotionOfClinicalAcademicMaterialsFragmentV2 fragment;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		PromotionOfClinicalAcademicMaterialsFragmentV2 fragment = this.fragment;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			String hospitalName = TaskUiUtils.getPrefString(((PromotionMaterialsBinding) fragment.dataBinding).textViewEleven, "");
			// Both null and "" fail this check, so nothing is filtered or shown.
			if (!TextUtils.isEmpty(hospitalName)) {
				ViewUtils.filterDropDown(((PromotionMaterialsBinding) fragment.dataBinding).autoCompleteFour, hospitalName);
				((PromotionMaterialsBinding) fragment.dataBinding).autoCompleteFour.showDropDown();
			}
		}
		// false lets the touched view process the event as usual.
		return false;
	}
}

/*
 * On finger lift, reads the stored hospital string for captionText and, when it is non-empty,
 * filters inputOne's drop-down by it and opens the list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import app.databinding.HostSmallAcademicConferencesFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class HostSmallAcademicSearchTouchListener implements View.OnTouchListener {
	public final HostSmallAcademicConferencesFragmentV2 fragment;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		HostSmallAcademicConferencesFragmentV2 fragment = this.fragment;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// A missing value comes back as the "" default and so opens nothing.
			String hospitalName = TaskUiUtils.getPrefString(((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).captionText, "");
			if (!TextUtils.isEmpty(hospitalName)) {
				ViewUtils.filterDropDown(((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).inputOne, hospitalName);
				((HostSmallAcademicConferencesFragmentBinding) fragment.dataBinding).inputOne.showDropDown();
			}
		}
		// false keeps the event unconsumed, so the touched view still reacts to it.
		return false;
	}
}

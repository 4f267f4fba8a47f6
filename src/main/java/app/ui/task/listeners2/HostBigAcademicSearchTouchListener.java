/*
 * Reads its views through the fragment's data binding, cast to the conference binding type at each
 * use; the listener holds no state beyond the fragment.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

import app.databinding.HostBigAcademicConferencesFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

/**
 * When the finger lifts, filters editText4's drop-down by the history saved under labelText7 and
 * opens it. An empty name opens nothing.
 */
@AllArgsConstructor
public final class HostBigAcademicSearchTouchListener implements View.OnTouchListener {
	public final HostBigAcademicConferencesFragmentV2 fragment;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		HostBigAcademicConferencesFragmentV2 fragment = this.fragment;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// getPrefString is given "" as default, so the isEmpty test below also covers a
			// missing entry.
			String hospitalName = TaskUiUtils.getPrefString(((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).labelText7, "");
			if (!TextUtils.isEmpty(hospitalName)) {
				ViewUtils.filterDropDown(((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).editText4, hospitalName);
				((HostBigAcademicConferencesFragmentBinding) fragment.dataBinding).editText4.showDropDown();
			}
		}
		// Returning false for every action, ACTION_UP included, leaves the event to the touched
		// view's own handling.
		return false;
	}
}

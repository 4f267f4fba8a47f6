/*
 * When a touch ends, reads the stored hospital string tied to the hintOne view and, if non-empty,
 * filters inputTwo's drop-down with it and shows the list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.databinding.HospitalInventoryBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class HospitalInventorySearchTouchListener implements View.OnTouchListener {
	public final HospitalInventoryDataCollectionFragmentV2 fragment;
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		HospitalInventoryDataCollectionFragmentV2 fragment = this.fragment;
		if (event.getAction() == MotionEvent.ACTION_UP) {
			String hospitalName = TaskUiUtils.getPrefString(((HospitalInventoryBinding2) fragment.dataBinding).hintOne, "");
			// An empty string, including the "" default, skips both filtering and showing.
			if (!TextUtils.isEmpty(hospitalName)) {
				ViewUtils.filterDropDown(((HospitalInventoryBinding2) fragment.dataBinding).inputTwo, hospitalName);
				((HospitalInventoryBinding2) fragment.dataBinding).inputTwo.showDropDown();
			}
		}
		// false lets the touched view go on handling the event.
		return false;
	}
}

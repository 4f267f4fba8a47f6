/*
 * On click, builds a date picker from the hospital inventory fragment's inputViews through
 * TaskUiUtils.createDatePicker and shows it.
 */
package app.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

public final class HospitalInventoryDateClickListener implements View.OnClickListener {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventoryDateClickListener(HospitalInventoryDataCollectionFragmentV3 hospitalInventoryDataCollectionFragmentV3) {
        this.fragment = hospitalInventoryDataCollectionFragmentV3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        // Showing the picker through the child fragment manager under the tag "date_picker" ties
        // the dialog to this fragment.
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}

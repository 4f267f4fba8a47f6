/*
 * Opens a date picker for the hospital-inventory form on click, built by TaskUiUtils from the
 * fragment's input views.
 */
package app.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

public final class HospitalInventoryDateClickListener implements View.OnClickListener {
    public final HospitalInventoryDataCollectionFragment fragment;

    @Override
    public final void onClick(View view) {
        HospitalInventoryDataCollectionFragment fragment = this.fragment;
        // The picker is shown through the child fragment manager under the tag date_picker, so the
        // dialog belongs to this fragment and follows its lifecycle rather than the activity's.
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }

    public HospitalInventoryDateClickListener(HospitalInventoryDataCollectionFragment hospitalInventoryDataCollectionFragment) {
        this.fragment = hospitalInventoryDataCollectionFragment;
    }
}

/*
 * Opens a date picker dialog when its view is clicked; TaskUiUtils.createDatePicker builds the
 * picker from the fragment's inputViews.
 */
package app.ui.task.listeners2;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

public final class HospitalInventoryDateClickListener implements View.OnClickListener {
    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    @Override
    public final void onClick(View view) {
        HospitalInventoryDataCollectionFragmentV2 fragment = this.fragment;
        // Showing it through the child fragment manager ties the dialog to this fragment. The
        // date_picker tag lets it be looked up again by that name.
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }

    public HospitalInventoryDateClickListener(HospitalInventoryDataCollectionFragmentV2 hospitalInventoryDataCollectionFragmentV2) {
        this.fragment = hospitalInventoryDataCollectionFragmentV2;
    }
}

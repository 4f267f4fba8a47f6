/*
 * Opens a date picker when a date field in the primary care maintenance form is clicked. The
 * picker is built from the fragment's input views and shown through the child fragment manager
 * under the tag date_picker.
 */
package app.ui.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

/**
 * 拜访任务-基层维护 日期的点击监听
 */
public final class PrimaryCareMaintenanceClickListener implements View.OnClickListener {
    public final PrimaryCareMaintenanceFragment aboutDocVisitsFragment;

    public PrimaryCareMaintenanceClickListener(PrimaryCareMaintenanceFragment f) {
        this.aboutDocVisitsFragment = f;
    }

    @Override
    public final void onClick(View v) {
        PrimaryCareMaintenanceFragment fragment = this.aboutDocVisitsFragment;
        // Using the child fragment manager ties the picker to this fragment's lifecycle, and the
        // tag lets it be found again by name.
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}

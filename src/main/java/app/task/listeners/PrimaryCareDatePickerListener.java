/*
 * Opens a date picker dialog, built by TaskUiUtils from the fragment's input views, each time the
 * bound view is clicked.
 */
package app.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

/**
 * 日期拾取器监听器
 */
public final class PrimaryCareDatePickerListener implements View.OnClickListener {

    public final PrimaryCareMaintenanceFragmentV3 fragment;

    public PrimaryCareDatePickerListener(PrimaryCareMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    /**
     * The dialog is shown through the child fragment manager with the tag "date_picker", which
     * ties it to this fragment rather than to the activity.
     */
    @Override
    public final void onClick(View view) {
        PrimaryCareMaintenanceFragmentV3 fragment = this.fragment;

        // 显示日期选择器对话框
        TaskUiUtils.createDatePicker(fragment.inputViews).show(fragment.getChildFragmentManager(), "date_picker");
    }
}

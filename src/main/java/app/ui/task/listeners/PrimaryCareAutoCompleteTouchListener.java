/*
 * Fills and opens the drop-down of the primary care form's auto-complete field when a touch on it
 * is released. It asks TaskUiUtils.getPrefString for a string tied to sourceText, passes a
 * non-empty result to ViewUtils.setDropDownData and then calls showDropDown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

import app.databinding.PrimaryCareMaintenanceBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PrimaryCareAutoCompleteTouchListener implements View.OnTouchListener {
    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareAutoCompleteTouchListener(PrimaryCareMaintenanceFragment primaryCareMaintenanceFragment) {
        this.fragment = primaryCareMaintenanceFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PrimaryCareMaintenanceFragment primaryCareMaintenanceFragment = this.fragment;
        // 1 = ACTION_UP
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).sourceText, "");
            // When nothing comes back, no drop-down is shown and the touch passes through
            // unchanged.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setDropDownData(((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).autoCompleteText, prefString);
                ((PrimaryCareMaintenanceBinding) primaryCareMaintenanceFragment.dataBinding).autoCompleteText.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // taking focus and placing the cursor, still runs.
        return false;
    }
}

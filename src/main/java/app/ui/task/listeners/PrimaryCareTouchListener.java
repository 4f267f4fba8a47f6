/*
 * On finger lift over the bound view, this reads the value TaskUiUtils.getPrefString yields for
 * the inputField binding and, if it is non-empty, loads it into dropdownField's suggestions and
 * opens the list.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;
import app.util.ViewUtils;

public final class PrimaryCareTouchListener implements View.OnTouchListener {
    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareTouchListener(PrimaryCareMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Handling only ACTION_UP shows the list once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String collaborator = TaskUiUtils.getPrefString(fragment.dataBinding.inputField, "");
            if (!TextUtils.isEmpty(collaborator)) {
                ViewUtils.setSuggestions(fragment.dataBinding.dropdownField, collaborator);
                fragment.dataBinding.dropdownField.showDropDown();
            }
        }
        // Returning false lets dropdownField keep its default response to the touch.
        return false;
    }
}

/*
 * On finger lift, fills the primary care form's dropdownView with suggestions saved for the
 * dropdownText label. TaskUiUtils fetches that string. If it is non-empty, it becomes the
 * suggestion list and the dropdown opens.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PrimaryCareMaintenanceBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

public final class PrimaryCareDropdownTouchListener2 implements View.OnTouchListener {
    public final PrimaryCareMaintenanceFragment fragment;

    public PrimaryCareDropdownTouchListener2(PrimaryCareMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent action) {
        if (action.getAction() == MotionEvent.ACTION_UP) {
            PrimaryCareMaintenanceFragment fragment = this.fragment;
            // With an empty default, a label that has nothing stored produces an empty string, so
            // neither the suggestions nor the dropdown are touched.
            String pref = TaskUiUtils.getPrefString(((PrimaryCareMaintenanceBinding) fragment.dataBinding).dropdownText, "");
            if (!TextUtils.isEmpty(pref)) {
                app.util.ViewUtils.setSuggestions(((PrimaryCareMaintenanceBinding) fragment.dataBinding).dropdownView, pref);
                ((PrimaryCareMaintenanceBinding) fragment.dataBinding).dropdownView.showDropDown();
            }
            // The touch is never consumed on either path, so the view keeps its normal touch
            // behaviour.
            return false;
        }
        return false;
    }
}

/*
 * When a finger lifts from the bound view, this loads the value TaskUiUtils.getPrefString returns
 * for the labelK binding and, if non-empty, offers it as inputH's suggestions and opens its
 * drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;
import app.util.ViewUtils;

public final class HospitalInventoryTouchListener5 implements View.OnTouchListener {
    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryTouchListener5(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting only on ACTION_UP opens the list once per tap instead of on each move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String link = TaskUiUtils.getPrefString(fragment.dataBinding.labelK, "");
            if (!TextUtils.isEmpty(link)) {
                ViewUtils.setSuggestions(fragment.dataBinding.inputH, link);
                fragment.dataBinding.inputH.showDropDown();
            }
        }
        // Returning false keeps normal touch handling, such as focus and cursor placement, on the
        // field.
        return false;
    }
}

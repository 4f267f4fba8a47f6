/*
 * Fills and opens dropdownField's suggestion list when a touch on the bound view ends. The list
 * comes from a cached string that TaskUiUtils.getPrefString reads using inputField, with an empty
 * default.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

public final class HospitalInventoryTouchListener3 implements View.OnTouchListener {
    private final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryTouchListener3(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // An empty result, including the default, skips the dropdown so no blank list is
            // shown.
            String cache = TaskUiUtils.getPrefString(fragment.dataBinding.inputField, "");
            if (!TextUtils.isEmpty(cache)) {
                ViewUtils.setDropdownItems(fragment.dataBinding.dropdownField, cache);
                fragment.dataBinding.dropdownField.showDropDown();
            }
        }
        // Returning false keeps the touch unconsumed so the view's normal handling still runs.
        return false;
    }
}

/*
 * When a touch on a field is released, fetches a stored string linked to the hintFive view with
 * TaskUiUtils.getPrefString. A non-empty result is installed as the suggestion source of
 * dropdownFive, and the dropdown is shown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import app.util.ViewUtils;

/**
 * 输入框的触摸监听
 */

public final class HospitalInventoryDataTouchListener implements View.OnTouchListener {

    public final HospitalInventoryDataCollectionFragmentV2 fragment;

    public HospitalInventoryDataTouchListener(HospitalInventoryDataCollectionFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the release event acts, so one tap opens the list once instead of on every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(fragment.dataBinding.hintFive, "");
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setDropdownAdapter(fragment.dataBinding.dropdownFive, prefString);
                fragment.dataBinding.dropdownFive.showDropDown();
            }
        }
        // Returning false lets the field still receive the touch normally, so typing and focus
        // keep working.
        return false;
    }

}

/*
 * On finger lift over the first inventory field, fetches a stored list via
 * TaskUiUtils.getPrefString keyed by the firstLabelTv view. If that list exists, it fills
 * firstDropdown's suggestions with it and opens the dropdown, so earlier values can be chosen in
 * the hospital inventory form.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import java.util.Objects;

import app.databinding.HospitalInventoryBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class HospitalInventoryTouchListener implements View.OnTouchListener {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Reading on every lift means the dropdown always shows the current stored list, not
            // one cached at setup.
            String text = TaskUiUtils.getPrefString(((HospitalInventoryBinding3) fragment.dataBinding).firstLabelTv, "");
            // A null or empty list means no dropdown is filled or shown.
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setDropDownItems(((HospitalInventoryBinding3) fragment.dataBinding).firstDropdown, text);
                ((HospitalInventoryBinding3) fragment.dataBinding).firstDropdown.showDropDown();
            }
        }
        // The event is not consumed, so firstDropdown keeps its default touch behaviour alongside
        // the opened list.
        return false;
    }

    public HospitalInventoryTouchListener(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}

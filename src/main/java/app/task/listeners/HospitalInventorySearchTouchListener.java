/*
 * Offers autocomplete suggestions in firstInputEdt of the hospital inventory form when the user
 * lifts a finger from it. The suggestions are seeded by the text in totalTv.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.HospitalInventoryBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import java.util.Objects;

public final class HospitalInventorySearchTouchListener implements View.OnTouchListener {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventorySearchTouchListener(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        HospitalInventoryDataCollectionFragmentV3 target = fragment;
        // A null fragment throws NullPointerException here before the event is looked at.
        Objects.requireNonNull(target);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Runs only on finger-up. The empty default gives an empty string when totalTv has
            // nothing, which skips the dropdown.
            String text = TaskUiUtils.getPrefString(((HospitalInventoryBinding3) target.dataBinding).totalTv, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setSuggestions(((HospitalInventoryBinding3) target.dataBinding).firstInputEdt, text);
                ((HospitalInventoryBinding3) target.dataBinding).firstInputEdt.showDropDown();
            }
        }
        // Not consuming the touch lets the field still take focus and place its cursor.
        return false;
    }
}

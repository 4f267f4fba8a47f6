/*
 * When a touch on the hospital inventory screen's fifth input ends, this fills and opens that
 * input's suggestion drop-down. The suggestions come from a saved string looked up through the
 * fourth label view, and nothing is shown when that string is empty.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;
import app.databinding.HospitalInventoryBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class HospitalInventoryDropDownTouchListener implements View.OnTouchListener {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventoryDropDownTouchListener(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 is MotionEvent.ACTION_UP
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The lookup falls back to an empty string, which the check below treats as nothing to
            // suggest.
            String prefString = TaskUiUtils.getPrefString(((HospitalInventoryBinding3) fragment.dataBinding).fourthLabelTv, "");
            if (!TextUtils.isEmpty(prefString)) {
                // Suggestions are set before showDropDown so the list opens with the current
                // entries.
                ViewUtils.setSuggestions(((HospitalInventoryBinding3) fragment.dataBinding).fifthInputEdt, prefString);
                ((HospitalInventoryBinding3) fragment.dataBinding).fifthInputEdt.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still runs its own touch
        // handling, such as focus and cursor placement.
        return false;
    }
}

/*
 * When a touch on the primary drug data collection screen's address drop-down ends, this fills and
 * opens that drop-down. The suggestions come from a saved string looked up through the address
 * input view, and an empty string leaves the drop-down closed.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;
import app.databinding.PrimaryDrugsDataCollectionV3Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class PrimaryDrugsDropDownTouchListener implements View.OnTouchListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsDropDownTouchListener(PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PrimaryDrugsDataCollectionFragmentV3 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 1 is MotionEvent.ACTION_UP
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The lookup falls back to an empty string, which the check below treats as nothing to
            // show.
            String prefString = TaskUiUtils.getPrefString(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).addressInput, "");
            if (!TextUtils.isEmpty(prefString)) {
                // Suggestions are set before showDropDown so the list opens with the current
                // entries.
                ViewUtils.setSuggestions(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).addressDropDown, prefString);
                ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).addressDropDown.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own handling, such as focus
        // and cursor placement, still runs.
        return false;
    }
}

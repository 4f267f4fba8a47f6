/*
 * Offers stored history as suggestions in the drugDropdown field when the user lifts a finger on
 * it. The history is read through TaskUiUtils.getPrefString for the drugLabel view.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PrimaryDrugsDataCollectionV3Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

public final class PrimaryDrugsDropdownTouchListener implements View.OnTouchListener {
    public final PrimaryDrugsDataCollectionFragmentV3 fragment;

    public PrimaryDrugsDropdownTouchListener(PrimaryDrugsDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting on ACTION_UP alone fills and opens the list once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String historyData = TaskUiUtils.getPrefString(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).drugLabel, "");
            // An empty history skips both steps, so no blank dropdown appears.
            if (!TextUtils.isEmpty(historyData)) {
                ViewUtils.setDropDownData(((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).drugDropdown, historyData);
                ((PrimaryDrugsDataCollectionV3Binding) fragment.dataBinding).drugDropdown.showDropDown();
            }
        }
        // The touch is not consumed, so the field can still take focus and place the cursor.
        return false;
    }
}

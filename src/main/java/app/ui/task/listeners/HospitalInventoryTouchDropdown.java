/*
 * Touch listener for the second history field of the hospital inventory form: on a finger lift it
 * reads saved text through TaskUiUtils using secondHistoryLabel as the key view, and when any
 * exists it becomes the suggestion list of secondHistoryInput and that dropdown is opened.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import app.databinding.HospitalInventoryDataCollectionFragmentBinding;
import app.helper.TaskUiUtils;

public final class HospitalInventoryTouchDropdown implements View.OnTouchListener {

    public final HospitalInventoryDataCollectionFragment fragment;

    @Override
    public final boolean onTouch(
        View view,
        MotionEvent motionEvent
    ) {
        // Only dataBinding is needed, so the base type is kept and cast to the inventory binding
        // on each use.
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer the saved entries as suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String history = TaskUiUtils.getHistoryText(((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).secondHistoryLabel, "");
            // Empty or null text skips setup, so a field with no saved entries shows no popup.
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).secondHistoryInput, history);
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).secondHistoryInput.showDropDown();
            }
        }
        // false passes the touch on, so the input still takes focus and places its cursor.
        return false;
    }

    public HospitalInventoryTouchDropdown(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }
}

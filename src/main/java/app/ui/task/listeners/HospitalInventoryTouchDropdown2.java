/*
 * Touch listener for the first history field of the hospital inventory form: on a finger lift it
 * takes saved text from TaskUiUtils keyed by firstHistoryLabel, and when there is any it sets it
 * as the suggestions of firstHistoryInput and opens that dropdown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import app.databinding.HospitalInventoryDataCollectionFragmentBinding;
import app.helper.TaskUiUtils;

public final class HospitalInventoryTouchDropdown2 implements View.OnTouchListener {

    public final HospitalInventoryDataCollectionFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer the saved entries as suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The empty-string default turns a missing entry into empty text, which the check
            // below treats as nothing to offer.
            String history = TaskUiUtils.getHistoryText(((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).firstHistoryLabel, "");
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).firstHistoryInput, history);
                ((HospitalInventoryDataCollectionFragmentBinding) fragment.dataBinding).firstHistoryInput.showDropDown();
            }
        }
        // Leaving the event unconsumed keeps the input's normal touch behaviour, such as focusing
        // and cursor placement.
        return false;
    }

    public HospitalInventoryTouchDropdown2(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Touch listener for one history-backed input: on a lift it looks up saved text through
 * TaskUiUtils using the history label view, loads that text into the history input as suggestions
 * and opens its dropdown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

import app.databinding.BusinessChannelMaintenanceBinding;
import app.helper.TaskUiUtils;

public final class BusinessChannelTouchDropdown implements View.OnTouchListener {

    public final BusinessChannelMaintenanceFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only dataBinding is read from the fragment, so the base type is enough; each use casts
        // it to this screen's binding.
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer the saved entries as suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String history = TaskUiUtils.getHistoryText(((BusinessChannelMaintenanceBinding) fragment.dataBinding).historyLabel, "");
            // A null or empty lookup result skips both steps, so a field with nothing saved never
            // pops an empty list.
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((BusinessChannelMaintenanceBinding) fragment.dataBinding).historyInput, history);
                ((BusinessChannelMaintenanceBinding) fragment.dataBinding).historyInput.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the input still gets its own touch
        // handling such as focus and cursor placement.
        return false;
    }

    public BusinessChannelTouchDropdown(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }
}

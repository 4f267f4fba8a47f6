/*
 * Shows search suggestions on the business channel maintenance screen. When a finger lifts, it
 * reads the keyword field, using an empty default. If that text is non-empty, it loads suggestions
 * for it into the auto-complete view and opens the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.BusinessChannelMaintenanceBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

public final class BusinessChannelSearchTouchListener implements View.OnTouchListener {
    public final BusinessChannelMaintenanceFragment fragment;

    public BusinessChannelSearchTouchListener(BusinessChannelMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BusinessChannelMaintenanceFragment fragment = this.fragment;
        // Only ACTION_UP starts the lookup, so one tap runs it once rather than on every down and
        // move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.textOf(((BusinessChannelMaintenanceBinding) fragment.dataBinding).etKeyword, "");
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.setSuggestions(((BusinessChannelMaintenanceBinding) fragment.dataBinding).actvSuggestions, keyword);
                ((BusinessChannelMaintenanceBinding) fragment.dataBinding).actvSuggestions.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still gets its own normal touch
        // handling.
        return false;
    }
}

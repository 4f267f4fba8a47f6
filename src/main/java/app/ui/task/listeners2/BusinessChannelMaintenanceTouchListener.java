/*
 * Shows suggestions in the title6Edt drop-down when a finger lifts from it. On ACTION_UP it reads
 * a string with getPrefString for the title6 view, using an empty default. If that string is
 * non-empty, it loads the string as suggestions and opens the list.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.BusinessChannelMaintenanceBinding2;

import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import java.util.Objects;

/**
 * 业务渠道维护
 */
public final class BusinessChannelMaintenanceTouchListener implements View.OnTouchListener {

    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelMaintenanceTouchListener(BusinessChannelMaintenanceFragmentV2 fragment) {this.fragment = fragment;}

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BusinessChannelMaintenanceFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only ACTION_UP acts, so a tap fills and opens the list once rather than on every down or
        // move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String questionThree = app.helper.TaskUiUtils.getPrefString(((BusinessChannelMaintenanceBinding2) fragment.dataBinding).title6, "");
            if (!TextUtils.isEmpty(questionThree)) {
                app.util.ViewUtils.setSuggestions(((BusinessChannelMaintenanceBinding2) fragment.dataBinding).title6Edt, questionThree);
                ((BusinessChannelMaintenanceBinding2) fragment.dataBinding).title6Edt.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field keeps its normal touch
        // handling.
        return false;
    }
}

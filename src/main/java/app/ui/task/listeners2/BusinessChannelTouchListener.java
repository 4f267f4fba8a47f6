/*
 * Touch listener for the business channel screen. When a finger lifts, it reads a stored string
 * keyed by the fragment's title2 view. If that string is not empty, it is handed to
 * ViewUtils.showSuggestions for title2Edt and the edit field's dropdown is opened. The listener
 * never consumes the event.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

import app.databinding.BusinessChannelMaintenanceBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class BusinessChannelTouchListener implements View.OnTouchListener {
    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelTouchListener(BusinessChannelMaintenanceFragmentV2 businessChannelMaintenanceFragmentV2) {
        this.fragment = businessChannelMaintenanceFragmentV2;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Reading the fragment through its BaseNoModelFragment type gives access to dataBinding,
        // which is then cast to BusinessChannelMaintenanceBinding2. requireNonNull throws at once
        // if the listener was built with a null fragment.
        BaseNoModelFragment businessChannelMaintenanceFragmentV2 = this.fragment;
        Objects.requireNonNull(businessChannelMaintenanceFragmentV2);
        // Only ACTION_UP does any work, so one tap fills the suggestions once rather than on every
        // down or move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title2, "");
            // An empty or missing stored value leaves the field as it is and opens no dropdown.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.showSuggestions(((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title2Edt, prefString);
                ((BusinessChannelMaintenanceBinding2) businessChannelMaintenanceFragmentV2.dataBinding).title2Edt.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs after the suggestions are set.
        return false;
    }
}

/*
 * Shows a dropdown of suggestions on the account input when a finger lifts from it. The items come
 * from a stored string, looked up with the tvLabel13 view as the key. Other touch actions are
 * ignored.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

/**
 * 商业渠道维护触摸监听器
 */
public final class BusinessChannelTouchListener implements View.OnTouchListener {

    public final BusinessChannelMaintenanceFragmentV3 fragment;

    public BusinessChannelTouchListener(BusinessChannelMaintenanceFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts, so down and move events within one gesture don't rebuild the list
        // again and again.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String drugLabel = TaskUiUtils.getPrefString(fragment.dataBinding.tvLabel13, "");
            // An empty stored string means there is nothing to offer, so the dropdown stays
            // closed.
            if (!TextUtils.isEmpty(drugLabel)) {
                ViewUtils.setDropdownItems(fragment.dataBinding.accountInput, drugLabel);
                fragment.dataBinding.accountInput.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}

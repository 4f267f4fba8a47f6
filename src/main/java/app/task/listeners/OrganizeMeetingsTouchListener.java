/*
 * Shows a dropdown on the searchDropdown field when a finger lifts from it. The items come from a
 * stored string, looked up with the tvLabel5 view as the key. Nothing opens if that string is
 * empty.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

/**
 * 组织会议触摸监听器
 */
public final class OrganizeMeetingsTouchListener implements View.OnTouchListener {

    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsTouchListener(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting only on ACTION_UP shows the list once per tap, not on every move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String drugLabel = TaskUiUtils.getPrefString(fragment.dataBinding.tvLabel5, "");
            if (!TextUtils.isEmpty(drugLabel)) {
                ViewUtils.setDropdownItems(fragment.dataBinding.searchDropdown, drugLabel);
                fragment.dataBinding.searchDropdown.showDropDown();
            }
        }
        // Returns false so the field's normal touch handling still runs.
        return false;
    }
}

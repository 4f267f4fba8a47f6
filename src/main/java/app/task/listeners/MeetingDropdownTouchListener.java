/*
 * Fills the meetingDropdown field with stored history and opens its suggestions on finger lift.
 * The history string comes from TaskUiUtils.getPrefString for the meetingLabel view.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.OrganizeDepartmentalMeetingsV3Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

public final class MeetingDropdownTouchListener implements View.OnTouchListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public MeetingDropdownTouchListener(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts, so one tap fills the list once rather than on every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String historyData = TaskUiUtils.getPrefString(((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).meetingLabel, "");
            // With no stored history the dropdown is neither filled nor opened, so an empty list
            // never shows.
            if (!TextUtils.isEmpty(historyData)) {
                ViewUtils.setDropDownData(((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).meetingDropdown, historyData);
                ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).meetingDropdown.showDropDown();
            }
        }
        // Returning false leaves the touch to the field's normal handling.
        return false;
    }
}

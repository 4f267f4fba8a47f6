/*
 * Offers saved suggestions on the meeting form's autocomplete field when a touch on it ends.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

/**
 * OrganizeDepartmentalMeetingsV3 触摸抬起时，按已填内容弹出下拉候选
 */
public final class DepartmentalDropdownTouchListener implements View.OnTouchListener {

    public final OrganizeDepartmentalMeetingsV3 fragment;

    public DepartmentalDropdownTouchListener(final OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        final OrganizeDepartmentalMeetingsV3 fragment = this.fragment;
        // Only ACTION_UP acts, so one tap fills the list once instead of on every down or move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final String getPrefString = TaskUiUtils.getPrefString(fragment.dataBinding.prefInput, "");
            // An empty or null result, including the "" default, leaves the field untouched and
            // opens no dropdown.
            if (!TextUtils.isEmpty(getPrefString)) {
                app.util.ViewUtils.setSuggestions(fragment.dataBinding.autoCompleteInput, getPrefString);
                fragment.dataBinding.autoCompleteInput.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch in its
        // usual way.
        return false;
    }
}

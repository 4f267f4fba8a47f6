/*
 * Opens a suggestion drop-down when a finger lifts on the meeting screen's search input. It
 * fetches a string for keywordText with an empty default and, if that string is non-empty, loads
 * it into autoCompleteText and shows the list.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.OrganizeDepartmentalMeetingsV3Binding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;
import app.util.ViewUtils;

public final class OrganizeMeetingsSearchTouchListener implements View.OnTouchListener {
    public final OrganizeDepartmentalMeetingsV3 fragment;

    public OrganizeMeetingsSearchTouchListener(OrganizeDepartmentalMeetingsV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts, so one tap shows the list once rather than on every down or move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String content = TaskUiUtils.getPrefString(((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).keywordText, "");
            // An empty result, including the empty default, skips the drop-down entirely.
            if (!TextUtils.isEmpty(content)) {
                ViewUtils.setDropDownItems(((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).autoCompleteText, content);
                ((OrganizeDepartmentalMeetingsV3Binding) fragment.dataBinding).autoCompleteText.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally, for
        // example taking focus.
        return false;
    }
}

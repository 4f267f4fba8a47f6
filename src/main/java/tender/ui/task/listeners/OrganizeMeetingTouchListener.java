/*
 * Offers saved suggestions in the meeting form's autoComplete1 field when the user lifts a finger
 * on it. The dropdown opens only when a non-empty saved string exists.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.OrganizeDepartmentalMeetingsBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

public final class OrganizeMeetingTouchListener implements View.OnTouchListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    public OrganizeMeetingTouchListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // 1 == MotionEvent.ACTION_UP
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The saved string is looked up by the textView3 view, with an empty default when
            // nothing is stored.
            String prefString = TaskUiUtils.getPrefString(((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).textView3, "");
            if (!TextUtils.isEmpty(prefString)) {
                // The suggestions are loaded before showDropDown so the dropdown lists the saved
                // entries.
                app.util.ViewUtils.setSuggestions(((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).autoComplete1, prefString);
                ((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).autoComplete1.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles the touch
        // normally, for example taking focus.
        return false;
    }
}

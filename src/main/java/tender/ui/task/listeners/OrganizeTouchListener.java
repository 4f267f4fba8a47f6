/*
 * When a touch ends, reads the saved suggestion string keyed by textView9, loads it into
 * autoComplete3 and opens that field's dropdown.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v4.OrganizeDepartmentalMeetingsV4;

import app.databinding.OrganizeDepartmentalMeetingsBinding;

import java.util.Objects;

public final class OrganizeTouchListener implements View.OnTouchListener {
    public final OrganizeDepartmentalMeetingsV4 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Objects.requireNonNull(fragment);
        // 1 is MotionEvent.ACTION_UP
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The empty default means a missing entry gives an empty string, and then no
            // suggestions are set and the dropdown stays closed.
            String value = app.helper.TaskUiUtils.getPrefString(((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).textView9, "");
            if (!TextUtils.isEmpty(value)) {
                app.util.ViewUtils.setSuggestions(((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).autoComplete3, value);
                ((OrganizeDepartmentalMeetingsBinding) fragment.dataBinding).autoComplete3.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own touch handling still runs
        // after the suggestions are shown.
        return false;
    }

    public OrganizeTouchListener(OrganizeDepartmentalMeetingsV4 fragment) {
        this.fragment = fragment;
    }
}

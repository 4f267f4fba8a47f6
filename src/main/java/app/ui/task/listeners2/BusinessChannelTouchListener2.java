/*
 * Opens a suggestion dropdown on the title5Edt input of the business channel maintenance screen
 * when a touch ends. The suggestions come from a string that TaskUiUtils.getPrefString returns for
 * the title5 view.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.BusinessChannelMaintenanceBinding2;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.BusinessChannelMaintenanceFragmentV2;

public final class BusinessChannelTouchListener2 implements View.OnTouchListener {

    public final BusinessChannelMaintenanceFragmentV2 fragment;

    public BusinessChannelTouchListener2(BusinessChannelMaintenanceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        BusinessChannelMaintenanceFragmentV2 f = fragment;
        // Only the release ends the gesture, so the lookup runs once per tap and not on press or
        // move events.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String text5 = TaskUiUtils.getPrefString(((BusinessChannelMaintenanceBinding2) f.dataBinding).title5, "");
            // An empty result leaves the dropdown closed.
            if (!TextUtils.isEmpty(text5)) {
                app.util.ViewUtils.setSuggestions(((BusinessChannelMaintenanceBinding2) f.dataBinding).title5Edt, text5);
                ((BusinessChannelMaintenanceBinding2) f.dataBinding).title5Edt.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the input still handles focus and the
        // cursor.
        return false;
    }
}

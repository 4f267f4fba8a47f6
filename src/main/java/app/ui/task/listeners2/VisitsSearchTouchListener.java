/*
 * When a touch ends, takes the string TaskUiUtils.getPrefString returns for titleFive and, if it
 * is non-empty, sets it as inputTwo's drop-down content and opens the drop-down.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 患者拜访
 */
public final class VisitsSearchTouchListener implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV2 fragment;

    public VisitsSearchTouchListener(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PatientVisitsServiceFragmentV2 self = this.fragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String name = TaskUiUtils.getPrefString(self.dataBinding.titleFive, "");
            // Empty text, which includes the "" default, means no drop-down is shown.
            if (!TextUtils.isEmpty(name)) {
                ViewUtils.setDropDownItems(self.dataBinding.inputTwo, name);
                self.dataBinding.inputTwo.showDropDown();
            }
        }
        // The touch is not consumed, so the touched view still runs its own handling.
        return false;
    }
}

/*
 * Touch listener that, when the finger lifts, uses the text of label9 to fill the input4 dropdown
 * and open it.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

public final class PatientAutoCompleteTouchListener implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV4 fragment;

    public PatientAutoCompleteTouchListener(PatientVisitsServiceFragmentV4 fragment) {
        this.fragment = fragment;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Down and move events are ignored, so only the lift rebinds and shows the dropdown.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String resultCode = TaskUiUtils.readText(fragment.dataBinding.label9, "");
            // With empty label text the dropdown is neither rebound nor shown.
            if (!TextUtils.isEmpty(resultCode)){
                ViewUtils.bindDropDown(fragment.dataBinding.input4, resultCode);
                fragment.dataBinding.input4.showDropDown();
            }
        }
        // Returning false lets input4 continue with its normal touch handling.
        return false;
    }
}

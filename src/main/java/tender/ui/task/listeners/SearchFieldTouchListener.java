/*
 * Touch handler for the patient visit search field that, on finger release, loads a stored
 * preference string and shows it as drop-down suggestions on input2.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PatientVisitsServiceFragmentBinding;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;
import app.util.ViewUtils;

public final class SearchFieldTouchListener implements View.OnTouchListener {

    public final PatientVisitsServiceFragmentV4 fragment;

    public SearchFieldTouchListener(PatientVisitsServiceFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BaseNoModelFragment comp=fragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Reads the string TaskUiUtils.getPrefString returns for label5, defaulting to an
            // empty string, which skips the drop-down.
            final String history = TaskUiUtils.getPrefString(((PatientVisitsServiceFragmentBinding)comp.dataBinding).label5, "");
            if (!TextUtils.isEmpty(history)) {
                ViewUtils.setSuggestionText(((PatientVisitsServiceFragmentBinding)comp.dataBinding).input2, history);
                ((PatientVisitsServiceFragmentBinding)comp.dataBinding).input2.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still gets its normal focus
        // and cursor handling.
        return false;
    }
}

/*
 * Shows a suggestion dropdown on the inputFive field of the patient visits service screen when a
 * touch is released. The text is looked up through TaskUiUtils.getPrefString against titleTwelve.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PatientVisitsServiceFragmentBinding2;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

public final class PatientVisitsTouchListener2 implements View.OnTouchListener {

    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsTouchListener2(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        PatientVisitsServiceFragmentV2 f = fragment;
        // Release only, once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String text12 = TaskUiUtils.getPrefString(((PatientVisitsServiceFragmentBinding2) f.dataBinding).titleTwelve, "");
            // Empty text keeps the dropdown closed.
            if (!TextUtils.isEmpty(text12)) {
                app.util.ViewUtils.setSuggestions(((PatientVisitsServiceFragmentBinding2) f.dataBinding).inputFive, text12);
                ((PatientVisitsServiceFragmentBinding2) f.dataBinding).inputFive.showDropDown();
            }
        }
        // false leaves the event for the input's own handling.
        return false;
    }
}

/*
 * Opens a suggestion dropdown on the patient visit fragment's inputThree when a touch ends. On
 * ACTION_UP it reads a stored string through TaskUiUtils.getPrefString, passing titleSix and an
 * empty default. It loads that string into inputThree with ViewUtils.setSuggestions, then shows
 * the dropdown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import java.util.Objects;

import app.databinding.PatientVisitsServiceFragmentBinding2;

public final class PatientVisitsServiceTouchListener2 implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsServiceTouchListener2(PatientVisitsServiceFragmentV2 patientVisitsServiceFragmentV2) {
        this.fragment = patientVisitsServiceFragmentV2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The variable is typed as the base fragment to reach dataBinding, which is cast to
        // PatientVisitsServiceFragmentBinding2 at each use.
        BaseNoModelFragment patientVisitsServiceFragmentV2 = this.fragment;
        Objects.requireNonNull(patientVisitsServiceFragmentV2);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = app.helper.TaskUiUtils.getPrefString(((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).titleSix, "");
            // An empty result skips both calls, so no empty dropdown opens.
            if (!TextUtils.isEmpty(prefString)) {
                app.util.ViewUtils.setSuggestions(((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).inputThree, prefString);
                ((PatientVisitsServiceFragmentBinding2) patientVisitsServiceFragmentV2.dataBinding).inputThree.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}

/*
 * When a touch on the patient visits fragment's view ends, fills inputOne's suggestions from
 * titleTwo's text and opens its drop-down. Both steps are skipped when that text is empty.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import java.util.Objects;

import app.databinding.PatientVisitsServiceFragmentBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PatientVisitsTouchListener implements View.OnTouchListener {

    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsTouchListener(PatientVisitsServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment target = this.fragment;
        Objects.requireNonNull(target);
        // Only ACTION_UP reacts, so the drop-down opens once per tap rather than on every down or
        // move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String hospitalText = TaskUiUtils.textOf(((PatientVisitsServiceFragmentBinding2) target.dataBinding).titleTwo, "");
            if (!TextUtils.isEmpty(hospitalText)) {
                ViewUtils.setSuggestions(((PatientVisitsServiceFragmentBinding2) target.dataBinding).inputOne, hospitalText);
                ((PatientVisitsServiceFragmentBinding2) target.dataBinding).inputOne.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after this listener.
        return false;
    }
}

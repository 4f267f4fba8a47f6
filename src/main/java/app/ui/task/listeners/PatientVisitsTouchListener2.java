/*
 * When a touch on the view lifts, this takes tvLabel1's text and, if it is non-empty, sets it as
 * inputFirst's drop-down data and opens the list. The event is always passed on.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

import app.databinding.PatientVisitsServiceBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PatientVisitsTouchListener2 implements View.OnTouchListener {
    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsTouchListener2(PatientVisitsServiceFragment f) {
        this.fragment = f;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        PatientVisitsServiceFragment f = this.fragment;
        // Only the lift acts, so one tap opens the list once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String strings = TaskUiUtils.getText(((PatientVisitsServiceBinding2) f.dataBinding).tvLabel1, "");
            // An empty label means no drop-down is shown.
            if (!TextUtils.isEmpty(strings)) {
                ViewUtils.setDropDownData(((PatientVisitsServiceBinding2) f.dataBinding).inputFirst, strings);
                ((PatientVisitsServiceBinding2) f.dataBinding).inputFirst.showDropDown();
            }
        }
        // Returning false keeps the view's own touch behaviour running.
        return false;
    }
}

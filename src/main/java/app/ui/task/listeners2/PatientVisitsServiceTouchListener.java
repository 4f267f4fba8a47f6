/*
 * Opens the inputFour suggestion list on touch. When a finger lifts, it reads a string with
 * getPrefString for the titleNine view, using an empty default. A non-empty result becomes the
 * field's suggestions and the drop-down is opened.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PatientVisitsServiceFragmentBinding2;

import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

import java.util.Objects;

/**
 * @ClassName PatientVisitsServiceTouchListener
 * @Description Shows the drop-down suggestions of the input when it is touched.
 */
public final class PatientVisitsServiceTouchListener implements View.OnTouchListener {

    public final PatientVisitsServiceFragmentV2 fragment;

    public PatientVisitsServiceTouchListener(PatientVisitsServiceFragmentV2 fragment) {this.fragment = fragment;}

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PatientVisitsServiceFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Acting only on ACTION_UP fills and opens the list once per tap, not on each down or move
        // event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String productAnswer = app.helper.TaskUiUtils.getPrefString(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).titleNine, "");
            if (!TextUtils.isEmpty(productAnswer)) {
                app.util.ViewUtils.setSuggestions(((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).inputFour, productAnswer);
                ((PatientVisitsServiceFragmentBinding2) fragment.dataBinding).inputFour.showDropDown();
            }
        }
        // The touch is not consumed, so the input still handles it in its normal way.
        return false;
    }
}

/*
 * When a touch is released, loads the stored suggestions keyed by infoText1 into the inputOne
 * auto-complete field and opens its drop-down.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import app.helper.TaskUiUtils;

import app.util.ViewUtils;

public final class PatientSearchTouchListenerB implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientSearchTouchListenerB(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Show the suggestions once the finger is lifted.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A missing entry yields the "" default, which the isEmpty check below treats as
            // nothing to show.
            String values = TaskUiUtils.getPrefString(fragment.dataBinding.infoText1, "");
            if (!TextUtils.isEmpty(values)) {
                ViewUtils.setDropDownItems(fragment.dataBinding.inputOne, values);
                fragment.dataBinding.inputOne.showDropDown();
            }
        }
        // The event is not consumed, so inputOne keeps its usual touch behaviour after the
        // drop-down opens.
        return false;
    }
}

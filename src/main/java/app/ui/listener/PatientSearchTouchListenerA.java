/*
 * When a touch is released, loads the stored suggestions keyed by hint7 into the inputTwo
 * auto-complete field and opens its drop-down.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

import app.helper.TaskUiUtils;

import app.util.ViewUtils;

public final class PatientSearchTouchListenerA implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV5 fragment;

    public PatientSearchTouchListenerA(PatientVisitsServiceFragmentV5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Show the suggestions once the finger is lifted.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // When nothing is stored, the "" default comes back and the isEmpty check keeps the
            // drop-down closed.
            String values = TaskUiUtils.getPrefString(fragment.dataBinding.hint7, "");
            if (!TextUtils.isEmpty(values)) {
                ViewUtils.setDropDownItems(fragment.dataBinding.inputTwo, values);
                fragment.dataBinding.inputTwo.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the field still gets its normal focus,
        // cursor and click handling.
        return false;
    }
}

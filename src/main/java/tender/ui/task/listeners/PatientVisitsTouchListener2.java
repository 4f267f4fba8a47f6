/*
 * When a touch ends, reads the saved suggestion string keyed by label6, loads it into input3 and
 * opens that field's dropdown.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

import app.databinding.PatientVisitsServiceFragmentBinding;

import java.util.Objects;

public final class PatientVisitsTouchListener2 implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV4 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Objects.requireNonNull(fragment);
        // 1 is MotionEvent.ACTION_UP
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The empty default means a missing entry gives an empty string, and then no
            // suggestions are set and the dropdown stays closed.
            String value = app.helper.TaskUiUtils.getPrefString(((PatientVisitsServiceFragmentBinding) fragment.dataBinding).label6, "");
            if (!TextUtils.isEmpty(value)) {
                app.util.ViewUtils.setSuggestions(((PatientVisitsServiceFragmentBinding) fragment.dataBinding).input3, value);
                ((PatientVisitsServiceFragmentBinding) fragment.dataBinding).input3.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own touch handling still runs
        // after the suggestions are shown.
        return false;
    }

    public PatientVisitsTouchListener2(PatientVisitsServiceFragmentV4 fragment) {
        this.fragment = fragment;
    }
}

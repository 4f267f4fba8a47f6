/*
 * When a touch ends on the view, reads the keyword from label2 and, if it is not empty, loads the
 * matching items into the input1 dropdown and opens it.
 */
package tender.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v4.PatientVisitsServiceFragmentV4;

import app.databinding.PatientVisitsServiceFragmentBinding;
import app.util.ViewUtils;
import app.helper.TaskUiUtils;

public final class PatientVisitsTouchListener implements View.OnTouchListener {
    public final PatientVisitsServiceFragmentV4 fragment;

    public PatientVisitsTouchListener(PatientVisitsServiceFragmentV4 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP is acted on, so the dropdown opens once per tap rather than on every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            PatientVisitsServiceFragmentBinding binding = (PatientVisitsServiceFragmentBinding) fragment.dataBinding;
            String keyword = TaskUiUtils.textOf(binding.label2, "");
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.setDropdownItems(binding.input1, keyword);
                binding.input1.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

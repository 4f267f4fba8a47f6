/*
 * On finger-up in the doctor questionnaire's name input, reads a stored string via
 * TaskUiUtils.getPrefString for the name label. When that string is non-empty, it loads
 * suggestions into the input and opens its dropdown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.DoctorQuestionnaireFragmentBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import java.util.Objects;

public final class DoctorInquirySearchTouchListener implements View.OnTouchListener {
    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorInquirySearchTouchListener(DoctorQuestionnaireInquiryFragment fragment1) {
        this.fragment = fragment1;
    }

    // Handles touch events for autocomplete field
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        DoctorQuestionnaireInquiryFragment fragment1 = this.fragment;
        // Fails fast with a NullPointerException if the fragment reference is null.
        Objects.requireNonNull(fragment1);
        // Only ACTION_UP acts, so suggestions load once per gesture and not on each move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String query = TaskUiUtils.getPrefString(((DoctorQuestionnaireFragmentBinding) fragment1.dataBinding).nameLabel, "");
            // An empty result, including the empty default, leaves the dropdown closed.
            if (!TextUtils.isEmpty(query)) {
                ViewUtils.setSuggestions(((DoctorQuestionnaireFragmentBinding) fragment1.dataBinding).nameInput, query);
                ((DoctorQuestionnaireFragmentBinding) fragment1.dataBinding).nameInput.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the input still performs its own
        // handling, such as taking focus.
        return false;
    }
}

/*
 * When a touch ends on the bound view, this takes the string TaskUiUtils.getPrefString returns for
 * the noteText binding, sets it as remarkInput's suggestions and opens the drop-down. An empty
 * result leaves the field untouched.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;
import app.util.ViewUtils;

public final class DoctorQuestionnaireTouchListener3 implements View.OnTouchListener {
    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorQuestionnaireTouchListener3(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // With the empty default, an empty or absent value skips the suggestions entirely.
            String noteText = TaskUiUtils.getPrefString(fragment.dataBinding.noteText, "");
            if (!TextUtils.isEmpty(noteText)) {
                ViewUtils.setSuggestions(fragment.dataBinding.remarkInput, noteText);
                fragment.dataBinding.remarkInput.showDropDown();
            }
        }
        // Not consuming the event lets the field handle the tap normally as well.
        return false;
    }
}

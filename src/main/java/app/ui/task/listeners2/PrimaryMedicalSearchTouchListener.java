/*
 * When a touch on the primary medical survey fragment's view is released, seeds autoComplete5's
 * suggestions from textView7's text and opens its drop-down. Both steps are skipped when that text
 * is empty.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import java.util.Objects;

import app.databinding.PrimaryMedicalInformationSurveyBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class PrimaryMedicalSearchTouchListener implements View.OnTouchListener {

    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalSearchTouchListener(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment target = this.fragment;
        Objects.requireNonNull(target);
        // Down and move events are ignored, so the list opens once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // An empty string is passed as the second argument to textOf, and the emptiness check
            // below decides whether anything happens.
            String searchText = TaskUiUtils.textOf(((PrimaryMedicalInformationSurveyBinding) target.dataBinding).textView7, "");
            if (!TextUtils.isEmpty(searchText)) {
                ViewUtils.setSuggestions(((PrimaryMedicalInformationSurveyBinding) target.dataBinding).autoComplete5, searchText);
                ((PrimaryMedicalInformationSurveyBinding) target.dataBinding).autoComplete5.showDropDown();
            }
        }
        // Returning false lets the touched view process the event normally afterwards.
        return false;
    }
}

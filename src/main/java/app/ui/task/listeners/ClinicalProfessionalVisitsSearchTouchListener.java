/*
 * Shows suggestions on the clinical professional visits screen when a finger lifts. It reads the
 * text of tvLabel1, using an empty default. If that text is non-empty, it fills inputFirst with
 * matching suggestions and opens its drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalProfessionalVisitsBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

public final class ClinicalProfessionalVisitsSearchTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragment fragment;

    public ClinicalProfessionalVisitsSearchTouchListener(ClinicalProfessionalVisitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClinicalProfessionalVisitsFragment fragment = this.fragment;
        // Only ACTION_UP starts the lookup, so one tap runs it once.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.textOf(((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel1, "");
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.setSuggestions(((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputFirst, keyword);
                ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputFirst.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view keeps its default touch
        // behaviour.
        return false;
    }
}

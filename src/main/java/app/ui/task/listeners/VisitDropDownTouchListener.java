/*
 * Opens the suggestion drop-down of the visit form's third input when a touch ends. It fills the
 * drop-down with a string that TaskUiUtils.getPrefString returns for tvLabel3, with an empty
 * default.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import app.databinding.ClinicalProfessionalVisitsBinding2;
import app.util.ViewUtils;

public final class VisitDropDownTouchListener implements View.OnTouchListener {
    public final ClinicalProfessionalVisitsFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        // Acting only on release opens the list once per tap rather than on every move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = app.helper.TaskUiUtils.getPrefString(((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).tvLabel3, "");

            // An empty string leaves the drop-down closed.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.showSuggestions(((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputThird, prefString);
                ((ClinicalProfessionalVisitsBinding2) fragment.dataBinding).inputThird.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still receives it through its
        // own touch handling.
        return false;
    }

    public VisitDropDownTouchListener(ClinicalProfessionalVisitsFragment clinicalProfessionalVisitsFragment) {
        this.fragment = clinicalProfessionalVisitsFragment;
    }
}

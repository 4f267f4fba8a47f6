/*
 * Shows search suggestions on the third clinical academic dissemination screen. When a finger
 * lifts, it reads the keyword field, using an empty default. If that text is non-empty, it loads
 * matching suggestions into the auto-complete view and opens its drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalAcademicInformationDisseminationFragment3Binding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

public final class ClinicalAcademicSearchTouchListener implements View.OnTouchListener {
    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    public ClinicalAcademicSearchTouchListener(ClinicalAcademicInformationDisseminationFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClinicalAcademicInformationDisseminationFragment3 fragment = this.fragment;
        // Only ACTION_UP starts the lookup, so a tap runs it once and not on every down or move
        // event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.textOf(((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).etKeyword, "");
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.setSuggestions(((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).actvSuggestions, keyword);
                ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).actvSuggestions.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still runs its own
        // handling.
        return false;
    }
}

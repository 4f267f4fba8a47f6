/*
 * Opens the suggestion drop-down of the academic form when a touch on the view it is registered to
 * ends. The suggestions come from a string that TaskUiUtils.getPrefString returns for searchInput,
 * with an empty default.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

import app.databinding.ClinicalAcademicInformationDisseminationFragment2Binding;
import app.util.ViewUtils;

public final class AcademicDropDownTouchListener implements View.OnTouchListener {
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        // Only the release of a touch triggers this, so one tap opens the list once rather than on
        // each move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = app.helper.TaskUiUtils.getPrefString(((ClinicalAcademicInformationDisseminationFragment2Binding) fragment.dataBinding).searchInput, "");

            // An empty result, including the empty default, leaves the drop-down closed.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.showSuggestions(((ClinicalAcademicInformationDisseminationFragment2Binding) fragment.dataBinding).dropdownView, prefString);
                ((ClinicalAcademicInformationDisseminationFragment2Binding) fragment.dataBinding).dropdownView.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public AcademicDropDownTouchListener(ClinicalAcademicInformationDisseminationFragment2 academicInformationDisseminationFragment2) {
        this.fragment = academicInformationDisseminationFragment2;
    }
}

/*
 * Touch listener for the third clinical academic form: on a finger lift it fetches saved text
 * through TaskUiUtils, keyed by the history label view, and if there is any it becomes the
 * suggestion source of the history input, whose dropdown is then opened.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

import app.databinding.ClinicalAcademicInformationDisseminationFragment3Binding;
import app.helper.TaskUiUtils;

public final class ClinicalAcademicTouchDropdown implements View.OnTouchListener {

    public final ClinicalAcademicInformationDisseminationFragment3 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Held as the base type because only its dataBinding field is used; every access casts it
        // to this screen's binding class.
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer the saved entries as suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String history = TaskUiUtils.getHistoryText(((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).historyLabel, "");
            // Empty or null text means nothing was saved, so no suggestions are set and the
            // dropdown stays closed.
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).historyInput, history);
                ((ClinicalAcademicInformationDisseminationFragment3Binding) fragment.dataBinding).historyInput.showDropDown();
            }
        }
        // false lets the touch continue to the input itself, keeping normal focus and cursor
        // behaviour.
        return false;
    }

    public ClinicalAcademicTouchDropdown(ClinicalAcademicInformationDisseminationFragment3 fragment) {
        this.fragment = fragment;
    }
}

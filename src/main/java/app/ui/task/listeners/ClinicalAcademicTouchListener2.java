/*
 * On finger lift, loads a stored string tied to the title2 view and, when it is non-empty, binds
 * it to suggestionInput as suggestions and opens the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalAcademicInformationDisseminationFragment2Binding;
import app.util.ViewUtils;
import app.helper.TaskUiUtils;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

public final class ClinicalAcademicTouchListener2 implements View.OnTouchListener {

    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public ClinicalAcademicTouchListener2(ClinicalAcademicInformationDisseminationFragment2 f) {
        this.fragment = f;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only the lift event is handled, so the list opens once per tap and not during moves.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((ClinicalAcademicInformationDisseminationFragment2Binding) this.fragment.dataBinding).title2, "");
            if (!TextUtils.isEmpty(prefString)) {
                // The drop-down is opened only after the suggestions are bound, so it shows the
                // freshly loaded entries.
                ViewUtils.bindSuggestions(((ClinicalAcademicInformationDisseminationFragment2Binding) this.fragment.dataBinding).suggestionInput, prefString);
                ((ClinicalAcademicInformationDisseminationFragment2Binding) this.fragment.dataBinding).suggestionInput.showDropDown();
            }
        }
        // The event is not consumed, so the input keeps its usual touch behaviour, such as taking
        // focus.
        return false;
    }
}

/*
 * Shows suggestions on the clinical hospital research form when a touch ends. The text from
 * TaskUiUtils.getPrefString for textView11, defaulting to empty, fills autoComplete1, and its
 * drop-down is opened only when that text is not empty.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import app.databinding.ClinicalHospitalInformationResearchBinding;

public final class ClinicalHospitalTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalTouchListener(ClinicalHospitalInformationResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer suggestions for the entered keyword
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Falling back to an empty string makes a missing value take the same path as empty
            // input, which is skipped below.
            String s = app.helper.TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).textView11, "");
            if (!TextUtils.isEmpty(s)) {
                app.util.ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete1, s);
                ((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete1.showDropDown();
            }
        }
        // The touch is not consumed, so the view's own handling still runs after the suggestions
        // are set.
        return false;
    }
}

/*
 * Touch listener for the hospital research form: on a finger lift it reads saved text through
 * TaskUiUtils using textView22 as the key view, and when text exists it feeds it to autoComplete11
 * as suggestions and opens that field's dropdown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import app.databinding.ClinicalHospitalInformationResearchBinding;
import app.helper.TaskUiUtils;

public final class ClinicalHospitalTouchDropdown implements View.OnTouchListener {

    public final ClinicalHospitalInformationResearchFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        // on finger up, offer the saved entries as suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The empty-string default makes a missing entry come back as empty, which the next
            // check treats as nothing to show.
            String history = TaskUiUtils.getHistoryText(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).textView22, "");
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete11, history);
                ((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete11.showDropDown();
            }
        }
        // Not consuming the event keeps the field's own touch handling, so tapping still focuses
        // it and places the cursor.
        return false;
    }

    public ClinicalHospitalTouchDropdown(ClinicalHospitalInformationResearchFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * When the finger lifts, fills the clinical hospital fragment's autoComplete4 with suggestions
 * keyed by the string TaskUiUtils.getPrefString reads from textView16, with an empty default, then
 * opens its drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 展开下拉列表
 * */
public final class ClinicalHospitalAutoCompleteTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragment clinicalHospitalFragment;

    public ClinicalHospitalAutoCompleteTouchListener(ClinicalHospitalInformationResearchFragment clinicalHospitalFragment) {
        this.clinicalHospitalFragment = clinicalHospitalFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ClinicalHospitalInformationResearchFragment fragment = clinicalHospitalFragment;
        // Only ACTION_UP acts, so one tap triggers once rather than for each down or move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String value = TaskUiUtils.getPrefString(fragment.dataBinding.textView16, "");
            // With an empty key from textView16 the suggestions and drop-down are left untouched.
            if (!TextUtils.isEmpty(value)) {
                ViewUtils.setSuggestions(fragment.dataBinding.autoComplete4, value);
                fragment.dataBinding.autoComplete4.showDropDown();
            }
        }
        // False leaves the event unconsumed, so autoComplete4 still runs its own touch handling.
        return false;
    }
}

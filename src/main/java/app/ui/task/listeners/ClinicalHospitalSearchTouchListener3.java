/*
 * Shows suggestions on the clinical hospital research screen when a finger lifts. It reads the
 * text of textView14, using an empty default. If that text is non-empty, it fills autoComplete2
 * with matching suggestions and opens its drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

public final class ClinicalHospitalSearchTouchListener3 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalSearchTouchListener3(ClinicalHospitalInformationResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClinicalHospitalInformationResearchFragment fragment = this.fragment;
        // Only ACTION_UP starts the lookup, so a single tap triggers it once rather than on every
        // move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.textOf(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).textView14, "");
            if (!TextUtils.isEmpty(keyword)) {
                ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete2, keyword);
                ((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete2.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view still performs its normal touch
        // handling.
        return false;
    }
}

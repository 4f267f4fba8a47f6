/*
 * Touch handler that, when the finger lifts, fills the etValue5 dropdown on the hospital form with
 * suggestions built from the tvLabel5 text and opens it. Empty label text leaves the field
 * untouched.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class HospitalDropdownTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public HospitalDropdownTouchListener(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        // 1 is MotionEvent.ACTION_UP
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // "" is the fallback passed to textOf, and the isEmpty check below skips that value as
            // well as an empty label.
            String text = TaskUiUtils.textOf(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).tvLabel5, "");
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue5, text);
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue5.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still gets its normal touch
        // handling, such as focus and cursor placement.
        return false;
    }
}

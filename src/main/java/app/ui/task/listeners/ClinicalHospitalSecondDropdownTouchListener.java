/*
 * On finger lift, offers stored suggestions for the autoComplete10 field of the clinical hospital
 * research form. The saved string is looked up through TaskUiUtils from the textView21 label view.
 * When that string is non-empty, it becomes the field's suggestion list and the dropdown is shown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

public final class ClinicalHospitalSecondDropdownTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalSecondDropdownTouchListener(ClinicalHospitalInformationResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent action) {
        if (action.getAction() == MotionEvent.ACTION_UP) {
            ClinicalHospitalInformationResearchFragment fragment = this.fragment;
            // The empty default means a label with nothing stored yields an empty string, so no
            // dropdown appears.
            String pref = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).textView21, "");
            if (!TextUtils.isEmpty(pref)) {
                app.util.ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete10, pref);
                ((ClinicalHospitalInformationResearchBinding) fragment.dataBinding).autoComplete10.showDropDown();
            }
            // Returning false on both paths leaves the touch unconsumed, so the field still takes
            // focus and places its cursor as usual.
            return false;
        }
        return false;
    }
}

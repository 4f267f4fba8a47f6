/*
 * Shows stored history as suggestions in the dropdown9 field when the user lifts a finger on it.
 * The history string comes from TaskUiUtils.getPrefString for the text11 view.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

public final class ClinicalHospitalDropdownTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalDropdownTouchListener(ClinicalHospitalInformationResearchFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP triggers the lookup, so one tap fills the list once and not again for
        // each down or move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String historyData = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text11, "");
            // When no history is stored, the dropdown is neither filled nor opened, so an empty
            // list never appears.
            if (!TextUtils.isEmpty(historyData)) {
                ViewUtils.setDropDownData(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown9, historyData);
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown9.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the field still handles it normally.
        return false;
    }
}

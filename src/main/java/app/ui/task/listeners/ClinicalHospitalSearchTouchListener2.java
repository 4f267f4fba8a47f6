/*
 * Touch listener for the hospital research form's search field. On each finger lift it reads
 * textView23 through TaskUiUtils.getPrefString. A non-empty result is handed to setSuggestions for
 * autoComplete12, whose dropdown is then shown.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import app.databinding.ClinicalHospitalInformationResearchBinding;
import app.helper.TaskUiUtils;

public final class ClinicalHospitalSearchTouchListener2 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalSearchTouchListener2(ClinicalHospitalInformationResearchFragment clinicalHospitalInformationResearchFragment) {
        this.fragment = clinicalHospitalInformationResearchFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ClinicalHospitalInformationResearchFragment clinicalHospitalInformationResearchFragment = this.fragment;
        // On ACTION_UP, fill and open the suggestion dropdown for the current text
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // A blank result, including the empty default, skips the suggestion step and leaves
            // the dropdown closed.
            String prefString = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).textView23, "");
            if (!TextUtils.isEmpty(prefString)) {
                // Suggestions are set before showDropDown, so the list opens already filled for
                // the current text.
                app.util.ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).autoComplete12, prefString);
                ((ClinicalHospitalInformationResearchBinding) clinicalHospitalInformationResearchFragment.dataBinding).autoComplete12.showDropDown();
            }
        }
        // Returning false does not consume the event, so the touched view keeps its normal
        // handling, such as focus and cursor placement.
        return false;
    }
}

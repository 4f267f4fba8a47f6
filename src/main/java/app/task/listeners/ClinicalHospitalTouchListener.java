/*
 * Touch handler for the clinical hospital information research form. Once a touch ends with
 * ACTION_UP, it takes the keyword from text6; when the keyword is non-empty, it hands it to
 * ViewUtils.setSuggestions with dropdown4 and then shows dropdown4's drop-down list.
 */
package app.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding3;
import app.helper.TaskUiUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

public final class ClinicalHospitalTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV3 fragment;

    public ClinicalHospitalTouchListener(ClinicalHospitalInformationResearchFragmentV3 clinicalHospitalInformationResearchFragmentV3) {
        this.fragment = clinicalHospitalInformationResearchFragmentV3;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // dataBinding is read through the BaseNoModelFragment type and cast to
        // ClinicalHospitalInformationResearchBinding3 at each use.
        BaseNoModelFragment fragment = this.fragment;
        // On release, show the suggestions filtered by the entered keyword
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String keyword = TaskUiUtils.readText(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).text6, "");
            if (!TextUtils.isEmpty(keyword)) {
                app.util.ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown4, keyword);
                ((ClinicalHospitalInformationResearchBinding3) fragment.dataBinding).dropdown4.showDropDown();
            }
        }
        // Returning false lets the touched view go on with its normal handling of the same event.
        return false;
    }
}

/*
 * Shows a suggestion dropdown on the etValue9 input of the clinical hospital research screen when
 * the user lifts a finger from it. The suggestion string is fetched through
 * TaskUiUtils.getPrefString from the tvLabel9 view, with an empty default.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

/**
 * [职责]: Handle touch events for search dropdown fields.
 */
public final class ClinicalHospitalTouchListener5 implements View.OnTouchListener {

    /**
     * Fragment whose dataBinding holds both the label and the dropdown input.
     */
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalTouchListener5(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ClinicalHospitalInformationResearchFragmentV2 f = fragment;
        // ACTION_UP arrives once per gesture, so suggestions load once per tap.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String label = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding2) f.dataBinding).tvLabel9, "");
            // Empty means nothing to suggest, and then no dropdown is shown.
            if (!TextUtils.isEmpty(label)) {
                app.util.ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding2) f.dataBinding).etValue9, label);
                ((ClinicalHospitalInformationResearchBinding2) f.dataBinding).etValue9.showDropDown();
            }
        }
        // Not consuming the touch keeps the field's own focus and text handling.
        return false;
    }
}

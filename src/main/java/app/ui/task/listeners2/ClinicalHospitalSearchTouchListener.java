/*
 * Opens a suggestion drop-down on the etValue3 field of the clinical hospital survey when it is
 * touched. When the finger lifts, it asks TaskUiUtils for the preference string tied to the
 * tvLabel3 label. Only a non-empty value is loaded into the field and shown.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import java.util.Objects;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.helper.TaskUiUtils;

public final class ClinicalHospitalSearchTouchListener implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalSearchTouchListener(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ClinicalHospitalInformationResearchFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The label view, not a fixed key, selects the stored string, so this field's history
            // is looked up separately from the fixed-key lookups. A missing value comes back as
            // the "" default and is skipped.
            String history = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).tvLabel3, "");
            if (!TextUtils.isEmpty(history)) {
                app.util.ViewUtils.setSuggestions(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue3, history);
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue3.showDropDown();
            }
        }
        // False leaves the touch unconsumed, so the field's own handling still runs after the
        // drop-down is shown.
        return false;
    }
}

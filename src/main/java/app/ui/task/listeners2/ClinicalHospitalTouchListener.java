/*
 * When the finger lifts, looks up a stored string through the label tvLabel14, makes it the items
 * of the auto-complete field etValue14 and opens its drop-down. The lookup runs on every tap, so
 * the list always reflects the current stored value.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import java.util.Objects;

public final class ClinicalHospitalTouchListener implements View.OnTouchListener {

    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalTouchListener(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment baseNoModelFragment = this.fragment;
        Objects.requireNonNull(baseNoModelFragment);
        // Only ACTION_UP acts, so one tap opens the list once rather than on down and move events
        // as well.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding2) baseNoModelFragment.dataBinding).tvLabel14, "");
            // An empty result leaves the field alone instead of opening an empty drop-down.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setAutoCompleteItems(((ClinicalHospitalInformationResearchBinding2) baseNoModelFragment.dataBinding).etValue14, prefString);
                ((ClinicalHospitalInformationResearchBinding2) baseNoModelFragment.dataBinding).etValue14.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles focus and the
        // cursor.
        return false;
    }
}

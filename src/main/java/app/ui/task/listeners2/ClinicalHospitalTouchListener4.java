/*
 * Fills and opens the drop-down of the etValue7 auto-complete field when the user lifts a finger
 * on it. The item string comes from TaskUiUtils.getPrefString, which is given the tvLabel7 label
 * view and an empty default.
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

public final class ClinicalHospitalTouchListener4 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the finger-up event acts, so one tap builds the list once instead of on every down
        // or move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).tvLabel7, "");
            // A null or empty string leaves the drop-down closed and the field untouched.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setDropDownItems(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue7, prefString);
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue7.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles the touch
        // itself, for example taking focus and placing the cursor.
        return false;
    }

    public ClinicalHospitalTouchListener4(ClinicalHospitalInformationResearchFragmentV2 clinicalHospitalInformationResearchFragmentV2) {
        this.fragment = clinicalHospitalInformationResearchFragmentV2;
    }
}

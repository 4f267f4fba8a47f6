/*
 * When a finger is lifted over etValue2 on the clinical hospital form, fills that field's dropdown
 * from the string that TaskUiUtils.getPrefString returns for tvLabel2, then opens the dropdown.
 * Returning false leaves the touch unconsumed, so the field still handles it as usual.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import java.util.Objects;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ClinicalHospitalTouchListener6 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalTouchListener6(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only ACTION_UP acts, so the press and each move of one gesture do not rebuild the
        // dropdown again.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String str = TaskUiUtils.getPrefString((((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).tvLabel2), "");
            // An empty result, which includes the empty default, leaves the field without a
            // dropdown.
            if (!TextUtils.isEmpty(str)) {
                ViewUtils.setDropDownItems((((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue2), str);
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue2.showDropDown();
            }
        }
        return false;
    }
}

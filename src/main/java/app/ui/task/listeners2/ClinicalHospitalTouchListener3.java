/*
 * On a finger lift over the department field, fills its dropdown from the text of a label view and
 * opens it, leaving the touch unconsumed.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import java.util.Objects;

import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

public final class ClinicalHospitalTouchListener3 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalTouchListener3(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ClinicalHospitalInformationResearchFragmentV2 fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // readText falls back to an empty string, and an empty value means no dropdown is
            // filled or opened.
            String depatmentValue = TaskUiUtils.readText(((ClinicalHospitalInformationResearchBinding2)
                    fragment.dataBinding).tvLabel8, "");
            if (!TextUtils.isEmpty(depatmentValue)) {
                //Drop Down Menu
                ViewUtils.setDropdownItems(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue8, depatmentValue);
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue8.showDropDown();
            }
        }
        // Returning false lets the view carry on with its own touch handling after the dropdown is
        // shown.
        return false;
    }
}

/*
 * When a touch on the attached view lifts, fills etValue1 with the string
 * TaskUiUtils.getPrefString returns for tvLabel1 and shows its drop-down; with an empty string
 * nothing happens.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;
import app.databinding.ClinicalHospitalInformationResearchBinding2;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

public final class ClinicalHospitalTouchListener2 implements View.OnTouchListener {
    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalTouchListener2(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ClinicalHospitalInformationResearchFragmentV2 fragment = this.fragment;
        // Throws a NullPointerException at once if no fragment was passed in.
        Objects.requireNonNull(fragment);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).tvLabel1, "");
            // An empty lookup result leaves etValue1 and its drop-down untouched, so text the user
            // has typed is not overwritten.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setText(((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue1, prefString);
                ((ClinicalHospitalInformationResearchBinding2) fragment.dataBinding).etValue1.showDropDown();
            }
        }
        // False lets the view carry on with its normal touch handling after this listener runs.
        return false;
    }
}

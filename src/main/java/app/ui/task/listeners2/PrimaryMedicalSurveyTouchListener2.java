/*
 * Fills and opens the drop-down of the autoComplete1 field when the user lifts a finger on it. The
 * item string comes from TaskUiUtils.getPrefString, which is given the textView3 label view and an
 * empty default.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.PrimaryMedicalInformationSurveyBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;
import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import java.util.Objects;

public final class PrimaryMedicalSurveyTouchListener2 implements View.OnTouchListener {
    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the finger-up event acts, so a single tap builds the list once instead of on every
        // down or move event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).textView3, "");
            // A null or empty string leaves the drop-down closed and the field unchanged.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setDropDownItems(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete1, prefString);
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete1.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still processes the touch
        // itself, such as taking focus.
        return false;
    }

    public PrimaryMedicalSurveyTouchListener2(PrimaryMedicalInformationSurveyFragmentV2 primaryMedicalInformationSurveyFragmentV2) {
        this.fragment = primaryMedicalInformationSurveyFragmentV2;
    }
}

/*
 * When the finger lifts, fetches a stored string through the label textView6; if it is non-empty,
 * loads it into the auto-complete field autoComplete4 and opens its drop-down.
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

public final class PrimaryMedicalSurveyTouchListener implements View.OnTouchListener {

    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalSurveyTouchListener(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment baseNoModelFragment = this.fragment;
        Objects.requireNonNull(baseNoModelFragment);
        // Down and move events are ignored, so each tap shows the list once.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(((PrimaryMedicalInformationSurveyBinding) baseNoModelFragment.dataBinding).textView6, "");
            // An empty result keeps the drop-down closed.
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setAutoCompleteItems(((PrimaryMedicalInformationSurveyBinding) baseNoModelFragment.dataBinding).autoComplete4, prefString);
                ((PrimaryMedicalInformationSurveyBinding) baseNoModelFragment.dataBinding).autoComplete4.showDropDown();
            }
        }
        // The event is left unconsumed, so the field still handles focus and text input.
        return false;
    }
}

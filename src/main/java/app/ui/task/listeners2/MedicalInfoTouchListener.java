package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.base.BaseNoModelFragment;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import app.databinding.PrimaryMedicalInformationSurveyBinding;
import app.helper.TaskUiUtils;
import app.util.ViewUtils;

import java.util.Objects;

/**
 * Shows saved history for the field when the user lifts a finger from it. The stored entries are
 * looked up through the label view.
 */
public final class MedicalInfoTouchListener implements View.OnTouchListener {

    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseNoModelFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // On ACTION_UP, offer the saved entries as drop-down suggestions
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            String preference = TaskUiUtils.getPrefString(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).textView10, "");
            // An empty or missing history string shows no drop-down.
            if (!TextUtils.isEmpty(preference)) {
                ViewUtils.setHistoryAdapter(((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete6, preference);
                ((PrimaryMedicalInformationSurveyBinding) fragment.dataBinding).autoComplete6.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the field still takes focus and places
        // the cursor.
        return false;
    }

    public MedicalInfoTouchListener(PrimaryMedicalInformationSurveyFragmentV2 primaryMedicalInformationSurveyFragmentV2) {
        this.fragment = primaryMedicalInformationSurveyFragmentV2;
    }
}

/*
 * When a touch on the field is released, looks up a stored string keyed by the textView12 view
 * through TaskUiUtils.getPrefString, defaulting to empty. If a value is found, it is set as the
 * suggestion source of autoComplete8 and that dropdown opens.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

import app.util.ViewUtils;

/**
 * 输入框的触摸监听
 */

public final class PrimaryMedicalInformationTouchListener implements View.OnTouchListener {
    public final PrimaryMedicalInformationSurveyFragmentV2 fragment;

    public PrimaryMedicalInformationTouchListener(PrimaryMedicalInformationSurveyFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Reacting only to ACTION_UP keeps the dropdown from being rebuilt on the press and on
        // each move of the finger.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(fragment.dataBinding.textView12, "");
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setDropdownAdapter(fragment.dataBinding.autoComplete8, prefString);
                fragment.dataBinding.autoComplete8.showDropDown();
            }
        }
        // Returning false does not consume the touch, so autoComplete8 still gains focus and
        // places the cursor as usual.
        return false;
    }

}

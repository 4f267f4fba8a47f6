/*
 * When a touch on a field is released, reads a stored string tied to the tvLabel17 view through
 * TaskUiUtils.getPrefString, with an empty default. If that string is non-empty, it becomes the
 * dropdown source of etValue17 and the dropdown opens.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

import app.util.ViewUtils;

/**
 * 输入框的触摸监听
 */

public final class ClinicalHospitalInformationTouchListener implements View.OnTouchListener {

    public final ClinicalHospitalInformationResearchFragmentV2 fragment;

    public ClinicalHospitalInformationTouchListener(ClinicalHospitalInformationResearchFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting only on ACTION_UP opens the dropdown once per tap, not on the press or on each
        // move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prefString = TaskUiUtils.getPrefString(fragment.dataBinding.tvLabel17, "");
            if (!TextUtils.isEmpty(prefString)) {
                ViewUtils.setDropdownAdapter(fragment.dataBinding.etValue17, prefString);
                fragment.dataBinding.etValue17.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling (focus,
        // cursor, click) still runs.
        return false;
    }

}

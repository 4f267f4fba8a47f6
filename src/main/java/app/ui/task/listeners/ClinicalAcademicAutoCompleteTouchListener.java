/*
 * When the finger lifts, fills the clinical academic fragment's autoComplete field with
 * suggestions keyed by the string TaskUiUtils.getPrefString reads from textView, with an empty
 * default, then opens the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 展开下拉列表
 * */
public final class ClinicalAcademicAutoCompleteTouchListener implements View.OnTouchListener {
    public final ClinicalAcademicInformationDisseminationFragment2 clinicalAcademicFragment;

    public ClinicalAcademicAutoCompleteTouchListener(ClinicalAcademicInformationDisseminationFragment2 clinicalAcademicFragment) {
        this.clinicalAcademicFragment = clinicalAcademicFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ClinicalAcademicInformationDisseminationFragment2 fragment = clinicalAcademicFragment;
        // Only ACTION_UP acts, so a tap fires once instead of on each down or move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String mType = TaskUiUtils.getPrefString(fragment.dataBinding.textView, "");
            // Example: if textView yields an empty string, nothing is set and no drop-down shows.
            if (!TextUtils.isEmpty(mType)) {
                ViewUtils.setSuggestions(fragment.dataBinding.autoComplete, mType);
                fragment.dataBinding.autoComplete.showDropDown();
            }
        }
        // False keeps the event unconsumed so the view still handles the touch itself.
        return false;
    }
}

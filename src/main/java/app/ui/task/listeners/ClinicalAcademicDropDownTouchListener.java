/*
 * On a finger lift, fills title2Edt's suggestions from the text of title2Tv through ViewUtils and
 * opens its drop-down list. This happens only when that text is present.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

import app.helper.TaskUiUtils;

public final class ClinicalAcademicDropDownTouchListener implements View.OnTouchListener {
    // 所属 Fragment 的实例
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicDropDownTouchListener(ClinicalAcademicInformationDisseminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String title2 = TaskUiUtils.getPrefString(this.fragment.dataBinding.title2Tv, "");
            // TextUtils.isEmpty treats null the same as an empty string, so a missing label leaves
            // the field untouched.
            if (!TextUtils.isEmpty(title2)) {
                app.util.ViewUtils.setSuggestions(this.fragment.dataBinding.title2Edt, title2);
                this.fragment.dataBinding.title2Edt.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the touched view still runs its own
        // touch handling.
        return false;
    }
}

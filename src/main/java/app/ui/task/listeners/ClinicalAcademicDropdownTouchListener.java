/*
 * On finger lift, offers stored suggestions for the title4Edt field. TaskUiUtils looks up a saved
 * string using the title4Tv label view. If that string is not empty, it becomes the field's
 * suggestion list and the dropdown opens.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ClinicalAcademicInformationDisseminationFragmentBinding;
import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

public final class ClinicalAcademicDropdownTouchListener implements View.OnTouchListener {
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicDropdownTouchListener(ClinicalAcademicInformationDisseminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent action) {
        if (action.getAction() == MotionEvent.ACTION_UP) {
            ClinicalAcademicInformationDisseminationFragment fragment = this.fragment;
            // The empty default means a label with nothing stored yields an empty string, which
            // skips both the suggestion setup and the dropdown.
            String pref = TaskUiUtils.getPrefString(((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).title4Tv, "");
            if (!TextUtils.isEmpty(pref)) {
                app.util.ViewUtils.setSuggestions(((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).title4Edt, pref);
                ((ClinicalAcademicInformationDisseminationFragmentBinding) fragment.dataBinding).title4Edt.showDropDown();
            }
            // Both branches return false, so the touch is never consumed and the field keeps its
            // normal focus and cursor handling.
            return false;
        }
        return false;
    }
}

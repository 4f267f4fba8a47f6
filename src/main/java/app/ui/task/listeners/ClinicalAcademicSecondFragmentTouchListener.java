/*
 * For the second clinical academic screen, a finger lift copies the text of keywordView into
 * dropDownView's suggestions through ViewUtils and then opens dropDownView's drop-down. A null or
 * empty keyword does nothing.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2;

import app.helper.TaskUiUtils;

public final class ClinicalAcademicSecondFragmentTouchListener implements View.OnTouchListener {
    // 所属 Fragment 的实例
    public final ClinicalAcademicInformationDisseminationFragment2 fragment;

    public ClinicalAcademicSecondFragmentTouchListener(ClinicalAcademicInformationDisseminationFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The label text is read again on every lift, so later changes to keywordView show up
            // the next time the list opens.
            String keyword = TaskUiUtils.getPrefString(fragment.dataBinding.keywordView, "");
            if (!TextUtils.isEmpty(keyword)) {
                app.util.ViewUtils.setSuggestions(fragment.dataBinding.dropDownView, keyword);
                fragment.dataBinding.dropDownView.showDropDown();
            }
        }
        // False keeps the touch unconsumed, so the view still reacts normally.
        return false;
    }
}

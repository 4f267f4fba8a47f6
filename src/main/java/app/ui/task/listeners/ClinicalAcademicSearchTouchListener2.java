/*
 * On each finger lift, takes the text of title5Tv and, when it is not null or empty, sets it as
 * title5Edt's suggestions through ViewUtils and opens the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

import app.helper.TaskUiUtils;

public final class ClinicalAcademicSearchTouchListener2 implements View.OnTouchListener {
    // 所属 Fragment 的实例
    public final ClinicalAcademicInformationDisseminationFragment fragment;

    public ClinicalAcademicSearchTouchListener2(ClinicalAcademicInformationDisseminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts, so a press that is still held or dragging never opens the list.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String title = TaskUiUtils.getPrefString(this.fragment.dataBinding.title5Tv, "");
            if (!TextUtils.isEmpty(title)) {
                app.util.ViewUtils.setSuggestions(this.fragment.dataBinding.title5Edt, title);
                this.fragment.dataBinding.title5Edt.showDropDown();
            }
        }
        // The event is not consumed, so the view's normal focus and click handling still happens
        // after this.
        return false;
    }
}

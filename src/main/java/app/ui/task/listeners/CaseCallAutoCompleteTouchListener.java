/*
 * When the finger lifts, loads suggestions into the case call fragment's autoComplete field, keyed
 * by the string TaskUiUtils.getPrefString reads from textView with an empty default, and opens its
 * drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 展开下拉列表
 * */
public final class CaseCallAutoCompleteTouchListener implements View.OnTouchListener {
    public final CaseCallServiceFragment caseCallFragment;

    public CaseCallAutoCompleteTouchListener(CaseCallServiceFragment caseCallFragment) {
        this.caseCallFragment = caseCallFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CaseCallServiceFragment fragment = caseCallFragment;
        // Only ACTION_UP acts, so one tap triggers once rather than on every down or move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String type = TaskUiUtils.getPrefString(fragment.dataBinding.textView, "");
            // An empty key leaves the suggestions and drop-down untouched.
            if (!TextUtils.isEmpty(type)) {
                ViewUtils.setSuggestions(fragment.dataBinding.autoComplete, type);
                fragment.dataBinding.autoComplete.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the field still gets its normal touch
        // handling.
        return false;
    }
}

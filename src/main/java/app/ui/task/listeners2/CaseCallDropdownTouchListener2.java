/*
 * Fills the case call screen's autoCompleteFour with suggestions and opens its dropdown on finger
 * lift, provided a non-empty value comes back for textViewFive.
 */
package app.ui.task.listeners2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import app.helper.TaskUiUtils;

/**
 * 案例电话服务 - 输入框触摸时弹出下拉列表
 */
public final class CaseCallDropdownTouchListener2 implements View.OnTouchListener {

    public final CaseCallServiceFragmentV2 fragment;

    public CaseCallDropdownTouchListener2(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(final View view, MotionEvent motionEvent) {
        // Only ACTION_UP acts, so one tap opens the list once rather than on every down and move
        // event.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            final String initKeShi = TaskUiUtils.getPrefString(fragment.dataBinding.textViewFive,"");
            if (!TextUtils.isEmpty(initKeShi)) {
                app.util.ViewUtils.setSuggestions(fragment.dataBinding.autoCompleteFour, initKeShi);
                fragment.dataBinding.autoCompleteFour.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the field still gets focus and its usual
        // handling.
        return false;
    }
}

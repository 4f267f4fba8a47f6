/*
 * On each finger lift, takes the text of labelText1 and, if it is not null or empty, gives it to
 * editText1 as suggestions through ViewUtils and opens the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import app.helper.TaskUiUtils;

public final class ClinicalTerminalSearchTouchListener implements View.OnTouchListener {
    // 所属 Fragment 的实例
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalSearchTouchListener(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down and move events are ignored, so only a completed tap can open the list.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 获取标签文本
            String hosName = TaskUiUtils.getPrefString(fragment.dataBinding.labelText1, "");
            // 文本不为空时显示下拉框
            if (!TextUtils.isEmpty(hosName)) {
                app.util.ViewUtils.setSuggestions(fragment.dataBinding.editText1, hosName);
                fragment.dataBinding.editText1.showDropDown();
            }
        }
        // False leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }
}

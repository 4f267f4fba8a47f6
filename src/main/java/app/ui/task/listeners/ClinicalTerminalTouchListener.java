/*
 * Loads the list cached in shared preferences under the key "拓新名单" each time a finger lifts from
 * the view. When that list is not empty, it becomes editText4's dropdown entries and the dropdown
 * is opened.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.util.ViewUtils;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

/**
 * 临床终端 - 下拉框触摸监听器
 */
public final class ClinicalTerminalTouchListener implements View.OnTouchListener {
    private final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalTouchListener(ClinicalTerminalMaintenanceFragment fragment) { this.fragment = fragment; }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String cache = SharePreUtil.getString("拓新名单", "");
            if (!TextUtils.isEmpty(cache)) {
                ViewUtils.setDropdownItems(fragment.dataBinding.editText4, cache);
                fragment.dataBinding.editText4.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own handling, such as taking
        // focus, still runs.
        return false;
    }
}

/*
 * Each time a finger lifts from the bound view, this fills editText5's drop-down with the saved
 * 洽谈内容 preference value and opens the list, but only when that value is non-empty.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;
import app.util.ViewUtils;

public final class ClinicalTerminalMaintenanceTouchListener implements View.OnTouchListener {
    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalMaintenanceTouchListener(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP is handled, so one tap opens the list once rather than on every down or
        // move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String content = SharePreUtil.getString("洽谈内容", "");
            if (!TextUtils.isEmpty(content)) {
                ViewUtils.setSuggestions(fragment.dataBinding.editText5, content);
                fragment.dataBinding.editText5.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so the field still gets its normal focus
        // and cursor handling.
        return false;
    }
}

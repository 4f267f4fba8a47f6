/*
 * Opens the suggestion list under editText2 on the clinical terminal screen when a tap ends,
 * provided TaskUiUtils returns a non-empty string for labelText2.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 临床终端维护 — 下拉输入框触摸监听器。
 *
 * <p>在 {@code dataBinding.editText2} 被触摸抬起时，根据 {@code labelText2} 取得内容，
 * 若非空则调用 {@code ViewUtils.showSuggestions} 填充建议并展示下拉列表。</p>
 */
public final class ClinicalTerminalDropDownTouchListener implements View.OnTouchListener {

    public final ClinicalTerminalMaintenanceFragment fragment;

    public ClinicalTerminalDropDownTouchListener(ClinicalTerminalMaintenanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ClinicalTerminalMaintenanceFragment f = fragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The lookup passes an empty default. An empty result skips both showSuggestions and
            // showDropDown, so nothing is shown.
            String prevValue = TaskUiUtils.getPrefString(f.dataBinding.labelText2, "");
            if (!TextUtils.isEmpty(prevValue)) {
                ViewUtils.showSuggestions(f.dataBinding.editText2, prevValue);
                f.dataBinding.editText2.showDropDown();
            }
        }
        // Returning false leaves the touch unconsumed, so editText2 still gets its usual touch
        // handling.
        return false;
    }
}

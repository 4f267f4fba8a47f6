/*
 * Shows the autocomplete list of the case call service screen when a finger lifts, but only if
 * TaskUiUtils yields a non-empty string for dropDownInput. The touch is never consumed.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 病例回访服务 — 下拉输入框触摸监听器。
 *
 * <p>在 {@code dataBinding.dropDownView} 被触摸抬起时，若取得的内容非空，
 * 则调用 {@code ViewUtils.showSuggestions} 填充建议并展示下拉列表。</p>
 */
public final class CaseCallServiceDropDownTouchListener implements View.OnTouchListener {

    public final CaseCallServiceFragment fragment;

    public CaseCallServiceDropDownTouchListener(CaseCallServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        CaseCallServiceFragment f = fragment;
        // Only ACTION_UP counts, so the suggestions are filled once per tap rather than on every
        // down or move event.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prevValue = TaskUiUtils.getPrefString(f.dataBinding.dropDownInput, "");
            if (!TextUtils.isEmpty(prevValue)) {
                ViewUtils.showSuggestions(f.dataBinding.dropDownView, prevValue);
                f.dataBinding.dropDownView.showDropDown();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

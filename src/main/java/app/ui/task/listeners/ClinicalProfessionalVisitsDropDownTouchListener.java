package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import app.helper.TaskUiUtils;
import app.util.ViewUtils;

/**
 * 临床专业化拜访 — 下拉输入框触摸监听器。
 *
 * <p>ACTION_UP 时若取得的内容非空，则填充到 {@code inputFifth} 的建议中并弹出下拉列表。</p>
 */
public final class ClinicalProfessionalVisitsDropDownTouchListener implements View.OnTouchListener {

    public final ClinicalProfessionalVisitsFragment fragment;

    public ClinicalProfessionalVisitsDropDownTouchListener(ClinicalProfessionalVisitsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only ACTION_UP is handled, and only a non-empty stored value fills inputFifth's suggestions.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ClinicalProfessionalVisitsFragment f = fragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String prevValue = TaskUiUtils.getPrefString(f.dataBinding.tvLabel7, "");
            if (!TextUtils.isEmpty(prevValue)) {
                ViewUtils.showSuggestions(f.dataBinding.inputFifth, prevValue);
                f.dataBinding.inputFifth.showDropDown();
            }
        }
        // The touch is not consumed, so the input still gets focus and cursor handling.
        return false;
    }
}

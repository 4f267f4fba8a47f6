/*
 * When the finger lifts on the clinical hospital research screen, the text of textView15 becomes
 * autoComplete3's suggestions through ViewUtils and the drop-down is opened. Nothing happens if
 * that text is null or empty.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import app.helper.TaskUiUtils;

public final class ClinicalHospitalSearchTouchListener4 implements View.OnTouchListener {
    // 所属 Fragment 的实例
    public final ClinicalHospitalInformationResearchFragment fragment;

    public ClinicalHospitalSearchTouchListener4(ClinicalHospitalInformationResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 在ACTION_UP事件中处理触摸结束操作
        if (event.getAction() == MotionEvent.ACTION_UP) {
            String hosName = TaskUiUtils.getPrefString(this.fragment.dataBinding.textView15, "");
            // TextUtils.isEmpty covers both null and an empty string, so either case skips the
            // drop-down.
            if (!TextUtils.isEmpty(hosName)) {
                app.util.ViewUtils.setSuggestions(this.fragment.dataBinding.autoComplete3, hosName);
                this.fragment.dataBinding.autoComplete3.showDropDown();
            }
        }
        // Returning false lets the touched view handle the event as usual, for example to take
        // focus.
        return false;
    }
}

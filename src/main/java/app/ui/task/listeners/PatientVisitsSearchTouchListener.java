/*
 * On a finger lift, takes the text of tvLabel8 and, when it is neither null nor empty, sets it as
 * inputFourth's suggestions through ViewUtils and opens the drop-down.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

import app.helper.TaskUiUtils;

public final class PatientVisitsSearchTouchListener implements View.OnTouchListener {
    // 所属 Fragment 的实例
    public final PatientVisitsServiceFragment fragment;

    public PatientVisitsSearchTouchListener(PatientVisitsServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 获取标签文本
            String hosName = TaskUiUtils.getPrefString(this.fragment.dataBinding.tvLabel8, "");
            // TextUtils.isEmpty also treats null as empty, so a missing label skips both steps.
            if (!TextUtils.isEmpty(hosName)) {
                // 设置自动完成文本框的文本，并显示下拉列表
                app.util.ViewUtils.setSuggestions(this.fragment.dataBinding.inputFourth, hosName);
                this.fragment.dataBinding.inputFourth.showDropDown();
            }
        }
        // The event is not consumed, so the view keeps its normal touch behaviour.
        return false;
    }
}

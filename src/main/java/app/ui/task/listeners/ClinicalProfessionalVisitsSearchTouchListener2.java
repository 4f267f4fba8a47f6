/*
 * On a finger lift, uses the text of tvLabel10 as inputSixth's suggestions through ViewUtils and
 * opens the drop-down. This happens only when that text is neither null nor empty.
 */
package app.ui.task.listeners;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

import app.helper.TaskUiUtils;

/**
 * 下拉选择控件的触摸事件监听器
 */
public final class ClinicalProfessionalVisitsSearchTouchListener2 implements View.OnTouchListener {
    // 所属 Fragment 的实例
    public final ClinicalProfessionalVisitsFragment fragment;

    // 构造函数，用于保存 Fragment 实例
    public ClinicalProfessionalVisitsSearchTouchListener2(ClinicalProfessionalVisitsFragment fragment) {
        this.fragment = fragment;
    }

    // 实现 View.OnTouchListener 接口的 onTouch 方法
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 如果是ACTION_UP事件，则显示下拉框
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // 获取标签文本
            String hosName = TaskUiUtils.getPrefString(fragment.dataBinding.tvLabel10, "");
            // 文本不为空时显示下拉框
            if (!TextUtils.isEmpty(hosName)) {
                // 为输入框设置具有过滤功能的文本，并显示下拉框
                app.util.ViewUtils.setSuggestions(fragment.dataBinding.inputSixth, hosName);
                // The suggestions are set again on every qualifying lift, so repeated taps always
                // reflect the current label text.
                fragment.dataBinding.inputSixth.showDropDown();
            }
        }
        // 返回false，表示未完全处理触摸事件，还需要继续传播事件
        return false;
    }
}

/*
 * Each click builds a fresh date picker from TaskUiUtils using the fragment's editTexts. It shows
 * the picker through the fragment's child fragment manager, which ties the dialog to this
 * fragment.
 */
package app.ui.task.listeners;

import android.view.View;

import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

import app.helper.TaskUiUtils;

/**
 * 点击展示日期选择器的监听器
 */
public final class ClinicalHospitalDatePickerClickListener implements View.OnClickListener {
    // 所属 Fragment 的实例
    public final ClinicalHospitalInformationResearchFragment fragment;

    // 构造函数，用于保存 Fragment 实例
    public ClinicalHospitalDatePickerClickListener(ClinicalHospitalInformationResearchFragment fragment) {
        // Only the fragment is kept, and editTexts is read at click time rather than copied here.
        this.fragment = fragment;
    }

    // 实现 View.OnClickListener 接口的 onClick 方法
    @Override
    public void onClick(View v) {
        // 使用 TaskUiUtils 创建日期选择器并显示
        TaskUiUtils.createDatePicker(this.fragment.editTexts)
                .show(this.fragment.getChildFragmentManager(), "date_picker");
    }
}

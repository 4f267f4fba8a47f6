/*
 * On a click, builds a date picker from the fragment's editTexts through TaskUiUtils and shows it
 * on the fragment's child fragment manager under the tag "date_picker".
 */
package app.ui.task.listeners2;

import android.view.View;

import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

import app.helper.TaskUiUtils;

/**
 * 病例呼叫中心服务 - 日期选择器点击监听
 * 点击输入框时显示日期选择对话框
 */
public class CaseCallDatePickerListener implements View.OnClickListener {

    public final CaseCallServiceFragmentV2 fragment;

    public CaseCallDatePickerListener(CaseCallServiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TaskUiUtils.createDatePicker(fragment.editTexts).show(fragment.getChildFragmentManager(), "date_picker");
    }
}

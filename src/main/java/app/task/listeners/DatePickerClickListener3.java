/*
 * Each click creates a fresh date picker bound to the fragment's editTexts via
 * TaskUiUtils.createDatePicker. It is shown in the child fragment manager under the "date_picker"
 * tag.
 */
package app.task.listeners;

import android.view.View;

import app.helper.TaskUiUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

/**
 * 竞品市场数据收集 - 日期选择器视图点击
 */
public final class DatePickerClickListener3 implements View.OnClickListener {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    public DatePickerClickListener3(CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CompetitiveMarketingDataCollectionFragmentV3 target = fragment;
        TaskUiUtils.createDatePicker(target.editTexts).show(target.getChildFragmentManager(), "date_picker");
    }
}

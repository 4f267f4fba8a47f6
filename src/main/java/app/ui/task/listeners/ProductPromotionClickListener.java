/*
 * On click, builds a task item whose value joins the meeting start and end times read from two
 * form inputs.
 */
package app.ui.task.listeners;

import android.view.View;

import app.databinding.EditTextFormBinding;
import app.helper.TaskUiUtils;

import com.zenvira.tender.bean.TaskItem;
import com.zenvira.tender.ui.task.v1.ProductPromotionMeetingFragment;

public final class ProductPromotionClickListener implements View.OnClickListener {

    public final ProductPromotionMeetingFragment fragment;

    public ProductPromotionClickListener(ProductPromotionMeetingFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View v) {
        TaskItem taskItem = new TaskItem();
        // The helper returns a builder for this item with the meeting-time prefix; the times are
        // appended to it below.
        StringBuilder builder = TaskUiUtils.setTaskIdNameNewBuilder(0, taskItem, "会议时间：");
        String startTime = ((EditTextFormBinding) this.fragment.dataBinding).inputSeven.getText().toString();
        String endTime = ((EditTextFormBinding) this.fragment.dataBinding).inputTwo.getText().toString();
        // Example: start "09:00" and end "10:00" append "09:00 至 10:00" after the prefix.
        builder.append(startTime).append(" 至 ").append(endTime);

        taskItem.setSTF_ISD_ItemValue(builder.toString());
        // Sort order 1 is fixed for this item.
        taskItem.setSTF_Sort(1);
        // Always ends with a NullPointerException.
        throw null;
    }
}

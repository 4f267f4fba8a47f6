/*
 * Click handler for a form row that clears focus from the adapter's edit texts and then opens a
 * date picker tied to the row's content field.
 */
package app.task.listener;

import app.util.ViewUtils;
import android.view.View;

import com.azhon.basic.view.time.DatePickerFragment;
import app.util.ViewUtils;

public final class DatePickerClickListener implements View.OnClickListener {

    public final TaskDetailAdapter formPresenter;
    public final TaskDetailAdapter.TaskDetailViewHolder formViews;

    public DatePickerClickListener(TaskDetailAdapter formPresenter, TaskDetailAdapter.TaskDetailViewHolder formViews) {
        this.formPresenter = formPresenter;
        this.formViews = formViews;
    }

    @Override
    public void onClick(View v) {
        // Clears focus from every tracked edit text before the dialog opens.
        ViewUtils.clearFocus(formPresenter.editTexts);
        // The picker gets contentEdt and the adapter's thirdOptionEnabled flag, and is shown
        // through lifecycleOwner under the tag date_picker.
        new DatePickerFragment(formViews.contentEdt, formPresenter.thirdOptionEnabled).show(formPresenter.lifecycleOwner, "date_picker");
    }
}

/*
 * Radio listener for a yes/no form row. After clearing focus, it writes the checked button's label
 * into that button's text and blanks the other, so only the chosen button carries text.
 */
package app.task.listener;

import app.util.ViewUtils;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import app.util.ViewUtils;

public final class RadioButtonCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final TaskDetailAdapter formPresenter;
    public final TaskDetailAdapter.TaskDetailViewHolder formViews;

    public RadioButtonCheckListener(TaskDetailAdapter formPresenter, TaskDetailAdapter.TaskDetailViewHolder formViews) {
        this.formPresenter = formPresenter;
        this.formViews = formViews;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewUtils.clearFocus(formPresenter.editTexts);
        // Any other id leaves both texts as they were.
        switch (checkedId) {
            case R.id.rbYes:
                // The value lives in the button text, so after rbYes only yesRadio holds text, and
                // noRadio is empty.
                formViews.yesRadio.setText("是");
                formViews.noRadio.setText("");
                break;
            case R.id.rbNo:
                formViews.noRadio.setText("否");
                formViews.yesRadio.setText("");
                break;
        }
    }
}

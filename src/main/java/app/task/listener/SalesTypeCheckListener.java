/*
 * Radio listener for a two-choice sales-type row. After clearing focus, it puts the chosen label
 * into the checked button's text and blanks the other. The blanked button gets its label back as a
 * hint, so both options stay readable.
 */
package app.task.listener;

import app.util.ViewUtils;
import android.widget.RadioGroup;

import com.zenvira.tender.R;
import app.util.ViewUtils;

public final class SalesTypeCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final TaskDetailAdapter formPresenter;
    public final TaskDetailAdapter.TaskDetailViewHolder formViews;

    public SalesTypeCheckListener(TaskDetailAdapter formPresenter, TaskDetailAdapter.TaskDetailViewHolder formViews) {
        this.formPresenter = formPresenter;
        this.formViews = formViews;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewUtils.clearFocus(formPresenter.editTexts);
        // Ids other than rbYes and rbNo change nothing.
        switch (checkedId) {
            case R.id.rbYes:
                formViews.yesRadio.setText("代理");
                formViews.noRadio.setText("");
                // The hint keeps the unchosen label visible while the button's text is empty.
                formViews.noRadio.setHint("直营");
                break;
            case R.id.rbNo:
                formViews.noRadio.setText("直营");
                formViews.yesRadio.setText("");
                // This mirrors the rbYes case, with the hint restored on the other button.
                formViews.yesRadio.setHint("代理");
                break;
        }
    }
}

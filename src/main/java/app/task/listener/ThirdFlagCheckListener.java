/*
 * Radio listener for a three-level rating row. After clearing focus, it shows the chosen label as
 * the checked button's text, and the other two buttons show their labels only as hints. It then
 * saves a numeric level in shared preferences under thirdFlag.
 */
package app.task.listener;

import app.util.ViewUtils;
import android.widget.RadioGroup;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.R;
import app.util.ViewUtils;

public final class ThirdFlagCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final TaskDetailAdapter formPresenter;
    public final TaskDetailAdapter.TaskDetailViewHolder formViews;

    public ThirdFlagCheckListener(TaskDetailAdapter formPresenter, TaskDetailAdapter.TaskDetailViewHolder formViews) {
        this.formPresenter = formPresenter;
        this.formViews = formViews;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ViewUtils.clearFocus(formPresenter.editTexts);
        // The stored level depends on the id: rbNo gives 1, rbYes gives 2 and rbThird gives 3, so
        // it does not follow the order of the ids.
        int thirdFlag;
        switch (checkedId) {
            case R.id.rbYes:
                formViews.noRadio.setText("");
                formViews.yesRadio.setText("一般");
                formViews.thirdRadio.setText("");
                formViews.noRadio.setHint("满意");
                formViews.thirdRadio.setHint("不满意");
                thirdFlag = 2;
                break;
            case R.id.rbNo:
                formViews.noRadio.setText("满意");
                formViews.yesRadio.setText("");
                formViews.thirdRadio.setText("");
                formViews.yesRadio.setHint("一般");
                formViews.thirdRadio.setHint("不满意");
                thirdFlag = 1;
                break;
            case R.id.rbThird:
                formViews.noRadio.setText("");
                formViews.yesRadio.setText("");
                formViews.thirdRadio.setText("不满意");
                formViews.noRadio.setHint("满意");
                formViews.yesRadio.setHint("一般");
                thirdFlag = 3;
                break;
            // An unknown id returns before the save, so the stored flag keeps its earlier value.
            default:
                return;
        }
        // Written only after one of the three known buttons is checked, replacing any earlier
        // level.
        SharePreUtil.putInt("thirdFlag", thirdFlag);
    }
}

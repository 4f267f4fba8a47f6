package app.home;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.home.MyTasksDetailActivity;

import java.util.List;

import app.databinding.ExamineNotificationsBinding;

public final class MyTaskListObserver implements androidx.lifecycle.Observer {
    public final MyTasksDetailActivity activity;

    public MyTaskListObserver(MyTasksDetailActivity myTasksDetailActivity) {
        this.activity = myTasksDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MyTasksDetailActivity myTasksDetailActivity = this.activity;
        List list = (List) obj;
        ((ExamineNotificationsBinding) myTasksDetailActivity.dataBinding).refreshView.finishLoadMore();
        // Every list passes through expandTasks before addData. On page 1 an empty list shows the empty
        // layout with its message and returns; otherwise getData() is cleared first. On later pages an
        // empty list calls startRefresh() and nothing is cleared.
        if (((TenderViewModel) myTasksDetailActivity.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                myTasksDetailActivity.showEmptyLayout(((ExamineNotificationsBinding) myTasksDetailActivity.dataBinding).refreshView, "任务已完成，休息一下吧~", R.mipmap.default_page, true);
                return;
            }
            myTasksDetailActivity.adapter.getData().clear();
            myTasksDetailActivity.adapter.addData(myTasksDetailActivity.expandTasks(list));
            myTasksDetailActivity.showDataLayout(((ExamineNotificationsBinding) myTasksDetailActivity.dataBinding).refreshView);
        } else if (list.isEmpty()) {
            ((ExamineNotificationsBinding) myTasksDetailActivity.dataBinding).refreshView.startRefresh();
        } else {
            myTasksDetailActivity.adapter.addData(myTasksDetailActivity.expandTasks(list));
        }
    }
}

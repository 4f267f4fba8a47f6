/*
 * Shows a paged task list for one of four states, chosen by the "type" extra (1 to 4). That value
 * sets the title and picks which TaskListViewModel loader loadTasksByType calls. Results arrive
 * through completedTasksData into WorkCheckListObserver. For type 1, filterTasksByType expands
 * entries per outstanding completion and keeps lastAuditTaskId as state across pages. The initial
 * load, pull-to-refresh and the EventBus refresh event (code 100) all go through loadTasksByType
 * with refresh true, which zeroes that state.
 */
package com.zenvira.tender.ui.work;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.WorkTasksListInfo;

import app.work.page.TaskListViewModel;
import app.work.page.TaskStatusAdapter;
import app.work.page.WorkCheckItemClickListener;
import app.work.page.WorkCheckListObserver;

import app.databinding.ExamineNotificationsBinding;
import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.base.BaseViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkCheckActivity extends ConsumerActivity {
    public TaskStatusAdapter adapter;
    /**
     * Read once in initView. Any value outside 1 to 4, including the default 0, leaves the title
     * unset and makes loadTasksByType load nothing.
     */
    public int checkType;
    /**
     * Id of the last under-review task expanded, used only when checkType is 1; it survives
     * load-more pages and is zeroed on every refresh.
     */
    public int lastAuditTaskId;
    @Override
    public int onCreate() {
        return R.layout.common_refresh_layout;
    }
    @Override
    public void initObservableData() {
        ((TaskListViewModel) viewModel).completedTasksData.observe(this, new WorkCheckListObserver(this));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        checkType = getIntent().getIntExtra("type", 0);
        switch (checkType) {
            case 1:
                setPageTitle("待完成");
                break;
            case 2:
                setPageTitle("待处理");
                break;
            case 3:
                setPageTitle("审核中");
                break;
            case 4:
                setPageTitle("已审核");
                break;
        }
        adapter = new TaskStatusAdapter(R.layout.item_work_task_list);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setAdapter(adapter);
        ((ExamineNotificationsBinding) dataBinding).refreshView.getRecyclerView().setBackgroundResource(R.color.bgColor);
        ((ExamineNotificationsBinding) dataBinding).topView.setVisibility(View.VISIBLE);
        // Shown before the first load is requested; on failure showError replaces it with the
        // error view.
        showLoadingLayout(((ExamineNotificationsBinding) dataBinding).refreshView, null);
        loadTasksByType(checkType, true);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTasksByType(checkType, true);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadTasksByType(checkType, false);
            }
        });
        adapter.setOnItemClickListener(new WorkCheckItemClickListener(this));
    }
    /**
     * refresh true means start from the first page. lastAuditTaskId is zeroed first so that type-1
     * expansion does not skip a task that was last expanded on an earlier pass. The flag is passed
     * unchanged to the chosen loader.
     */
    public final void loadTasksByType(int type, boolean refresh) {
        if (refresh) {
            lastAuditTaskId = 0;
        }
        switch (type) {
            case 1:
                ((TaskListViewModel) viewModel).loadCompletedTasksPaged(refresh);
                break;
            case 2:
                ((TaskListViewModel) viewModel).loadPendingTasks(refresh);
                break;
            case 3:
                ((TaskListViewModel) viewModel).loadUnderReviewTasks(refresh);
                break;
            case 4:
                ((TaskListViewModel) viewModel).loadReviewedTasks(refresh);
                break;
        }
    }
    //待完成类型按次数展开任务，其他类型原样返回
    public final List<WorkTasksListInfo.DataBean> filterTasksByType(List<WorkTasksListInfo.DataBean> list) {
        // For type 1 this follows the same rules as ToBeCompleteTaskListActivity.expandTaskList;
        // for example, an under-review entry with STS_Times 2 and SubCount 0 becomes two new '待完成'
        // rows. Other types get a new list holding the same elements in the same order.
        List<WorkTasksListInfo.DataBean> result = new ArrayList<>();
        if (checkType == 1) {
            for (int i = 0; i < list.size(); i++) {
                int times = list.get(i).getSTS_Times();
                int currentTimes = list.get(i).getSubCount();
                int remaining = times - currentTimes;
                String status = list.get(i).getStatus();

                if ("待完成".equals(status)) {
                    for (int j = 0; j < times; j++) {
                        result.add(list.get(i));
                        // Entries whose name contains '打印费' are added only once, whatever
                        // STS_Times says.
                        if (list.get(i).getSTS_ISM_Name().contains("打印费")) break;
                    }
                } else if ("审核中".equals(status) && remaining > 0) {
                    // Repeats of the last expanded id are expanded once; the same id after a
                    // different one is expanded again.
                    if (lastAuditTaskId != list.get(i).getSTS_ID().intValue()) {
                        lastAuditTaskId = list.get(i).getSTS_ID();
                        for (int k = currentTimes; k < times; k++) {
                            WorkTasksListInfo.DataBean din = new WorkTasksListInfo.DataBean();
                            din.setSTS_ID(list.get(i).getSTS_ID());
                            din.setSTS_ISM_Name(list.get(i).getSTS_ISM_Name());
                            din.setSPT_ISM_Description(list.get(i).getSPT_ISM_Description());
                            din.setSTF_ID(list.get(i).getSTF_ID());
                            din.setSTS_CreateDateTime(list.get(i).getSTS_CreateDateTime());
                            din.setSPT_ISM_Version(list.get(i).getSPT_ISM_Version());
                            din.setStatus("待完成");
                            result.add(din);
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                result.add(list.get(i));
            }
        }
        return result;
    }
    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.code == 100) {
            loadTasksByType(checkType, true);
        }
    }
    @Override
    public void showError(Object loadState) {
        ((ExamineNotificationsBinding) dataBinding).refreshView.finishLoadMore();
        showErrorView(((ExamineNotificationsBinding) dataBinding).refreshView, null);
    }
    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskListViewModel.class);
    }
}

/*
 * Shows a work-task list tab in the same pattern as WorkTaskListFragment, with these differences:
 * tab 2 loads completed tasks page by page; pull-to-refresh reloads the active tab; and a white
 * top view is shown instead of a footer or divider. EventBus code 100 reloads only the active tab.
 * filterTasks drops 待领取 rows in tab 1. In tab 2 it keeps only expanded 待完成 rows and supplemental
 * rows for 审核中 tasks. lastTaskId, reset by clearing loads, stops the same task from being expanded
 * twice in a row.
 */
package com.zenvira.tender.ui.work;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.view.NxRefreshView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.WorkTasksListInfo;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.ExamineNotificationsBinding;
import com.azhon.basic.bean.MessageEvent;
import app.work.page.TaskItemClickListener2;
import app.work.page.TaskListObserver2;
import app.work.page.TaskListViewModel;
import app.work.page.TaskStatusAltAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkTaskListFragment2 extends BaseFragment {

    /**
     * Here 2 maps to loadCompletedTasksPaged, unlike the other fragment, where it maps to
     * under-review tasks.
     */
    public int tabType;//任务类型1：全部，2：已完成 3：待完成 4:已审核  下拉刷新时重置最后缓存的任务id
    /**
     * Carried between pages and cleared only when loadTasks runs with isClear true.
     */
    public int lastTaskId;//最后缓存的任务id，防止重复添加
    public TaskStatusAltAdapter taskAdapter;
    /**
     * Static and separate from WorkTaskListFragment.activeTab; shared by every instance of this
     * class.
     */
    public static int activeTab = 1;

    public WorkTaskListFragment2(int type) {
        this.tabType = type;
    }

    @Override
    public int onCreate() {
        return R.layout.common_refresh_layout;
    }

    @Override
    public BaseViewModel initViewModel() {
        // Scoped to this fragment, so each tab has its own TaskListViewModel and paging state.
        return new ViewModelProvider(this).get(TaskListViewModel.class);
    }

    @Override
    public void initView() {
        // Balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);
        taskAdapter = new TaskStatusAltAdapter(R.layout.item_work_task_list);
        ((ExamineNotificationsBinding) dataBinding).topView.setVisibility(View.VISIBLE);
        ((ExamineNotificationsBinding) dataBinding).topView.setBackgroundColor(Color.WHITE);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setAdapter(taskAdapter);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Inside this branch activeTab equals tabType, so the tab's own loader runs;
                // isClear true clears lastTaskId.
                if(activeTab==tabType)
                {
                    loadTasks(activeTab,true);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // isClear false keeps lastTaskId, so duplicate suppression continues onto the next
                // page.
                if(activeTab==tabType)
                {
                    loadTasks(activeTab,false);
                }
            }
        });

        // The listener is set before the first request so that rows are clickable once data
        // arrives.
        taskAdapter.setOnItemClickListener(new TaskItemClickListener2(this));
        // The loading layout shows until data or showError replaces it.
        showLoadingLayout(((ExamineNotificationsBinding) dataBinding).refreshView, null);
        loadTasks(tabType, true);
    }

    @Override
    public void initObservableData() {
        /*
          已完成的任务
         */
        ((TaskListViewModel) viewModel).completedTasksData.observe(this, new TaskListObserver2(this));

    }

    @Override
    public void showError(Object msg) {
        ((ExamineNotificationsBinding) dataBinding).refreshView.finishLoadMore();
        // The message argument is ignored; load-more is stopped and the generic error view is
        // shown.
        showErrorView(((ExamineNotificationsBinding) dataBinding).refreshView, null);
    }

    /**
     * For example, type 2 with isClear true sets lastTaskId to 0 and calls
     * loadCompletedTasksPaged(true). Types outside 1–4 do nothing.
     */
    public final void loadTasks(int type, boolean isClear) {
        if (isClear) {
            lastTaskId = 0;
        }
        switch (type) {
            case 1:
                //全部
                ((TaskListViewModel) viewModel).loadAllTasks(isClear);
                break;
            case 2:
                //已完成
                ((TaskListViewModel) viewModel).loadCompletedTasksPaged(isClear);
                break;
            case 3:
                //待完成
                ((TaskListViewModel) viewModel).loadPendingTasks(isClear);
                break;
            case 4:
                //已审核
                ((TaskListViewModel) viewModel).loadReviewedTasks(isClear);
                break;
        }
    }

    @Subscribe
    public void onEvent(MessageEvent message) {
        // Only the instance matching activeTab stops its refresh indicator and reloads from the
        // first page.
        if (message.code == 100) {
            if(activeTab==tabType)
            {
                ((ExamineNotificationsBinding) dataBinding).refreshView.finishRefresh();
                loadTasks(activeTab,true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void reload() {
        // Unlike the other fragment, the app bar offset is not touched here.
        super.reload();
    }

    //过滤任务，打印费只添加一次，审核中的任务补充未完成的待完成条目
    public final List<WorkTasksListInfo.DataBean> filterTasks(List<WorkTasksListInfo.DataBean> data) {
        // data must be non-null. Tabs 1 and 2 reshape the page; tabs 3 and 4 get a plain copy.
        List<WorkTasksListInfo.DataBean> newData = new ArrayList<>();
        if (tabType == 1) {
            for (int i = 0; i < data.size(); i++) {
                int STS_Times = data.get(i).getSTS_Times();
                int toDo = data.get(i).getSubCount();
                int undone = STS_Times - toDo;
                String status = data.get(i).getStatus();
                // 待完成 rows repeat the same bean STS_Times times, or once for 打印费 names; STS_Times
                // 0 adds none. 待领取 rows fall into the empty branch below and are left out.
                if ("待完成".equals(status) ) {
                    for (int j = 0; j < STS_Times; j++) {
                        newData.add(data.get(i));
                        if (data.get(i).getSTS_ISM_Name().contains("打印费"))
                        {
                            break;
                        }
                    }
                }
                else if ("审核中".equals(status)) {
                    // The original row is kept. When undone > 0 and the STS_ID differs from
                    // lastTaskId, STS_Times − SubCount new 待完成 beans follow.
                    newData.add(data.get(i));
                    if (undone > 0) {
                        if (lastTaskId != data.get(i).getSTS_ID()) {
                            lastTaskId = data.get(i).getSTS_ID();
                            for (int j = toDo; j < STS_Times; j++) {
                                WorkTasksListInfo.DataBean item = new WorkTasksListInfo.DataBean();
                                item.setSTS_ID(data.get(i).getSTS_ID());
                                item.setSTS_ISM_Name(data.get(i).getSTS_ISM_Name());
                                item.setSPT_ISM_Description(data.get(i).getSPT_ISM_Description());
                                item.setSTF_ID(data.get(i).getSTF_ID());
                                item.setSTS_CreateDateTime(data.get(i).getSTS_CreateDateTime());
                                item.setSPT_ISM_Version(data.get(i).getSPT_ISM_Version());
                                item.setStatus("待完成");
                                newData.add(item);
                            }
                        }
                    }
                }
               else if("待领取".equals(status)) {
                    //什么都不做
                }
               else {
                    newData.add(data.get(i));
                }
            }

        } else if (tabType == 2) {
            // Tab 2 expands 待完成 rows as tab 1 does. For 审核中 it omits the original row and adds
            // only the supplemental beans. Every other status, 待领取 included, is dropped.
            for (int i = 0; i < data.size(); i++) {
                int STS_Times = data.get(i).getSTS_Times();
                int toDo = data.get(i).getSubCount();
                int undone = STS_Times - toDo;
                String status = data.get(i).getStatus();
                if ("待完成".equals(status) ) {
                    for (int j = 0; j < STS_Times; j++) {
                        newData.add(data.get(i));
                        if (data.get(i).getSTS_ISM_Name().contains("打印费"))
                        {
                            break;
                        }
                    }
                }
                else if ("审核中".equals(status)) {
                    // For example, STS_Times 4 and SubCount 1 yield 3 new beans. SubCount ≥
                    // STS_Times, or an STS_ID equal to lastTaskId, yields none.
                    if (undone > 0) {
                        if (lastTaskId != data.get(i).getSTS_ID()) {
                            lastTaskId = data.get(i).getSTS_ID();
                            for (int j = toDo; j < STS_Times; j++) {
                                WorkTasksListInfo.DataBean item = new WorkTasksListInfo.DataBean();
                                item.setSTS_ID(data.get(i).getSTS_ID());
                                item.setSTS_ISM_Name(data.get(i).getSTS_ISM_Name());
                                item.setSPT_ISM_Description(data.get(i).getSPT_ISM_Description());
                                item.setSTF_ID(data.get(i).getSTF_ID());
                                item.setSTS_CreateDateTime(data.get(i).getSTS_CreateDateTime());
                                item.setSPT_ISM_Version(data.get(i).getSPT_ISM_Version());
                                item.setStatus("待完成");
                                newData.add(item);
                            }
                        }
                    }
                }
            }

        } else {
            // Tabs 3 and 4 keep every row in its original order.
            for (int i = 0; i < data.size(); i++) {
                newData.add(data.get(i));
            }
        }

        return newData;
    }

}

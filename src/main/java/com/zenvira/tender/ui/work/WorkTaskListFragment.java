/*
 * Shows one tab of a work-task list inside a refresh view. Each instance is bound to a tab type
 * from 1 to 4, which picks the TaskListViewModel loader to call and, for tab 1, how filterTasks
 * reshapes a page of tasks. initView registers with EventBus, sets up the adapter, footer and
 * divider, shows the loading layout and requests the first page. Later pages load only when the
 * static activeTab equals this instance's tabType. Results arrive through completedTasksData,
 * watched by a TaskListObserver, and EventBus codes 99 and 102 reload from the first page.
 * lastTaskId links loadTasks and filterTasks across pages.
 */
package com.zenvira.tender.ui.work;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.utils.DensityUtil;
import com.azhon.basic.view.NxRefreshView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.WorkTasksListInfo;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.ExamineNotificationsBinding;
import com.azhon.basic.bean.MessageEvent;
import app.task.DividerItemDecoration;
import app.work.page.TaskItemClickListener;
import app.work.page.TaskListObserver;
import app.work.page.TaskListViewModel;
import app.work.page.TaskStatusAltAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkTaskListFragment extends BaseFragment {

    /**
     * Values outside 1–4 match no case in loadTasks, so no request is made.
     */
    public int tabType;//任务类型1：全部，2：审核中 3：待完成 4:已审核
    /**
     * Reset to 0 only by clearing loads, so it persists across pages: an 审核中 task whose STS_ID
     * equals it gets no supplemental rows again.
     */
    public int lastTaskId;//最后缓存的任务id，防止重复添加
    public TaskStatusAltAdapter taskAdapter;
    /**
     * Removed from the adapter whenever events 99 or 102 reload the list.
     */
    public View footerView;
    /**
     * Supplied by the host; reload resets its scroll offset through its behavior.
     */
    public AppBarLayout appBarLayout;
    /**
     * Static, so one value is shared by every instance of this class (WorkTaskListFragment2 keeps
     * its own). Load-more and event 102 act only in the instance whose tabType equals it.
     */
    public static int activeTab = 1;

    public WorkTaskListFragment(int type, AppBarLayout appBarLayout) {
        this.tabType = type;
        this.appBarLayout = appBarLayout;
    }

    @Override
    public int onCreate() {
        return R.layout.common_refresh_layout;
    }

    @Override
    public BaseViewModel initViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so each tab instance
        // keeps its own TaskListViewModel and paging state.
        return new ViewModelProvider(this).get(TaskListViewModel.class);
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; onEvent receives codes only while registered.
        EventBus.getDefault().register(this);
        ((ExamineNotificationsBinding) dataBinding).refreshView.disableLoadMore();
        ((ExamineNotificationsBinding) dataBinding).refreshView.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.bgColor));
        taskAdapter = new TaskStatusAltAdapter(R.layout.item_work_task_list);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setAdapter(taskAdapter);

        /*
         * 底部",没有更多数据了"
         */
        footerView = getLayoutInflater().inflate(R.layout.item_footer_null_view, ((ExamineNotificationsBinding) dataBinding).refreshView, false);

        /*
         * recyclerView添加分割线
         */
        NxRefreshView refreshView = ((ExamineNotificationsBinding) dataBinding).refreshView;
        if (refreshView.recyclerView != null) {
            // Divider margins are 15dp converted to pixels by DensityUtil.dip2px.
            refreshView.recyclerView.addItemDecoration(new DividerItemDecoration(refreshView.getContext(),
                    0, R.drawable.divider_f5f4f7, DensityUtil.dip2px(15f), DensityUtil.dip2px(15f), true));
        }

        // The loading layout stays until data or showError replaces it.
        showLoadingLayout(((ExamineNotificationsBinding) dataBinding).refreshView, null);
        // isClear true requests the first page and resets lastTaskId.
        loadTasks(tabType, true);

        ((ExamineNotificationsBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            // Reloads from the first page come through EventBus code 102, which also calls
            // finishRefresh.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the visible tab pages; isClear false keeps lastTaskId, so duplicate
                // suppression spans page boundaries.
                if(activeTab==tabType)
                {
                    loadTasks(tabType,false);
                }
            }
        });


        taskAdapter.setOnItemClickListener(new TaskItemClickListener(this));


    }

    @Override
    public void initObservableData() {
        /*
          已完成的任务
         */
        ((TaskListViewModel) viewModel).completedTasksData.observe(this, new TaskListObserver(this));
    }

    @Override
    public void showError(Object msg) {
        ((ExamineNotificationsBinding) dataBinding).refreshView.finishLoadMore();
        // The message argument is ignored; only the generic error view is shown.
        showErrorView(((ExamineNotificationsBinding) dataBinding).refreshView, null);
    }

    /**
     * isClear true means a first-page load and clears lastTaskId. For example, type 3 with isClear
     * false calls loadPendingTasks(false) and leaves lastTaskId unchanged.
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
                //审核中
                ((TaskListViewModel) viewModel).loadUnderReviewTasks(isClear);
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
        // Every registered instance reacts, whatever its tabType or activeTab, and loads tab 1's
        // data into its own view model. For example, a tab 3 instance also calls
        // loadAllTasks(true).
        if (message.code == 99) {
            loadTasks(1, true);
            taskAdapter.removeFooterView(footerView);
        }
        // Only the instance matching activeTab stops its refresh indicator and reloads its own tab
        // from the first page.
        if (message.code == 102) {
            if(activeTab==tabType)
            {
                ((ExamineNotificationsBinding) dataBinding).refreshView.finishRefresh();
                loadTasks(activeTab,true);
                taskAdapter.removeFooterView(footerView);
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
        super.reload();
        // Only an AppBarLayout.Behavior is touched; with any other behavior or none, the bar is
        // left as it is. setTopAndBottomOffset(0) is called only when getTopAndBottomOffset() is nonzero.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();

            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }

    }


    //过滤任务，打印费只添加一次，待领取按待完成添加，审核中的任务补充未完成的待完成条目
    public final List<WorkTasksListInfo.DataBean> filterTasks(List<WorkTasksListInfo.DataBean> data) {
        // data must be non-null. Tab 1 is reshaped below; other tabs get a plain copy in a new
        // list.
        List<WorkTasksListInfo.DataBean> newData = new ArrayList<>();
        if (tabType == 1) {
            for (int i = 0; i < data.size(); i++) {
                // undone is the count of repetitions not yet submitted: STS_Times minus
                // getSubCount().
                int STS_Times = data.get(i).getSTS_Times();
                int toDo = data.get(i).getSubCount();
                int undone = STS_Times - toDo;
                String status = data.get(i).getStatus();
                // The same bean reference is added STS_Times times, but only once when its name
                // contains 打印费. For example, STS_Times 3 gives three entries, or one for a 打印费
                // task. STS_Times 0 adds nothing, even for 打印费.
                if ("待完成".equals(status) || "待领取".equals(status)) {
                    for (int j = 0; j < STS_Times; j++) {
                        newData.add(data.get(i));
                        if (data.get(i).getSTS_ISM_Name().contains("打印费"))
                        {
                            break;
                        }
                    }
                }
                else if ("审核中".equals(status)) {
                    newData.add(data.get(i));
                    if (undone > 0) {
                        if (lastTaskId != data.get(i).getSTS_ID()) {
                            lastTaskId = data.get(i).getSTS_ID();
                            for (int j = toDo; j < STS_Times; j++) {
                                // New beans copy only the fields set below; everything else keeps
                                // DataBean defaults.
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
                else {
                    // Any other status passes through once, unchanged.
                    newData.add(data.get(i));
                }
            }

        }
        else {
            for (int i = 0; i < data.size(); i++) {
                newData.add(data.get(i));
            }
        }

        return newData;
    }

}

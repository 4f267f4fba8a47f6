/*
 * Lists tasks still to be completed, with pull-to-refresh and load-more, by calling
 * TaskListViewModel.loadCompletedTasksPreview and letting ToBeCompleteListObserver consume
 * tasksData. expandTaskList turns server entries into one row per outstanding completion. Its
 * lastAuditTaskId state carries across pages, so every path that reloads from the start zeroes it
 * first. A refresh event (code 100) from EventBus triggers the same full reload as opening the
 * page.
 */
package com.zenvira.tender.ui.work;

import android.graphics.Color;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.WorkTasksListInfo;

import app.work.page.TaskListAdapter;
import app.work.page.TaskListViewModel;
import app.work.page.ToBeCompleteItemClickListener;
import app.work.page.ToBeCompleteListObserver;

import app.databinding.ExamineNotificationsBinding;
import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.base.BaseViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ToBeCompleteTaskListActivity extends ConsumerActivity {
    public static final int INITIAL_PAGE = 0;
    public TaskListAdapter adapter;
    /**
     * Id of the last under-review task that expandTaskList expanded. It is kept between load-more
     * pages, so an entry with the same id as the previous expanded one is skipped even across a
     * page boundary. It is zeroed before any load from the start.
     */
    public int lastAuditTaskId;
    @Override
    public int onCreate() {
        return R.layout.common_refresh_layout;
    }
    @Override
    public void initObservableData() {
        ((TaskListViewModel) viewModel).tasksData.observe(this, new ToBeCompleteListObserver(this));
    }
    @Override
    public void initView() {
        setPageTitle("待完成任务");
        EventBus.getDefault().register(this);
        // The adapter exists before the list is configured and before the first load is requested.
        adapter = new TaskListAdapter(R.layout.item_tobe_complete_task_list);
        ((ExamineNotificationsBinding) dataBinding).refreshView
                .setRecyclerViewBackgroundColor(Color.parseColor("#FAFBFD"));
        ((ExamineNotificationsBinding) dataBinding).refreshView.setAdapter(adapter);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setMargins(0, 10, 0, 0);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {

            // Load-more passes false as the second argument and keeps lastAuditTaskId; refresh
            // passes true and zeroes it first. The first argument is true only for the initial
            // load and the event-driven reload.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                int initialPage = INITIAL_PAGE;
                ((TaskListViewModel) viewModel).loadCompletedTasksPreview(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                lastAuditTaskId = 0;
                ((TaskListViewModel) viewModel).loadCompletedTasksPreview(false, true);
            }
        });
        ((TaskListViewModel) viewModel).loadCompletedTasksPreview(true, true);
        adapter.setOnItemClickListener(new ToBeCompleteItemClickListener(this));
    }
    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskListViewModel.class);
    }
    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        //接收到了刷新事件（每次操作，重新更新一下数据，仅更新当前页面数据）
        if (messageEvent.code == 100) {
            // Same reset-then-reload as the initial load in initView.
            lastAuditTaskId = 0;
            ((TaskListViewModel) viewModel).loadCompletedTasksPreview(true, true);
        }
    }
    //按次数展开任务，审核中的任务补足剩余次数
    public final List<WorkTasksListInfo.DataBean> expandTaskList(List<WorkTasksListInfo.DataBean> source) {
        // Example: a '待完成' entry with STS_Times 3 is added three times as the same object, or once
        // if its name contains '打印费'. A '审核中' entry with STS_Times 3 and SubCount 1 yields two new
        // rows, for counts 1 and 2, each marked '待完成'. Other statuses, and under-review entries
        // with nothing remaining, are dropped.
        List<WorkTasksListInfo.DataBean> result = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            int times = source.get(i).getSTS_Times();
            int currentTimes = source.get(i).getSubCount();
            int remaining = times - currentTimes;
            String status = source.get(i).getStatus();

            if ("待完成".equals(status)) {
                for (int j = 0; j < times; j++) {
                    result.add(source.get(i));
                    if (source.get(i).getSTS_ISM_Name().contains("打印费")) break;
                }
            } else if ("审核中".equals(status) && remaining > 0) {
                // Only repeats of the last expanded id are skipped; the check does not remember
                // earlier ids.
                if (lastAuditTaskId != source.get(i).getSTS_ID().intValue()) {
                    lastAuditTaskId = source.get(i).getSTS_ID();
                    for (int k = currentTimes; k < times; k++) {
                        // New beans carry only the id, name, description, STF_ID, creation time
                        // and version of the source; all other fields keep their defaults.
                        WorkTasksListInfo.DataBean item = new WorkTasksListInfo.DataBean();
                        item.setSTS_ID(source.get(i).getSTS_ID());
                        item.setSTS_ISM_Name(source.get(i).getSTS_ISM_Name());
                        item.setSPT_ISM_Description(source.get(i).getSPT_ISM_Description());
                        item.setSTF_ID(source.get(i).getSTF_ID());
                        item.setSTS_CreateDateTime(source.get(i).getSTS_CreateDateTime());
                        item.setSPT_ISM_Version(source.get(i).getSPT_ISM_Version());
                        item.setStatus("待完成");
                        result.add(item);
                    }
                }
            }
        }
        return result;
    }
    @Override
    public void showError(Object loadState) {
        showErrorRefreshView(((ExamineNotificationsBinding) dataBinding).refreshView, ((TaskListViewModel) viewModel).pageIndex, loadState);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Searches tasks by keyword and shows the results, expanding some tasks into one row per sub-task.
 * The keyword field and the search listeners built around this activity feed loadTaskList, and its
 * results reach SearchResultObserver. expandTaskList turns a page of results into rows. The page
 * field is reset to 0 on refresh, on reload and on event code 100. expandTaskList also uses page
 * to remember the id of the last task it expanded. The activity is registered on the default
 * EventBus in initView and unregistered in onDestroy.
 */
package com.zenvira.tender.ui.task;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.WorkTasksListInfo;

import app.databinding.RefreshViewBinding2;
import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.base.BaseViewModel;
import app.task.listener.SearchBackListener;
import app.task.listener.SearchClickListener;
import app.task.listener.SearchEditorActionListener;
import app.task.listener.SearchItemClickListener;
import app.task.listener.SearchResultObserver;
import app.task.listener.TaskViewModel;
import app.work.page.TaskStatusAltAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TaskSearchListActivity extends ConsumerActivity {

    public TaskStatusAltAdapter adapter;
    public static final int firstPage = 0;
    /**
     * Passed unchanged to every loadTaskList call in this class.
     */
    public String keyword;
    /**
     * Holds 0 after a refresh or reload, and otherwise the STS_ID of the last task that
     * expandTaskList expanded.
     */
    public int page = firstPage;

    @Override
    public void initObservableData() {
        ((TaskViewModel) viewModel).workTasksData.observe(this, new SearchResultObserver(this));
    }


    @Override
    public void initView() {
        // This pairs with the unregister in onDestroy; without it, onEvent is never called.
        EventBus.getDefault().register(this);
        ((RefreshViewBinding2) dataBinding).inputEdit.requestFocus();
        adapter = new TaskStatusAltAdapter(R.layout.item_work_task_list);
        ((RefreshViewBinding2) dataBinding).refreshView.setAdapter(adapter);
        ((RefreshViewBinding2) dataBinding).refreshView.addDivider(R.drawable.divider_f5f4f7, 15);
        ((RefreshViewBinding2) dataBinding).iconImage.setOnClickListener(new SearchBackListener(this));
        ((RefreshViewBinding2) dataBinding).actionImage.setOnClickListener(new SearchClickListener(this));
        ((RefreshViewBinding2) dataBinding).inputEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        ((RefreshViewBinding2) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing page lets the first result page expand any "审核中" task again, even one
                // expanded earlier.
                page = 0;
                ((TaskViewModel) viewModel).loadTaskList(keyword, false, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((TaskViewModel) viewModel).loadTaskList(keyword, false, false);
            }
        });
        adapter.setOnItemClickListener(new SearchItemClickListener(this));
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TaskViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_task_search_list;
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        switch (event.code) {
            // Makes the same call as reload, with the current keyword. Other codes are ignored.
            case 100: //刷新页面
                page = 0;
                ((TaskViewModel) viewModel).loadTaskList(keyword, true, true);
                break;
            default:
                break;
        }
    }

    /**
     * 页面子任务筛选
     */
    public final List<WorkTasksListInfo.DataBean> expandTaskList(List<WorkTasksListInfo.DataBean> data) {
        int i = 0;
        List<WorkTasksListInfo.DataBean> list = new ArrayList<>();
        for (i = 0; i < data.size(); i++) {
            int sts_times = data.get(i).getSTS_Times();
            int subCount = data.get(i).getSubCount();
            int temp = sts_times - subCount;
            String status = data.get(i).getStatus();
            if ("待完成".equals(status) || "待领取".equals(status)) { //按子任务条数展示列表
                // A "待完成" or "待领取" task with STS_Times 3 is added three times as the same object.
                // If its name contains "打印费", the break after the first add leaves one row.
                // STS_Times 0 adds no row.
                for (int j = 0; j < sts_times; j++) {
                    list.add(data.get(i));
                    String name = data.get(i).getSTS_ISM_Name();
                    if (name.contains("打印费")) { //只显示一条
                        break;
                    }
                }
            } else if ("审核中".equals(status)) { //参与数量小于总数，就补充显示剩余的子任务
                list.add(data.get(i));
                // With STS_Times 5 and SubCount 2, temp is 3, so three new rows follow the
                // original, for k = 2, 3 and 4. Expansion is skipped when page already equals this
                // STS_ID, for example a repeat of the last expanded task. Load-more does not reset
                // page, so that id carries over between pages. Since page starts at 0, a task with
                // STS_ID 0 is not expanded until page changes.
                if (temp > 0 && page != data.get(i).getSTS_ID()) {
                    page = data.get(i).getSTS_ID();
                    for (int k = subCount; k < sts_times; k++) {
                        // Each placeholder is a new bean, so only the six copied fields and the
                        // status are set on it.
                        WorkTasksListInfo.DataBean dt = new WorkTasksListInfo.DataBean();
                        dt.setSTS_ID(data.get(i).getSTS_ID());
                        dt.setSTS_ISM_Name(data.get(i).getSTS_ISM_Name());
                        dt.setSPT_ISM_Description(data.get(i).getSPT_ISM_Description());
                        dt.setSTF_ID(data.get(i).getSTF_ID());
                        dt.setSTS_CreateDateTime(data.get(i).getSTS_CreateDateTime());
                        dt.setSPT_ISM_Version(data.get(i).getSPT_ISM_Version());
                        dt.setStatus("待完成");
                        list.add(dt);
                    }
                }
            } else {
                // Any other status, including null, gives exactly one row.
                list.add(data.get(i));
            }
        }
        return list;
    }

    @Override
    public void showError(Object type) {
        showErrorRefreshView(((RefreshViewBinding2) dataBinding).refreshView, ((TaskViewModel) viewModel).pageIndex, type);
    }

    @Override
    public void reload() {
        super.reload();
        // Resetting page also clears the remembered expansion id before the first page loads
        // again.
        page = 0;
        ((TaskViewModel) viewModel).loadTaskList(keyword, true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from calling onEvent on this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}

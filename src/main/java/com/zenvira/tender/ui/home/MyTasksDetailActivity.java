/*
 * Task detail screen: it shows the signed-in user's tasks in a refreshable list and reloads them
 * on pull-to-refresh, on load-more and when a MessageEvent with code 100 is posted. Each load goes
 * through TenderViewModel.loadMyTaskDetails with the token from the intent, and results arrive
 * through myTaskDetails to MyTaskListObserver. expandTasks turns raw task rows into display rows.
 * It shares currentTaskId with the reload paths, so a full reload must reset that field before the
 * request is sent.
 */
package com.zenvira.tender.ui.home;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.MyTaskDetailInfo;

import app.databinding.ExamineNotificationsBinding;
import com.azhon.basic.bean.MessageEvent;
import com.azhon.basic.base.BaseViewModel;
import app.home.MyTaskItemClickListener;
import app.home.MyTaskListObserver;
import app.home.TaskItemAdapter;
import app.home.TenderViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyTasksDetailActivity extends ConsumerActivity {
    public static final int startPage = 0;

    /**
     * Read once from the STS_SingToken extra and passed to every load call. initView replaces null
     * or empty with an empty string, so requests never carry null.
     */
    public String singToken;

    public TaskItemAdapter adapter;

    /**
     * STS_ID of the last under-review task that expandTasks padded with placeholder rows. Full
     * reloads reset it to 0 so the first such task in the fresh list is padded again. Load-more
     * keeps it, so a task that continues onto the next page is not padded twice.
     */
    public int currentTaskId = 0;

    @Override
    public int onCreate() {
        return R.layout.common_refresh_layout;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TenderViewModel.class);
    }

    @Override
    public void initObservableData() {
        ((TenderViewModel) viewModel).myTaskDetails.observe(this, new MyTaskListObserver(this));
    }

    @Override
    public void initView() {
        setPageTitle("任务详情");

        singToken = getIntent().getStringExtra("STS_SingToken");
        if (TextUtils.isEmpty(singToken)) {
            singToken = "";
        }
        // Registration here is paired with unregister in onDestroy. Without that pairing, the
        // destroyed activity would keep receiving events.
        EventBus.getDefault().register(this);
        adapter = new TaskItemAdapter(R.layout.item_work_task_list);
        ((ExamineNotificationsBinding) dataBinding).topView.setVisibility(View.VISIBLE);
        ((ExamineNotificationsBinding) dataBinding).refreshView.getRecyclerView().setBackgroundResource(R.color.bgColor);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MyTaskItemClickListener(this));

        ((ExamineNotificationsBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh rebuilds the list from the first page, so the padding guard
                // must start over.
                currentTaskId = 0;
                ((TenderViewModel) viewModel).loadMyTaskDetails(true, singToken);
            }

            // Load-more passes false and leaves currentTaskId untouched, because the new page
            // extends the current list.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((TenderViewModel) viewModel).loadMyTaskDetails(false, singToken);
            }
        });

        // The loading layout is shown before the first request, so the list does not flash empty
        // while data is in flight.
        showLoadingLayout(((ExamineNotificationsBinding) dataBinding).refreshView, null);
        ((TenderViewModel) viewModel).loadMyTaskDetails(true, singToken);
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Only code 100 triggers a reload. Other events are ignored, and the reset mirrors
        // onRefresh.
        if (messageEvent.code == 100) {
            currentTaskId = 0;
            ((TenderViewModel) viewModel).loadMyTaskDetails(true, singToken);
        }
    }

    /**
     * 展开任务列表：
     * 待完成的任务按次数重复展示，审核中的任务补齐未提交的次数，
     * 待领取的任务不展示，其他任务原样保留。
     *
     * @param tasks 任务列表
     * @return 处理结果
     */

    public final List<MyTaskDetailInfo.DataBean> expandTasks(List<MyTaskDetailInfo.DataBean> tasks) {
        // Builds a new list and leaves the input unchanged, but pending tasks may appear in it
        // several times as the same object. A null list throws.
        List<MyTaskDetailInfo.DataBean> result = new ArrayList<>();

        for (int i = 0; i < tasks.size(); i++) {
            int times = tasks.get(i).getSTS_Times();
            int submitTimes = tasks.get(i).getSubCount();
            int repeatTimes = (times - submitTimes);
            String status = tasks.get(i).getStatus();

            // Pending tasks are repeated STS_Times times. For example, times 3 gives three
            // identical rows, and times 0 or below gives none.
            if ("待完成".equals(status)) {
                for (int k = 0; k < times; k++) {
                    result.add(tasks.get(i));
                    // A pending task whose name contains 打印费 is added only once, whatever its
                    // count. The name must be non-null here.
                    if (tasks.get(i).getSTS_ISM_Name().contains("打印费"))
                        break;

                }
            } else if ("审核中".equals(status)) {
                result.add(tasks.get(i));
                // Example: times 3 and subCount 1 gives repeatTimes 2. The original row is added,
                // then two pending placeholders for k = 1 and 2. A second row with the same STS_ID
                // directly after it is added without padding.
                if (repeatTimes > 0 && currentTaskId != tasks.get(i).getSTS_ID()) {
                    currentTaskId = tasks.get(i).getSTS_ID();
                    for (int k = submitTimes; k < times; k++) {
                        // Each placeholder copies only the fields set below, so any other field
                        // keeps the DataBean default.
                        MyTaskDetailInfo.DataBean data = new MyTaskDetailInfo.DataBean();
                        data.setSTS_ID(tasks.get(i).getSTS_ID());
                        data.setSTS_ISM_Name(tasks.get(i).getSTS_ISM_Name());
                        data.setSPT_ISM_Description(tasks.get(i).getSPT_ISM_Description());
                        data.setSTF_ID(tasks.get(i).getSTF_ID());
                        data.setSTS_CollTime(tasks.get(i).getSTS_CollTime());
                        data.setSPT_ISM_Version(tasks.get(i).getSPT_ISM_Version());
                        data.setStatus("待完成");
                        result.add(data);
                    }
                }
            } else if ("待领取".equals(status)) {
                // 待领取的任务不展示
                continue;
            } else {
                // 其他任务不变
                result.add(tasks.get(i));
            }

        }
        return result;
    }

    @Override
    public void showError(Object object) {
        ((ExamineNotificationsBinding) dataBinding).refreshView.finishLoadMore();
        // Load-more is finished before the error view is shown, so the footer spinner does not
        // keep running after a failed page.
        showErrorView(((ExamineNotificationsBinding) dataBinding).refreshView, object);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}

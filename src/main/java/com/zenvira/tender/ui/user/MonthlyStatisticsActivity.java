/*
 * Lists the user's tasks, filtered by the startDate and endDate fields, together with an income
 * total. The pull-to-refresh list uses MyTaskAdapter and requests pages from
 * TenderViewModel.loadMyTasks. Results arrive on the myTasks and income LiveData, which
 * MonthlyStatisticsListObserver and TotalAmountObserver handle. Tapping the footer opens a date
 * picker that reports through DateSelectedListener.
 */
package com.zenvira.tender.ui.user;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.RefreshLayoutBinding3;
import app.home.MyTaskAdapter;
import app.home.TenderViewModel;
import app.ui.user.listener.DateSelectedListener;
import app.ui.user.listener.MonthlyStatisticsContext;
import app.ui.user.listener.MonthlyStatisticsListObserver;
import app.ui.user.listener.MonthlyTaskItemClickListener;
import app.ui.user.listener.OpenDatePickerListener;
import app.ui.user.listener.TotalAmountObserver;

import com.azhon.basic.base.ConsumerActivity;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Calendar;

public class MonthlyStatisticsActivity extends ConsumerActivity {

    /**
     * These are the first filter values sent to loadMyTasks. Refresh and load-more read the fields
     * at call time, so changing them changes every later request.
     */
    public String startDate = "";
    public String endDate = "0";
    public MyTaskAdapter adapter;
    public boolean hasLoaded;
    public TimePickerView pickerView;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_monthly_statistics;
    }

    @Override
    public void initView() {
        setPageTitle("月度统计");
        adapter = new MyTaskAdapter(R.layout.item_home);
        ((RefreshLayoutBinding3) dataBinding).refreshView.setAdapter(adapter);
        ((RefreshLayoutBinding3) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {

            // The boolean separates a reload from the first page (true) from a next-page request
            // (false), and both use the current filter fields.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                ((TenderViewModel) MonthlyStatisticsActivity.this.viewModel).loadMyTasks(true, startDate, endDate);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((TenderViewModel) MonthlyStatisticsActivity.this.viewModel).loadMyTasks(false, startDate, endDate);
            }
        });
        adapter.setOnItemClickListener(new MonthlyTaskItemClickListener(this));
        Calendar now = Calendar.getInstance();
        // These local Calendars hide the String fields of the same names only from here to the end
        // of initView. The refresh listener above comes before them, so it still reads the String
        // fields.
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero: 0 is January and 11 is December, so the picker's range
        // runs from 1 Jan 2015 to 30 Dec 2035.
        startDate.set(2015, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2035, 11, 30);
        DateSelectedListener dateListener = new DateSelectedListener(this);
        MonthlyStatisticsContext monthlyContext = new MonthlyStatisticsContext(this);
        // Of the six type flags (year, month, day, hour, minute, second), only the first is true,
        // so the picker shows a single year column. It opens on the current date.
        pickerView = new TimePickerBuilder(this, dateListener)
                .setLineSpacingMultiplier(2.5F)
                .setDate(now)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, monthlyContext)
                .setContentTextSize(18)
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(-1710619)
                .build();
        ((RefreshLayoutBinding3) dataBinding).footerLayout.setOnClickListener(new OpenDatePickerListener(this));
        // A loading state covers the list, then the first page is requested with the same defaults
        // the fields start with.
        showLoadingLayout(((RefreshLayoutBinding3) dataBinding).refreshView, null);
        ((TenderViewModel) viewModel).loadMyTasks(true, "", "0");
    }

    @Override
    public void initObservableData() {
        ((TenderViewModel) viewModel).myTasks.observe(this, new MonthlyStatisticsListObserver(this));
        ((TenderViewModel) viewModel).income.observe(this, new TotalAmountObserver(this));
    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TenderViewModel.class);
    }

    @Override
    public void showError(Object data) {

    }
}

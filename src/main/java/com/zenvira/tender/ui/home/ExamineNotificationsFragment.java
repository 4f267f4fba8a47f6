/*
 * A refreshable list of audit messages fed by TenderViewModel.loadAuditMessages; results come back
 * through the informations LiveData to NotificationsObserver. The first load passes true as the
 * first flag, while pull-to-refresh passes false. The second flag is true for a fresh load and
 * false for load-more. Errors are handed to showErrorView with the list view.
 */
package com.zenvira.tender.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseFragment;
import com.azhon.basic.view.NxRefreshView;
import com.zenvira.tender.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.home.InformationAdapter2;
import app.home.NotificationsObserver;
import app.home.TenderViewModel;
import app.databinding.ExamineNotificationsBinding;
import com.azhon.basic.base.BaseViewModel;

public class ExamineNotificationsFragment extends BaseFragment {

    public static final int DEFAULT_PAGE = 0;
    public InformationAdapter2 adapter;

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(TenderViewModel.class);
    }

    @Override
    public int onCreate() {
        return R.layout.common_refresh_layout;
    }

    @Override
    public void initObservableData() {
        ((TenderViewModel) viewModel).informations.observe(this, new NotificationsObserver(this));
    }

    /**
     * The listener is attached before the adapter and divider are set, and the first load runs
     * last, once the list is ready.
     */
    @Override
    public void initView() {
        ((ExamineNotificationsBinding) dataBinding).refreshView.setOnRefreshLoadMoreListener(new NxRefreshView.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((TenderViewModel) viewModel).loadAuditMessages(false, true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ((TenderViewModel) viewModel).loadAuditMessages(false, false);
            }
        });

        adapter = new InformationAdapter2(R.layout.item_examine_notifications);
        ((ExamineNotificationsBinding) dataBinding).refreshView.setAdapter(adapter);
        ((ExamineNotificationsBinding) dataBinding).refreshView.addDivider(R.drawable.divider_e5e5e5, 15);
        ((TenderViewModel) viewModel).loadAuditMessages(true, true);
    }

    @Override
    public void showError(Object error) {
        showErrorView(((ExamineNotificationsBinding) dataBinding).refreshView, error);
    }
}

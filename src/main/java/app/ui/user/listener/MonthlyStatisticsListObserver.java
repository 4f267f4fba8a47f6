/*
 * Applies each page of monthly task rows to the activity's list adapter. The view model's
 * pageIndex, which MonthlyStatisticsQueryListener resets to 1 for a new query, separates a first
 * page, which replaces the rows or shows an empty layout, from a later page, which is appended.
 */
package app.ui.user.listener;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;

import app.databinding.RefreshLayoutBinding3;
import app.home.TenderViewModel;

import java.util.List;

public final class MonthlyStatisticsListObserver implements androidx.lifecycle.Observer {
    public final MonthlyStatisticsActivity activity;

    public MonthlyStatisticsListObserver(MonthlyStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MonthlyStatisticsActivity activity = this.activity;
        List list = (List) value;
        ((RefreshLayoutBinding3) activity.dataBinding).refreshView.finishLoadMore();
        // The progress dialog, like load-more above, ends before branching, so both stop for every
        // result, empty ones included.
        activity.dismissDialog();
        // A later page that comes back empty calls startRefresh on the refresh view instead of
        // changing the rows.
        if (((TenderViewModel) activity.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                activity.showEmptyLayout(((RefreshLayoutBinding3) activity.dataBinding).refreshView, "暂无数据", R.mipmap.default_page, true);
            } else {
                // Cleared before addData(list), so a first page replaces earlier rows instead of being
                // appended to them.
                activity.adapter.getData().clear();
                activity.adapter.addData(list);
                activity.showDataLayout(((RefreshLayoutBinding3) activity.dataBinding).refreshView);
            }
        } else if (list.isEmpty()) {
            ((RefreshLayoutBinding3) activity.dataBinding).refreshView.startRefresh();
        } else {
            activity.adapter.addData(list);
        }
    }
}

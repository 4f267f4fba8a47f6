/*
 * Applies each page of terminals to the management list. The view model's pageIndex separates a
 * first page, which replaces the rows or shows an empty layout, from a later page, which is
 * appended; a later page with no rows calls startRefresh on the refresh view instead.
 */
package app.ui.user.listener;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.user.TerminalManagementActivity;

import app.databinding.TerminalManagementBinding;
import app.home.TenderViewModel;

import java.util.List;

public final class TerminalListObserver implements androidx.lifecycle.Observer {
    public final TerminalManagementActivity activity;

    public TerminalListObserver(TerminalManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        TerminalManagementActivity activity = this.activity;
        List list = (List) value;
        ((TerminalManagementBinding) activity.dataBinding).refreshView.finishLoadMore();
        // Load-more and the progress dialog both end before branching, so they stop for every
        // result, empty ones included.
        activity.dismissDialog();
        if (((TenderViewModel) activity.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                activity.showEmptyLayout(((TerminalManagementBinding) activity.dataBinding).refreshView, "暂无数据", R.mipmap.default_page, true);
            } else {
                // Cleared before addData(list), so a first page replaces earlier rows instead of being
                // appended to them.
                activity.adapter.getData().clear();
                activity.adapter.addData(list);
                activity.showDataLayout(((TerminalManagementBinding) activity.dataBinding).refreshView);
            }
        } else if (list.isEmpty()) {
            ((TerminalManagementBinding) activity.dataBinding).refreshView.startRefresh();
        } else {
            activity.adapter.addData(list);
        }
    }
}

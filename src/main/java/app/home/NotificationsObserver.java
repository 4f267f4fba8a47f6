/*
 * Renders each page of audit notifications into ExamineNotificationsFragment's list and stops the
 * refresh view's load-more indicator on every result.
 */
package app.home;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.home.ExamineNotificationsFragment;

import app.databinding.ExamineNotificationsBinding;

import java.util.List;

/**
 * 审核通知列表数据监听器
 */
public final class NotificationsObserver implements androidx.lifecycle.Observer {

    public final ExamineNotificationsFragment fragment;

    public NotificationsObserver(ExamineNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ExamineNotificationsFragment examineNotificationsFragment = this.fragment;
        // A null list throws NullPointerException at the isEmpty checks below, after
        // finishLoadMore has already run.
        List list = (List) obj;
        ((ExamineNotificationsBinding) examineNotificationsFragment.dataBinding).refreshView.finishLoadMore();
        // pageIndex is read when the value arrives, so it reflects the latest paged load on that
        // view model. On page 1, an empty list shows the empty layout with no text and
        // default_page; otherwise the old rows are cleared and replaced. On later pages, an empty
        // list calls startRefresh and a non-empty list is appended.
        if (((TenderViewModel) examineNotificationsFragment.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                examineNotificationsFragment.showEmptyLayout(((ExamineNotificationsBinding) examineNotificationsFragment.dataBinding).refreshView, null, R.mipmap.default_page, false);
            } else {
                examineNotificationsFragment.adapter.getData().clear();
                examineNotificationsFragment.adapter.addData(list);
            }
        } else if (list.isEmpty()) {
            ((ExamineNotificationsBinding) examineNotificationsFragment.dataBinding).refreshView.startRefresh();
        } else {
            examineNotificationsFragment.adapter.addData(list);
        }
    }
}

/*
 * Handles the task-receive list data for TaskReceiveActivity and drives its refreshable list. The
 * raw list is converted to row beans through GsonUtils, and any pending load-more is ended. On the
 * first page, the adapter's header and footer are rebuilt around fresh rows. Their text comes from
 * the first raw element, cast to TaskReceiveInfo.DataBean, and the title-bar button is shown and
 * wired to SubmitClickListener. The view model's pageIndex must already hold the page this value
 * belongs to, because it alone picks between replacing and appending.
 */
package app.task.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefreshViewBinding;

import com.azhon.basic.utils.DateFormatUtils;
import com.azhon.basic.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zenvira.tender.R;
import com.zenvira.tender.bean.TaskListInfo;
import com.zenvira.tender.bean.TaskReceiveInfo;
import com.zenvira.tender.ui.task.TaskReceiveActivity;

import java.util.List;

public final class ReceiveTaskObserver implements Observer {
    public final TaskReceiveActivity activity;

    @Override
    public final void onChanged(Object value) {
        TaskReceiveActivity a = this.activity;
        // The value is cast without a check, so anything other than a List throws
        // ClassCastException before the list is touched.
        List list = (List) value;
        // The adapter binds the claim list's row bean, which carries the same STS_ fields.
        List rows = GsonUtils.fromJsonList(list, new TypeToken<List<TaskListInfo.DataBean.UnTaskListBean>>() {}.getType());
        ((RefreshViewBinding) a.dataBinding).refreshView.finishLoadMore();
        // Page 1 rebuilds the header and footer and replaces the rows; later pages append.
        if (((TaskViewModel) a.viewModel).pageIndex == 1) {
            // An empty first page shows the empty layout with a fixed message and leaves the
            // header, footer, adapter rows and title button as they were.
            if (list.isEmpty()) {
                a.showEmptyLayout(((RefreshViewBinding) a.dataBinding).refreshView,
                        "\u6682\u65e0\u6570\u636e", 0, false);
            } else {
                // 移除已有的头布局
                {
                    UnTaskListAdapter c = a.adapter;
                    // The old header's children are emptied and position 0 is announced as
                    // removed, so a repeated page-1 load does not stack a second header view above
                    // the rows.
                    if (c.hasHeaderLayout()) {
                        LinearLayout d = c.getHeaderLayout();
                        d.removeAllViews();
                        c.notifyItemRemoved(0);
                    }
                }
                // 移除已有的脚布局
                {
                    UnTaskListAdapter c = a.adapter;
                    if (c.hasFooterLayout()) {
                        LinearLayout d = c.getFooterLayout();
                        d.removeAllViews();
                        // The -1 check skips the removal notice when the adapter reports no footer
                        // position.
                        int e = c.getFooterViewPosition();
                        if (e != -1) c.notifyItemRemoved(e);
                    }
                }
                // Both views are inflated against the refresh view without attaching (false), so
                // they get layout params but are placed only by the adapter calls below.
                View b = a.getLayoutInflater().inflate(R.layout.item_task_receive_header_view, ((RefreshViewBinding) a.dataBinding).refreshView, false);
                View c = a.getLayoutInflater().inflate(R.layout.item_task_receive_footer_view, ((RefreshViewBinding) a.dataBinding).refreshView, false);
                // 添加头布局
                {
                    UnTaskListAdapter c0 = a.adapter;
                    // The header container is created lazily: vertical, full width (-1) and
                    // wrap-content height (-2).
                    // Insertion is announced only when the header goes from empty to one child.
                    // Further header views live inside the same row.
                    c0.addHeaderView(b, -1, LinearLayout.VERTICAL);
                }

                // Index 0 targets the first slot of the footer container, which was emptied just
                // above.
                a.adapter.setFooterView(c, 0, LinearLayout.VERTICAL);
                // Clearing before addData makes page 1 replace the previous result instead of
                // appending to it.
                a.adapter.getData().clear();
                a.adapter.addData(rows);

                TextView nameTv = (TextView) b.findViewById(R.id.name_tv);
                // The header and footer text all come from element 0 of the raw list, which this
                // branch has already proved non-empty.
                nameTv.setText(((TaskReceiveInfo.DataBean) list.get(0)).getIPM_Name());

                TextView timeTv = (TextView) b.findViewById(R.id.time_tv);
                timeTv.setText(DateFormatUtils.datePartOfIso(((TaskReceiveInfo.DataBean) list.get(0)).getSTS_CreateDateTime()));

                TextView noticeTv = (TextView) c.findViewById(R.id.notice_tv);
                noticeTv.setText(((TaskReceiveInfo.DataBean) list.get(0)).getSTS_Remark());

                ((RefreshViewBinding) a.dataBinding).titleBar.button.setVisibility(View.VISIBLE);
                ((RefreshViewBinding) a.dataBinding).titleBar.button.setOnClickListener(new SubmitClickListener(a));
            }
        } else if (list.isEmpty()) ((RefreshViewBinding) a.dataBinding).refreshView.startRefresh();
        else a.adapter.addData(rows);
    }

    /**
     * Keeps the activity whose binding, view model and adapter each change reads and updates.
     */
    public ReceiveTaskObserver(TaskReceiveActivity a) {
        this.activity = a;
    }
}

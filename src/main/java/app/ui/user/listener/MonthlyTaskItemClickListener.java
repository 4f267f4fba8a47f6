/*
 * Opens MyTasksDetailActivity for a tapped row of the monthly list, passing that row's
 * STS_SingToken as an extra under the same key.
 */
package app.ui.user.listener;

import android.content.Intent;
import android.view.View;

import com.zenvira.tender.ui.home.MyTasksDetailActivity;
import com.zenvira.tender.ui.user.MonthlyStatisticsActivity;

import java.util.Objects;

public final class MonthlyTaskItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final MonthlyStatisticsActivity activity;

    public MonthlyTaskItemClickListener(MonthlyStatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        MonthlyStatisticsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, MyTasksDetailActivity.class);
        // position indexes activity.adapter.getData(), not the adapter argument, and must be within that
        // list's bounds.
        intent.putExtra("STS_SingToken", ((com.zenvira.tender.bean.MyTaskInfo.DataBean) activity.adapter.getData().get(position)).getSTS_SingToken());
        // Each row must be a MyTaskInfo.DataBean, as the cast assumes; another type throws
        // ClassCastException before the activity starts.
        activity.startActivity(intent);
    }
}

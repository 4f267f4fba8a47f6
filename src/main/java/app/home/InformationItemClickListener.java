/*
 * Opens a tapped message in NotificationsActivity and, if the message was unread, marks it read
 * both on the server and in the list.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.zenvira.tender.api.Api;
import com.zenvira.tender.ui.home.InformationActivity;
import com.zenvira.tender.ui.home.NotificationsActivity;

import java.util.Objects;

public final class InformationItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final InformationActivity activity;

    public InformationItemClickListener(InformationActivity informationActivity) {
        this.activity = informationActivity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i2) {
        InformationActivity informationActivity = this.activity;
        // Clicks on an empty getData() are ignored. i2 must still be a valid index into it.
        if (!informationActivity.adapter.getData().isEmpty()) {
            Intent intent = new Intent(informationActivity, NotificationsActivity.class);
            // The activity gets notId 2 plus the row's creation time and contents.
            intent.putExtra("notId", 2);
            intent.putExtra("time", informationActivity.adapter.getData().get(i2).getAM_CreateTime());
            intent.putExtra("content", informationActivity.adapter.getData().get(i2).getAM_Contents());
            informationActivity.startActivity(intent);
            // The read request is only sent for unread rows, and its result goes to FlagCallback.
            if (!informationActivity.adapter.getData().get(i2).isAM_IsRead()) {
                TenderViewModel viewModel = (TenderViewModel) informationActivity.viewModel;
                int am_id = informationActivity.adapter.getData().get(i2).getAM_ID();
                Objects.requireNonNull(viewModel);
                viewModel.submitRequest(Api.getInstance().getIsMarkRead(am_id), new FlagCallback(viewModel), false);
                // The row is flagged read locally right after the request is sent, without waiting
                // for the reply, so a second tap does not send it again; notifyDataSetChanged then
                // redraws the list.
                informationActivity.adapter.getData().get(i2).setAM_IsRead(Boolean.TRUE);
                informationActivity.adapter.notifyDataSetChanged();
            }
        }
    }
}

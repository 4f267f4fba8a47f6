/*
 * On click, shows the view model's dialog with "提交中" and submits postMessageMarkRead; on success
 * ReadStateCallback sets the view model's messages to true.
 */
package app.home;

import android.view.View;

import com.zenvira.tender.api.Api;
import com.zenvira.tender.ui.home.InformationActivity;

public final class MarkReadClickListener implements View.OnClickListener {
    public final InformationActivity activity;

    public MarkReadClickListener(InformationActivity informationActivity) {
        this.activity = informationActivity;
    }

    @Override
    public final void onClick(View view) {
        TenderViewModel viewModel = (TenderViewModel) this.activity.viewModel;
        viewModel.showDialog.setValue(true, "提交中");

        // This request passes true as its last argument, while the single-message read in the list
        // click passes false.
        viewModel.submitRequest(Api.getInstance().postMessageMarkRead(), new ReadStateCallback(viewModel), true);
    }
}

package app.home;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.home.InformationActivity;

import java.util.List;

import app.databinding.RefreshListBinding;

public final class InformationListObserver implements androidx.lifecycle.Observer {
    public final InformationActivity activity;

    public InformationListObserver(InformationActivity informationActivity) {
        this.activity = informationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        InformationActivity informationActivity = this.activity;
        List list = (List) obj;
        ((RefreshListBinding) informationActivity.dataBinding).refreshView.refreshLayout.finishRefresh();
        // On page 1 an empty list shows the empty layout with no text and returns before addData(list);
        // otherwise getData() is cleared first. On later pages an empty list calls startRefresh() and returns, and
        // any other list goes to addData(list) without clearing.
        if (((TenderViewModel) informationActivity.viewModel).pageIndex == 1) {
            if (list.isEmpty()) {
                informationActivity.showEmptyLayout(((RefreshListBinding) informationActivity.dataBinding).refreshView, "", R.mipmap.default_page, false);
                return;
            }
            informationActivity.adapter.getData().clear();
        } else if (list.isEmpty()) {
            ((RefreshListBinding) informationActivity.dataBinding).refreshView.startRefresh();
            return;
        }
        informationActivity.adapter.addData(list);
    }
}

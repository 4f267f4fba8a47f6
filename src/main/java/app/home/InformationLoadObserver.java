/*
 * On any update, posts action 101 to the default EventBus through TaskUiUtils and then asks the
 * view model to reload the unread count; the value passed in is ignored.
 */
package app.home;

import com.zenvira.tender.ui.home.InformationActivity;

import java.util.Objects;

public final class InformationLoadObserver implements androidx.lifecycle.Observer {
    public final InformationActivity activity;

    public InformationLoadObserver(InformationActivity informationActivity) {
        this.activity = informationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        InformationActivity informationActivity = this.activity;
        Objects.requireNonNull(informationActivity);
        app.helper.TaskUiUtils.postAction(101, org.greenrobot.eventbus.EventBus.getDefault());
        ((TenderViewModel) informationActivity.viewModel).loadNotReadList();
    }
}

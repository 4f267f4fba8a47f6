/*
 * On any update, hides the text1 badge, posts action 101 to the default EventBus and reloads the
 * audit messages through the view model; the value passed in is ignored.
 */
package app.home;

import android.view.View;

import com.zenvira.tender.ui.home.InformationActivity;

import app.databinding.RefreshListBinding;

public final class InformationReloadObserver implements androidx.lifecycle.Observer {
    public final InformationActivity activity;

    public InformationReloadObserver(InformationActivity informationActivity) {
        this.activity = informationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        InformationActivity informationActivity = this.activity;
        // The visibility is only written when text1 is not already INVISIBLE.
        if (((RefreshListBinding) informationActivity.dataBinding).text1.getVisibility() != View.INVISIBLE) {
            ((RefreshListBinding) informationActivity.dataBinding).text1.setVisibility(View.INVISIBLE);
        }
        app.helper.TaskUiUtils.postAction(101, org.greenrobot.eventbus.EventBus.getDefault());
        ((TenderViewModel) informationActivity.viewModel).loadAuditMessages(true, true);
    }
}

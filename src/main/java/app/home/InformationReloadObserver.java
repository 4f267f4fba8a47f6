package app.home;

import android.view.View;

import com.zenvira.tender.ui.home.InformationActivity;

import app.databinding.RefreshListBinding;

public final class InformationReloadObserver implements c.q.r {
    public final InformationActivity activity;

    public InformationReloadObserver(InformationActivity informationActivity) {
        this.activity = informationActivity;
    }

    @Override
    public final void a(Object obj) {
        InformationActivity informationActivity = this.activity;
        // text1 is hidden before the audit messages reload, and setVisibility is skipped when it
        // is already INVISIBLE. The emitted value is unused.
        if (((RefreshListBinding) informationActivity.dataBinding).text1.getVisibility() != View.INVISIBLE) {
            ((RefreshListBinding) informationActivity.dataBinding).text1.setVisibility(View.INVISIBLE);
        }
        e.a.a.a.a.F(101, j.a.a.c_2.b());
        ((TenderViewModel) informationActivity.viewModel).loadAuditMessages(true, true);
    }
}

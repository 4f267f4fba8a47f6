package app.home;

import com.zenvira.tender.ui.home.InformationActivity;

import java.util.Objects;

public final class InformationLoadObserver implements c.q.r {
    public final InformationActivity activity;

    public InformationLoadObserver(InformationActivity informationActivity) {
        this.activity = informationActivity;
    }

    /**
     * The emitted value is ignored. Every emission ends in loadNotReadList, whatever it carries.
     */
    @Override
    public final void a(Object obj) {
        InformationActivity informationActivity = this.activity;
        Objects.requireNonNull(informationActivity);
        e.a.a.a.a.F(101, j.a.a.c_2.b());
        ((TenderViewModel) informationActivity.viewModel).loadNotReadList();
    }
}

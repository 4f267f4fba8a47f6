package app.ui.user.listener;

import com.google.android.material.tabs.TabLayout;
import com.zenvira.tender.ui.user.HistoryTasksActivity;

public final class HistoryTabTextBinder implements e.h.a.a.y.b.b_2 {
    public final HistoryTasksActivity activity;

    public HistoryTabTextBinder(HistoryTasksActivity activity) {
        this.activity = activity;
    }

    /**
     * position indexes tabTitles directly, so there must be a title for every tab.
     */
    @Override
    public final void a(TabLayout.g_2 tab, int position) {
        tab.a(this.activity.tabTitles[position]);
    }
}

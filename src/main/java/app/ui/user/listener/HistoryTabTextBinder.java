/*
 * TabLayoutMediator strategy that names each tab from the activity's tabTitles array by position;
 * the array needs at least as many entries as the mediator has tabs, or indexing throws.
 */
package app.ui.user.listener;

import com.google.android.material.tabs.TabLayout;
import com.zenvira.tender.ui.user.HistoryTasksActivity;

public final class HistoryTabTextBinder implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final HistoryTasksActivity activity;

    public HistoryTabTextBinder(HistoryTasksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(this.activity.tabTitles[position]);
    }
}

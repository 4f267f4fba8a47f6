/*
 * TabLayoutMediator calls this once per tab, and it sets that tab's text from the fragment's
 * tabTitles array.
 */
package app.work.page;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenvira.tender.ui.work.WorkPageFragment2;

/**
 * Gives each tab of WorkPageFragment2 its title; position indexes tabTitles directly.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final WorkPageFragment2 fragment;

    public TabConfigurator(WorkPageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // tabTitles needs at least one entry per pager page; a higher position throws
        // ArrayIndexOutOfBoundsException.
        tab.setText(this.fragment.tabTitles[position]);
    }
}

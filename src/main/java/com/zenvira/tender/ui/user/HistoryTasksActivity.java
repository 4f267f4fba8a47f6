/*
 * Shows four tabbed task lists in a ViewPager. Each list is a WorkTaskListFragment2 built with a
 * number from 1 to 4. TabLayoutMediator links the tab bar to the pager, and HistoryTabTextBinder
 * supplies the tab labels. Selecting a tab writes the matching number into the static
 * WorkTaskListFragment2.activeTab, which every instance of that fragment shares.
 */
package com.zenvira.tender.ui.user;

import androidx.fragment.app.Fragment;

import com.zenvira.tender.main.FragmentPageAdapter;
import app.databinding.TabPagerBinding;
import app.ui.user.listener.HistoryTabTextBinder;

import com.azhon.basic.base.BaseNoModelActivity;
import com.google.android.material.tabs.TabLayout;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.work.WorkTaskListFragment2;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class HistoryTasksActivity extends BaseNoModelActivity<TabPagerBinding> {

    /**
     * The labels are in the same order as the fragments added in initView, so the label at index i
     * goes with the fragment built with i + 1.
     */
    public String[] tabTitles = new String[]{"全部", "待完成", "待处理", "已审核"};

    @Override
    public int onCreate() {
        return R.layout.activity_history_tasks;
    }

    @Override
    public void initView() {
        setPageTitle("历史任务");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Constructor arguments 1 to 4 match pager positions 0 to 3, the same offset onTabSelected
        // adds back.
        fragments.add(new WorkTaskListFragment2(1));
        fragments.add(new WorkTaskListFragment2(2));
        fragments.add(new WorkTaskListFragment2(3));
        fragments.add(new WorkTaskListFragment2(4));
        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(this, fragments);
        dataBinding.viewPager.setAdapter(pageAdapter);
        // The true argument makes the mediator rebuild the tabs when the adapter's data changes.
        new TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager, true, new HistoryTabTextBinder(this)).attach();
        TabLayout tabLayout = dataBinding.tabLayout;
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Adding one to the position gives the fragment's number, so tapping the third tab
                // (position 2) sets activeTab to 3. The field is static, so the last value stays
                // set after this activity closes.
                WorkTaskListFragment2.activeTab = 1 + tab.getPosition();
            }
        };
        tabLayout.addOnTabSelectedListener(tabListener);
    }

    @Override
    public void initObservableData() {

    }
}

/*
 * Holds the tab bar and view pager of a tabbed screen. The constructor stores the TabLayout and
 * ViewPager2 it is handed, and there is no bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Argument order matters: the layout comes before the tab bar and the pager.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout mainLayout, TabLayout tabBar,
                             ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabBar;
        this.viewPager = pager;
    }
}

/*
 * Observer that shows an integer count as a badge on the home fragment's firstText and ends the
 * pull-to-refresh on each update. The value must be an Integer, and the fragment's dataBinding is
 * cast to HomeFragmentBinding.
 */
package app.home;

import android.view.View;

import com.zenvira.tender.ui.home.HomePageFragment;

import app.databinding.HomeFragmentBinding;

public final class HomeBadgeObserver implements androidx.lifecycle.Observer {
    public final HomePageFragment fragment;

    public HomeBadgeObserver(HomePageFragment homePageFT) {
        this.fragment = homePageFT;
    }

    @Override
    public final void onChanged(Object obj) {
        HomePageFragment homePageFT = this.fragment;
        Integer num = (Integer) obj;
        ((HomeFragmentBinding) homePageFT.dataBinding).refreshLayout.finishRefresh();
        // refreshLayout.finishRefresh() runs first for every value. Positive counts show firstText, counts
        // above 99 read "99+", and 0 or less hides it with INVISIBLE.
        if (num.intValue() > 0) {
            ((HomeFragmentBinding) homePageFT.dataBinding).firstText.setVisibility(View.VISIBLE);
            // Example: 150 shows "99+" and 7 shows "7"; both returns skip the INVISIBLE call at
            // the end.
            if (num.intValue() > 99) {
                ((HomeFragmentBinding) homePageFT.dataBinding).firstText.setText("99+");
                return;
            }
            ((HomeFragmentBinding) homePageFT.dataBinding).firstText.setText("" + num);
            return;
        }
        ((HomeFragmentBinding) homePageFT.dataBinding).firstText.setVisibility(View.INVISIBLE);
    }
}

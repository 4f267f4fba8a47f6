/*
 * Copies a new banner list into the fragment's banners and refreshes bannerAdapter; an empty list
 * is ignored, so the current banners stay.
 */
package app.home;

import com.zenvira.tender.ui.home.HomePageFragment;

import app.databinding.HomeFragmentBinding;

import java.util.List;
import java.util.Objects;

public final class HomeBannerObserver implements androidx.lifecycle.Observer {
    public final HomePageFragment fragment;

    public HomeBannerObserver(HomePageFragment homePageFT) {
        this.fragment = homePageFT;
    }

    @Override
    public final void onChanged(Object obj) {
        HomePageFragment homePageFT = this.fragment;
        Objects.requireNonNull(homePageFT);
        List list = (List) obj;
        if (list.size() > 0) {
            homePageFT.banners.clear();
            homePageFT.banners.addAll(list);
            homePageFT.bannerAdapter.notifyDataSetChanged();
            // Auto-scroll starts only with two or more banners and uses the first banner's
            // getBan_Time() as its argument; a single banner gets no scrolling.
            if (homePageFT.banners.size() > 1) {
                ((HomeFragmentBinding) homePageFT.dataBinding).bannerView.startAutoScroll(homePageFT.banners.get(0).getBan_Time().intValue());
            }
        }
    }
}

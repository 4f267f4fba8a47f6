/*
 * Moves a BannerView's pager forward one page for every value it receives, incrementing the
 * banner's shared position field before passing it to setCurrentItem.
 */
package app.task;

import com.azhon.basic.view.BannerView;

// 轮播图自动播放
public final class BannerAdvanceConsumer implements io.reactivex.functions.Consumer {
    public final BannerView banner;

    public BannerAdvanceConsumer(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public void accept(Object o) {
        banner.position++;
        banner.viewPager.setCurrentItem(banner.position);
    }
}

/*
 * Pauses a BannerView's auto-scroll while a finger is down and restarts it with the banner's own
 * interval when the finger lifts.
 */
package app.task;

import android.view.MotionEvent;
import android.view.View;

import com.azhon.basic.view.BannerView;

// 轮播图触摸监听
public final class BannerTouchListener implements View.OnTouchListener {
    public final BannerView banner;

    public BannerTouchListener(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 暂停播放
                banner.stopAutoScroll();
                break;
            case MotionEvent.ACTION_UP:
                // 开始播放
                banner.startAutoScroll(banner.interval);
                break;
            default:
                return false;
        }
        // Returning false in every case leaves the event to the view's own touch handling, so the
        // touch still works as a swipe.
        return false;
    }
}

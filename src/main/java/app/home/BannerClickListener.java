/*
 * Click handler created for each bound banner. It keeps the adapter and the banner's index within
 * the list.
 */
package app.home;

import android.view.View;

import com.zenvira.tender.ui.home.HomePageFragment;

import java.util.Objects;

public final class BannerClickListener implements View.OnClickListener {

    public final BannerAdapter adapter;

    public final int position;

    public BannerClickListener(BannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A null listener throws NullPointerException here, and a listener that is not a
        // NoOpHolder throws ClassCastException.
        Objects.requireNonNull((NoOpHolder) adapter.listener);
        int audit = HomePageFragment.DEFAULT_VALUE;
    }
}

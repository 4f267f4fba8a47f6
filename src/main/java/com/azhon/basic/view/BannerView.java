/*
 * Wraps a horizontal ViewPager2 in a rounded CardView that fills this layout, and can page it on a
 * timer. initView builds the view tree from every constructor and hands this view to a
 * BannerTouchListener set on the pager. startAutoScroll starts an RxJava interval whose ticks
 * reach a BannerAdvanceConsumer on the main thread, and stopAutoScroll cancels every timer started
 * since the last stop. The adapter and the height are set from outside, with the height given as a
 * share of the value DensityUtil.getScreenWidth() returns.
 */
package com.azhon.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.azhon.basic.utils.DensityUtil;

import app.task.BannerAdvanceConsumer;
import app.task.BannerTouchListener;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class BannerView extends FrameLayout {

    public CardView cardView;
    public ViewPager2 viewPager;
    public long interval;
    public int position;
    /**
     * Holds every running timer subscription; it is null before the first start and after
     * stopAutoScroll.
     */
    public CompositeDisposable disposable;

    public BannerView(Context context) {
        super(context);

        initView();
    }

    public BannerView(Context context, AttributeSet attrs) throws Exception {
        super(context, attrs);

        initView();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) throws Exception {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public final void initView() {

        cardView = new CardView(getContext());
        // CardView takes the radius in pixels, so the corner size does not scale with screen
        // density.
        cardView.setRadius(15);

        viewPager = new ViewPager2(getContext());
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(params2);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        cardView.setLayoutParams(params);
        cardView.setBackgroundColor(0);
        // The pager is the card's only child, and its match-parent params make it fill the card,
        // which in turn fills this layout.
        cardView.addView(viewPager);

        addView(cardView);

        viewPager.setOnTouchListener(new BannerTouchListener(this));

    }


    /**
     * 开始自动滚动
     *
     * @param second
     */
    public void startAutoScroll(long second) {
        interval = second;
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Negative values are clamped to 0. For second = 3 the first tick comes after 3 s and then
        // every 3 s, and observeOn delivers each tick on the main thread, where views may be
        // changed.
        Disposable subscribe = Observable.interval(Math.max(0L, second), Math.max(0L, second), unit, scheduler)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BannerAdvanceConsumer(this));

        // A new container is made when there is none or when it is disposed. Otherwise the
        // new subscription joins the existing one.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }

        // Each call adds one more timer, so two starts without a stop leave two timers running
        // until stopAutoScroll cancels them together.
        disposable.add(subscribe);
    }

    /**
     * 停止滚动
     */
    public void stopAutoScroll() {
        if (disposable != null) {
            // Disposing the composite cancels all of its timers, and nulling it makes the next
            // start build a fresh container.
            disposable.dispose();
            disposable = null;
        }
    }


    /**
     * 设置adapter
     *
     * @param adapter adapter
     */
    public void setBannerAdapter(RecyclerView.Adapter adapter) {
        viewPager.setAdapter(adapter);
    }

    /**
     * 设置banner的高度,根据百分比
     *
     * @param percent
     */
    public void setBannerHeight(int percent) {
        // getLayoutParams returns null until params are set, for example when the view is added to
        // a parent, so this must be called after that.
        ViewGroup.LayoutParams params = getLayoutParams();
        // Multiplying before dividing keeps precision: a width value of 1080 with percent 40 gives
        // 1080*40/100 = 432.
        params.height = (DensityUtil.getScreenWidth() * percent / 100);
        setLayoutParams(params);
    }


}

/*
 * Typed handle for the home screen layout, which has a banner, a pull-to-refresh container, an
 * included toolbar, images and task count texts. Several views are stored twice, once under a
 * primary name and once under an alias, so both names reach the same object. It declares no
 * bindable variable and no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


import com.azhon.basic.view.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout airMessage;
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView doingTaskCount;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final RelativeLayout medicalService;
    @NonNull
    public final LinearLayout mineTask;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ExamineNotificationsBinding toolbarLayout;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView totalTaskCount;

    // The same views under the names the home screen and its observers read.
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * toolbarInclude is the same binding object as toolbarLayout, so any change made through
     * either name affects one toolbar.
     */
    @NonNull
    public final ExamineNotificationsBinding toolbarInclude;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout firstBlock;
    @NonNull
    public final LinearLayout secondBlock;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The parameter order differs from the field declaration order; for example, the banner comes
     * first. Each parameter is assigned by position, so callers must keep this order. The first
     * three arguments go to ViewDataBinding as the binding component, the root view and the count
     * of observed local fields.
     */
    public HomeFragmentBinding(Object obj, View view, int i2, BannerView bannerView, FrameLayout frameLayout, ExamineNotificationsBinding examineNotificationsBinding, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, SmartRefreshLayout smartRefreshLayout, RelativeLayout relativeLayout, TextView textView2, TextView textView3, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView4, TextView textView5) {
        super(obj, view, i2);
        this.bannerView = bannerView;
        this.contentFrame = frameLayout;
        this.toolbarLayout = examineNotificationsBinding;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.topImage = imageView3;
        this.titleText = textView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.medicalService = relativeLayout;
        this.totalTaskCount = textView2;
        this.doingTaskCount = textView3;
        this.mineTask = linearLayout;
        this.airMessage = linearLayout2;
        // From here each alias receives the same argument as its primary field: refreshLayout is
        // smartRefreshLayout, headerLayout is medicalService, firstBlock is mineTask, secondBlock
        // is airMessage, firstText is totalTaskCount and secondText is doingTaskCount.
        this.refreshLayout = smartRefreshLayout;
        this.toolbarInclude = examineNotificationsBinding;
        this.headerLayout = relativeLayout;
        this.firstBlock = linearLayout;
        this.secondBlock = linearLayout2;
        this.firstText = textView2;
        this.secondText = textView3;
    }
}

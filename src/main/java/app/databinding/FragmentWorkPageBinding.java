/*
 * Holds the work page views as final fields and the page fragment as a bindable variable. The
 * constructor stores the views it is given, and a concrete subclass supplies setFragment.
 * ViewDataBinding gets the root view and the local field count. Callers working with this base
 * type set the fragment through the abstract setter, while the views themselves never change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenvira.tender.ui.work.WorkPageFragment;

/**
 * Base binding of fragment_work_page (concrete class: WorkPageBinding). refreshLayout is the included
 * common_refresh_layout list; smartRefresh is the page's own pull-to-refresh layout.
 */
public abstract class FragmentWorkPageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout coordinator;

    /**
     * Typed as the refresh list base binding, so the list's refreshView and topView are reached
     * through this field rather than held as separate views here.
     */
    @NonNull
    public final ExamineNotificationsBinding refreshLayout;

    @NonNull
    public final ImageView searchBackground;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userPhone;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final RelativeLayout search;

    @NonNull
    public final TextView target1;

    @NonNull
    public final TextView target2;

    @NonNull
    public final TextView target3;

    @NonNull
    public final TextView target4;

    /**
     * Starts null and is never assigned in this class. setFragment is the declared way to fill it.
     */
    @Bindable
    public WorkPageFragment mFragment;

    public FragmentWorkPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            FrameLayout coordinator,
            ExamineNotificationsBinding refreshLayout,
            ImageView searchBackground,
            TextView userName,
            TextView userPhone,
            SmartRefreshLayout smartRefresh,
            RelativeLayout search,
            TextView target1,
            TextView target2,
            TextView target3,
            TextView target4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinator = coordinator;
        this.refreshLayout = refreshLayout;
        this.searchBackground = searchBackground;
        this.userName = userName;
        this.userPhone = userPhone;
        this.smartRefresh = smartRefresh;
        this.search = search;
        this.target1 = target1;
        this.target2 = target2;
        this.target3 = target3;
        this.target4 = target4;
    }

    /**
     * Declared here so callers holding this base type can set the fragment without knowing the
     * concrete binding class.
     */
    public abstract void setFragment(@Nullable WorkPageFragment mFragment);
}

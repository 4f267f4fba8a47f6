package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

/**
 * Holds the views of one layout as public final fields. This layout has six lists and six
 * auto-complete inputs but no radio groups.
 */
public abstract class OrganizeDepartmentalMeetingsV3Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    /**
     * A nested binding for an included layout, not a view.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Only the reference is held here, and no lifecycle calls are forwarded to the map view from
     * this class.
     */
    @NonNull
    public final MapView mapView;

    /**
     * rvFirst to rvSixth are six separate lists. Each needs its own layout manager and adapter
     * before it shows anything.
     */
    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final RecyclerView rvThird;

    @NonNull
    public final RecyclerView rvFourth;

    @NonNull
    public final RecyclerView rvFifth;

    @NonNull
    public final RecyclerView rvSixth;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final MyAutoCompleteTextView inputFirst;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final MyAutoCompleteTextView inputSecond;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final MyAutoCompleteTextView inputThird;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final MyAutoCompleteTextView inputFourth;

    @NonNull
    public final TextView tvLabel7;

    @NonNull
    public final MyAutoCompleteTextView inputFifth;

    @NonNull
    public final TextView tvLabel8;

    @NonNull
    public final MyAutoCompleteTextView inputSixth;

    @NonNull
    public final TextView tvLabel9;

    @NonNull
    public final TextView tvLabel10;

    @NonNull
    public final TextView tvLabel11;

    @NonNull
    public final TextView tvLabel12;

    @NonNull
    public final TextView tvLabel13;

    @NonNull
    public final TextView tvLabel14;

    @NonNull
    public final TextView tvLabel15;

    @Bindable
    public OrganizeDepartmentalMeetingsV3 fragment;

    /**
     * Arguments are matched by position only. Long runs of TextView and LinearLayout arguments
     * mean a swap still compiles and silently miswires fields, so keep this order in step with the
     * caller.
     */
    public OrganizeDepartmentalMeetingsV3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, SubmitButtonBinding titleBar, LinearLayout llSpare1, LinearLayout llSpare2, LinearLayout llTop, LinearLayout llSpare3, LinearLayout llSpare4, LinearLayout llSpare5, LinearLayout llSpare6, MapView mapView, RecyclerView rvFirst, RecyclerView rvSecond, RecyclerView rvThird, RecyclerView rvFourth, RecyclerView rvFifth, RecyclerView rvSixth, LinearLayout llContainer, TextView tvHeader, NestedScrollView scrollView, TextView tvLabel1, MyAutoCompleteTextView inputFirst, TextView tvLabel2, MyAutoCompleteTextView inputSecond, TextView tvLabel3, MyAutoCompleteTextView inputThird, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, MyAutoCompleteTextView inputFourth, TextView tvLabel7, MyAutoCompleteTextView inputFifth, TextView tvLabel8, MyAutoCompleteTextView inputSixth, TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13, TextView tvLabel14, TextView tvLabel15) {
        // The local field count goes straight to the base class, which sizes its observer slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Nothing here checks for null, so the @NonNull fields rely on the caller. Each final
        // field must be assigned exactly once in this constructor.
        this.titleView = titleView;
        this.titleBar = titleBar;
        this.llTop = llTop;
        this.mapView = mapView;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.rvThird = rvThird;
        this.rvFourth = rvFourth;
        this.rvFifth = rvFifth;
        this.rvSixth = rvSixth;
        this.llContainer = llContainer;
        this.tvHeader = tvHeader;
        this.scrollView = scrollView;
        this.tvLabel1 = tvLabel1;
        this.inputFirst = inputFirst;
        this.tvLabel2 = tvLabel2;
        this.inputSecond = inputSecond;
        this.tvLabel3 = tvLabel3;
        this.inputThird = inputThird;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.inputFourth = inputFourth;
        this.tvLabel7 = tvLabel7;
        this.inputFifth = inputFifth;
        this.tvLabel8 = tvLabel8;
        this.inputSixth = inputSixth;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
    }

    public abstract void setFragment(@Nullable OrganizeDepartmentalMeetingsV3 fragment);
}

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
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

/**
 * Holds the views of one layout as public final fields: a map, one list, ten auto-complete inputs
 * and twenty-three labels.
 */
public abstract class PrimaryDrugsDataCollectionV3Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    /**
     * A nested binding for an included layout, not a view.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llMiddle;

    /**
     * The binding only keeps the reference and forwards no lifecycle calls to the map view.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    /**
     * Labels and inputs alternate in both the field list and the argument list. Inserting a view
     * means shifting every later argument at the call site.
     */
    @NonNull
    public final MyAutoCompleteTextView inputFirst;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final MyAutoCompleteTextView inputSecond;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final MyAutoCompleteTextView inputThird;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final TextView tvLabel7;

    @NonNull
    public final TextView tvLabel8;

    @NonNull
    public final MyAutoCompleteTextView inputFourth;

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

    @NonNull
    public final TextView tvLabel16;

    @NonNull
    public final MyAutoCompleteTextView inputFifth;

    @NonNull
    public final TextView tvLabel17;

    @NonNull
    public final MyAutoCompleteTextView inputSixth;

    @NonNull
    public final TextView tvLabel18;

    @NonNull
    public final MyAutoCompleteTextView inputSeventh;

    @NonNull
    public final TextView tvLabel19;

    @NonNull
    public final MyAutoCompleteTextView inputEighth;

    @NonNull
    public final TextView tvLabel20;

    @NonNull
    public final MyAutoCompleteTextView inputNinth;

    @NonNull
    public final TextView tvLabel21;

    @NonNull
    public final MyAutoCompleteTextView inputTenth;

    @NonNull
    public final TextView tvLabel22;

    @NonNull
    public final TextView tvLabel23;

    /**
     * Public and writable, but a direct write bypasses setFragment.
     */
    @Bindable
    public PrimaryDrugsDataCollectionFragmentV3 fragment;

    /**
     * Arguments are matched by position only. titleBar1 is a TextView and titleBar a
     * SubmitButtonBinding, and the field takes the binding. Nearly every other neighbour is a
     * TextView, so a shifted argument compiles and wires the wrong view.
     */
    public PrimaryDrugsDataCollectionV3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView titleBar1, SubmitButtonBinding titleBar, LinearLayout llTop, LinearLayout llMiddle, LinearLayout llSpare1, MapView mapView, TextView tvHeader, RecyclerView rvFirst, LinearLayout llContainer, TextView tvLabel1, NestedScrollView scrollView, TextView tvLabel2, TextView tvLabel3, MyAutoCompleteTextView inputFirst, TextView tvLabel4, MyAutoCompleteTextView inputSecond, TextView tvLabel5, MyAutoCompleteTextView inputThird, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, MyAutoCompleteTextView inputFourth, TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13, TextView tvLabel14, TextView tvLabel15, TextView tvLabel16, MyAutoCompleteTextView inputFifth, TextView tvLabel17, MyAutoCompleteTextView inputSixth, TextView tvLabel18, MyAutoCompleteTextView inputSeventh, TextView tvLabel19, MyAutoCompleteTextView inputEighth, TextView tvLabel20, MyAutoCompleteTextView inputNinth, TextView tvLabel21, MyAutoCompleteTextView inputTenth, TextView tvLabel22, TextView tvLabel23) {
        // The count passes unchanged to ViewDataBinding and sizes its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        // No argument is checked for null. Each final field must be assigned exactly once here, or
        // compilation fails.
        this.titleView = titleView;
        this.titleBar = titleBar;
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.mapView = mapView;
        this.tvHeader = tvHeader;
        this.rvFirst = rvFirst;
        this.llContainer = llContainer;
        this.tvLabel1 = tvLabel1;
        this.scrollView = scrollView;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.inputFirst = inputFirst;
        this.tvLabel4 = tvLabel4;
        this.inputSecond = inputSecond;
        this.tvLabel5 = tvLabel5;
        this.inputThird = inputThird;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.inputFourth = inputFourth;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        this.tvLabel16 = tvLabel16;
        this.inputFifth = inputFifth;
        this.tvLabel17 = tvLabel17;
        this.inputSixth = inputSixth;
        this.tvLabel18 = tvLabel18;
        this.inputSeventh = inputSeventh;
        this.tvLabel19 = tvLabel19;
        this.inputEighth = inputEighth;
        this.tvLabel20 = tvLabel20;
        this.inputNinth = inputNinth;
        this.tvLabel21 = tvLabel21;
        this.inputTenth = inputTenth;
        this.tvLabel22 = tvLabel22;
        this.tvLabel23 = tvLabel23;
    }

    public abstract void setFragment(@Nullable PrimaryDrugsDataCollectionFragmentV3 fragment);
}

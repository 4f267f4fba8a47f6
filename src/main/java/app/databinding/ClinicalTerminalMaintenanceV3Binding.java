package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

/**
 * Holds direct references to the views of one layout, so the fragment reaches them without lookups
 * by id. The class is abstract, and the concrete subclass supplies setFragment.
 */
public abstract class ClinicalTerminalMaintenanceV3Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    /**
     * This is a nested binding for an included layout, not a view. The views inside that include
     * are reached through its own fields.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Only the reference is kept here. Nothing in this class forwards lifecycle calls to the map
     * view, so the owner of the binding has to.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RadioGroup rgFirst;

    @NonNull
    public final RadioGroup rgSecond;

    @NonNull
    public final RadioGroup rgThird;

    @NonNull
    public final RadioButton rbFirst;

    @NonNull
    public final RadioButton rbSecond;

    @NonNull
    public final RadioButton rbThird;

    @NonNull
    public final RadioButton rbFourth;

    @NonNull
    public final RadioButton rbFifth;

    @NonNull
    public final RadioButton rbSixth;

    @NonNull
    public final RadioButton rbSeventh;

    @NonNull
    public final RadioButton rbEighth;

    @NonNull
    public final RadioButton rbNinth;

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final TextView tvLabel7;

    @NonNull
    public final TextView tvLabel8;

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
    public final MyAutoCompleteTextView inputFirst;

    @NonNull
    public final TextView tvLabel14;

    @NonNull
    public final TextView tvFieldA;

    @NonNull
    public final MyAutoCompleteTextView inputSecond;

    @NonNull
    public final TextView tvFieldB;

    @NonNull
    public final TextView tvFieldC;

    @NonNull
    public final TextView tvFieldD;

    @NonNull
    public final TextView tvFieldE;

    @NonNull
    public final TextView tvFieldF;

    @Bindable
    public ClinicalTerminalMaintenanceFragmentV3 fragment;

    /**
     * Arguments are matched by position only. Many neighbours share a type, such as the nine
     * RadioButtons and the run of TextViews. Two swapped arguments still compile but leave fields
     * pointing at the wrong views.
     */
    public ClinicalTerminalMaintenanceV3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, SubmitButtonBinding titleBar, LinearLayout llTop, LinearLayout llSpare1, LinearLayout llMiddle, LinearLayout llBottom, MapView mapView, RadioGroup rgFirst, RadioGroup rgSecond, RadioGroup rgThird, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioButton rbFourth, RadioButton rbFifth, RadioButton rbSixth, RadioButton rbSeventh, RadioButton rbEighth, RadioButton rbNinth, RecyclerView rvFirst, RecyclerView rvSecond, LinearLayout llContainer, TextView tvHeader, NestedScrollView scrollView, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13, MyAutoCompleteTextView inputFirst, TextView tvLabel14, TextView tvFieldA, MyAutoCompleteTextView inputSecond, TextView tvFieldB, TextView tvFieldC, TextView tvFieldD, TextView tvFieldE, TextView tvFieldF) {
        // The count is passed to ViewDataBinding unchanged, and it sizes the set of observable
        // fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // No argument is checked, so the @NonNull on each field holds only if the caller passes
        // real views. Every final field must be assigned exactly once here, or the class will not
        // compile.
        this.titleView = titleView;
        this.titleBar = titleBar;
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.llBottom = llBottom;
        this.mapView = mapView;
        this.rgFirst = rgFirst;
        this.rgSecond = rgSecond;
        this.rgThird = rgThird;
        this.rbFirst = rbFirst;
        this.rbSecond = rbSecond;
        this.rbThird = rbThird;
        this.rbFourth = rbFourth;
        this.rbFifth = rbFifth;
        this.rbSixth = rbSixth;
        this.rbSeventh = rbSeventh;
        this.rbEighth = rbEighth;
        this.rbNinth = rbNinth;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.llContainer = llContainer;
        this.tvHeader = tvHeader;
        this.scrollView = scrollView;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.inputFirst = inputFirst;
        this.tvLabel14 = tvLabel14;
        this.tvFieldA = tvFieldA;
        this.inputSecond = inputSecond;
        this.tvFieldB = tvFieldB;
        this.tvFieldC = tvFieldC;
        this.tvFieldD = tvFieldD;
        this.tvFieldE = tvFieldE;
        this.tvFieldF = tvFieldF;
    }

    public abstract void setFragment(@Nullable ClinicalTerminalMaintenanceFragmentV3 fragment);
}

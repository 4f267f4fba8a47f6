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
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

/**
 * Holds final references to the views of one screen layout. Each is assigned once in the
 * constructor and never reassigned, so inflating the layout again needs a new binding object.
 */
public abstract class BusinessChannelMaintenanceBinding4 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  /**
   * This is the included layout's own binding, not a View, so its child views are reached through
   * this object.
   */
  @NonNull
  public final SubmitButtonBinding titleBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFooter;

  /**
   * The binding only keeps the reference, and nothing here forwards lifecycle calls to the map
   * view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RadioGroup rgFirst;

  @NonNull
  public final RadioGroup rgSecond;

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
  public final MyAutoCompleteTextView accountInput;

  @NonNull
  public final TextView tvLabel14;

  @NonNull
  public final MyAutoCompleteTextView inputFirst;

  @NonNull
  public final MyAutoCompleteTextView inputSecond;

  @NonNull
  public final TextView tvFieldA;

  @NonNull
  public final TextView tvFieldB;

  @NonNull
  public final TextView tvFieldC;

  /**
   * This field is public and mutable, but writing it directly sends no change notification. Use
   * setFragment so layout expressions are refreshed.
   */
  @Bindable
  public BusinessChannelMaintenanceFragmentV3 fragment;

  /**
   * Arguments are matched by position, and their order differs from the field declarations
   * (tvHeader comes second, ahead of titleBar). Callers must follow this signature, not the field
   * list.
   */
  public BusinessChannelMaintenanceBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView tvHeader, SubmitButtonBinding titleBar,
      LinearLayout llTop, LinearLayout llMiddle, LinearLayout llContainer, LinearLayout llBottom,
      LinearLayout llFooter, MapView mapView, TextView tvAddress, RadioGroup rgFirst,
      RadioGroup rgSecond, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird,
      RadioButton rbFourth, RadioButton rbFifth, RadioButton rbSixth, RadioButton rbSeventh,
      RadioButton rbEighth, RecyclerView rvFirst, RecyclerView rvSecond,
      LinearLayout llContainer1, TextView tvHeader1, NestedScrollView scrollView, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5,
      TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvLabel10,
      TextView tvLabel11, TextView tvLabel12, TextView tvLabel13,
      MyAutoCompleteTextView accountInput, TextView tvLabel14, MyAutoCompleteTextView inputFirst,
      MyAutoCompleteTextView inputSecond, TextView tvFieldA, TextView tvFieldB, TextView tvFieldC) {
    // Java requires this call first. ViewDataBinding keeps the root view and the number of
    // observed local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.llBottom = llBottom;
    this.llFooter = llFooter;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.rgFirst = rgFirst;
    this.rgSecond = rgSecond;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.rbFourth = rbFourth;
    this.rbFifth = rbFifth;
    this.rbSixth = rbSixth;
    this.rbSeventh = rbSeventh;
    this.rbEighth = rbEighth;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
    this.llContainer = llContainer1;
    this.tvHeader = tvHeader1;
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
    this.accountInput = accountInput;
    this.tvLabel14 = tvLabel14;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.tvFieldA = tvFieldA;
    this.tvFieldB = tvFieldB;
    this.tvFieldC = tvFieldC;
  }

  /**
   * Null is accepted, and layout expressions that read a null variable fall back to default values
   * instead of throwing.
   */
  public abstract void setFragment(@Nullable BusinessChannelMaintenanceFragmentV3 fragment);
}

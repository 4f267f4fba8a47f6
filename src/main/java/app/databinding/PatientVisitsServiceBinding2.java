/*
 * Exposes the patient visits service form's views to its fragment. These are a title bar, a map,
 * two layout sections, four radio groups, eight radio buttons, a scrolling form of thirteen labels
 * and five autocomplete inputs, three further text fields, and a bindable fragment slot. The
 * constructor sends the binding component, root and observable-field count to ViewDataBinding. It
 * then copies every view argument into the field of the same name, with no aliases.
 */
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

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v1.PatientVisitsServiceFragment;

/**
 * Abstract because setFragment has no body; only a concrete subclass can be created.
 */
public abstract class PatientVisitsServiceBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SubmitButtonBinding titleBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final MapView mapView;

  /**
   * The four groups and eight buttons are independent fields. Which button belongs to which group
   * is not recorded in this class, so checked-state logic must go by the layout.
   */
  @NonNull
  public final RadioGroup rgFirst;

  @NonNull
  public final RadioGroup rgSecond;

  @NonNull
  public final RadioGroup rgThird;

  @NonNull
  public final RadioGroup rgFourth;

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

  /**
   * Each autocomplete input is declared after the labels that precede it, as the layout lists
   * them; tvLabel6 to tvLabel8 have no input between them.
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
  public final MyAutoCompleteTextView inputFifth;

  @NonNull
  public final TextView tvLabel12;

  @NonNull
  public final TextView tvLabel13;

  /**
   * tvFieldA, tvFieldB and tvFieldC are plain TextView handles, separate from the numbered labels.
   */
  @NonNull
  public final TextView tvFieldA;

  @NonNull
  public final TextView tvFieldB;

  @NonNull
  public final TextView tvFieldC;

  /**
   * The bindable field is named mFragment while the setter is setFragment. Code reading the
   * current fragment uses this name.
   */
  @Bindable
  public PatientVisitsServiceFragment mFragment;

  /**
   * Takes forty-four parameters, matched by position. Because many share a type, swapping two
   * TextView or RadioButton arguments still compiles but binds the wrong view.
   */
  public PatientVisitsServiceBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, SubmitButtonBinding titleBar,
      LinearLayout llTop, LinearLayout llMiddle, MapView mapView,
      RadioGroup rgFirst, RadioGroup rgSecond, RadioGroup rgThird, RadioGroup rgFourth,
      RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioButton rbFourth,
      RadioButton rbFifth, RadioButton rbSixth, RadioButton rbSeventh, RadioButton rbEighth,
      LinearLayout llContainer, TextView tvHeader, NestedScrollView scrollView, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, MyAutoCompleteTextView inputFirst, TextView tvLabel4,
      MyAutoCompleteTextView inputSecond, TextView tvLabel5, MyAutoCompleteTextView inputThird,
      TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, MyAutoCompleteTextView inputFourth,
      TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, MyAutoCompleteTextView inputFifth,
      TextView tvLabel12, TextView tvLabel13, TextView tvFieldA, TextView tvFieldB,
      TextView tvFieldC) {
    // Must come first; it registers the root view and the observable-field count with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.mapView = mapView;
    this.rgFirst = rgFirst;
    this.rgSecond = rgSecond;
    this.rgThird = rgThird;
    this.rgFourth = rgFourth;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.rbFourth = rbFourth;
    this.rbFifth = rbFifth;
    this.rbSixth = rbSixth;
    this.rbSeventh = rbSeventh;
    this.rbEighth = rbEighth;
    this.llContainer = llContainer;
    this.tvHeader = tvHeader;
    this.scrollView = scrollView;
    this.tvLabel1 = tvLabel1;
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
    this.inputFifth = inputFifth;
    this.tvLabel12 = tvLabel12;
    this.tvLabel13 = tvLabel13;
    this.tvFieldA = tvFieldA;
    this.tvFieldB = tvFieldB;
    this.tvFieldC = tvFieldC;
  }

  /**
   * Abstract and accepts null. The subclass decides how the value reaches mFragment and bound
   * expressions.
   */
  public abstract void setFragment(@Nullable PatientVisitsServiceFragment fragment);
}

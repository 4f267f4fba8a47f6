/*
 * Holds typed references to a patient visit form's views (a header, a map, four radio groups with
 * eight buttons, a list, five autocomplete inputs among eighteen labels, and an included submit
 * bar) along with the bindable fragment variable. The constructor only stores what it is given; a
 * concrete subclass finds the views, passes them in, and supplies setFragment. Callers reach each
 * widget through these fields instead of searching by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v2.PatientVisitsServiceFragmentV2;

/**
 * Abstract: this level fixes only field names and types.
 */
public abstract class PatientVisitsServiceFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * An included layout's binding, not a view; its fields lead to the bar's own widgets.
   */
  @NonNull
  public final SubmitButtonBinding submitButtonBar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Only the reference is kept; this class makes no calls on the map.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Four groups share eight buttons; the layout decides the nesting, which these fields do not
   * record.
   */
  @NonNull
  public final RadioGroup radioGroupA;

  @NonNull
  public final RadioGroup radioGroupB;

  @NonNull
  public final RadioGroup radioGroupC;

  @NonNull
  public final RadioGroup radioGroupD;

  @NonNull
  public final RadioButton radioButtonA;

  @NonNull
  public final RadioButton radioButtonB;

  @NonNull
  public final RadioButton radioButtonC;

  @NonNull
  public final RadioButton radioButtonD;

  @NonNull
  public final RadioButton radioButtonE;

  @NonNull
  public final RadioButton radioButtonF;

  @NonNull
  public final RadioButton radioButtonG;

  @NonNull
  public final RadioButton radioButtonH;

  /**
   * No adapter or layout manager is set at this level.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleFour;

  /**
   * Labels outnumber inputs, so their numbers drift apart in constructor order: inputOne follows
   * titleFour and inputFive follows titleTwelve.
   */
  @NonNull
  public final MyAutoCompleteTextView inputOne;

  @NonNull
  public final TextView titleFive;

  @NonNull
  public final MyAutoCompleteTextView inputTwo;

  @NonNull
  public final TextView titleSix;

  @NonNull
  public final MyAutoCompleteTextView inputThree;

  @NonNull
  public final TextView titleSeven;

  @NonNull
  public final TextView titleEight;

  @NonNull
  public final TextView titleNine;

  @NonNull
  public final MyAutoCompleteTextView inputFour;

  @NonNull
  public final TextView titleTen;

  @NonNull
  public final TextView titleEleven;

  @NonNull
  public final TextView titleTwelve;

  @NonNull
  public final MyAutoCompleteTextView inputFive;

  @NonNull
  public final TextView titleThirteen;

  @NonNull
  public final TextView titleFourteen;

  @NonNull
  public final TextView titleFifteen;

  @NonNull
  public final TextView titleSixteen;

  @NonNull
  public final TextView titleSeventeen;

  @NonNull
  public final TextView titleEighteen;

  @Bindable
  public PatientVisitsServiceFragmentV2 fragment;

  /**
   * Most parameters are TextView, so swapping two compiles cleanly but fills the wrong fields; the
   * caller's order must match this list exactly. _localFieldCount tells the base class how many
   * observable fields a subclass watches.
   */
  public PatientVisitsServiceFragmentBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, SubmitButtonBinding submitButtonBar,
      LinearLayout layoutTop, LinearLayout layoutBottom, LinearLayout loadingView, MapView mapView,
      RadioGroup radioGroupA, RadioGroup radioGroupB, RadioGroup radioGroupC, RadioGroup radioGroupD,
      RadioButton radioButtonA, RadioButton radioButtonB, RadioButton radioButtonC,
      RadioButton radioButtonD, RadioButton radioButtonE, RadioButton radioButtonF,
      RadioButton radioButtonG, RadioButton radioButtonH, RecyclerView recyclerView,
      LinearLayout layoutExtra, TextView titleOne, NestedScrollView scrollContainer,
      TextView titleTwo, TextView titleThree, TextView titleFour,
      MyAutoCompleteTextView inputOne, TextView titleFive, MyAutoCompleteTextView inputTwo,
      TextView titleSix, MyAutoCompleteTextView inputThree, TextView titleSeven, TextView titleEight,
      TextView titleNine, MyAutoCompleteTextView inputFour, TextView titleTen, TextView titleEleven,
      TextView titleTwelve, MyAutoCompleteTextView inputFive, TextView titleThirteen,
      TextView titleFourteen, TextView titleFifteen, TextView titleSixteen, TextView titleSeventeen,
      TextView titleEighteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.submitButtonBar = submitButtonBar;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.mapView = mapView;
    this.radioGroupA = radioGroupA;
    this.radioGroupB = radioGroupB;
    this.radioGroupC = radioGroupC;
    this.radioGroupD = radioGroupD;
    this.radioButtonA = radioButtonA;
    this.radioButtonB = radioButtonB;
    this.radioButtonC = radioButtonC;
    this.radioButtonD = radioButtonD;
    this.radioButtonE = radioButtonE;
    this.radioButtonF = radioButtonF;
    this.radioButtonG = radioButtonG;
    this.radioButtonH = radioButtonH;
    this.recyclerView = recyclerView;
    this.layoutExtra = layoutExtra;
    this.titleOne = titleOne;
    this.scrollContainer = scrollContainer;
    this.titleTwo = titleTwo;
    this.titleThree = titleThree;
    this.titleFour = titleFour;
    this.inputOne = inputOne;
    this.titleFive = titleFive;
    this.inputTwo = inputTwo;
    this.titleSix = titleSix;
    this.inputThree = inputThree;
    this.titleSeven = titleSeven;
    this.titleEight = titleEight;
    this.titleNine = titleNine;
    this.inputFour = inputFour;
    this.titleTen = titleTen;
    this.titleEleven = titleEleven;
    this.titleTwelve = titleTwelve;
    this.inputFive = inputFive;
    this.titleThirteen = titleThirteen;
    this.titleFourteen = titleFourteen;
    this.titleFifteen = titleFifteen;
    this.titleSixteen = titleSixteen;
    this.titleSeventeen = titleSeventeen;
    this.titleEighteen = titleEighteen;
  }

  /**
   * Setter for the only bindable variable declared here; the annotation allows null.
   */
  public abstract void setFragment(@Nullable PatientVisitsServiceFragmentV2 fragment);
}

/*
 * Holds typed references to a visit form's views (a header, a map, two radio groups with seven
 * radio buttons, a list, six autocomplete inputs with their labels, and an included submit bar)
 * together with the bindable fragment variable. A concrete subclass locates the views and passes
 * them to the constructor, which only stores them, and supplies setFragment. Callers use these
 * fields directly instead of looking views up by id.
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
import com.zenvira.tender.ui.task.v2.ClinicalProfessionalVisitsFragmentV2;

/**
 * Abstract: this level fixes only field names and types, leaving view lookup and binding work to a
 * subclass.
 */
public abstract class ClinicalProfessionalVisitsFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * A binding object for an included layout, not a view; its own fields, such as submitButton,
   * lead to the widgets inside the bar.
   */
  @NonNull
  public final SubmitButtonBinding submitButtonBar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Typed as the Baidu map SDK's MapView; this class keeps the reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Which of the seven buttons belongs to which group is decided by the layout; these fields do
   * not record that nesting.
   */
  @NonNull
  public final RadioGroup radioGroupA;

  @NonNull
  public final RadioGroup radioGroupB;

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

  /**
   * This class sets no adapter or layout manager on the list.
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

  /**
   * Each input is stored right after the label before it in the constructor's parameter list, so
   * label and input pairs read in that order, e.g. titleTwo then inputOne.
   */
  @NonNull
  public final MyAutoCompleteTextView inputOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final MyAutoCompleteTextView inputTwo;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final MyAutoCompleteTextView inputThree;

  @NonNull
  public final TextView titleFive;

  @NonNull
  public final TextView titleSix;

  @NonNull
  public final TextView titleSeven;

  @NonNull
  public final MyAutoCompleteTextView inputFour;

  @NonNull
  public final TextView titleEight;

  @NonNull
  public final MyAutoCompleteTextView inputFive;

  @NonNull
  public final TextView titleNine;

  @NonNull
  public final TextView titleTen;

  @NonNull
  public final TextView titleEleven;

  @NonNull
  public final TextView titleTwelve;

  @NonNull
  public final MyAutoCompleteTextView inputSix;

  @NonNull
  public final TextView titleThirteen;

  @NonNull
  public final TextView titleFourteen;

  @Bindable
  public ClinicalProfessionalVisitsFragmentV2 fragment;

  /**
   * Parameters must arrive in exactly this order; many share the TextView type, so swapping two
   * compiles but puts views in the wrong fields. _localFieldCount tells the base class how many
   * observable fields a subclass watches.
   */
  public ClinicalProfessionalVisitsFragmentBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, SubmitButtonBinding submitButtonBar,
      LinearLayout layoutTop, LinearLayout layoutBottom, LinearLayout loadingView, MapView mapView,
      RadioGroup radioGroupA, RadioGroup radioGroupB, RadioButton radioButtonA,
      RadioButton radioButtonB, RadioButton radioButtonC, RadioButton radioButtonD,
      RadioButton radioButtonE, RadioButton radioButtonF, RadioButton radioButtonG,
      RecyclerView recyclerView, LinearLayout layoutExtra, TextView titleOne,
      NestedScrollView scrollContainer, TextView titleTwo, MyAutoCompleteTextView inputOne,
      TextView titleThree, MyAutoCompleteTextView inputTwo, TextView titleFour,
      MyAutoCompleteTextView inputThree, TextView titleFive, TextView titleSix, TextView titleSeven,
      MyAutoCompleteTextView inputFour, TextView titleEight, MyAutoCompleteTextView inputFive,
      TextView titleNine, TextView titleTen, TextView titleEleven, TextView titleTwelve,
      MyAutoCompleteTextView inputSix, TextView titleThirteen, TextView titleFourteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.submitButtonBar = submitButtonBar;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.mapView = mapView;
    this.radioGroupA = radioGroupA;
    this.radioGroupB = radioGroupB;
    this.radioButtonA = radioButtonA;
    this.radioButtonB = radioButtonB;
    this.radioButtonC = radioButtonC;
    this.radioButtonD = radioButtonD;
    this.radioButtonE = radioButtonE;
    this.radioButtonF = radioButtonF;
    this.radioButtonG = radioButtonG;
    this.recyclerView = recyclerView;
    this.layoutExtra = layoutExtra;
    this.titleOne = titleOne;
    this.scrollContainer = scrollContainer;
    this.titleTwo = titleTwo;
    this.inputOne = inputOne;
    this.titleThree = titleThree;
    this.inputTwo = inputTwo;
    this.titleFour = titleFour;
    this.inputThree = inputThree;
    this.titleFive = titleFive;
    this.titleSix = titleSix;
    this.titleSeven = titleSeven;
    this.inputFour = inputFour;
    this.titleEight = titleEight;
    this.inputFive = inputFive;
    this.titleNine = titleNine;
    this.titleTen = titleTen;
    this.titleEleven = titleEleven;
    this.titleTwelve = titleTwelve;
    this.inputSix = inputSix;
    this.titleThirteen = titleThirteen;
    this.titleFourteen = titleFourteen;
  }

  /**
   * Setter for the single bindable variable; the annotation allows null.
   */
  public abstract void setFragment(@Nullable ClinicalProfessionalVisitsFragmentV2 fragment);
}

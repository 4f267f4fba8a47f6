/*
 * Gives a clinical professional visits fragment typed handles on its layout: a title bar, a map,
 * one radio group and four radio buttons, and a scrolling form of eleven labels and six
 * autocomplete inputs. It also carries a bindable fragment slot. The constructor hands the binding
 * component, root and observable-field count to ViewDataBinding. It then copies each view argument
 * into the field of the same name, with no aliases.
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
import com.zenvira.tender.ui.task.v1.ClinicalProfessionalVisitsFragment;

/**
 * Abstract; setFragment must be implemented by a concrete subclass before an instance exists.
 */
public abstract class ClinicalProfessionalVisitsBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SubmitButtonBinding titleBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MapView mapView;

  /**
   * rgMain is the only RadioGroup here. The chosen option can be read from its
   * getCheckedRadioButtonId or from each button's isChecked.
   */
  @NonNull
  public final RadioGroup rgMain;

  @NonNull
  public final RadioButton rbFirst;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RadioButton rbFourth;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLabel1;

  /**
   * Inputs use the MyAutoCompleteTextView class rather than plain EditText. The labels tvLabel1 to
   * tvLabel11 are declared interleaved with the six inputs they sit among.
   */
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
  public final TextView tvLabel9;

  @NonNull
  public final TextView tvLabel10;

  @NonNull
  public final MyAutoCompleteTextView inputSixth;

  @NonNull
  public final TextView tvLabel11;

  @Bindable
  public ClinicalProfessionalVisitsFragment fragment;

  /**
   * Every view argument is stored under its own name. Because many parameters share a type,
   * swapping two TextView or input arguments still compiles but binds the wrong view.
   */
  public ClinicalProfessionalVisitsBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, SubmitButtonBinding titleBar, LinearLayout llTop,
      MapView mapView, RadioGroup rgMain, RadioButton rbFirst, RadioButton rbSecond,
      RadioButton rbThird, RadioButton rbFourth, LinearLayout llContainer, TextView tvHeader,
      NestedScrollView scrollView, TextView tvLabel1, MyAutoCompleteTextView inputFirst,
      TextView tvLabel2, MyAutoCompleteTextView inputSecond, TextView tvLabel3,
      MyAutoCompleteTextView inputThird, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6,
      MyAutoCompleteTextView inputFourth, TextView tvLabel7, MyAutoCompleteTextView inputFifth,
      TextView tvLabel8, TextView tvLabel9, TextView tvLabel10, MyAutoCompleteTextView inputSixth,
      TextView tvLabel11) {
    // Must run first; it registers the root view and observable-field count with ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.llTop = llTop;
    this.mapView = mapView;
    this.rgMain = rgMain;
    this.rbFirst = rbFirst;
    this.rbSecond = rbSecond;
    this.rbThird = rbThird;
    this.rbFourth = rbFourth;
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
    this.tvLabel9 = tvLabel9;
    this.tvLabel10 = tvLabel10;
    this.inputSixth = inputSixth;
    this.tvLabel11 = tvLabel11;
  }

  /**
   * Abstract setter for the fragment slot. It accepts null, and its storage and rebinding
   * behaviour belongs to the implementing subclass.
   */
  public abstract void setFragment(@Nullable ClinicalProfessionalVisitsFragment fragment);
}

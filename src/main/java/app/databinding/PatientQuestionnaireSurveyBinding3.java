/*
 * Holds typed references to the views of one form layout, so screen code can reach them without id
 * lookups. The layout has a map, one radio group with three buttons, two lists, text views and
 * three dropdown inputs. The constructor takes every view by position, passes the base
 * ViewDataBinding its setup values first, then fills each final field. The screen object is
 * attached later through setFragment and kept in the bindable fragment field.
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
import com.zenvira.tender.ui.task.v2.PatientQuestionnaireSurveyFragmentV2;

public abstract class PatientQuestionnaireSurveyBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * A nested binding, so the included layout's views are reached through its own fields, not as
   * Views here.
   */
  @NonNull
  public final SubmitButtonBinding titleBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadioGroup groupOne;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  /**
   * recyclerOne and recyclerTwo share a type and differ only by name and argument position.
   * Passing them in swapped order compiles, but each field then refers to the other list.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView text1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final MyAutoCompleteTextView dropdown1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final MyAutoCompleteTextView dropdown2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final MyAutoCompleteTextView dropdown3;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

  /**
   * Named fragment here, unlike mFragment in ClinicalHospitalInformationResearchBinding3. It stays
   * null until setFragment runs.
   */
  @Bindable
  public PatientQuestionnaireSurveyFragmentV2 fragment;

  /**
   * Parameters bind by position in the same order as the fields, with text1 before scrollView.
   * When views are added or removed, keep this order in step with the caller, because same-typed
   * arguments can be swapped without any error.
   */
  public PatientQuestionnaireSurveyBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, SubmitButtonBinding titleBar,
      LinearLayout container, LinearLayout innerLayout, LinearLayout secondContainer, MapView mapView,
      RadioGroup groupOne, RadioButton radio1, RadioButton radio2, RadioButton radio3,
      RecyclerView recyclerOne, RecyclerView recyclerTwo, LinearLayout footer, TextView text1,
      NestedScrollView scrollView, TextView text2, MyAutoCompleteTextView dropdown1, TextView text3,
      MyAutoCompleteTextView dropdown2, TextView text4, TextView text5, TextView text6,
      TextView text7, TextView text8, TextView text9, TextView text10, TextView text11,
      TextView text12, MyAutoCompleteTextView dropdown3, TextView text13, TextView text14,
      TextView text15) {
    // Must be the first statement, so the base class has the root view before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.container = container;
    this.secondContainer = secondContainer;
    this.mapView = mapView;
    this.groupOne = groupOne;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.footer = footer;
    this.text1 = text1;
    this.scrollView = scrollView;
    this.text2 = text2;
    this.dropdown1 = dropdown1;
    this.text3 = text3;
    this.dropdown2 = dropdown2;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.dropdown3 = dropdown3;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
  }

  /**
   * Abstract; the concrete subclass decides how the fragment field is set. The parameter may be
   * null.
   */
  public abstract void setFragment(@Nullable PatientQuestionnaireSurveyFragmentV2 fragment);
}

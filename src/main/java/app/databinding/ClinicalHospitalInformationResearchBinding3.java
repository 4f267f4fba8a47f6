/*
 * Holds typed references to the views of one form layout, so screen code can use them without
 * looking views up by id. The layout has a map, four radio groups with twelve buttons, one list,
 * fourteen labels, thirteen text views and nine dropdown inputs. The constructor takes every view
 * by position, hands the base ViewDataBinding its setup values first, then stores each view in a
 * final field. The screen object arrives later through setFragment and is kept in the bindable
 * mFragment field.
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
import com.zenvira.tender.ui.task.v3.ClinicalHospitalInformationResearchFragmentV3;

/**
 * Abstract because setFragment has no body here, so a concrete subclass supplies it. Every view
 * field is final, so each is assigned exactly once in the constructor and can't be pointed at
 * another view later.
 */
public abstract class ClinicalHospitalInformationResearchBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * A nested binding rather than a View. The views of the included layout are reached through this
   * object's own fields.
   */
  @NonNull
  public final SubmitButtonBinding titleBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadioGroup groupOne;

  @NonNull
  public final RadioGroup groupTwo;

  @NonNull
  public final RadioGroup groupThree;

  @NonNull
  public final RadioGroup groupFour;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton newDrug;

  @NonNull
  public final RadioButton treatmentDrug;

  @NonNull
  public final RadioButton auxiliaryDrug;

  @NonNull
  public final RadioButton radio5;

  @NonNull
  public final RadioButton radio6;

  @NonNull
  public final RadioButton radio7;

  @NonNull
  public final RadioButton radio8;

  @NonNull
  public final RadioButton radio9;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  /**
   * From here on, dropdowns and text views are declared in the same interleaved order the
   * constructor takes them (dropdown1, text1, dropdown2, text2, ...). Keeping both orders aligned
   * makes a misplaced argument easier to spot.
   */
  @NonNull
  public final MyAutoCompleteTextView dropdown1;

  @NonNull
  public final TextView text1;

  @NonNull
  public final MyAutoCompleteTextView dropdown2;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final MyAutoCompleteTextView dropdown3;

  @NonNull
  public final TextView text6;

  @NonNull
  public final MyAutoCompleteTextView dropdown4;

  @NonNull
  public final TextView text7;

  @NonNull
  public final MyAutoCompleteTextView dropdown5;

  @NonNull
  public final TextView text8;

  @NonNull
  public final MyAutoCompleteTextView dropdown6;

  @NonNull
  public final TextView text9;

  @NonNull
  public final MyAutoCompleteTextView dropdown7;

  @NonNull
  public final TextView text10;

  @NonNull
  public final MyAutoCompleteTextView dropdown8;

  @NonNull
  public final TextView text11;

  @NonNull
  public final MyAutoCompleteTextView dropdown9;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @Bindable
  public ClinicalHospitalInformationResearchFragmentV3 mFragment;

  /**
   * Arguments are matched only by position. Many neighbours share a type, such as the twelve
   * RadioButtons and the long TextView runs, so swapping two of them still compiles but puts the
   * wrong view in a field.
   */
  public ClinicalHospitalInformationResearchBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, SubmitButtonBinding titleBar,
      LinearLayout container, LinearLayout innerLayout, MapView mapView, RadioGroup groupOne,
      RadioGroup groupTwo, RadioGroup groupThree, RadioGroup groupFour, RadioButton radio1,
      RadioButton radio2, RadioButton radio3, RadioButton radio4, RadioButton radio5,
      RadioButton radio6, RadioButton radio7, RadioButton radio8, RadioButton radio9,
      RadioButton radio10, RadioButton radio11, RadioButton radio12, RecyclerView recyclerView,
      LinearLayout footer, TextView emptyText, NestedScrollView scrollView, TextView label1,
      TextView label2, TextView label3, TextView label4, TextView label5, TextView label6,
      TextView label7, TextView label8, TextView label9, TextView label10, TextView label11,
      TextView label12, TextView label13, TextView label14, MyAutoCompleteTextView dropdown1,
      TextView text1, MyAutoCompleteTextView dropdown2, TextView text2, TextView text3,
      TextView text4, TextView text5, MyAutoCompleteTextView dropdown3, TextView text6,
      MyAutoCompleteTextView dropdown4, TextView text7, MyAutoCompleteTextView dropdown5,
      TextView text8, MyAutoCompleteTextView dropdown6, TextView text9,
      MyAutoCompleteTextView dropdown7, TextView text10, MyAutoCompleteTextView dropdown8,
      TextView text11, MyAutoCompleteTextView dropdown9, TextView text12, TextView text13) {
    // The superclass constructor must run first. It receives the binding component, the root view
    // and the local field count before any view field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.container = container;
    this.mapView = mapView;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.groupFour = groupFour;
    this.radio1 = radio1;
    // The positional radio2 is stored as newDrug, and the next two lines store radio3 and radio4
    // as treatmentDrug and auxiliaryDrug. There are no radio2 to radio4 fields, so those buttons
    // are reached only through these three names.
    this.newDrug = radio2;
    this.treatmentDrug = radio3;
    this.auxiliaryDrug = radio4;
    this.radio5 = radio5;
    this.radio6 = radio6;
    this.radio7 = radio7;
    this.radio8 = radio8;
    this.radio9 = radio9;
    this.radio10 = radio10;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.recyclerView = recyclerView;
    this.footer = footer;
    this.emptyText = emptyText;
    this.scrollView = scrollView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.dropdown1 = dropdown1;
    this.text1 = text1;
    this.dropdown2 = dropdown2;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.dropdown3 = dropdown3;
    this.text6 = text6;
    this.dropdown4 = dropdown4;
    this.text7 = text7;
    this.dropdown5 = dropdown5;
    this.text8 = text8;
    this.dropdown6 = dropdown6;
    this.text9 = text9;
    this.dropdown7 = dropdown7;
    this.text10 = text10;
    this.dropdown8 = dropdown8;
    this.text11 = text11;
    this.dropdown9 = dropdown9;
    this.text12 = text12;
    this.text13 = text13;
  }

  /**
   * Declared abstract; the concrete subclass supplies how the fragment is stored in mFragment. The
   * annotation allows null as an argument.
   */
  public abstract void setFragment(@Nullable ClinicalHospitalInformationResearchFragmentV3 fragment);
}

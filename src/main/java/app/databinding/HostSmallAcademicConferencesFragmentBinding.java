/*
 * Holds direct references to the views of a task form screen, handed in once by a concrete
 * subclass's constructor and kept in final fields for the fragment to read and change. The
 * fragment itself sits in a @Bindable field whose setter is left to the subclass. Several fields
 * are second names for a view another field already holds, so a change made through either name
 * reaches the same widget.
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
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

public abstract class HostSmallAcademicConferencesFragmentBinding extends ViewDataBinding {
  @Bindable
  public HostSmallAcademicConferencesFragmentV2 fragment;

  @NonNull
  public final TextView detailsTitle;

  /**
   * Binding of an included layout rather than a plain View, so that layout's own views are reached
   * through its fields.
   */
  @NonNull
  public final SubmitButtonBinding toolbarInclude;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MapView mapView;

  /**
   * groupOne and categoryGroup are set from the same argument and name one RadioGroup; likewise
   * groupTwo with sortGroup and groupThree with filterGroup.
   */
  @NonNull
  public final RadioGroup groupOne;
  @NonNull
  public final RadioGroup categoryGroup;

  @NonNull
  public final RadioGroup groupTwo;
  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final RadioGroup groupThree;
  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RadioButton choiceFirst;

  @NonNull
  public final RadioButton choiceSecond;

  @NonNull
  public final RadioButton choiceThird;

  @NonNull
  public final RadioButton choiceFourth;

  @NonNull
  public final RadioButton choiceFifth;

  @NonNull
  public final RadioButton choiceSixth;

  @NonNull
  public final RadioButton choiceSeventh;

  @NonNull
  public final RadioButton choiceEighth;

  @NonNull
  public final RadioButton choiceNinth;

  /**
   * listView and primaryList both hold the listView argument; secondaryList is a separate
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * labelOne and captionText are the same TextView, both set from the labelOne argument.
   */
  @NonNull
  public final TextView labelOne;
  @NonNull
  public final TextView captionText;

  /**
   * inputOne to inputFour each keep the argument of the same name.
   */
  @NonNull
  public final MyAutoCompleteTextView inputOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final MyAutoCompleteTextView inputTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final MyAutoCompleteTextView inputThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;
  @NonNull
  public final TextView sourceInput;

  @NonNull
  public final MyAutoCompleteTextView inputFour;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;
  @NonNull
  public final TextView inputView;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final TextView labelFifteen;
  @NonNull
  public final TextView labelEighteen;

  @NonNull
  public final TextView labelSixteen;

  @NonNull
  public final TextView labelSeventeen;

  public HostSmallAcademicConferencesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailsTitle, SubmitButtonBinding toolbarInclude,
      LinearLayout headerLayout, LinearLayout laneOne, LinearLayout laneTwo, MapView mapView,
      RadioGroup groupOne, RadioGroup groupTwo, RadioGroup groupThree, RadioButton choiceFirst,
      RadioButton choiceSecond, RadioButton choiceThird, RadioButton choiceFourth,
      RadioButton choiceFifth, RadioButton choiceSixth, RadioButton choiceSeventh,
      RadioButton choiceEighth, RadioButton choiceNinth, RecyclerView listView,
      RecyclerView secondaryList, LinearLayout footerLayout, TextView titleText,
      NestedScrollView scrollContainer, TextView labelOne, MyAutoCompleteTextView inputOne,
      TextView labelTwo, MyAutoCompleteTextView inputTwo, TextView labelThree,
      MyAutoCompleteTextView inputThree, TextView labelFour, TextView labelFive,
      TextView labelSix, MyAutoCompleteTextView inputFour, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven,
      TextView labelTwelve, TextView labelThirteen, TextView labelFourteen,
      TextView labelFifteen, TextView labelSixteen, TextView labelSeventeen) {
    // Runs first as Java requires; _localFieldCount goes to ViewDataBinding, which sizes its table
    // of observed fields from it, and the root and binding component are kept there for later
    // rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTitle = titleText;
    this.toolbarInclude = toolbarInclude;
    this.headerLayout = headerLayout;
    this.mapView = mapView;
    this.groupOne = groupOne;
    this.categoryGroup = groupOne;
    this.groupTwo = groupTwo;
    this.sortGroup = groupTwo;
    this.groupThree = groupThree;
    this.filterGroup = groupThree;
    this.choiceFirst = choiceFirst;
    this.choiceSecond = choiceSecond;
    this.choiceThird = choiceThird;
    this.choiceFourth = choiceFourth;
    this.choiceFifth = choiceFifth;
    this.choiceSixth = choiceSixth;
    this.choiceSeventh = choiceSeventh;
    this.choiceEighth = choiceEighth;
    this.choiceNinth = choiceNinth;
    this.listView = listView;
    this.primaryList = listView;
    this.secondaryList = secondaryList;
    this.footerLayout = footerLayout;
    this.titleText = detailsTitle;
    this.scrollContainer = scrollContainer;
    this.labelOne = labelOne;
    this.captionText = labelOne;
    this.inputOne = inputOne;
    this.labelTwo = labelTwo;
    this.inputTwo = inputTwo;
    this.labelThree = labelTwo;
    this.inputThree = inputThree;
    this.labelFour = labelThree;
    this.labelFive = labelFour;
    this.labelSix = labelFive;
    this.sourceInput = labelSix;
    this.inputFour = inputFour;
    this.labelSeven = labelSix;
    this.labelEight = labelSeven;
    this.labelNine = labelEight;
    this.labelTen = labelNine;
    this.inputView = labelTen;
    this.labelEleven = labelTen;
    this.labelTwelve = labelEleven;
    this.labelThirteen = labelTwelve;
    this.labelFourteen = labelThirteen;
    this.labelFifteen = labelFourteen;
    this.labelEighteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
  }

  /**
   * Left abstract, so the concrete binding decides how the new fragment is stored and whether a
   * rebind follows; null is allowed.
   */
  public abstract void setFragment(@Nullable HostSmallAcademicConferencesFragmentV2 fragment);
}

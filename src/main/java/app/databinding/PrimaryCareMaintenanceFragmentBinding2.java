/*
 * Holds final references to the views of a task form, filled once by a subclass constructor, plus
 * the fragment in a @Bindable field the subclass sets through setFragment. Most views are stored
 * under a neutral field name and again under one or two screen-specific names, so code written
 * against either set of names works on the same widgets. Because aliases share objects, a text or
 * visibility change through one name shows through the others, while reassigning a field in the
 * constructor does not move its aliases.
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
import com.zenvira.tender.ui.task.v3.PrimaryCareMaintenanceFragmentV3;

public abstract class PrimaryCareMaintenanceFragmentBinding2 extends ViewDataBinding {
  @Bindable
  public PrimaryCareMaintenanceFragmentV3 fragment;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final SubmitButtonBinding toolbarInclude;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * layoutTwo is also exposed as layoutSecondPhotos and leftPanel, all one LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutTwo;

  /**
   * The same LinearLayout is reachable as rightPanel.
   */
  @NonNull
  public final LinearLayout layoutThree;

  /**
   * The MapView has no alias and is only held here; this class calls none of its lifecycle
   * methods.
   */
  @NonNull
  public final MapView mapView;

  /**
   * groupOne and groupTwo reappear as rgVisitType and rgPurpose; the six choice buttons have no
   * second names.
   */
  @NonNull
  public final RadioGroup groupOne;

  @NonNull
  public final RadioGroup groupTwo;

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

  /**
   * listView is also rvPhotos; rvSecondPhotos is taken straight from the constructor's
   * secondaryList argument.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout secondaryList;

  /**
   * footerLayout and titleText reappear as layoutReject and tvRejectReason, and scrollContainer as
   * layoutContent.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Labels one to eighteen and the two inputs are stored under their argument names first; the
   * alias block then points value and label names at them, with two aliases each for labelTwo,
   * labelFour, labelSix and labelFifteen, and none for labelTen and labelTwelve.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final MyAutoCompleteTextView inputOne;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final MyAutoCompleteTextView inputTwo;

  @NonNull
  public final TextView labelFifteen;

  @NonNull
  public final TextView labelSixteen;

  @NonNull
  public final TextView labelSeventeen;

  @NonNull
  public final TextView labelEighteen;
  // other names the screens and their listeners use for views declared above
  public final TextView tvLocation; // = detailsTitle (binding_2 location text)
  public final SubmitButtonBinding includeBottom; // = toolbarInclude (include submit_rl_button_view)
  public final LinearLayout layoutLocation; // = headerLayout (id ll_location)
  public final LinearLayout layoutSecondPhotos; // = layoutTwo (id ll_prove)
  /**
   * leftPanel and layoutSecondPhotos are one view, so hiding either hides both.
   */
  public final LinearLayout leftPanel; // = layoutTwo (id ll_prove)
  public final LinearLayout rightPanel; // = layoutThree (id ll_tx)
  public final RadioGroup rgVisitType; // = groupOne (id radioGroup1)
  public final RadioGroup rgPurpose; // = groupTwo (id radioGroup2)
  public final RecyclerView rvPhotos; // = listView (id recyclerView)
  public final RecyclerView rvSecondPhotos; // = secondaryList (id recyclerView2)
  public final LinearLayout layoutReject; // = footerLayout (id rejectLL)
  public final TextView tvRejectReason; // = titleText (id rejectTv)
  public final NestedScrollView layoutContent; // = scrollContainer (root NestedScrollView)
  public final TextView tvCustomerNameLabel; // = labelOne (id title1)
  /**
   * Typed TextView, so only TextView methods are reachable through this name; terminalNameText is
   * the same object.
   */
  public final TextView etCustomerName; // = labelTwo (id title1Tv)
  public final TextView terminalNameText; // = labelTwo (id title1Tv)
  public final TextView tvFourthLabel; // = labelThree (id title2)
  public final TextView tvFourthValue; // = labelFour (id title2Tv)
  public final TextView productNameText; // = labelFour (id title2Tv)
  public final TextView tvFifthLabel; // = labelFive (id title3)
  public final TextView tvFifthValue; // = labelSix (id title3Tv)
  public final TextView productSpecsText; // = labelSix (id title3Tv)
  public final TextView tvDateLabel; // = labelSeven (id title4)
  public final TextView tvDate; // = labelEight (id title4Tv)
  public final TextView tvVisitTypeLabel; // = labelNine (id title5)
  public final TextView tvPurposeLabel; // = labelEleven (id title6)
  public final TextView tvContentLabel; // = labelThirteen (id title7)
  /**
   * etNewCustomerList and etNegotiationContent are the only aliases typed MyAutoCompleteTextView,
   * matching inputOne and inputTwo.
   */
  public final MyAutoCompleteTextView etNewCustomerList; // = inputOne (id title7Edt)
  public final MyAutoCompleteTextView etNegotiationContent; // = inputTwo (id title8Edt)
  public final TextView tvUnitLevelLabel; // = labelFourteen (id title8)
  public final TextView tvUnitLevel; // = labelFifteen (id title8Tv)
  public final TextView terminalInfoText; // = labelFifteen (id title8Tv)
  public final TextView tvLocationLabel; // = labelSixteen (id titleAddress)
  public final TextView tvPhotoLabel; // = labelSeventeen (id titlePictures)
  public final TextView tvSecondPhotoLabel; // = labelEighteen (id titlePictures2)

  /**
   * Arguments come from the concrete subclass in a fixed order; the first block stores them under
   * neutral names and the second under the names noted beside the alias fields, both before the
   * subclass constructor body can read them.
   */
  public PrimaryCareMaintenanceFragmentBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailsTitle, SubmitButtonBinding toolbarInclude,
      LinearLayout headerLayout, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, MapView mapView, RadioGroup groupOne, RadioGroup groupTwo,
      RadioButton choiceFirst, RadioButton choiceSecond, RadioButton choiceThird,
      RadioButton choiceFourth, RadioButton choiceFifth, RadioButton choiceSixth,
      RecyclerView listView, RecyclerView secondaryList, LinearLayout footerLayout,
      TextView titleText, NestedScrollView scrollContainer, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen,
      TextView labelEleven, TextView labelTwelve, TextView labelThirteen,
      MyAutoCompleteTextView inputOne, TextView labelFourteen, MyAutoCompleteTextView inputTwo,
      TextView labelFifteen, TextView labelSixteen, TextView labelSeventeen,
      TextView labelEighteen) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTitle = detailsTitle;
    this.toolbarInclude = toolbarInclude;
    this.headerLayout = headerLayout;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.mapView = mapView;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.choiceFirst = choiceFirst;
    this.choiceSecond = choiceSecond;
    this.choiceThird = choiceThird;
    this.choiceFourth = choiceFourth;
    this.choiceFifth = choiceFifth;
    this.choiceSixth = choiceSixth;
    this.listView = listView;
    this.secondaryList = layoutThree;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.scrollContainer = scrollContainer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.inputOne = inputOne;
    this.labelFourteen = labelFourteen;
    this.inputTwo = inputTwo;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
    this.labelEighteen = labelEighteen;
    // other names the screens and their listeners use for these views
    this.tvLocation = detailsTitle;
    this.includeBottom = toolbarInclude;
    this.layoutLocation = headerLayout;
    this.layoutSecondPhotos = layoutTwo;
    this.leftPanel = layoutTwo;
    this.rightPanel = layoutThree;
    this.rgVisitType = groupOne;
    this.rgPurpose = groupTwo;
    this.rvPhotos = listView;
    this.rvSecondPhotos = secondaryList;
    this.layoutReject = footerLayout;
    this.tvRejectReason = titleText;
    this.layoutContent = scrollContainer;
    this.tvCustomerNameLabel = labelOne;
    this.etCustomerName = labelTwo;
    this.terminalNameText = labelTwo;
    this.tvFourthLabel = labelThree;
    this.tvFourthValue = labelFour;
    this.productNameText = labelFour;
    this.tvFifthLabel = labelFive;
    this.tvFifthValue = labelSix;
    this.productSpecsText = labelSix;
    this.tvDateLabel = labelSeven;
    this.tvDate = labelEight;
    this.tvVisitTypeLabel = labelNine;
    this.tvPurposeLabel = labelEleven;
    this.tvContentLabel = labelThirteen;
    this.etNewCustomerList = inputOne;
    this.etNegotiationContent = inputTwo;
    this.tvUnitLevelLabel = labelFourteen;
    this.tvUnitLevel = labelFifteen;
    this.terminalInfoText = labelFifteen;
    this.tvLocationLabel = labelSixteen;
    this.tvPhotoLabel = labelSeventeen;
    this.tvSecondPhotoLabel = labelEighteen;
  }

  /**
   * The subclass decides how the fragment is stored and rebound; null is allowed.
   */
  public abstract void setFragment(@Nullable PrimaryCareMaintenanceFragmentV3 fragment);
}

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
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

/**
 * Holds view references for one layout and nothing more. Each field is final and assigned once
 * below, so the set of views is fixed for the life of the instance.
 */
public abstract class CompetitiveMarketingDataCollectionBinding4 extends ViewDataBinding {
  /**
   * The constructor trusts its arguments and does no null check. A null passed in breaks only
   * later, wherever the field is first used.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final SubmitButtonBinding titleBar;

  @NonNull
  public final LinearLayout container;

  /**
   * The host must forward its lifecycle calls to this Baidu MapView. This class does not do that.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Only two buttons are kept as fields. Their membership in groupOne comes from the layout.
   */
  @NonNull
  public final RadioGroup groupOne;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  /**
   * These are two separate lists. Nothing here gives either one an adapter, so each must be set up
   * on its own.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text1;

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
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text17;

  @NonNull
  public final MyAutoCompleteTextView dropdown3;

  @NonNull
  public final TextView text18;

  @NonNull
  public final MyAutoCompleteTextView dropdown4;

  @NonNull
  public final TextView text19;

  @NonNull
  public final MyAutoCompleteTextView dropdown5;

  @NonNull
  public final TextView text20;

  @NonNull
  public final MyAutoCompleteTextView dropdown6;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  @NonNull
  public final MyAutoCompleteTextView dropdown7;

  @NonNull
  public final TextView text24;

  @NonNull
  public final MyAutoCompleteTextView dropdown8;

  @NonNull
  public final TextView text25;

  @NonNull
  public final MyAutoCompleteTextView dropdown9;

  @NonNull
  public final TextView text26;

  @NonNull
  public final MyAutoCompleteTextView dropdown10;

  @NonNull
  public final TextView text27;

  @NonNull
  public final TextView text28;

  @NonNull
  public final TextView text29;
  // other names the screens and their listeners use for views declared above
  public final TextView item1Label; // = text1 (id title1)
  public final MyAutoCompleteTextView item1Input; // = dropdown3 (id title1Edt)
  public final TextView item2Label; // = text18 (id title2)
  public final MyAutoCompleteTextView item2Input; // = dropdown4 (id title2Edt)
  public final TextView item3Label; // = text19 (id title3)
  public final MyAutoCompleteTextView item3Input; // = dropdown5 (id title3Edt)
  public final TextView item4Label; // = text20 (id title4)
  public final MyAutoCompleteTextView item4Input; // = dropdown6 (id title4Edt)
  public final TextView item5Label; // = text21 (id title5)
  public final TextView item6Label; // = text23 (id title6)
  public final MyAutoCompleteTextView item6Input; // = dropdown7 (id title6Edt)
  public final TextView item7Label; // = text24 (id title7)
  public final MyAutoCompleteTextView item7Input; // = dropdown8 (id title7Edt)
  public final TextView item8Label; // = text25 (id title8)
  public final MyAutoCompleteTextView item8Input; // = dropdown9 (id title8Edt)
  public final TextView item9Label; // = text26 (id title9)
  public final MyAutoCompleteTextView item9Input; // = dropdown10 (id title9Edt)
  public final TextView item10Label; // = text2 (id title10)
  public final MyAutoCompleteTextView item10Input; // = dropdown1 (id title10Edt)
  public final TextView item11Label; // = text3 (id title11)
  public final MyAutoCompleteTextView item11Input; // = dropdown2 (id title11Edt)
  public final TextView item12Label; // = text4 (id title12)
  public final TextView item12Text; // = text5 (id title12Tv)
  public final TextView item13Label; // = text6 (id title13)
  public final TextView item13Text; // = text7 (id title13Tv)
  public final TextView item14Label; // = text8 (id title14)
  public final TextView item14Text; // = text9 (id title14Tv)
  public final TextView item15Label; // = text10 (id title15)
  public final TextView item15Text; // = text11 (id title15Tv)
  public final TextView item16Label; // = text12 (id title16)
  public final TextView item16Text; // = text13 (id title16Tv)
  public final TextView item17Label; // = text14 (id title17)
  public final TextView item17Text; // = text15 (id title17Tv)
  public final TextView item18Label; // = text16 (id title18)
  public final TextView item18Text; // = text17 (id title18Tv)
  public final RadioGroup item5RadioGroup; // = groupOne (id radioGroup1)
  public final TextView photoLabel; // = text28 (id titlePictures)
  public final RecyclerView photoRecyclerView; // = recyclerOne (id recyclerView)
  public final TextView videoLabel; // = text29 (id titlePictures2)
  public final RecyclerView videoRecyclerView; // = recyclerTwo (id recyclerView2)
  public final LinearLayout addressLayout; // = container (id ll_location)
  public final TextView addressView; // = titleText (binding_2 location text)
  public final TextView addressLabel; // = text27 (id titleAddress)
  public final SubmitButtonBinding includedLayout; // = titleBar (include submit_rl_button_view)
  public final MyAutoCompleteTextView allQuantity; // = dropdown3 (id title1Edt)
  public final TextView classQuantity; // = text1 (id title1)
  public final MyAutoCompleteTextView allPrice; // = dropdown4 (id title2Edt)
  public final TextView classPrice; // = text18 (id title2)
  public final MyAutoCompleteTextView classATotalPrice; // = dropdown5 (id title3Edt)
  public final TextView classAPrice; // = text19 (id title3)
  public final MyAutoCompleteTextView classAQuantity; // = dropdown6 (id title4Edt)
  public final TextView ATotalQuantity; // = text20 (id title4)
  public final MyAutoCompleteTextView classBTotalPrice; // = dropdown7 (id title6Edt)
  public final TextView classBPrice; // = text23 (id title6)
  public final MyAutoCompleteTextView classBQuantity; // = dropdown8 (id title7Edt)
  public final TextView BTotalQuantity; // = text24 (id title7)
  public final MyAutoCompleteTextView classCTotalPrice; // = dropdown9 (id title8Edt)
  public final TextView classCPrice; // = text25 (id title8)
  public final MyAutoCompleteTextView AProportion; // = dropdown10 (id title9Edt)
  public final TextView classAPercentage; // = text26 (id title9)
  public final MyAutoCompleteTextView BProportion; // = dropdown1 (id title10Edt)
  public final TextView classBPercentage; // = text2 (id title10)
  public final MyAutoCompleteTextView afterStock; // = dropdown2 (id title11Edt)
  public final TextView beforeStock; // = text3 (id title11)
  public final TextView pickCompany; // = text22 (id title5Tv)
  public final TextView selectDrug; // = text21 (id title5)
  public final TextView reason; // = text7 (id title13Tv)
  public final TextView productAnalysis; // = text6 (id title13)
  public final TextView competitiveProject; // = text9 (id title14Tv)
  public final TextView competitive; // = text8 (id title14)
  public final TextView competitiveCompany; // = text11 (id title15Tv)
  public final TextView competitiveVenders; // = text10 (id title15)
  public final TextView classPrice2; // = text13 (id title16Tv)
  public final TextView classPriceTwo; // = text12 (id title16)
  public final TextView firstSellingHospital; // = text15 (id title17Tv)
  public final TextView firstSellingHospital2; // = text14 (id title17)
  public final TextView firstSellingScope; // = text17 (id title18Tv)
  public final TextView firstSellingScope2; // = text16 (id title18)
  public final TextView firstSellingDate; // = text5 (id title12Tv)
  public final TextView firstSellingDate2; // = text4 (id title12)
  public final RadioGroup chooseFirstSellingDate; // = groupOne (id radioGroup1 (read-only: the channel radio group is hidden, title5Tv shows its value))
  public final TextView packingScopePath; // = text28 (id titlePictures)
  public final TextView videoPath; // = text29 (id titlePictures2)
  public final TextView scopeLocation; // = text27 (id titleAddress)
  public final TextView location; // = titleText (binding_2 location text)
  public final LinearLayout mapLayout; // = container (id ll_location)

  /**
   * Assigning this field directly bypasses the concrete setFragment. Use the setter.
   */
  @Bindable
  public CompetitiveMarketingDataCollectionFragmentV3 fragment;

  /**
   * Arguments bind by position across many same-typed TextViews. Swapping two compiles cleanly but
   * attaches the wrong views.
   */
  public CompetitiveMarketingDataCollectionBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, SubmitButtonBinding titleBar,
      LinearLayout container, LinearLayout footer, LinearLayout innerLayout, MapView mapView,
      RadioGroup groupOne, RadioButton radio1, RadioButton radio2, RecyclerView recyclerOne,
      RecyclerView recyclerTwo, NestedScrollView scrollView, TextView text1, TextView text2,
      MyAutoCompleteTextView dropdown1, TextView text3, MyAutoCompleteTextView dropdown2,
      TextView text4, TextView text5, TextView text6, TextView text7, TextView text8,
      TextView text9, TextView text10, TextView text11, TextView text12, TextView text13,
      TextView text14, TextView text15, TextView text16, TextView text17,
      MyAutoCompleteTextView dropdown3, TextView text18, MyAutoCompleteTextView dropdown4,
      TextView text19, MyAutoCompleteTextView dropdown5, TextView text20,
      MyAutoCompleteTextView dropdown6, TextView text21, TextView text22, TextView text23,
      MyAutoCompleteTextView dropdown7, TextView text24, MyAutoCompleteTextView dropdown8,
      TextView text25, MyAutoCompleteTextView dropdown9, TextView text26,
      MyAutoCompleteTextView dropdown10, TextView text27, TextView text28, TextView text29) {
    // This call must stay first. The count sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.container = container;
    this.mapView = mapView;
    this.groupOne = groupOne;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.scrollView = scrollView;
    this.text1 = text1;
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
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.dropdown3 = dropdown3;
    this.text18 = text18;
    this.dropdown4 = dropdown4;
    this.text19 = text19;
    this.dropdown5 = dropdown5;
    this.text20 = text20;
    this.dropdown6 = dropdown6;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.dropdown7 = dropdown7;
    this.text24 = text24;
    this.dropdown8 = dropdown8;
    this.text25 = text25;
    this.dropdown9 = dropdown9;
    this.text26 = text26;
    this.dropdown10 = dropdown10;
    this.text27 = text27;
    this.text28 = text28;
    this.text29 = text29;
    // other names the screens and their listeners use for these views
    this.item1Label = text1;
    this.item1Input = dropdown3;
    this.item2Label = text18;
    this.item2Input = dropdown4;
    this.item3Label = text19;
    this.item3Input = dropdown5;
    this.item4Label = text20;
    this.item4Input = dropdown6;
    this.item5Label = text21;
    this.item6Label = text23;
    this.item6Input = dropdown7;
    this.item7Label = text24;
    this.item7Input = dropdown8;
    this.item8Label = text25;
    this.item8Input = dropdown9;
    this.item9Label = text26;
    this.item9Input = dropdown10;
    this.item10Label = text2;
    this.item10Input = dropdown1;
    this.item11Label = text3;
    this.item11Input = dropdown2;
    this.item12Label = text4;
    this.item12Text = text5;
    this.item13Label = text6;
    this.item13Text = text7;
    this.item14Label = text8;
    this.item14Text = text9;
    this.item15Label = text10;
    this.item15Text = text11;
    this.item16Label = text12;
    this.item16Text = text13;
    this.item17Label = text14;
    this.item17Text = text15;
    this.item18Label = text16;
    this.item18Text = text17;
    this.item5RadioGroup = groupOne;
    this.photoLabel = text28;
    this.photoRecyclerView = recyclerOne;
    this.videoLabel = text29;
    this.videoRecyclerView = recyclerTwo;
    this.addressLayout = container;
    this.addressView = titleText;
    this.addressLabel = text27;
    this.includedLayout = titleBar;
    this.allQuantity = dropdown3;
    this.classQuantity = text1;
    this.allPrice = dropdown4;
    this.classPrice = text18;
    this.classATotalPrice = dropdown5;
    this.classAPrice = text19;
    this.classAQuantity = dropdown6;
    this.ATotalQuantity = text20;
    this.classBTotalPrice = dropdown7;
    this.classBPrice = text23;
    this.classBQuantity = dropdown8;
    this.BTotalQuantity = text24;
    this.classCTotalPrice = dropdown9;
    this.classCPrice = text25;
    this.AProportion = dropdown10;
    this.classAPercentage = text26;
    this.BProportion = dropdown1;
    this.classBPercentage = text2;
    this.afterStock = dropdown2;
    this.beforeStock = text3;
    this.pickCompany = text22;
    this.selectDrug = text21;
    this.reason = text7;
    this.productAnalysis = text6;
    this.competitiveProject = text9;
    this.competitive = text8;
    this.competitiveCompany = text11;
    this.competitiveVenders = text10;
    this.classPrice2 = text13;
    this.classPriceTwo = text12;
    this.firstSellingHospital = text15;
    this.firstSellingHospital2 = text14;
    this.firstSellingScope = text17;
    this.firstSellingScope2 = text16;
    this.firstSellingDate = text5;
    this.firstSellingDate2 = text4;
    this.chooseFirstSellingDate = groupOne;
    this.packingScopePath = text28;
    this.videoPath = text29;
    this.scopeLocation = text27;
    this.location = titleText;
    this.mapLayout = container;
  }

  /**
   * null is accepted.
   */
  public abstract void setFragment(
      @Nullable CompetitiveMarketingDataCollectionFragmentV3 fragment);
}

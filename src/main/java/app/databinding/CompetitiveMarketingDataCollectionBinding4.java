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
  }

  /**
   * null is accepted.
   */
  public abstract void setFragment(
      @Nullable CompetitiveMarketingDataCollectionFragmentV3 fragment);
}

/*
 * Holds typed references to the views of a business channel maintenance form, along with a
 * bindable slot for the fragment that drives it. A fragment can reach each view directly instead
 * of looking it up. The constructor passes the binding component, root view and observable-field
 * count to ViewDataBinding. It then stores the view arguments in final fields. Most views are
 * stored under one primary name plus one or two alias names that hold the very same object.
 * Because aliases share a reference, text, visibility or checked state changed through one name
 * shows through all of them.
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
import com.zenvira.tender.ui.task.v3.BusinessChannelMaintenanceFragmentV3;

/**
 * Abstract because setFragment has no body here, so only a concrete subclass can be instantiated.
 */
public abstract class BusinessChannelMaintenanceBinding4 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;
  public final TextView tvAddress;

  /**
   * Typed as the SubmitButtonBinding class rather than as a View, so callers reach the title bar's
   * inner views through this object; layoutSubmit is the same instance.
   */
  @NonNull
  public final SubmitButtonBinding titleBar;
  public final SubmitButtonBinding layoutSubmit;

  @NonNull
  public final LinearLayout llTop;
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llMiddle;
  /**
   * visitExtraLayout and llLocation both point at llMiddle's layout, so hiding or filling it under
   * any of the three names affects all three.
   */
  public final LinearLayout visitExtraLayout;
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llBottom;
  /**
   * documentPhotoLayout and llSinglePhoto are the same LinearLayout as llBottom, not separate
   * sections.
   */
  public final LinearLayout documentPhotoLayout;
  public final LinearLayout llSinglePhoto;

  @NonNull
  public final LinearLayout llFooter;
  public final LinearLayout llDetail;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadioGroup rgFirst;
  /**
   * rgVisitType is the same RadioGroup as rgFirst, and purposeGroup and rgMaintainItem below are
   * both rgSecond. A listener set through an alias replaces one set through the primary name.
   */
  public final RadioGroup rgVisitType;

  @NonNull
  public final RadioGroup rgSecond;
  public final RadioGroup purposeGroup;
  public final RadioGroup rgMaintainItem;

  /**
   * Eight buttons are stored under twenty-three names. rbFifth has one alias (rbExpand), and every
   * other numbered button has two. A checked state set through visitText, for example, is read
   * back through rbVisit and rbFirst.
   */
  @NonNull
  public final RadioButton rbFirst;
  public final RadioButton visitText;
  public final RadioButton rbVisit;

  @NonNull
  public final RadioButton rbSecond;
  public final RadioButton phoneText;
  public final RadioButton rbPhone;

  @NonNull
  public final RadioButton rbThird;
  public final RadioButton wechatText;
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbFourth;
  public final RadioButton defaultRadioButton;
  public final RadioButton rbResearch;

  @NonNull
  public final RadioButton rbFifth;
  public final RadioButton rbExpand;

  @NonNull
  public final RadioButton rbSixth;
  public final RadioButton photoLayout;
  public final RadioButton rbNegotiate;

  @NonNull
  public final RadioButton rbSeventh;
  public final RadioButton visitLayout;
  public final RadioButton rbDelivery;

  @NonNull
  public final RadioButton rbEighth;
  public final RadioButton contentLayout;
  public final RadioButton rbPayment;

  @NonNull
  public final RecyclerView rvFirst;
  /**
   * rvPhotos and rvSinglePhotos alias rvFirst and rvSecond. Attaching an adapter under either name
   * replaces the one attached under the other.
   */
  public final RecyclerView rvPhotos;

  @NonNull
  public final RecyclerView rvSecond;
  public final RecyclerView rvSinglePhotos;

  @NonNull
  public final LinearLayout llContainer;
  public final LinearLayout llReject;

  @NonNull
  public final TextView tvHeader;
  public final TextView tvReject;

  @NonNull
  public final NestedScrollView scrollView;
  /**
   * llContent is the NestedScrollView also held as scrollView, despite its prefix.
   */
  public final NestedScrollView llContent;

  @NonNull
  public final TextView tvLabel1;
  public final TextView tvCustomerNameLabel;

  @NonNull
  public final TextView tvLabel2;
  /**
   * etCustomerName is the TextView stored as tvLabel2, and is typed as a TextView, not an editable
   * field.
   */
  public final TextView etCustomerName;

  @NonNull
  public final TextView tvLabel3;
  public final TextView tvUnitLevelLabel;

  @NonNull
  public final TextView tvLabel4;
  public final TextView tvUnitLevel;

  @NonNull
  public final TextView tvLabel5;
  public final TextView tvExtraLabel;

  @NonNull
  public final TextView tvLabel6;
  public final TextView tvExtra;

  @NonNull
  public final TextView tvLabel7;
  public final TextView tvVisitDateLabel;

  @NonNull
  public final TextView tvLabel8;
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvLabel9;
  public final TextView tvVisitTypeLabel;

  @NonNull
  public final TextView tvLabel10;
  public final TextView tvVisitType;

  @NonNull
  public final TextView tvLabel11;
  public final TextView tvMaintainItemLabel;

  @NonNull
  public final TextView tvLabel12;
  public final TextView tvMaintainItem;

  @NonNull
  public final TextView tvLabel13;
  public final TextView tvContentLabel;

  @NonNull
  public final MyAutoCompleteTextView accountInput;
  /**
   * etContent is the same autocomplete input as accountInput; etNewCustomers and etNegotiation
   * below likewise alias inputFirst and inputSecond.
   */
  public final MyAutoCompleteTextView etContent;

  @NonNull
  public final TextView tvLabel14;
  public final TextView tvDetailLabel;

  @NonNull
  public final MyAutoCompleteTextView inputFirst;
  public final MyAutoCompleteTextView etNewCustomers;

  @NonNull
  public final MyAutoCompleteTextView inputSecond;
  public final MyAutoCompleteTextView etNegotiation;

  @NonNull
  public final TextView tvFieldA;
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvFieldB;
  /**
   * photoTitle and tvPhotoLabel both refer to tvFieldB's view.
   */
  public final TextView photoTitle;
  public final TextView tvPhotoLabel;

  @NonNull
  public final TextView tvFieldC;
  public final TextView documentPhotoTitle;
  public final TextView tvSinglePhotoLabel;

  @Bindable
  public BusinessChannelMaintenanceFragmentV3 fragment;

  /**
   * Arguments are matched by position, not by name. The tvTitle field takes the tvAddress
   * argument, while the tvAddress field mirrors titleText. The llContainer and tvHeader fields
   * take the later llContainer1 and tvHeader1 arguments, so the intended views must be passed in
   * those slots.
   */
  public BusinessChannelMaintenanceBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView tvHeader, SubmitButtonBinding titleBar,
      LinearLayout llTop, LinearLayout llMiddle, LinearLayout llContainer, LinearLayout llBottom,
      LinearLayout llFooter, MapView mapView, TextView tvAddress, RadioGroup rgFirst,
      RadioGroup rgSecond, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird,
      RadioButton rbFourth, RadioButton rbFifth, RadioButton rbSixth, RadioButton rbSeventh,
      RadioButton rbEighth, RecyclerView rvFirst, RecyclerView rvSecond,
      LinearLayout llContainer1, TextView tvHeader1, NestedScrollView scrollView, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5,
      TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvLabel10,
      TextView tvLabel11, TextView tvLabel12, TextView tvLabel13,
      MyAutoCompleteTextView accountInput, TextView tvLabel14, MyAutoCompleteTextView inputFirst,
      MyAutoCompleteTextView inputSecond, TextView tvFieldA, TextView tvFieldB, TextView tvFieldC) {
    // Must be the first statement. It hands ViewDataBinding the binding component, the root view
    // and the number of observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    // Each alias line has to come after the line that assigns its source. Java rejects reading a
    // blank final field through this before it is definitely assigned, so moving this above the
    // previous line would not compile.
    this.tvAddress = this.titleText;
    this.titleBar = titleBar;
    this.layoutSubmit = this.titleBar;
    this.llTop = llTop;
    this.llTitle = this.llTop;
    this.llMiddle = llMiddle;
    this.visitExtraLayout = this.llMiddle;
    this.llLocation = this.llMiddle;
    this.llBottom = llBottom;
    this.documentPhotoLayout = this.llBottom;
    this.llSinglePhoto = this.llBottom;
    this.llFooter = llFooter;
    this.llDetail = this.llFooter;
    this.mapView = mapView;
    // Reads the constructor parameter tvAddress, not the field. This is unlike the surrounding
    // lines, which read already-set fields through this.
    this.tvTitle = tvAddress;
    this.rgFirst = rgFirst;
    this.rgVisitType = this.rgFirst;
    this.rgSecond = rgSecond;
    this.purposeGroup = this.rgSecond;
    this.rgMaintainItem = this.rgSecond;
    this.rbFirst = rbFirst;
    this.visitText = this.rbFirst;
    this.rbVisit = this.rbFirst;
    this.rbSecond = rbSecond;
    this.phoneText = this.rbSecond;
    this.rbPhone = this.rbSecond;
    this.rbThird = rbThird;
    this.wechatText = this.rbThird;
    this.rbWechat = this.rbThird;
    this.rbFourth = rbFourth;
    this.defaultRadioButton = this.rbFourth;
    this.rbResearch = this.rbFourth;
    this.rbFifth = rbFifth;
    this.rbExpand = this.rbFifth;
    this.rbSixth = rbSixth;
    this.photoLayout = this.rbSixth;
    this.rbNegotiate = this.rbSixth;
    this.rbSeventh = rbSeventh;
    this.visitLayout = this.rbSeventh;
    this.rbDelivery = this.rbSeventh;
    this.rbEighth = rbEighth;
    this.contentLayout = this.rbEighth;
    this.rbPayment = this.rbEighth;
    this.rvFirst = rvFirst;
    this.rvPhotos = this.rvFirst;
    this.rvSecond = rvSecond;
    this.rvSinglePhotos = this.rvSecond;
    // Filled from llContainer1, and llReject then aliases it.
    this.llContainer = llContainer1;
    this.llReject = this.llContainer;
    this.tvHeader = tvHeader1;
    this.tvReject = this.tvHeader;
    this.scrollView = scrollView;
    this.llContent = this.scrollView;
    this.tvLabel1 = tvLabel1;
    this.tvCustomerNameLabel = this.tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.etCustomerName = this.tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvUnitLevelLabel = this.tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvUnitLevel = this.tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvExtraLabel = this.tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvExtra = this.tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvVisitDateLabel = this.tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.tvVisitDate = this.tvLabel8;
    this.tvLabel9 = tvLabel9;
    this.tvVisitTypeLabel = this.tvLabel9;
    this.tvLabel10 = tvLabel10;
    this.tvVisitType = this.tvLabel10;
    this.tvLabel11 = tvLabel11;
    this.tvMaintainItemLabel = this.tvLabel11;
    this.tvLabel12 = tvLabel12;
    this.tvMaintainItem = this.tvLabel12;
    this.tvLabel13 = tvLabel13;
    this.tvContentLabel = this.tvLabel13;
    this.accountInput = accountInput;
    this.etContent = this.accountInput;
    this.tvLabel14 = tvLabel14;
    this.tvDetailLabel = this.tvLabel14;
    this.inputFirst = inputFirst;
    this.etNewCustomers = this.inputFirst;
    this.inputSecond = inputSecond;
    this.etNegotiation = this.inputSecond;
    this.tvFieldA = tvFieldA;
    this.tvLocationLabel = this.tvFieldA;
    this.tvFieldB = tvFieldB;
    this.photoTitle = this.tvFieldB;
    this.tvPhotoLabel = this.tvFieldB;
    this.tvFieldC = tvFieldC;
    this.documentPhotoTitle = this.tvFieldC;
    this.tvSinglePhotoLabel = this.tvFieldC;
  }

  /**
   * Abstract, so the concrete subclass decides how the fragment reaches the bindable field and any
   * bound expressions. A null argument is permitted.
   */
  public abstract void setFragment(@Nullable BusinessChannelMaintenanceFragmentV3 fragment);
}

/*
 * Gives code typed access to the views of a clinical terminal maintenance form and to the fragment
 * bound into it. The constructor receives each view once and stores it in a primary field. It then
 * copies that same reference into one to three alias fields, so several names reach one object and
 * a change made through any name shows under all of them. All view fields are final and set only
 * in the constructor. The fragment is set later through setFragment, which a concrete subclass
 * supplies.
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
import com.zenvira.tender.ui.task.v3.ClinicalTerminalMaintenanceFragmentV3;

public abstract class ClinicalTerminalMaintenanceV3Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    public final TextView tvLocation;

    /**
     * titleBar is a nested binding for an included layout, not a view. layoutBottom is the same
     * binding object, so the views inside it are reached the same way through either name.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;
    public final SubmitButtonBinding layoutBottom;

    /**
     * llTop, visitLayout and layoutLocation are one LinearLayout, so setting visibility through
     * one name shows or hides the view under all three.
     */
    @NonNull
    public final LinearLayout llTop;
    public final LinearLayout visitLayout;
    public final LinearLayout layoutLocation;

    /**
     * llMiddle backs three aliases: researchLayout, reportLayout and layoutReportPhoto. A
     * visibility or child change made through any of these names also applies under the others.
     */
    @NonNull
    public final LinearLayout llMiddle;
    public final LinearLayout researchLayout;
    public final LinearLayout reportLayout;
    public final LinearLayout layoutReportPhoto;

    /**
     * llBottom is shared by detailLayout and layoutMaintenanceContent in the same way.
     */
    @NonNull
    public final LinearLayout llBottom;
    public final LinearLayout detailLayout;
    public final LinearLayout layoutMaintenanceContent;

    /**
     * mapView is stored without any alias, so it is reached only by this name.
     */
    @NonNull
    public final MapView mapView;

    /**
     * rgFirst, typeGroup and rgVisitMethod are one RadioGroup. A RadioGroup keeps a single
     * checked-change listener, so setting a listener through any of these names replaces one set
     * through another.
     */
    @NonNull
    public final RadioGroup rgFirst;
    public final RadioGroup typeGroup;
    public final RadioGroup rgVisitMethod;

    /**
     * rgSecond is shared with purposeGroup and rgVisitPurpose, and rgThird below is shared with
     * rgVisitCategory. The single-listener rule applies to each group.
     */
    @NonNull
    public final RadioGroup rgSecond;
    public final RadioGroup purposeGroup;
    public final RadioGroup rgVisitPurpose;

    @NonNull
    public final RadioGroup rgThird;
    public final RadioGroup rgVisitCategory;

    /**
     * Each radio button keeps a positional name plus aliases. For example, rbFirst, visitText and
     * rbVisit are one button, so visitText.isChecked() and rbVisit.isChecked() always return the
     * same value.
     */
    @NonNull
    public final RadioButton rbFirst;
    public final RadioButton visitText;
    public final RadioButton rbVisit;

    @NonNull
    public final RadioButton rbSecond;
    public final RadioButton marketResearchText;
    public final RadioButton rbMarketResearch;

    @NonNull
    public final RadioButton rbThird;
    public final RadioButton phoneText;
    public final RadioButton rbPhone;

    @NonNull
    public final RadioButton rbFourth;
    public final RadioButton wechatText;
    public final RadioButton rbWechat;

    /**
     * rbFifth has three aliases: researchText, defaultRadioButton and rbResearch. Checking or
     * enabling it under any of these names acts on the one button.
     */
    @NonNull
    public final RadioButton rbFifth;
    public final RadioButton researchText;
    public final RadioButton defaultRadioButton;
    public final RadioButton rbResearch;

    @NonNull
    public final RadioButton rbSixth;
    public final RadioButton expansionText;
    public final RadioButton rbExpand;

    /**
     * rbSeventh likewise backs three names: negotiationText, photoLayout and rbNegotiate.
     * photoLayout is declared as a RadioButton and refers to this same button.
     */
    @NonNull
    public final RadioButton rbSeventh;
    public final RadioButton negotiationText;
    public final RadioButton photoLayout;
    public final RadioButton rbNegotiate;

    @NonNull
    public final RadioButton rbEighth;
    public final RadioButton clinicalAcademicText;
    public final RadioButton rbClinicalAcademic;

    @NonNull
    public final RadioButton rbNinth;
    public final RadioButton medicationFeedbackText;
    public final RadioButton rbMedicationFeedback;

    /**
     * rvFirst and rvSitePhotos are one RecyclerView, as are rvSecond and rvReportPhotos below. A
     * RecyclerView holds one adapter, so setting an adapter through either name replaces the one
     * set through the other.
     */
    @NonNull
    public final RecyclerView rvFirst;
    public final RecyclerView rvSitePhotos;

    @NonNull
    public final RecyclerView rvSecond;
    public final RecyclerView rvReportPhotos;

    /**
     * llContainer and layoutReject are one layout, and tvHeader and tvRejectContent below are one
     * text view.
     */
    @NonNull
    public final LinearLayout llContainer;
    public final LinearLayout layoutReject;

    @NonNull
    public final TextView tvHeader;
    public final TextView tvRejectContent;

    /**
     * scrollView and layoutContent name the same scroll container, so scrolling through either
     * moves the same content.
     */
    @NonNull
    public final NestedScrollView scrollView;
    public final NestedScrollView layoutContent;

    @NonNull
    public final TextView tvLabel1;
    public final TextView tvUnitNameLabel;

    @NonNull
    public final TextView tvLabel2;
    public final TextView tvFourthLabel;

    /**
     * tvLabel3 is also reachable as productNameText and tvFourthValue. tvLabel5 below is also
     * reachable as productSpecsText and tvFifthValue.
     */
    @NonNull
    public final TextView tvLabel3;
    public final TextView productNameText;
    public final TextView tvFourthValue;

    @NonNull
    public final TextView tvLabel4;
    public final TextView tvFifthLabel;

    @NonNull
    public final TextView tvLabel5;
    public final TextView productSpecsText;
    public final TextView tvFifthValue;

    /**
     * tvLabel6 backs three aliases. etUnitName is declared as a TextView, so its text is read and
     * set through the TextView API of this one view.
     */
    @NonNull
    public final TextView tvLabel6;
    public final TextView researchUnitTv;
    public final TextView researchUnitInput;
    public final TextView etUnitName;

    @NonNull
    public final TextView tvLabel7;
    public final TextView tvPickerLabel;

    @NonNull
    public final TextView tvLabel8;
    public final TextView tvPickerValue;

    @NonNull
    public final TextView tvLabel9;
    public final TextView tvVisitMethodLabel;

    @NonNull
    public final TextView tvLabel10;
    public final TextView tvVisitMethod;

    @NonNull
    public final TextView tvLabel11;
    public final TextView tvVisitPurposeLabel;

    @NonNull
    public final TextView tvLabel12;
    public final TextView tvVisitPurpose;

    @NonNull
    public final TextView tvLabel13;
    public final TextView tvVisitCategoryLabel;

    /**
     * inputFirst keeps the MyAutoCompleteTextView type under all three of its aliases, so that
     * type's own methods are reachable through any of them without a cast.
     */
    @NonNull
    public final MyAutoCompleteTextView inputFirst;
    public final MyAutoCompleteTextView expansionListLayout;
    public final MyAutoCompleteTextView accountInput;
    public final MyAutoCompleteTextView etExpandList;

    @NonNull
    public final TextView tvLabel14;
    public final TextView tvVisitCategory;

    /**
     * tvFieldA to tvFieldF each back one or two aliases. For example, tvFieldA is also detailTitle
     * and tvContentLabel.
     */
    @NonNull
    public final TextView tvFieldA;
    public final TextView detailTitle;
    public final TextView tvContentLabel;

    /**
     * inputSecond is shared with negotiationLayout, contentInput and etNegotiation, all declared
     * with the same auto-complete type.
     */
    @NonNull
    public final MyAutoCompleteTextView inputSecond;
    public final MyAutoCompleteTextView negotiationLayout;
    public final MyAutoCompleteTextView contentInput;
    public final MyAutoCompleteTextView etNegotiation;

    @NonNull
    public final TextView tvFieldB;
    public final TextView tvUnitLevelLabel;

    @NonNull
    public final TextView tvFieldC;
    public final TextView relatedInput;
    public final TextView tvUnitLevel;

    @NonNull
    public final TextView tvFieldD;
    public final TextView tvLocationLabel;

    @NonNull
    public final TextView tvFieldE;
    public final TextView photoTitle;
    public final TextView tvSitePhotoLabel;

    @NonNull
    public final TextView tvFieldF;
    public final TextView reportTitle;
    public final TextView tvReportPhotoLabel;

    @Bindable
    public ClinicalTerminalMaintenanceFragmentV3 fragment;

    /**
     * Arguments are matched by position, not by name, so the caller must pass views in exactly
     * this order. Only primary views are parameters; every alias is derived from them below.
     */
    public ClinicalTerminalMaintenanceV3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, SubmitButtonBinding titleBar, LinearLayout llTop, LinearLayout llSpare1, LinearLayout llMiddle, LinearLayout llBottom, MapView mapView, RadioGroup rgFirst, RadioGroup rgSecond, RadioGroup rgThird, RadioButton rbFirst, RadioButton rbSecond, RadioButton rbThird, RadioButton rbFourth, RadioButton rbFifth, RadioButton rbSixth, RadioButton rbSeventh, RadioButton rbEighth, RadioButton rbNinth, RecyclerView rvFirst, RecyclerView rvSecond, LinearLayout llContainer, TextView tvHeader, NestedScrollView scrollView, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13, MyAutoCompleteTextView inputFirst, TextView tvLabel14, TextView tvFieldA, MyAutoCompleteTextView inputSecond, TextView tvFieldB, TextView tvFieldC, TextView tvFieldD, TextView tvFieldE, TextView tvFieldF) {
        // The base constructor has to run first. _localFieldCount tells ViewDataBinding how many
        // observable local fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each primary is stored before its aliases, because the alias lines read it back through
        // this. An alias line placed above its primary would not receive the view.
        this.titleView = titleView;
        this.tvLocation = this.titleView;
        this.titleBar = titleBar;
        this.layoutBottom = this.titleBar;
        this.llTop = llTop;
        this.visitLayout = this.llTop;
        this.layoutLocation = this.llTop;
        this.llMiddle = llMiddle;
        this.researchLayout = this.llMiddle;
        this.reportLayout = this.llMiddle;
        this.layoutReportPhoto = this.llMiddle;
        this.llBottom = llBottom;
        this.detailLayout = this.llBottom;
        this.layoutMaintenanceContent = this.llBottom;
        // mapView is the one view here stored with no alias copy.
        this.mapView = mapView;
        this.rgFirst = rgFirst;
        this.typeGroup = this.rgFirst;
        this.rgVisitMethod = this.rgFirst;
        this.rgSecond = rgSecond;
        this.purposeGroup = this.rgSecond;
        this.rgVisitPurpose = this.rgSecond;
        this.rgThird = rgThird;
        this.rgVisitCategory = this.rgThird;
        // rbFirst through rbNinth follow the same primary-then-aliases pattern. rbFifth and
        // rbSeventh each receive three copies; the others receive two.
        this.rbFirst = rbFirst;
        this.visitText = this.rbFirst;
        this.rbVisit = this.rbFirst;
        this.rbSecond = rbSecond;
        this.marketResearchText = this.rbSecond;
        this.rbMarketResearch = this.rbSecond;
        this.rbThird = rbThird;
        this.phoneText = this.rbThird;
        this.rbPhone = this.rbThird;
        this.rbFourth = rbFourth;
        this.wechatText = this.rbFourth;
        this.rbWechat = this.rbFourth;
        this.rbFifth = rbFifth;
        this.researchText = this.rbFifth;
        this.defaultRadioButton = this.rbFifth;
        this.rbResearch = this.rbFifth;
        this.rbSixth = rbSixth;
        this.expansionText = this.rbSixth;
        this.rbExpand = this.rbSixth;
        this.rbSeventh = rbSeventh;
        this.negotiationText = this.rbSeventh;
        this.photoLayout = this.rbSeventh;
        this.rbNegotiate = this.rbSeventh;
        this.rbEighth = rbEighth;
        this.clinicalAcademicText = this.rbEighth;
        this.rbClinicalAcademic = this.rbEighth;
        this.rbNinth = rbNinth;
        this.medicationFeedbackText = this.rbNinth;
        this.rbMedicationFeedback = this.rbNinth;
        this.rvFirst = rvFirst;
        this.rvSitePhotos = this.rvFirst;
        this.rvSecond = rvSecond;
        this.rvReportPhotos = this.rvSecond;
        this.llContainer = llContainer;
        this.layoutReject = this.llContainer;
        this.tvHeader = tvHeader;
        this.tvRejectContent = this.tvHeader;
        this.scrollView = scrollView;
        this.layoutContent = this.scrollView;
        // From here on, each labelled text view gets its aliases in declaration order, with
        // tvLabel6 getting three.
        this.tvLabel1 = tvLabel1;
        this.tvUnitNameLabel = this.tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvFourthLabel = this.tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.productNameText = this.tvLabel3;
        this.tvFourthValue = this.tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvFifthLabel = this.tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.productSpecsText = this.tvLabel5;
        this.tvFifthValue = this.tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.researchUnitTv = this.tvLabel6;
        this.researchUnitInput = this.tvLabel6;
        this.etUnitName = this.tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvPickerLabel = this.tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvPickerValue = this.tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvVisitMethodLabel = this.tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvVisitMethod = this.tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvVisitPurposeLabel = this.tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvVisitPurpose = this.tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvVisitCategoryLabel = this.tvLabel13;
        this.inputFirst = inputFirst;
        this.expansionListLayout = this.inputFirst;
        this.accountInput = this.inputFirst;
        this.etExpandList = this.inputFirst;
        this.tvLabel14 = tvLabel14;
        this.tvVisitCategory = this.tvLabel14;
        this.tvFieldA = tvFieldA;
        this.detailTitle = this.tvFieldA;
        this.tvContentLabel = this.tvFieldA;
        this.inputSecond = inputSecond;
        this.negotiationLayout = this.inputSecond;
        this.contentInput = this.inputSecond;
        this.etNegotiation = this.inputSecond;
        this.tvFieldB = tvFieldB;
        this.tvUnitLevelLabel = this.tvFieldB;
        this.tvFieldC = tvFieldC;
        this.relatedInput = this.tvFieldC;
        this.tvUnitLevel = this.tvFieldC;
        this.tvFieldD = tvFieldD;
        this.tvLocationLabel = this.tvFieldD;
        this.tvFieldE = tvFieldE;
        this.photoTitle = this.tvFieldE;
        this.tvSitePhotoLabel = this.tvFieldE;
        // tvFieldF, the last primary, backs reportTitle and tvReportPhotoLabel. After this line
        // every final field refers to one of the views passed in.
        this.tvFieldF = tvFieldF;
        this.reportTitle = this.tvFieldF;
        this.tvReportPhotoLabel = this.tvFieldF;
    }

    public abstract void setFragment(@Nullable ClinicalTerminalMaintenanceFragmentV3 fragment);
}

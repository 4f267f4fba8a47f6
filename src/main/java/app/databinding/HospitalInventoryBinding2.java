/*
 * Holds references to the views of a hospital inventory data collection form under two sets of
 * names. The generic fields are stored first, and a second set of aliases then points to the same
 * view objects under other names. No alias creates a view; each holds the same reference as one
 * generic field, so changing text or listeners through either name changes that one view. Several
 * views carry three names; for example, inputSix is also etInput6, dropdownFive and
 * etDeputyDirector. The fragment variable changes only through the abstract setFragment.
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
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

/**
 * Abstract: a subclass passes the inflated views to the constructor and implements setFragment.
 */
public abstract class HospitalInventoryBinding2 extends ViewDataBinding {

    /**
     * The only non-final field, so it is the only value that can be replaced after construction.
     */
    @Bindable
    public HospitalInventoryDataCollectionFragmentV2 fragment;

    @NonNull
    public final MyAutoCompleteTextView inputEight;

    @NonNull
    public final MyAutoCompleteTextView inputFive;

    @NonNull
    public final MyAutoCompleteTextView inputFour;

    @NonNull
    public final MyAutoCompleteTextView inputOne;

    @NonNull
    public final MyAutoCompleteTextView inputSeven;

    @NonNull
    public final MyAutoCompleteTextView inputSix;

    @NonNull
    public final MyAutoCompleteTextView inputThree;

    @NonNull
    public final MyAutoCompleteTextView inputTwo;

    @NonNull
    public final TextView infoText1;

    @NonNull
    public final TextView infoText2;

    @NonNull
    public final TextView infoText3;

    @NonNull
    public final TextView label1;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final SubmitButtonBinding titleBar;

    /**
     * Three separate RecyclerViews; the aliases rvPhotos1 to rvPhotos3 refer to them in the same
     * order.
     */
    @NonNull
    public final RecyclerView listA;

    @NonNull
    public final RecyclerView listB;

    @NonNull
    public final RecyclerView listC;

    @NonNull
    public final RadioButton optionA;

    @NonNull
    public final RadioButton optionB;

    @NonNull
    public final RadioButton optionC;

    /**
     * Also reached as rgServiceMethod and visitTypeGroup. A RadioGroup keeps a single
     * OnCheckedChangeListener, so a listener set through one alias replaces a listener set through
     * the other.
     */
    @NonNull
    public final RadioGroup groupType;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout panel1;

    @NonNull
    public final LinearLayout panel2;

    @NonNull
    public final LinearLayout panelBottom;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView valueText1;

    @NonNull
    public final TextView valueText2;

    @NonNull
    public final TextView valueText3;

    @NonNull
    public final TextView valueText4;

    @NonNull
    public final TextView valueText5;

    @NonNull
    public final TextView valueText6;

    @NonNull
    public final TextView hintOne;

    @NonNull
    public final TextView hintTwo;

    @NonNull
    public final TextView hintThree;

    @NonNull
    public final TextView hintFour;

    @NonNull
    public final TextView hintFive;

    @NonNull
    public final TextView hintSix;

    @NonNull
    public final TextView hintSeven;
    // other names the screens and their listeners use for views declared above
    public final MyAutoCompleteTextView etInput1; // = inputOne (id title1Edt)
    public final MyAutoCompleteTextView etInput2; // = inputTwo (id title2Edt)
    public final MyAutoCompleteTextView etInput3; // = inputThree (id title3Edt)
    public final MyAutoCompleteTextView etInput4; // = inputFour (id title4Edt)
    public final MyAutoCompleteTextView etInput5; // = inputFive (id title5Edt)
    public final MyAutoCompleteTextView etInput6; // = inputSix (id title6Edt)
    public final MyAutoCompleteTextView etInput7; // = inputSeven (id title7Edt)
    public final MyAutoCompleteTextView etInput8; // = inputEight (id title8Edt)
    public final TextView tvLabel1; // = infoText1 (id title1)
    public final TextView tvLabel2; // = hintOne (id title2)
    public final TextView tvLabel3; // = hintTwo (id title3)
    public final TextView tvLabel4; // = hintThree (id title4)
    public final TextView tvLabel5; // = hintFour (id title5)
    public final TextView tvLabel6; // = hintFive (id title6)
    public final TextView tvLabel7; // = hintSix (id title7)
    public final TextView tvLabel8; // = hintSeven (id title8)
    public final TextView tvLabel9; // = valueText1 (id title9)
    /**
     * Typed TextView because valueText2 is declared as a plain TextView. etDelegationHead below is
     * the same view with the same type, so autocomplete methods are not reachable through either
     * name.
     */
    public final TextView tvPicker; // = valueText2 (id title9Tv)
    public final RadioGroup rgServiceMethod; // = groupType (id radioGroup1)
    public final RadioGroup visitTypeGroup; // = groupType (id radioGroup1)
    public final LinearLayout layoutTitle; // = panel1 (id layoutAttention)
    /**
     * extraText has no generic field, so this is the only field that keeps that constructor
     * argument.
     */
    public final TextView tvTitle; // = extraText (id attentionTv)
    public final RecyclerView rvPhotos1; // = listA (id recyclerView)
    public final RecyclerView rvPhotos2; // = listB (id recyclerView2)
    public final RecyclerView rvPhotos3; // = listC (id recyclerView3)
    public final LinearLayout layoutReject; // = panelBottom (id rejectLL)
    public final TextView tvReject; // = headerText (id rejectTv)
    /**
     * A nested binding, not a view; it is the same object as titleBar.
     */
    public final SubmitButtonBinding includeActions; // = titleBar (include submit_rl_button_view)
    public final NestedScrollView layoutContent; // = scrollView (root NestedScrollView)
    public final TextView tvPhotoLabel1; // = valueText4 (id titlePictures)
    public final TextView tvPhotoLabel2; // = valueText5 (id titlePictures2)
    public final TextView tvPhotoLabel3; // = valueText6 (id titlePictures3)
    /**
     * Same view as tvPhotoLabel1. Likewise, tvAttachmentLabel and tvPhotoLabel2 share valueText5,
     * and tvProofLabel and tvPhotoLabel3 share valueText6, so text set through one name shows
     * under the other.
     */
    public final TextView tvPhotoLabel; // = valueText4 (id titlePictures)
    public final TextView tvAttachmentLabel; // = valueText5 (id titlePictures2)
    public final TextView tvProofLabel; // = valueText6 (id titlePictures3)
    public final LinearLayout layoutLocation; // = panel2 (id ll_location)
    public final TextView tvAddress; // = label1 (binding_2 location text)
    public final TextView tvLocationLabel; // = valueText3 (id titleAddress)
    public final TextView tvServiceLabel; // = infoText2 (id title10)
    /**
     * Same view as tvServiceLabel, so the two labels cannot show different text.
     */
    public final TextView tvVisitTypeLabel; // = infoText2 (id title10)
    public final TextView tvVisitType; // = infoText3 (id title10Tv)
    public final RadioButton rbVisit; // = optionA (id rb1)
    public final RadioButton rbPhone; // = optionB (id rb2)
    public final RadioButton rbWechat; // = optionC (id rb3)
    /**
     * dropdownFive refers to inputSix, not inputFive; code using it edits the same view as
     * etInput6 and etDeputyDirector.
     */
    public final MyAutoCompleteTextView dropdownFive; // = inputSix (id title6Edt)
    /**
     * These query pairs overlap the department fields. secondQueryText and secondSuggestionInput
     * are the same views as tvSmallDeptLabel and etSmallDept. firstQueryText and
     * firstSuggestionInput are the same as tvClinicalDirectorLabel and etClinicalDirector.
     */
    public final TextView secondQueryText; // = hintTwo (id title3)
    public final MyAutoCompleteTextView secondSuggestionInput; // = inputThree (id title3Edt)
    public final TextView firstQueryText; // = hintSix (id title7)
    public final MyAutoCompleteTextView firstSuggestionInput; // = inputSeven (id title7Edt)
    /**
     * From here to the end, each label and input pair repeats the tvLabel and etInput mapping.
     * tvLevelLabel and etLevel are tvLabel1 and etInput1, and so on up to tvNursingDirectorLabel
     * and etNursingDirector as tvLabel8 and etInput8. tvDelegationHeadLabel and etDelegationHead
     * are tvLabel9 and tvPicker.
     */
    public final TextView tvLevelLabel; // = infoText1 (id title1)
    public final MyAutoCompleteTextView etLevel; // = inputOne (id title1Edt)
    public final TextView tvBigDeptLabel; // = hintOne (id title2)
    public final MyAutoCompleteTextView etBigDept; // = inputTwo (id title2Edt)
    public final TextView tvSmallDeptLabel; // = hintTwo (id title3)
    public final MyAutoCompleteTextView etSmallDept; // = inputThree (id title3Edt)
    public final TextView tvWardLabel; // = hintThree (id title4)
    public final MyAutoCompleteTextView etWard; // = inputFour (id title4Edt)
    public final TextView tvDirectorLabel; // = hintFour (id title5)
    public final MyAutoCompleteTextView etDirector; // = inputFive (id title5Edt)
    public final TextView tvDeputyDirectorLabel; // = hintFive (id title6)
    public final MyAutoCompleteTextView etDeputyDirector; // = inputSix (id title6Edt)
    public final TextView tvClinicalDirectorLabel; // = hintSix (id title7)
    public final MyAutoCompleteTextView etClinicalDirector; // = inputSeven (id title7Edt)
    public final TextView tvNursingDirectorLabel; // = hintSeven (id title8)
    public final MyAutoCompleteTextView etNursingDirector; // = inputEight (id title8Edt)
    public final TextView tvDelegationHeadLabel; // = valueText1 (id title9)
    public final TextView etDelegationHead; // = valueText2 (id title9Tv)

    // extraText, panel3 and panel4 are accepted but not kept as fields
    public HospitalInventoryBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label1, TextView extraText, SubmitButtonBinding mtBartitle, LinearLayout panel1
        , LinearLayout panel2, LinearLayout panel3, LinearLayout panel4, MapView mapView, TextView summaryText
        , RadioGroup groupType, RadioButton optionA, RadioButton optionB, RadioButton optionC
        , RecyclerView listA, RecyclerView listB, RecyclerView listC, LinearLayout panelBottom
        , TextView headerText, NestedScrollView scrollView, TextView infoText1, TextView infoText2
        , TextView infoText3, MyAutoCompleteTextView inputOne, TextView hintOne
        , MyAutoCompleteTextView inputTwo, TextView hintTwo, MyAutoCompleteTextView inputThree
        , TextView hintThree, MyAutoCompleteTextView inputFour, TextView hintFour
        , MyAutoCompleteTextView inputFive, TextView hintFive, MyAutoCompleteTextView inputSix
        , TextView hintSix, MyAutoCompleteTextView inputSeven, TextView hintSeven
        , MyAutoCompleteTextView inputEight, TextView valueText1, TextView valueText2, TextView valueText3
        , TextView valueText4, TextView valueText5, TextView valueText6) {
        // Runs first. The generic fields are stored next, and only after them the aliases, which
        // take the same arguments.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are matched by position: label1 is the first view argument and extraText the
        // second. Both are TextViews, so swapping them at the call site compiles but gives each
        // the other's fields.
        this.label1 = label1;
        // The parameter mtBartitle is stored under the field name titleBar.
        this.titleBar = mtBartitle;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.mapView = mapView;
        this.summaryText = summaryText;
        this.groupType = groupType;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.panelBottom = panelBottom;
        this.headerText = headerText;
        this.scrollView = scrollView;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.inputOne = inputOne;
        this.hintOne = hintOne;
        this.inputTwo = inputTwo;
        this.hintTwo = hintTwo;
        this.inputThree = inputThree;
        this.hintThree = hintThree;
        this.inputFour = inputFour;
        this.hintFour = hintFour;
        this.inputFive = inputFive;
        this.hintFive = hintFive;
        this.inputSix = inputSix;
        this.hintSix = hintSix;
        this.inputSeven = inputSeven;
        this.hintSeven = hintSeven;
        this.inputEight = inputEight;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        // other names the screens and their listeners use for these views
        this.etInput1 = inputOne;
        this.etInput2 = inputTwo;
        this.etInput3 = inputThree;
        this.etInput4 = inputFour;
        this.etInput5 = inputFive;
        this.etInput6 = inputSix;
        this.etInput7 = inputSeven;
        this.etInput8 = inputEight;
        this.tvLabel1 = infoText1;
        this.tvLabel2 = hintOne;
        this.tvLabel3 = hintTwo;
        this.tvLabel4 = hintThree;
        this.tvLabel5 = hintFour;
        this.tvLabel6 = hintFive;
        this.tvLabel7 = hintSix;
        this.tvLabel8 = hintSeven;
        this.tvLabel9 = valueText1;
        this.tvPicker = valueText2;
        this.rgServiceMethod = groupType;
        this.visitTypeGroup = groupType;
        this.layoutTitle = panel1;
        this.tvTitle = extraText;
        this.rvPhotos1 = listA;
        this.rvPhotos2 = listB;
        this.rvPhotos3 = listC;
        this.layoutReject = panelBottom;
        this.tvReject = headerText;
        this.includeActions = this.titleBar;
        this.layoutContent = scrollView;
        this.tvPhotoLabel1 = valueText4;
        this.tvPhotoLabel2 = valueText5;
        this.tvPhotoLabel3 = valueText6;
        this.tvPhotoLabel = valueText4;
        this.tvAttachmentLabel = valueText5;
        this.tvProofLabel = valueText6;
        this.layoutLocation = panel2;
        this.tvAddress = label1;
        this.tvLocationLabel = valueText3;
        this.tvServiceLabel = infoText2;
        this.tvVisitTypeLabel = infoText2;
        this.tvVisitType = infoText3;
        this.rbVisit = optionA;
        this.rbPhone = optionB;
        this.rbWechat = optionC;
        this.dropdownFive = inputSix;
        this.secondQueryText = hintTwo;
        this.secondSuggestionInput = inputThree;
        this.firstQueryText = hintSix;
        this.firstSuggestionInput = inputSeven;
        this.tvLevelLabel = infoText1;
        this.etLevel = inputOne;
        this.tvBigDeptLabel = hintOne;
        this.etBigDept = inputTwo;
        this.tvSmallDeptLabel = hintTwo;
        this.etSmallDept = inputThree;
        this.tvWardLabel = hintThree;
        this.etWard = inputFour;
        this.tvDirectorLabel = hintFour;
        this.etDirector = inputFive;
        this.tvDeputyDirectorLabel = hintFive;
        this.etDeputyDirector = inputSix;
        this.tvClinicalDirectorLabel = hintSix;
        this.etClinicalDirector = inputSeven;
        this.tvNursingDirectorLabel = hintSeven;
        this.etNursingDirector = inputEight;
        this.tvDelegationHeadLabel = valueText1;
        this.etDelegationHead = valueText2;
    }

    public abstract void setFragment(@Nullable HospitalInventoryDataCollectionFragmentV2 fragment);

}

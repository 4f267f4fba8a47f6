package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v3.PrimaryDrugsDataCollectionFragmentV3;

/**
 * Holds the views of one layout as public final fields: a map, one list, ten auto-complete inputs
 * and twenty-three labels.
 */
public abstract class PrimaryDrugsDataCollectionV3Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    /**
     * A nested binding for an included layout, not a view.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llMiddle;

    /**
     * The binding only keeps the reference and forwards no lifecycle calls to the map view.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    /**
     * Labels and inputs alternate in both the field list and the argument list. Inserting a view
     * means shifting every later argument at the call site.
     */
    @NonNull
    public final MyAutoCompleteTextView inputFirst;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final MyAutoCompleteTextView inputSecond;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final MyAutoCompleteTextView inputThird;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final TextView tvLabel7;

    @NonNull
    public final TextView tvLabel8;

    @NonNull
    public final MyAutoCompleteTextView inputFourth;

    @NonNull
    public final TextView tvLabel9;

    @NonNull
    public final TextView tvLabel10;

    @NonNull
    public final TextView tvLabel11;

    @NonNull
    public final TextView tvLabel12;

    @NonNull
    public final TextView tvLabel13;

    @NonNull
    public final TextView tvLabel14;

    @NonNull
    public final TextView tvLabel15;

    @NonNull
    public final TextView tvLabel16;

    @NonNull
    public final MyAutoCompleteTextView inputFifth;

    @NonNull
    public final TextView tvLabel17;

    @NonNull
    public final MyAutoCompleteTextView inputSixth;

    @NonNull
    public final TextView tvLabel18;

    @NonNull
    public final MyAutoCompleteTextView inputSeventh;

    @NonNull
    public final TextView tvLabel19;

    @NonNull
    public final MyAutoCompleteTextView inputEighth;

    @NonNull
    public final TextView tvLabel20;

    @NonNull
    public final MyAutoCompleteTextView inputNinth;

    @NonNull
    public final TextView tvLabel21;

    @NonNull
    public final MyAutoCompleteTextView inputTenth;

    @NonNull
    public final TextView tvLabel22;

    @NonNull
    public final TextView tvLabel23;
    // other names the screens and their listeners use for views declared above
    public final TextView hospitalName; // = tvLabel2 (id title1)
    public final TextView hospitalNameEv; // = tvLabel11 (id title1Tv)
    public final TextView districtLevel; // = tvLabel9 (id title15)
    public final TextView districtLevelTv; // = tvLabel10 (id title15Tv)
    public final TextView hospitalDistrict; // = tvLabel12 (id title2)
    public final TextView hospitalDistrictTv; // = tvLabel13 (id title2Tv)
    public final TextView district; // = tvLabel14 (id title3)
    public final TextView districtEv; // = tvLabel15 (id title3Tv)
    public final TextView address; // = tvLabel16 (id title4)
    public final MyAutoCompleteTextView addressEv; // = inputFifth (id title4Edt)
    public final TextView leader; // = tvLabel17 (id title5)
    public final MyAutoCompleteTextView leaderEv; // = inputSixth (id title5Edt)
    public final TextView town; // = tvLabel18 (id title6)
    public final MyAutoCompleteTextView townEv; // = inputSeventh (id title6Edt)
    public final TextView department; // = tvLabel19 (id title7)
    public final MyAutoCompleteTextView departmentEv; // = inputEighth (id title7Edt)
    public final TextView hospitalLevel; // = tvLabel20 (id title8)
    public final MyAutoCompleteTextView hospitalLevelTv; // = inputNinth (id title8Edt)
    public final TextView secondLevel; // = tvLabel21 (id title9)
    public final MyAutoCompleteTextView secondLevelEv; // = inputTenth (id title9Edt)
    public final TextView unitProperty; // = tvLabel3 (id title10)
    public final MyAutoCompleteTextView unitPropertyEv; // = inputFirst (id title10Edt)
    public final TextView bedNumber; // = tvLabel4 (id title11)
    public final MyAutoCompleteTextView bedNumberEv; // = inputSecond (id title11Edt)
    public final TextView associateHospital; // = tvLabel5 (id title12)
    public final MyAutoCompleteTextView associateHospitalEv; // = inputThird (id title12Edt)
    public final TextView hospitalNameDate; // = tvLabel6 (id title13)
    public final TextView hospitalNameDateTv; // = tvLabel7 (id title13Tv)
    public final TextView samplingMethod; // = tvLabel8 (id title14)
    public final MyAutoCompleteTextView samplingMethodEv; // = inputFourth (id title14Edt)
    public final TextView inputOne; // = tvLabel2 (id title1)
    public final TextView displayOne; // = tvLabel11 (id title1Tv)
    public final TextView inputTwo; // = tvLabel9 (id title15)
    public final TextView displayTwo; // = tvLabel10 (id title15Tv)
    public final TextView inputThree; // = tvLabel12 (id title2)
    public final TextView displayThree; // = tvLabel13 (id title2Tv)
    public final TextView inputFour; // = tvLabel14 (id title3)
    public final TextView displayFour; // = tvLabel15 (id title3Tv)
    public final TextView inputFive; // = tvLabel16 (id title4)
    public final MyAutoCompleteTextView displayFive; // = inputFifth (id title4Edt)
    public final TextView inputSix; // = tvLabel17 (id title5)
    public final MyAutoCompleteTextView displaySix; // = inputSixth (id title5Edt)
    public final TextView inputSeven; // = tvLabel18 (id title6)
    public final MyAutoCompleteTextView displaySeven; // = inputSeventh (id title6Edt)
    public final TextView inputEight; // = tvLabel19 (id title7)
    public final MyAutoCompleteTextView displayEight; // = inputEighth (id title7Edt)
    public final TextView inputNine; // = tvLabel20 (id title8)
    public final MyAutoCompleteTextView displayNine; // = inputNinth (id title8Edt)
    public final TextView inputTen; // = tvLabel21 (id title9)
    public final MyAutoCompleteTextView displayTen; // = inputTenth (id title9Edt)
    public final TextView inputEleven; // = tvLabel3 (id title10)
    public final MyAutoCompleteTextView displayEleven; // = inputFirst (id title10Edt)
    public final TextView inputTwelve; // = tvLabel4 (id title11)
    public final MyAutoCompleteTextView displayTwelve; // = inputSecond (id title11Edt)
    public final TextView inputThirteen; // = tvLabel5 (id title12)
    public final MyAutoCompleteTextView displayThirteen; // = inputThird (id title12Edt)
    public final TextView inputFourteen; // = tvLabel6 (id title13)
    public final TextView displayFourteen; // = tvLabel7 (id title13Tv)
    public final TextView inputFifteen; // = tvLabel8 (id title14)
    public final MyAutoCompleteTextView displayFifteen; // = inputFourth (id title14Edt)
    public final TextView photo; // = tvLabel23 (id titlePictures)
    public final TextView photoInput; // = tvLabel23 (id titlePictures)
    public final RecyclerView photoRv; // = rvFirst (id recyclerView)
    public final MapView map; // = mapView (id mapView)
    public final LinearLayout remarkTitleLayout; // = llTop (id layoutAttention)
    public final TextView remarkTv; // = titleBar1 (id attentionTv)
    public final LinearLayout rejectContentLayout; // = llContainer (id rejectLL)
    public final TextView rejectContentTv; // = tvLabel1 (id rejectTv)
    public final SubmitButtonBinding loadingView; // = titleBar (include submit_rl_button_view)
    public final NestedScrollView contentLayout; // = scrollView (root NestedScrollView)
    public final NestedScrollView dataLayout; // = scrollView (root NestedScrollView)
    public final LinearLayout locationLayout; // = llMiddle (id ll_location)
    public final TextView currAddress; // = tvLabel22 (id titleAddress)
    public final TextView locationInput; // = tvLabel22 (id titleAddress)
    public final TextView productNameView; // = tvLabel13 (id title2Tv)
    public final TextView productSpecsView; // = tvLabel15 (id title3Tv)
    public final TextView researchUnitView; // = tvLabel11 (id title1Tv)
    public final TextView researchUnitIdView; // = tvLabel10 (id title15Tv)
    public final TextView researchUnitText; // = tvLabel11 (id title1Tv)
    public final TextView searchInput; // = tvLabel16 (id title4)
    public final MyAutoCompleteTextView searchDropdown; // = inputFifth (id title4Edt)
    public final TextView recordQuantity; // = tvLabel17 (id title5)
    public final MyAutoCompleteTextView recordQuantityLayout; // = inputSixth (id title5Edt)
    public final TextView autoCompleteOne; // = tvLabel18 (id title6)
    public final MyAutoCompleteTextView autoCompleteTwo; // = inputSeventh (id title6Edt)
    public final TextView secondSearchInput; // = tvLabel19 (id title7)
    public final MyAutoCompleteTextView secondSearchDropdown; // = inputEighth (id title7Edt)
    public final TextView keywordText; // = tvLabel20 (id title8)
    public final MyAutoCompleteTextView autoCompleteText; // = inputNinth (id title8Edt)
    public final TextView sourceTv; // = tvLabel21 (id title9)
    public final MyAutoCompleteTextView suggestInput; // = inputTenth (id title9Edt)
    public final TextView addressInput; // = tvLabel3 (id title10)
    public final MyAutoCompleteTextView addressDropDown; // = inputFirst (id title10Edt)
    public final MyAutoCompleteTextView suggestionInput; // = inputSecond (id title11Edt)
    public final MyAutoCompleteTextView keywordInput; // = inputThird (id title12Edt)
    public final TextView drugLabel; // = tvLabel8 (id title14)
    public final MyAutoCompleteTextView drugDropdown; // = inputFourth (id title14Edt)

    /**
     * Public and writable, but a direct write bypasses setFragment.
     */
    @Bindable
    public PrimaryDrugsDataCollectionFragmentV3 fragment;

    /**
     * Arguments are matched by position only. titleBar1 is a TextView and titleBar a
     * SubmitButtonBinding, and the field takes the binding. Nearly every other neighbour is a
     * TextView, so a shifted argument compiles and wires the wrong view.
     */
    public PrimaryDrugsDataCollectionV3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView titleBar1, SubmitButtonBinding titleBar, LinearLayout llTop, LinearLayout llMiddle, LinearLayout llSpare1, MapView mapView, TextView tvHeader, RecyclerView rvFirst, LinearLayout llContainer, TextView tvLabel1, NestedScrollView scrollView, TextView tvLabel2, TextView tvLabel3, MyAutoCompleteTextView inputFirst, TextView tvLabel4, MyAutoCompleteTextView inputSecond, TextView tvLabel5, MyAutoCompleteTextView inputThird, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, MyAutoCompleteTextView inputFourth, TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13, TextView tvLabel14, TextView tvLabel15, TextView tvLabel16, MyAutoCompleteTextView inputFifth, TextView tvLabel17, MyAutoCompleteTextView inputSixth, TextView tvLabel18, MyAutoCompleteTextView inputSeventh, TextView tvLabel19, MyAutoCompleteTextView inputEighth, TextView tvLabel20, MyAutoCompleteTextView inputNinth, TextView tvLabel21, MyAutoCompleteTextView inputTenth, TextView tvLabel22, TextView tvLabel23) {
        // The count passes unchanged to ViewDataBinding and sizes its observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        // No argument is checked for null. Each final field must be assigned exactly once here, or
        // compilation fails.
        this.titleView = titleView;
        this.titleBar = titleBar;
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.mapView = mapView;
        this.tvHeader = tvHeader;
        this.rvFirst = rvFirst;
        this.llContainer = llContainer;
        this.tvLabel1 = tvLabel1;
        this.scrollView = scrollView;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.inputFirst = inputFirst;
        this.tvLabel4 = tvLabel4;
        this.inputSecond = inputSecond;
        this.tvLabel5 = tvLabel5;
        this.inputThird = inputThird;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.inputFourth = inputFourth;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        this.tvLabel16 = tvLabel16;
        this.inputFifth = inputFifth;
        this.tvLabel17 = tvLabel17;
        this.inputSixth = inputSixth;
        this.tvLabel18 = tvLabel18;
        this.inputSeventh = inputSeventh;
        this.tvLabel19 = tvLabel19;
        this.inputEighth = inputEighth;
        this.tvLabel20 = tvLabel20;
        this.inputNinth = inputNinth;
        this.tvLabel21 = tvLabel21;
        this.inputTenth = inputTenth;
        this.tvLabel22 = tvLabel22;
        this.tvLabel23 = tvLabel23;
        // other names the screens and their listeners use for these views
        this.hospitalName = tvLabel2;
        this.hospitalNameEv = tvLabel11;
        this.districtLevel = tvLabel9;
        this.districtLevelTv = tvLabel10;
        this.hospitalDistrict = tvLabel12;
        this.hospitalDistrictTv = tvLabel13;
        this.district = tvLabel14;
        this.districtEv = tvLabel15;
        this.address = tvLabel16;
        this.addressEv = inputFifth;
        this.leader = tvLabel17;
        this.leaderEv = inputSixth;
        this.town = tvLabel18;
        this.townEv = inputSeventh;
        this.department = tvLabel19;
        this.departmentEv = inputEighth;
        this.hospitalLevel = tvLabel20;
        this.hospitalLevelTv = inputNinth;
        this.secondLevel = tvLabel21;
        this.secondLevelEv = inputTenth;
        this.unitProperty = tvLabel3;
        this.unitPropertyEv = inputFirst;
        this.bedNumber = tvLabel4;
        this.bedNumberEv = inputSecond;
        this.associateHospital = tvLabel5;
        this.associateHospitalEv = inputThird;
        this.hospitalNameDate = tvLabel6;
        this.hospitalNameDateTv = tvLabel7;
        this.samplingMethod = tvLabel8;
        this.samplingMethodEv = inputFourth;
        this.inputOne = tvLabel2;
        this.displayOne = tvLabel11;
        this.inputTwo = tvLabel9;
        this.displayTwo = tvLabel10;
        this.inputThree = tvLabel12;
        this.displayThree = tvLabel13;
        this.inputFour = tvLabel14;
        this.displayFour = tvLabel15;
        this.inputFive = tvLabel16;
        this.displayFive = inputFifth;
        this.inputSix = tvLabel17;
        this.displaySix = inputSixth;
        this.inputSeven = tvLabel18;
        this.displaySeven = inputSeventh;
        this.inputEight = tvLabel19;
        this.displayEight = inputEighth;
        this.inputNine = tvLabel20;
        this.displayNine = inputNinth;
        this.inputTen = tvLabel21;
        this.displayTen = inputTenth;
        this.inputEleven = tvLabel3;
        this.displayEleven = inputFirst;
        this.inputTwelve = tvLabel4;
        this.displayTwelve = inputSecond;
        this.inputThirteen = tvLabel5;
        this.displayThirteen = inputThird;
        this.inputFourteen = tvLabel6;
        this.displayFourteen = tvLabel7;
        this.inputFifteen = tvLabel8;
        this.displayFifteen = inputFourth;
        this.photo = tvLabel23;
        this.photoInput = tvLabel23;
        this.photoRv = rvFirst;
        this.map = mapView;
        this.remarkTitleLayout = llTop;
        this.remarkTv = titleBar1;
        this.rejectContentLayout = llContainer;
        this.rejectContentTv = tvLabel1;
        this.loadingView = titleBar;
        this.contentLayout = scrollView;
        this.dataLayout = scrollView;
        this.locationLayout = llMiddle;
        this.currAddress = tvLabel22;
        this.locationInput = tvLabel22;
        this.productNameView = tvLabel13;
        this.productSpecsView = tvLabel15;
        this.researchUnitView = tvLabel11;
        this.researchUnitIdView = tvLabel10;
        this.researchUnitText = tvLabel11;
        this.searchInput = tvLabel16;
        this.searchDropdown = inputFifth;
        this.recordQuantity = tvLabel17;
        this.recordQuantityLayout = inputSixth;
        this.autoCompleteOne = tvLabel18;
        this.autoCompleteTwo = inputSeventh;
        this.secondSearchInput = tvLabel19;
        this.secondSearchDropdown = inputEighth;
        this.keywordText = tvLabel20;
        this.autoCompleteText = inputNinth;
        this.sourceTv = tvLabel21;
        this.suggestInput = inputTenth;
        this.addressInput = tvLabel3;
        this.addressDropDown = inputFirst;
        this.suggestionInput = inputSecond;
        this.keywordInput = inputThird;
        this.drugLabel = tvLabel8;
        this.drugDropdown = inputFourth;
    }

    public abstract void setFragment(@Nullable PrimaryDrugsDataCollectionFragmentV3 fragment);
}

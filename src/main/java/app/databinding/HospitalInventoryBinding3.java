/*
 * Declares the view references and the bindable fragment for the hospital inventory collection
 * screen, leaving setFragment to a subclass. The single constructor receives every view as a
 * parameter, stores it under its primary field, and then stores it again under one or more alias
 * fields, so many fields point at the same view object. A change made through any name is seen
 * through all of them: itemTitle1, tvHospitalLabel and nameTv hold one TextView, so setting text
 * through itemTitle1 changes what nameTv shows. Nothing in this class reads the views or the
 * fragment; it only holds them.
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
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

/**
 * A concrete subclass must call the constructor with views in its parameter order and implement
 * setFragment. Every field except fragment is final, so the constructor must assign each exactly
 * once; a new final field without an assignment fails to compile.
 */
public abstract class HospitalInventoryBinding3 extends ViewDataBinding {

    /**
     * Binding object of the included submit_rl_button_view layout, not a View; the same object is
     * also exposed as layoutAction.
     */
    @NonNull
    public final SubmitRlButtonViewBinding submitButton;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * The scrolling root of the screen, also reachable as layoutContent and contentLayout.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Also rgService and visitTypeGroup; being one RadioGroup, a checked-change listener set
     * through one name replaces a listener set through another.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final RadioButton thirdRadioButton;

    /**
     * MapView from the Baidu map SDK, held under this one name only; no alias refers to it.
     */
    @NonNull
    public final MapView mapView;

    /**
     * The three lists pair with eighthLabelTv, ninthLabelTv and tenthLabelTv through the photo,
     * attachment and video aliases set in the constructor.
     */
    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RecyclerView thirdRecyclerView;

    /**
     * Stored only under this name; like mapView it has no alias.
     */
    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView amountTv;

    /**
     * The item alias pairs shift labels by one: itemValue5 is firstInputEdt under itemTitle5,
     * which is totalTv, while firstLabelTv is itemTitle6 over secondInputEdt.
     */
    @NonNull
    public final MyAutoCompleteTextView firstInputEdt;

    @NonNull
    public final TextView firstLabelTv;

    @NonNull
    public final MyAutoCompleteTextView secondInputEdt;

    @NonNull
    public final TextView secondLabelTv;

    @NonNull
    public final MyAutoCompleteTextView thirdInputEdt;

    @NonNull
    public final TextView thirdLabelTv;

    @NonNull
    public final MyAutoCompleteTextView fourthInputEdt;

    @NonNull
    public final TextView fourthLabelTv;

    @NonNull
    public final MyAutoCompleteTextView fifthInputEdt;

    @NonNull
    public final TextView fifthLabelTv;

    @NonNull
    public final TextView sixthLabelTv;

    @NonNull
    public final TextView seventhLabelTv;

    @NonNull
    public final TextView eighthLabelTv;

    @NonNull
    public final TextView ninthLabelTv;

    @NonNull
    public final TextView tenthLabelTv;

    @Bindable
    public HospitalInventoryDataCollectionFragmentV3 fragment;

    @NonNull
    public final TextView nameTv;

    /**
     * Also tvLocation and locationAddress; it is a different view from addressTv, which has no
     * alias.
     */
    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView typeTv;

    @NonNull
    public final TextView totalTv;

    @NonNull
    public final TextView remarkTv;

    @NonNull
    public final TextView departmentTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView countTv;

    @NonNull
    public final TextView unitTv;

    @NonNull
    public final TextView statusTv;
    // other names the screens and their listeners use for views declared above
    public final TextView itemTitle1; // = nameTv (id title1)
    public final TextView itemValue1; // = departmentTv (id title1Tv)
    public final TextView itemTitle2; // = countTv (id title11)
    public final TextView itemValue2; // = unitTv (id title11Tv)
    public final TextView itemTitle3; // = statusTv (id title2)
    public final TextView itemValue3; // = remarkTv (id title2Tv)
    public final TextView itemTitle4; // = amountTv (id title3)
    public final TextView itemValue4; // = priceTv (id title3Tv)
    public final TextView itemTitle5; // = totalTv (id title4)
    public final MyAutoCompleteTextView itemValue5; // = firstInputEdt (id title4Edt)
    public final TextView itemTitle6; // = firstLabelTv (id title5)
    public final MyAutoCompleteTextView itemValue6; // = secondInputEdt (id title5Edt)
    public final TextView itemTitle7; // = secondLabelTv (id title6)
    public final MyAutoCompleteTextView itemValue7; // = thirdInputEdt (id title6Edt)
    public final TextView itemTitle8; // = thirdLabelTv (id title7)
    public final MyAutoCompleteTextView itemValue8; // = fourthInputEdt (id title7Edt)
    public final TextView itemTitle9; // = fourthLabelTv (id title8)
    public final MyAutoCompleteTextView itemValue9; // = fifthInputEdt (id title8Edt)
    public final TextView itemTitle10; // = fifthLabelTv (id title9)
    public final TextView itemValue10; // = sixthLabelTv (id title9Tv)
    /**
     * The tv and et names give the same rows a second naming: tvHospitalLabel is itemTitle1 and
     * nameTv, and etHospital is itemValue1 and departmentTv. The declared type tells what each
     * holds: etHospital is a plain TextView, while etDept through etReason are
     * MyAutoCompleteTextView inputs.
     */
    public final TextView tvHospitalLabel; // = nameTv (id title1)
    public final TextView etHospital; // = departmentTv (id title1Tv)
    public final TextView tvLevelLabel; // = countTv (id title11)
    public final TextView tvLevel; // = unitTv (id title11Tv)
    public final TextView tvFourthLabel; // = statusTv (id title2)
    public final TextView tvFourthValue; // = remarkTv (id title2Tv)
    public final TextView tvFifthLabel; // = amountTv (id title3)
    public final TextView tvFifthValue; // = priceTv (id title3Tv)
    public final TextView tvDeptLabel; // = totalTv (id title4)
    public final MyAutoCompleteTextView etDept; // = firstInputEdt (id title4Edt)
    public final TextView tvContactLabel; // = firstLabelTv (id title5)
    public final MyAutoCompleteTextView etContact; // = secondInputEdt (id title5Edt)
    public final TextView tvDateLabel; // = secondLabelTv (id title6)
    public final MyAutoCompleteTextView etDate; // = thirdInputEdt (id title6Edt)
    public final TextView tvPersonLabel; // = thirdLabelTv (id title7)
    public final MyAutoCompleteTextView etPerson; // = fourthInputEdt (id title7Edt)
    public final TextView tvReasonLabel; // = fourthLabelTv (id title8)
    public final MyAutoCompleteTextView etReason; // = fifthInputEdt (id title8Edt)
    public final TextView tvMonthLabel; // = fifthLabelTv (id title9)
    public final TextView tvMonth; // = sixthLabelTv (id title9Tv)
    /**
     * firstDropdown and researchUnitTv give secondInputEdt and departmentTv a fourth field each,
     * after the primary, item and tv names.
     */
    public final MyAutoCompleteTextView firstDropdown; // = secondInputEdt (id title5Edt)
    public final TextView researchUnitTv; // = departmentTv (id title1Tv)
    /**
     * dateTv is reached only as tvServiceLabel and visitTypeTitle, and typeTv only as
     * visitTypeValue; neither is part of the numbered item rows.
     */
    public final TextView tvServiceLabel; // = dateTv (id title10)
    public final TextView visitTypeTitle; // = dateTv (id title10)
    public final TextView visitTypeValue; // = typeTv (id title10Tv)
    public final RadioGroup rgService; // = radioGroup (id radioGroup1)
    public final RadioGroup visitTypeGroup; // = radioGroup (id radioGroup1)
    public final RadioButton visitRadio; // = firstRadioButton (id rb1)
    public final RadioButton phoneRadio; // = secondRadioButton (id rb2)
    public final RadioButton wechatRadio; // = thirdRadioButton (id rb3)
    public final TextView tvPhotoLabel; // = eighthLabelTv (id titlePictures)
    public final TextView photoTitle; // = eighthLabelTv (id titlePictures)
    public final RecyclerView rvPhoto; // = firstRecyclerView (id recyclerView)
    public final TextView tvAttachmentLabel; // = ninthLabelTv (id titlePictures2)
    public final TextView attachmentTitle; // = ninthLabelTv (id titlePictures2)
    public final RecyclerView rvAttachment; // = secondRecyclerView (id recyclerView2)
    public final TextView tvVideoLabel; // = tenthLabelTv (id titlePictures3)
    public final TextView videoTitle; // = tenthLabelTv (id titlePictures3)
    public final RecyclerView rvVideo; // = thirdRecyclerView (id recyclerView3)
    public final LinearLayout layoutLocation; // = rightLayout (id ll_location)
    public final LinearLayout locationLayout; // = rightLayout (id ll_location)
    public final TextView tvLocationLabel; // = seventhLabelTv (id titleAddress)
    public final TextView locationTitle; // = seventhLabelTv (id titleAddress)
    public final TextView tvLocation; // = titleTv (binding_2 location text, click -> handleAction(0))
    public final TextView locationAddress; // = titleTv (binding_2 location text, click -> handleAction(0))
    /**
     * tvHeader is the only field holding the constructor's hintTv argument; the class declares no
     * field named hintTv.
     */
    public final LinearLayout layoutHeader; // = leftLayout (id layoutAttention)
    public final TextView tvHeader; // = hintTv (id attentionTv)
    public final LinearLayout layoutReject; // = bottomLayout (id rejectLL)
    public final TextView tvReject; // = contentTv (id rejectTv)
    public final NestedScrollView layoutContent; // = scrollView (root NestedScrollView)
    public final NestedScrollView contentLayout; // = scrollView (root NestedScrollView)
    public final SubmitRlButtonViewBinding layoutAction; // = submitButton (include submit_rl_button_view)

    /**
     * Parameter order differs from both field order and alias order, so a subclass must pass views
     * by this list: titleTv first, then hintTv and submitButton. Many parameters share a type,
     * such as the TextViews, so a view passed in the wrong position still compiles and lands in
     * the wrong fields.
     */
    public HospitalInventoryBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, TextView hintTv, SubmitRlButtonViewBinding submitButton, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout middleLayout, LinearLayout border, MapView mapView, TextView addressTv, RadioGroup radioGroup, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, LinearLayout bottomLayout, TextView contentTv, NestedScrollView scrollView, TextView nameTv, TextView dateTv, TextView typeTv, TextView countTv, TextView unitTv, TextView departmentTv, TextView statusTv, TextView remarkTv, TextView amountTv, TextView priceTv, TextView totalTv, MyAutoCompleteTextView firstInputEdt, TextView firstLabelTv, MyAutoCompleteTextView secondInputEdt, TextView secondLabelTv, MyAutoCompleteTextView thirdInputEdt, TextView thirdLabelTv, MyAutoCompleteTextView fourthInputEdt, TextView fourthLabelTv, MyAutoCompleteTextView fifthInputEdt, TextView fifthLabelTv, TextView sixthLabelTv, TextView seventhLabelTv, TextView eighthLabelTv, TextView ninthLabelTv, TextView tenthLabelTv) {
        // Passes the observed-field count on to ViewDataBinding before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.addressTv = addressTv;
        this.submitButton = submitButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.radioGroup = radioGroup;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.mapView = mapView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.amountTv = amountTv;
        this.firstInputEdt = firstInputEdt;
        this.firstLabelTv = firstLabelTv;
        this.secondInputEdt = secondInputEdt;
        this.secondLabelTv = secondLabelTv;
        this.thirdInputEdt = thirdInputEdt;
        this.thirdLabelTv = thirdLabelTv;
        this.fourthInputEdt = fourthInputEdt;
        this.fourthLabelTv = fourthLabelTv;
        this.fifthInputEdt = fifthInputEdt;
        this.fifthLabelTv = fifthLabelTv;
        this.sixthLabelTv = sixthLabelTv;
        this.seventhLabelTv = seventhLabelTv;
        this.eighthLabelTv = eighthLabelTv;
        this.ninthLabelTv = ninthLabelTv;
        this.tenthLabelTv = tenthLabelTv;
        this.nameTv = nameTv;
        this.typeTv = typeTv;
        this.totalTv = totalTv;
        this.remarkTv = remarkTv;
        this.departmentTv = departmentTv;
        this.priceTv = priceTv;
        this.contentTv = contentTv;
        this.dateTv = dateTv;
        this.countTv = countTv;
        this.unitTv = unitTv;
        this.statusTv = statusTv;
        // other names the screens and their listeners use for these views
        this.itemTitle1 = nameTv;
        this.itemValue1 = departmentTv;
        this.itemTitle2 = countTv;
        this.itemValue2 = unitTv;
        this.itemTitle3 = statusTv;
        this.itemValue3 = remarkTv;
        this.itemTitle4 = amountTv;
        this.itemValue4 = priceTv;
        this.itemTitle5 = totalTv;
        this.itemValue5 = firstInputEdt;
        this.itemTitle6 = firstLabelTv;
        this.itemValue6 = secondInputEdt;
        this.itemTitle7 = secondLabelTv;
        this.itemValue7 = thirdInputEdt;
        this.itemTitle8 = thirdLabelTv;
        this.itemValue8 = fourthInputEdt;
        this.itemTitle9 = fourthLabelTv;
        this.itemValue9 = fifthInputEdt;
        this.itemTitle10 = fifthLabelTv;
        this.itemValue10 = sixthLabelTv;
        this.tvHospitalLabel = nameTv;
        this.etHospital = departmentTv;
        this.tvLevelLabel = countTv;
        this.tvLevel = unitTv;
        this.tvFourthLabel = statusTv;
        this.tvFourthValue = remarkTv;
        this.tvFifthLabel = amountTv;
        this.tvFifthValue = priceTv;
        this.tvDeptLabel = totalTv;
        this.etDept = firstInputEdt;
        this.tvContactLabel = firstLabelTv;
        this.etContact = secondInputEdt;
        this.tvDateLabel = secondLabelTv;
        this.etDate = thirdInputEdt;
        this.tvPersonLabel = thirdLabelTv;
        this.etPerson = fourthInputEdt;
        this.tvReasonLabel = fourthLabelTv;
        this.etReason = fifthInputEdt;
        this.tvMonthLabel = fifthLabelTv;
        this.tvMonth = sixthLabelTv;
        this.firstDropdown = secondInputEdt;
        this.researchUnitTv = departmentTv;
        this.tvServiceLabel = dateTv;
        this.visitTypeTitle = dateTv;
        this.visitTypeValue = typeTv;
        this.rgService = radioGroup;
        this.visitTypeGroup = radioGroup;
        this.visitRadio = firstRadioButton;
        this.phoneRadio = secondRadioButton;
        this.wechatRadio = thirdRadioButton;
        this.tvPhotoLabel = eighthLabelTv;
        this.photoTitle = eighthLabelTv;
        this.rvPhoto = firstRecyclerView;
        this.tvAttachmentLabel = ninthLabelTv;
        this.attachmentTitle = ninthLabelTv;
        this.rvAttachment = secondRecyclerView;
        this.tvVideoLabel = tenthLabelTv;
        this.videoTitle = tenthLabelTv;
        this.rvVideo = thirdRecyclerView;
        this.layoutLocation = rightLayout;
        this.locationLayout = rightLayout;
        this.tvLocationLabel = seventhLabelTv;
        this.locationTitle = seventhLabelTv;
        this.tvLocation = titleTv;
        this.locationAddress = titleTv;
        this.layoutHeader = leftLayout;
        // The only place hintTv is kept.
        this.tvHeader = hintTv;
        this.layoutReject = bottomLayout;
        this.tvReject = contentTv;
        this.layoutContent = scrollView;
        this.contentLayout = scrollView;
        // layoutAction is the same binding object as submitButton, not a second include.
        this.layoutAction = submitButton;
    }

    /**
     * The concrete subclass decides how the fragment is stored and whether a rebind follows; null
     * is accepted.
     */
    public abstract void setFragment(@Nullable HospitalInventoryDataCollectionFragmentV3 fragment);
}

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
import com.zenvira.tender.ui.task.v3.OrganizeDepartmentalMeetingsV3;

/**
 * Holds the views of one layout as public final fields. This layout has six lists and six
 * auto-complete inputs but no radio groups.
 */
public abstract class OrganizeDepartmentalMeetingsV3Binding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    /**
     * A nested binding for an included layout, not a view.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Only the reference is held here, and no lifecycle calls are forwarded to the map view from
     * this class.
     */
    @NonNull
    public final MapView mapView;

    /**
     * rvFirst to rvSixth are six separate lists. Each needs its own layout manager and adapter
     * before it shows anything.
     */
    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final RecyclerView rvThird;

    @NonNull
    public final RecyclerView rvFourth;

    @NonNull
    public final RecyclerView rvFifth;

    @NonNull
    public final RecyclerView rvSixth;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final MyAutoCompleteTextView inputFirst;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final MyAutoCompleteTextView inputSecond;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final MyAutoCompleteTextView inputThird;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final MyAutoCompleteTextView inputFourth;

    @NonNull
    public final TextView tvLabel7;

    @NonNull
    public final MyAutoCompleteTextView inputFifth;

    @NonNull
    public final TextView tvLabel8;

    @NonNull
    public final MyAutoCompleteTextView inputSixth;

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
    // other names the screens and their listeners use for views declared above
    public final MyAutoCompleteTextView etItem1; // = inputFirst (id title1Edt)
    public final MyAutoCompleteTextView etItem2; // = inputSecond (id title2Edt)
    public final MyAutoCompleteTextView etItem3; // = inputThird (id title3Edt)
    public final MyAutoCompleteTextView etItem5; // = inputFourth (id title5Edt)
    public final MyAutoCompleteTextView etItem6; // = inputFifth (id title6Edt)
    public final MyAutoCompleteTextView etItem7; // = inputSixth (id title7Edt)
    public final TextView tvItem4; // = tvLabel5 (id title4Tv)
    public final TextView dateView; // = tvLabel5 (id title4Tv)
    public final TextView tvPhotoLabel1; // = tvLabel10 (id titlePictures)
    public final TextView tvPhotoLabel2; // = tvLabel11 (id titlePictures2)
    public final TextView tvPhotoLabel3; // = tvLabel12 (id titlePictures3)
    public final TextView tvPhotoLabel4; // = tvLabel13 (id titlePictures4)
    public final TextView tvPhotoLabel5; // = tvLabel14 (id titlePictures5)
    public final TextView tvPhotoLabel6; // = tvLabel15 (id titlePictures6)
    public final TextView tvLocationLabel; // = tvLabel9 (id titleAddress)
    public final RecyclerView recyclerView1; // = rvFirst (id recyclerView)
    public final RecyclerView recyclerView2; // = rvSecond (id recyclerView2)
    public final RecyclerView recyclerView3; // = rvThird (id recyclerView3)
    public final RecyclerView recyclerView4; // = rvFourth (id recyclerView4)
    public final RecyclerView recyclerView5; // = rvFifth (id recyclerView5)
    public final RecyclerView recyclerView6; // = rvSixth (id recyclerView6)
    public final LinearLayout rejectLayout; // = llContainer (id rejectLL)
    public final TextView tvReject; // = tvHeader (id rejectTv)
    public final SubmitButtonBinding bottomLayout; // = titleBar (id (include submit_rl_button_view))
    public final NestedScrollView contentLayout; // = scrollView (id (root NestedScrollView))
    public final NestedScrollView stateLayout; // = scrollView (id (root NestedScrollView))
    public final LinearLayout locationLayout; // = llTop (id ll_location)
    public final TextView firstInputEdt; // = tvLabel1 (id title1)
    public final MyAutoCompleteTextView firstValueTv; // = inputFirst (id title1Edt)
    public final TextView secondInputEdt; // = tvLabel2 (id title2)
    public final MyAutoCompleteTextView secondValueTv; // = inputSecond (id title2Edt)
    public final TextView thirdInputEdt; // = tvLabel3 (id title3)
    public final MyAutoCompleteTextView thirdValueTv; // = inputThird (id title3Edt)
    public final TextView fourthInputEdt; // = tvLabel4 (id title4)
    public final TextView fourthValueTv; // = tvLabel5 (id title4Tv)
    public final TextView fifthInputEdt; // = tvLabel6 (id title5)
    public final MyAutoCompleteTextView fifthValueTv; // = inputFourth (id title5Edt)
    public final TextView sixthInputEdt; // = tvLabel7 (id title6)
    public final MyAutoCompleteTextView sixthValueTv; // = inputFifth (id title6Edt)
    public final TextView seventhInputEdt; // = tvLabel8 (id title7)
    public final MyAutoCompleteTextView seventhValueTv; // = inputSixth (id title7Edt)
    public final TextView firstListEdt; // = tvLabel10 (id titlePictures)
    public final TextView secondListEdt; // = tvLabel11 (id titlePictures2)
    public final TextView thirdListEdt; // = tvLabel12 (id titlePictures3)
    public final TextView fourthListEdt; // = tvLabel13 (id titlePictures4)
    public final TextView fifthListEdt; // = tvLabel14 (id titlePictures5)
    public final TextView sixthListEdt; // = tvLabel15 (id titlePictures6)
    public final TextView locationEdt; // = tvLabel9 (id titleAddress)
    public final TextView searchInput; // = tvLabel1 (id title1)
    public final MyAutoCompleteTextView searchDropDown; // = inputFirst (id title1Edt)
    public final TextView prefInput; // = tvLabel2 (id title2)
    public final MyAutoCompleteTextView autoCompleteInput; // = inputSecond (id title2Edt)
    public final TextView sourceTv; // = tvLabel3 (id title3)
    public final MyAutoCompleteTextView suggestInput; // = inputThird (id title3Edt)
    public final MyAutoCompleteTextView searchDropdown; // = inputFourth (id title5Edt)
    public final TextView keywordText; // = tvLabel7 (id title6)
    public final MyAutoCompleteTextView autoCompleteText; // = inputFifth (id title6Edt)
    public final TextView meetingLabel; // = tvLabel8 (id title7)
    public final MyAutoCompleteTextView meetingDropdown; // = inputSixth (id title7Edt)

    @Bindable
    public OrganizeDepartmentalMeetingsV3 fragment;

    /**
     * Arguments are matched by position only. Long runs of TextView and LinearLayout arguments
     * mean a swap still compiles and silently miswires fields, so keep this order in step with the
     * caller.
     */
    public OrganizeDepartmentalMeetingsV3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, SubmitButtonBinding titleBar, LinearLayout llSpare1, LinearLayout llSpare2, LinearLayout llTop, LinearLayout llSpare3, LinearLayout llSpare4, LinearLayout llSpare5, LinearLayout llSpare6, MapView mapView, RecyclerView rvFirst, RecyclerView rvSecond, RecyclerView rvThird, RecyclerView rvFourth, RecyclerView rvFifth, RecyclerView rvSixth, LinearLayout llContainer, TextView tvHeader, NestedScrollView scrollView, TextView tvLabel1, MyAutoCompleteTextView inputFirst, TextView tvLabel2, MyAutoCompleteTextView inputSecond, TextView tvLabel3, MyAutoCompleteTextView inputThird, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, MyAutoCompleteTextView inputFourth, TextView tvLabel7, MyAutoCompleteTextView inputFifth, TextView tvLabel8, MyAutoCompleteTextView inputSixth, TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13, TextView tvLabel14, TextView tvLabel15) {
        // The local field count goes straight to the base class, which sizes its observer slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Nothing here checks for null, so the @NonNull fields rely on the caller. Each final
        // field must be assigned exactly once in this constructor.
        this.titleView = titleView;
        this.titleBar = titleBar;
        this.llTop = llTop;
        this.mapView = mapView;
        this.rvFirst = rvFirst;
        this.rvSecond = rvSecond;
        this.rvThird = rvThird;
        this.rvFourth = rvFourth;
        this.rvFifth = rvFifth;
        this.rvSixth = rvSixth;
        this.llContainer = llContainer;
        this.tvHeader = tvHeader;
        this.scrollView = scrollView;
        this.tvLabel1 = tvLabel1;
        this.inputFirst = inputFirst;
        this.tvLabel2 = tvLabel2;
        this.inputSecond = inputSecond;
        this.tvLabel3 = tvLabel3;
        this.inputThird = inputThird;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel6; // view title5: the one the screens read as tvLabel5
        this.tvLabel6 = tvLabel7; // view title6: the one the screens read as tvLabel6
        this.inputFourth = inputFourth;
        this.tvLabel7 = tvLabel8; // view title7: the one the screens read as tvLabel7
        this.inputFifth = inputFifth;
        this.tvLabel8 = tvLabel8;
        this.inputSixth = inputSixth;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        // other names the screens and their listeners use for these views
        this.etItem1 = inputFirst;
        this.etItem2 = inputSecond;
        this.etItem3 = inputThird;
        this.etItem5 = inputFourth;
        this.etItem6 = inputFifth;
        this.etItem7 = inputSixth;
        this.tvItem4 = tvLabel5;
        this.dateView = tvLabel5;
        this.tvPhotoLabel1 = tvLabel10;
        this.tvPhotoLabel2 = tvLabel11;
        this.tvPhotoLabel3 = tvLabel12;
        this.tvPhotoLabel4 = tvLabel13;
        this.tvPhotoLabel5 = tvLabel14;
        this.tvPhotoLabel6 = tvLabel15;
        this.tvLocationLabel = tvLabel9;
        this.recyclerView1 = rvFirst;
        this.recyclerView2 = rvSecond;
        this.recyclerView3 = rvThird;
        this.recyclerView4 = rvFourth;
        this.recyclerView5 = rvFifth;
        this.recyclerView6 = rvSixth;
        this.rejectLayout = llContainer;
        this.tvReject = tvHeader;
        this.bottomLayout = titleBar;
        this.contentLayout = scrollView;
        this.stateLayout = scrollView;
        this.locationLayout = llTop;
        this.firstInputEdt = tvLabel1;
        this.firstValueTv = inputFirst;
        this.secondInputEdt = tvLabel2;
        this.secondValueTv = inputSecond;
        this.thirdInputEdt = tvLabel3;
        this.thirdValueTv = inputThird;
        this.fourthInputEdt = tvLabel4;
        this.fourthValueTv = tvLabel5;
        this.fifthInputEdt = tvLabel6;
        this.fifthValueTv = inputFourth;
        this.sixthInputEdt = tvLabel7;
        this.sixthValueTv = inputFifth;
        this.seventhInputEdt = tvLabel8;
        this.seventhValueTv = inputSixth;
        this.firstListEdt = tvLabel10;
        this.secondListEdt = tvLabel11;
        this.thirdListEdt = tvLabel12;
        this.fourthListEdt = tvLabel13;
        this.fifthListEdt = tvLabel14;
        this.sixthListEdt = tvLabel15;
        this.locationEdt = tvLabel9;
        this.searchInput = tvLabel1;
        this.searchDropDown = inputFirst;
        this.prefInput = tvLabel2;
        this.autoCompleteInput = inputSecond;
        this.sourceTv = tvLabel3;
        this.suggestInput = inputThird;
        this.searchDropdown = inputFourth;
        this.keywordText = tvLabel7;
        this.autoCompleteText = inputFifth;
        this.meetingLabel = tvLabel8;
        this.meetingDropdown = inputSixth;
    }

    public abstract void setFragment(@Nullable OrganizeDepartmentalMeetingsV3 fragment);
}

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
 * Abstract holder for the views of one inventory-collection screen. A subclass passes every view
 * in through the constructor and implements setFragment.
 */
public abstract class HospitalInventoryBinding3 extends ViewDataBinding {

    @NonNull
    public final SubmitRlButtonViewBinding submitButton;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    @NonNull
    public final RadioButton thirdRadioButton;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RecyclerView thirdRecyclerView;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView amountTv;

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

    /**
     * This is the only mutable member. The view references are final and fixed at construction,
     * but the fragment can be replaced or cleared through setFragment. It stays null until
     * setFragment is first called.
     */
    @Bindable
    public HospitalInventoryDataCollectionFragmentV3 fragment;

    @NonNull
    public final TextView nameTv;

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

    /**
     * Arguments are matched by position, and their order differs from the field order below, so
     * callers must follow this parameter list exactly. Two views of the same type swapped by
     * position still compile but bind the wrong widgets. For example, titleTv comes first here,
     * yet it is declared among the last fields.
     */
    public HospitalInventoryBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, TextView hintTv, SubmitRlButtonViewBinding submitButton, LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout middleLayout, LinearLayout border, MapView mapView, TextView addressTv, RadioGroup radioGroup, RadioButton firstRadioButton, RadioButton secondRadioButton, RadioButton thirdRadioButton, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, LinearLayout bottomLayout, TextView contentTv, NestedScrollView scrollView, TextView nameTv, TextView dateTv, TextView typeTv, TextView countTv, TextView unitTv, TextView departmentTv, TextView statusTv, TextView remarkTv, TextView amountTv, TextView priceTv, TextView totalTv, MyAutoCompleteTextView firstInputEdt, TextView firstLabelTv, MyAutoCompleteTextView secondInputEdt, TextView secondLabelTv, MyAutoCompleteTextView thirdInputEdt, TextView thirdLabelTv, MyAutoCompleteTextView fourthInputEdt, TextView fourthLabelTv, MyAutoCompleteTextView fifthInputEdt, TextView fifthLabelTv, TextView sixthLabelTv, TextView seventhLabelTv, TextView eighthLabelTv, TextView ninthLabelTv, TextView tenthLabelTv) {
        // Until super returns, every final view field is still null despite @NonNull. Nothing
        // reached from the base constructor may rely on these fields.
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
    }

    public abstract void setFragment(@Nullable HospitalInventoryDataCollectionFragmentV3 fragment);
}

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
 * Abstract holder for the hospital inventory form's views. All view fields are final and set once
 * in the constructor.
 */
public abstract class HospitalInventoryBinding2 extends ViewDataBinding {

    /**
     * Remains null until setFragment is called with a fragment.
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
     * Three separate lists. Each one needs its own adapter and layout manager from whoever drives
     * this form.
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
        // super must come first. After it, every kept parameter is copied into its matching final
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.label1 = label1;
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
        // Inputs and hints are passed interleaved: inputOne, hintOne, up to inputSeven, hintSeven.
        // inputEight has no hint after it, so adding a pair shifts every later argument.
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
        // The six value texts come last, after inputEight. A caller that drops or reorders one
        // misassigns the rest.
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
    }

    /**
     * Null is allowed. How a null fragment is shown depends on the subclass.
     */
    public abstract void setFragment(@Nullable HospitalInventoryDataCollectionFragmentV2 fragment);

}

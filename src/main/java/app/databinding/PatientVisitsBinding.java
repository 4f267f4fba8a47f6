/*
 * Holds references to the views of a patient visits service form. These include three autocomplete
 * inputs, four radio groups with fourteen radio buttons, a map view, a nested submit-button
 * binding, and several text and layout views. Each view field is final and set once from a
 * positional constructor argument. The fragment variable changes only through the abstract
 * setFragment.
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

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v5.PatientVisitsServiceFragmentV5;

/**
 * Abstract: a subclass supplies the views to the constructor and implements setFragment.
 */
public abstract class PatientVisitsBinding extends ViewDataBinding {

    /**
     * The only non-final field, so it is the only value that can be replaced after construction.
     */
    @Bindable
    public PatientVisitsServiceFragmentV5 fragment;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final MyAutoCompleteTextView inputOne;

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
    public final MapView mapView;

    /**
     * Filled from the constructor parameter named mtBartitle.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;

    /**
     * The fourteen option buttons and the four groups are stored separately; nothing in this class
     * says which button belongs to which group.
     */
    @NonNull
    public final RadioButton optionA;

    @NonNull
    public final RadioButton optionB;

    @NonNull
    public final RadioButton optionC;

    @NonNull
    public final RadioButton optionD;

    @NonNull
    public final RadioButton optionE;

    @NonNull
    public final RadioButton optionF;

    @NonNull
    public final RadioButton optionG;

    @NonNull
    public final RadioButton optionH;

    @NonNull
    public final RadioButton optionI;

    @NonNull
    public final RadioButton optionJ;

    @NonNull
    public final RadioButton optionK;

    @NonNull
    public final RadioButton optionL;

    @NonNull
    public final RadioButton optionM;

    @NonNull
    public final RadioButton optionN;

    @NonNull
    public final RadioGroup groupA;

    @NonNull
    public final RadioGroup groupB;

    @NonNull
    public final RadioGroup groupC;

    @NonNull
    public final RadioGroup groupD;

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
    public final TextView valueText7;

    @NonNull
    public final TextView valueText8;

    @NonNull
    public final TextView hint1;

    @NonNull
    public final TextView hint2;

    @NonNull
    public final TextView hint3;

    @NonNull
    public final TextView hint4;

    @NonNull
    public final TextView hint5;

    @NonNull
    public final TextView hint6;

    @NonNull
    public final TextView hint7;

    public PatientVisitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hintText, SubmitButtonBinding mtBartitle, LinearLayout panel1, LinearLayout panel2
        , MapView mapView, RadioGroup groupA, RadioGroup groupB, RadioGroup groupC, RadioGroup groupD
        , RadioButton optionA, RadioButton optionB, RadioButton optionC, RadioButton optionD
        , RadioButton optionE, RadioButton optionF, RadioButton optionG, RadioButton optionH
        , RadioButton optionI, RadioButton optionJ, RadioButton optionK, RadioButton optionL
        , RadioButton optionM, RadioButton optionN, LinearLayout panelBottom, TextView headerText
        , NestedScrollView scrollView, TextView infoText1, TextView infoText2, TextView infoText3
        , MyAutoCompleteTextView inputOne, TextView hint1, TextView hint2, TextView hint3, TextView hint4
        , TextView hint5, TextView hint6, TextView hint7, MyAutoCompleteTextView inputTwo
        , TextView valueText1, TextView valueText2, TextView valueText3, MyAutoCompleteTextView inputThree
        , TextView valueText4, TextView valueText5, TextView valueText6, TextView valueText7
        , TextView valueText8) {
        // Java requires this call before any field is set. It gives ViewDataBinding the binding
        // component, the root view and the count of locally observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are matched by position, and the parameter order is not the field order. hint1
        // to hint7 sit between inputOne and inputTwo, and inputThree comes after valueText3. An
        // argument of the same type placed in the wrong slot still compiles and is stored in the
        // wrong field.
        this.hintText = hintText;
        // The one renamed assignment: mtBartitle becomes titleBar.
        this.titleBar = mtBartitle;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.mapView = mapView;
        this.groupA = groupA;
        this.groupB = groupB;
        this.groupC = groupC;
        this.groupD = groupD;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.optionF = optionF;
        this.optionG = optionG;
        this.optionH = optionH;
        this.optionI = optionI;
        this.optionJ = optionJ;
        this.optionK = optionK;
        this.optionL = optionL;
        this.optionM = optionM;
        this.optionN = optionN;
        this.panelBottom = panelBottom;
        this.headerText = headerText;
        this.scrollView = scrollView;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.inputOne = inputOne;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.hint3 = hint3;
        this.hint4 = hint4;
        this.hint5 = hint5;
        this.hint6 = hint6;
        this.hint7 = hint7;
        this.inputTwo = inputTwo;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.inputThree = inputThree;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
    }

    public abstract void setFragment(@Nullable PatientVisitsServiceFragmentV5 fragment);

}

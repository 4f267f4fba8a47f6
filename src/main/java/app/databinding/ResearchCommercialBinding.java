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
import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

/**
 * Abstract holder for the commercial distribution research form's views. It has no map view and no
 * panels apart from panelBottom.
 */
public abstract class ResearchCommercialBinding extends ViewDataBinding {

    /**
     * Null until setFragment assigns a fragment.
     */
    @Bindable
    public ResearchOnCommercialDistributionInstitutionsFragment fragment;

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
    public final TextView infoText4;

    @NonNull
    public final SubmitButtonBinding titleBar;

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

    /**
     * Three groups over eight options, optionA to optionH. Group membership is not expressed in
     * this class.
     */
    @NonNull
    public final RadioGroup groupA;

    @NonNull
    public final RadioGroup groupB;

    @NonNull
    public final RadioGroup groupC;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final NestedScrollView scrollView;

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
    public final TextView hintOne;

    @NonNull
    public final TextView hintTwo;

    @NonNull
    public final TextView hintThree;

    @NonNull
    public final TextView hintFour;

    public ResearchCommercialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SubmitButtonBinding mtBartitle, RadioGroup groupA, RadioGroup groupB, RadioGroup groupC
        , RadioButton optionA, RadioButton optionB, RadioButton optionC, RadioButton optionD
        , RadioButton optionE, RadioButton optionF, RadioButton optionG, RadioButton optionH
        , LinearLayout panelBottom, TextView headerText, NestedScrollView scrollView
        , TextView infoText1, TextView infoText2, TextView infoText3, TextView infoText4
        , MyAutoCompleteTextView inputOne, TextView hintOne, MyAutoCompleteTextView inputTwo
        , MyAutoCompleteTextView inputThree, TextView hintTwo, MyAutoCompleteTextView inputFour
        , TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4
        , TextView valueText5, MyAutoCompleteTextView inputFive, TextView hintThree
        , MyAutoCompleteTextView inputSix, TextView valueText6, TextView valueText7, TextView valueText8
        , MyAutoCompleteTextView inputSeven, TextView hintFour, MyAutoCompleteTextView inputEight) {
        // super must be called first.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = mtBartitle;
        this.groupA = groupA;
        this.groupB = groupB;
        this.groupC = groupC;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.optionF = optionF;
        this.optionG = optionG;
        this.optionH = optionH;
        this.panelBottom = panelBottom;
        this.headerText = headerText;
        this.scrollView = scrollView;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.inputOne = inputOne;
        // Hints do not pair one to one with inputs. hintOne follows inputOne, hintTwo follows
        // inputThree, hintThree follows inputFive and hintFour follows inputSeven.
        this.hintOne = hintOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.hintTwo = hintTwo;
        this.inputFour = inputFour;
        // valueText1 to valueText5 sit between inputFour and inputFive. valueText6 to valueText8
        // sit between inputSix and inputSeven.
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.inputFive = inputFive;
        this.hintThree = hintThree;
        this.inputSix = inputSix;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.inputSeven = inputSeven;
        this.hintFour = hintFour;
        this.inputEight = inputEight;
    }

    /**
     * Null is accepted. The subclass handles it.
     */
    public abstract void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragment fragment);

}

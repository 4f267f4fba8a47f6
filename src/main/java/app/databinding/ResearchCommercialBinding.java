/*
 * Holds references to the views of a commercial distribution institution research form under
 * descriptive names. The constructor takes generic positional parameters such as groupA, optionC
 * and inputFive, and stores each in a field with a different name. The mapping from view to name
 * therefore exists only in the assignments. The fragment variable changes only through the
 * abstract setFragment.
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
import com.zenvira.tender.ui.task.v1.ResearchOnCommercialDistributionInstitutionsFragment;

/**
 * Abstract: a subclass passes the views in and implements setFragment.
 */
public abstract class ResearchCommercialBinding extends ViewDataBinding {

    /**
     * The only non-final field, so it is the only value that can be replaced after construction.
     */
    @Bindable
    public ResearchOnCommercialDistributionInstitutionsFragment fragment;

    @NonNull
    public final MyAutoCompleteTextView etGoodsJD;

    @NonNull
    public final MyAutoCompleteTextView etInstitutionsFirst;

    @NonNull
    public final MyAutoCompleteTextView etChannelsIn;

    @NonNull
    public final MyAutoCompleteTextView etMediaHave;

    @NonNull
    public final MyAutoCompleteTextView etGoodsAlibaba;

    @NonNull
    public final MyAutoCompleteTextView etInstitutionsSecond;

    @NonNull
    public final MyAutoCompleteTextView etChannels;

    @NonNull
    public final MyAutoCompleteTextView etMediaPublic;

    @NonNull
    public final TextView tvChannelsLabel;

    @NonNull
    public final TextView tvLevelLabel;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView tvMediaHaveLabel;

    @NonNull
    public final SubmitButtonBinding titleBar;

    @NonNull
    public final RadioButton optionA;

    @NonNull
    public final RadioButton optionB;

    /**
     * inputA, inputB and inputC are RadioButtons, holding the arguments optionC, optionD and
     * optionE.
     */
    @NonNull
    public final RadioButton inputA;

    @NonNull
    public final RadioButton inputB;

    @NonNull
    public final RadioButton inputC;

    @NonNull
    public final RadioButton optionF;

    @NonNull
    public final RadioButton optionG;

    @NonNull
    public final RadioButton optionH;

    @NonNull
    public final RadioGroup rgOperation;

    @NonNull
    public final RadioGroup rgGrade;

    @NonNull
    public final RadioGroup rgLevel;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final NestedScrollView contentLayout;

    @NonNull
    public final LinearLayout panelBottom;

    @NonNull
    public final TextView tvOperationLabel;

    @NonNull
    public final TextView natureText;

    @NonNull
    public final TextView tvInstitutionsTimeLabel;

    @NonNull
    public final TextView tvInstitutionsTime;

    @NonNull
    public final TextView tvInstitutionsFirstLabel;

    @NonNull
    public final TextView tvGradeLabel;

    @NonNull
    public final TextView gradeText;

    @NonNull
    public final TextView tvGoodsAlibabaLabel;

    @NonNull
    public final TextView tvMediaPublicLabel;

    @NonNull
    public final TextView tvChannelsInLabel;

    @NonNull
    public final TextView tvInstitutionsSecondLabel;

    @NonNull
    public final TextView tvGoodsJDLabel;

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
        // Runs before any field is set; it gives ViewDataBinding the binding component, the root
        // view and the count of locally observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = mtBartitle;
        // The groups are mapped in order: groupA to rgOperation, groupB to rgGrade and groupC to
        // rgLevel. All three are RadioGroups, so swapping them at the call site compiles and binds
        // the wrong group.
        this.rgOperation = groupA;
        this.rgGrade = groupB;
        this.rgLevel = groupC;
        this.optionA = optionA;
        this.optionB = optionB;
        // The button arguments stay in order but change names in the middle. optionA and optionB
        // keep their names, optionC to optionE become inputA to inputC, and optionF to optionH
        // keep theirs again.
        this.inputA = optionC;
        this.inputB = optionD;
        this.inputC = optionE;
        this.optionF = optionF;
        this.optionG = optionG;
        this.optionH = optionH;
        this.panelBottom = panelBottom;
        this.headerText = headerText;
        this.contentLayout = scrollView;
        // Text views follow the same positional rule; for example, infoText3 is stored as
        // levelText and valueText4 becomes tvInstitutionsTime.
        this.tvChannelsLabel = infoText1;
        this.tvLevelLabel = infoText2;
        this.levelText = infoText3;
        this.tvMediaHaveLabel = infoText4;
        this.etMediaHave = inputOne;
        this.tvMediaPublicLabel = hintOne;
        this.etMediaPublic = inputTwo;
        this.etChannels = inputThree;
        this.tvChannelsInLabel = hintTwo;
        this.etChannelsIn = inputFour;
        this.tvOperationLabel = valueText1;
        this.natureText = valueText2;
        this.tvInstitutionsTimeLabel = valueText3;
        this.tvInstitutionsTime = valueText4;
        this.tvInstitutionsFirstLabel = valueText5;
        // The inputs are not stored in field order. inputFive, the fifth input argument, becomes
        // etInstitutionsFirst; inputSix becomes etInstitutionsSecond; inputEight becomes
        // etGoodsJD.
        this.etInstitutionsFirst = inputFive;
        this.tvInstitutionsSecondLabel = hintThree;
        this.etInstitutionsSecond = inputSix;
        this.tvGradeLabel = valueText6;
        this.gradeText = valueText7;
        this.tvGoodsAlibabaLabel = valueText8;
        this.etGoodsAlibaba = inputSeven;
        this.tvGoodsJDLabel = hintFour;
        this.etGoodsJD = inputEight;
    }

    public abstract void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragment fragment);

}

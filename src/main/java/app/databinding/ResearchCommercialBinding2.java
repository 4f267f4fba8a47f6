/*
 * Holds the view references and the bindable fragment for the commercial distribution institution
 * research screen, leaving setFragment to a subclass. The constructor stores each of its 41 view
 * arguments in exactly one field, renaming most of them on the way, so a parameter's name does not
 * tell which field it ends up in. For example, autoComplete1 becomes etItemValue10, autoComplete4
 * becomes etItemValue1 and textView5 becomes valueThirteen.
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
import com.zenvira.tender.ui.task.v2.ResearchOnCommercialDistributionInstitutionsFragmentV2;

/**
 * Each view has exactly one field here, with no aliases; a subclass must pass views in the
 * constructor's parameter order and implement setFragment.
 */
public abstract class ResearchCommercialBinding2 extends ViewDataBinding {

    @NonNull
    public final SubmitRlButtonViewBinding submitButton;

    /**
     * The screen's NestedScrollView, passed in as scrollView; contentLayout holds the LinearLayout
     * passed as bottomLayout.
     */
    @NonNull
    public final NestedScrollView stateLayout;

    /**
     * rgItemValue3, rgItemValue8 and rgItemValue11 take radioGroup1, radioGroup2 and radioGroup3
     * in that order.
     */
    @NonNull
    public final RadioGroup rgItemValue3;

    @NonNull
    public final RadioGroup rgItemValue8;

    @NonNull
    public final RadioGroup rgItemValue11;

    /**
     * The eight buttons take radioButton to radioButton8 in order: directSaleInput, agentInput,
     * input1 to input3, then levelHigh, levelMedium, levelLow. The input names hold RadioButtons,
     * not text inputs.
     */
    @NonNull
    public final RadioButton directSaleInput;

    @NonNull
    public final RadioButton agentInput;

    @NonNull
    public final RadioButton input1;

    @NonNull
    public final RadioButton input2;

    @NonNull
    public final RadioButton input3;

    @NonNull
    public final RadioButton levelHigh;

    @NonNull
    public final RadioButton levelMedium;

    @NonNull
    public final RadioButton levelLow;

    /**
     * The etItemValue numbers come from the field names, not the parameters: autoComplete1 to
     * autoComplete3 fill etItemValue10, 12 and 13, and autoComplete4 onward fill 1, 2, 5, 6, 7 and
     * 9.
     */
    @NonNull
    public final MyAutoCompleteTextView etItemValue10;

    @NonNull
    public final MyAutoCompleteTextView etItemValue12;

    @NonNull
    public final MyAutoCompleteTextView etItemValue13;

    @NonNull
    public final MyAutoCompleteTextView etItemValue1;

    @NonNull
    public final MyAutoCompleteTextView etItemValue2;

    @NonNull
    public final MyAutoCompleteTextView etItemValue5;

    @NonNull
    public final MyAutoCompleteTextView etItemValue6;

    @NonNull
    public final MyAutoCompleteTextView etItemValue7;

    @NonNull
    public final MyAutoCompleteTextView etItemValue9;

    /**
     * Not final; null until a subclass's setFragment stores a fragment.
     */
    @Bindable
    public ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    /**
     * textView1 keeps its parameter name; textView2 to textView18 are renamed, for example
     * textView12 becomes tvItemValue4 and textView17 becomes valueTwelve.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView tvItemName1;

    @NonNull
    public final TextView tvItemName10;

    @NonNull
    public final TextView tvItemName11;

    @NonNull
    public final TextView valueThirteen;

    @NonNull
    public final TextView tvItemName12;

    @NonNull
    public final TextView tvItemName13;

    @NonNull
    public final TextView tvItemName2;

    @NonNull
    public final TextView tvItemName3;

    @NonNull
    public final TextView valueEleven;

    @NonNull
    public final TextView tvItemName4;

    @NonNull
    public final TextView tvItemValue4;

    @NonNull
    public final TextView tvItemName5;

    @NonNull
    public final TextView tvItemName6;

    @NonNull
    public final TextView tvItemName7;

    @NonNull
    public final TextView tvItemName8;

    @NonNull
    public final TextView valueTwelve;

    @NonNull
    public final TextView tvItemName9;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Parameter order mixes groups, buttons, labels and inputs; a subclass must follow it exactly,
     * because views of the same type, such as the 18 TextViews, are accepted in the wrong position
     * without a compile error.
     */
    public ResearchCommercialBinding2(Object _bindingComponent, View _root, int _localFieldCount, SubmitRlButtonViewBinding submitButton, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioGroup radioGroup3, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8, LinearLayout bottomLayout, TextView textView1, NestedScrollView scrollView, TextView textView2, TextView textView3, MyAutoCompleteTextView autoComplete1, TextView textView4, TextView textView5, TextView textView6, MyAutoCompleteTextView autoComplete2, TextView textView7, MyAutoCompleteTextView autoComplete3, MyAutoCompleteTextView autoComplete4, TextView textView8, MyAutoCompleteTextView autoComplete5, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, MyAutoCompleteTextView autoComplete6, TextView textView14, MyAutoCompleteTextView autoComplete7, TextView textView15, MyAutoCompleteTextView autoComplete8, TextView textView16, TextView textView17, TextView textView18, MyAutoCompleteTextView autoComplete9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.stateLayout = scrollView;
        this.rgItemValue3 = radioGroup1;
        this.rgItemValue8 = radioGroup2;
        this.rgItemValue11 = radioGroup3;
        this.directSaleInput = radioButton;
        this.agentInput = radioButton2;
        this.input1 = radioButton3;
        this.input2 = radioButton4;
        this.input3 = radioButton5;
        this.levelHigh = radioButton6;
        this.levelMedium = radioButton7;
        this.levelLow = radioButton8;
        this.etItemValue10 = autoComplete1;
        this.etItemValue12 = autoComplete2;
        this.etItemValue13 = autoComplete3;
        this.etItemValue1 = autoComplete4;
        this.etItemValue2 = autoComplete5;
        this.etItemValue5 = autoComplete6;
        this.etItemValue6 = autoComplete7;
        this.etItemValue7 = autoComplete8;
        this.etItemValue9 = autoComplete9;
        this.textView1 = textView1;
        this.tvItemName1 = textView2;
        this.tvItemName10 = textView3;
        this.tvItemName11 = textView4;
        this.valueThirteen = textView5;
        this.tvItemName12 = textView6;
        this.tvItemName13 = textView7;
        this.tvItemName2 = textView8;
        this.tvItemName3 = textView9;
        this.valueEleven = textView10;
        this.tvItemName4 = textView11;
        this.tvItemValue4 = textView12;
        this.tvItemName5 = textView13;
        this.tvItemName6 = textView14;
        this.tvItemName7 = textView15;
        this.tvItemName8 = textView16;
        this.valueTwelve = textView17;
        this.tvItemName9 = textView18;
        this.contentLayout = bottomLayout;
    }

    public abstract void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment);
}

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
 * Abstract holder for the views of the commercial-distribution research screen. It has three radio
 * groups, eight radio buttons and nine auto-complete inputs, and a subclass implements
 * setFragment.
 */
public abstract class ResearchCommercialBinding2 extends ViewDataBinding {

    @NonNull
    public final SubmitRlButtonViewBinding submitButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RadioGroup radioGroup1;

    @NonNull
    public final RadioGroup radioGroup2;

    @NonNull
    public final RadioGroup radioGroup3;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButton4;

    @NonNull
    public final RadioButton radioButton5;

    @NonNull
    public final RadioButton radioButton6;

    @NonNull
    public final RadioButton radioButton7;

    @NonNull
    public final RadioButton radioButton8;

    @NonNull
    public final MyAutoCompleteTextView autoComplete1;

    @NonNull
    public final MyAutoCompleteTextView autoComplete2;

    @NonNull
    public final MyAutoCompleteTextView autoComplete3;

    @NonNull
    public final MyAutoCompleteTextView autoComplete4;

    @NonNull
    public final MyAutoCompleteTextView autoComplete5;

    @NonNull
    public final MyAutoCompleteTextView autoComplete6;

    @NonNull
    public final MyAutoCompleteTextView autoComplete7;

    @NonNull
    public final MyAutoCompleteTextView autoComplete8;

    @NonNull
    public final MyAutoCompleteTextView autoComplete9;

    /**
     * This is the only non-final member. It is null until setFragment is called and can be swapped
     * at any time afterwards.
     */
    @Bindable
    public ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Arguments are positional and interleaved in layout order. For example, autoComplete1 arrives
     * after textView3, and autoComplete9 comes last. Callers must follow this list rather than the
     * field order, because same-typed views swapped by position still compile.
     */
    public ResearchCommercialBinding2(Object _bindingComponent, View _root, int _localFieldCount, SubmitRlButtonViewBinding submitButton, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioGroup radioGroup3, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8, LinearLayout bottomLayout, TextView textView1, NestedScrollView scrollView, TextView textView2, TextView textView3, MyAutoCompleteTextView autoComplete1, TextView textView4, TextView textView5, TextView textView6, MyAutoCompleteTextView autoComplete2, TextView textView7, MyAutoCompleteTextView autoComplete3, MyAutoCompleteTextView autoComplete4, TextView textView8, MyAutoCompleteTextView autoComplete5, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, MyAutoCompleteTextView autoComplete6, TextView textView14, MyAutoCompleteTextView autoComplete7, TextView textView15, MyAutoCompleteTextView autoComplete8, TextView textView16, TextView textView17, TextView textView18, MyAutoCompleteTextView autoComplete9) {
        // The view fields remain null while the base constructor runs, so it must not depend on
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        // The unnumbered argument radioButton is stored as radioButton1.
        this.radioButton1 = radioButton;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.autoComplete1 = autoComplete1;
        this.autoComplete2 = autoComplete2;
        this.autoComplete3 = autoComplete3;
        this.autoComplete4 = autoComplete4;
        this.autoComplete5 = autoComplete5;
        this.autoComplete6 = autoComplete6;
        this.autoComplete7 = autoComplete7;
        this.autoComplete8 = autoComplete8;
        this.autoComplete9 = autoComplete9;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        // contentLayout is filled from the argument named bottomLayout. This class has no
        // bottomLayout field, so whatever view a caller passes in that position becomes
        // contentLayout.
        this.contentLayout = bottomLayout;
    }

    public abstract void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragmentV2 fragment);
}

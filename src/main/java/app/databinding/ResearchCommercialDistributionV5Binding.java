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
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

/**
 * The widest binding of the set: fifteen radio groups, forty-five radio buttons, thirty-nine
 * labels and a single auto-complete input. It has no map view and no titleView.
 */
public abstract class ResearchCommercialDistributionV5Binding extends ViewDataBinding {
    /**
     * A nested binding for an included layout. Its own fields hold the views inside.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;

    /**
     * The ordinal names say nothing about which buttons each group holds; that membership comes
     * from the layout.
     */
    @NonNull
    public final RadioGroup rgFirst;

    @NonNull
    public final RadioGroup rgSecond;

    @NonNull
    public final RadioGroup rgThird;

    @NonNull
    public final RadioGroup rgFourth;

    @NonNull
    public final RadioGroup rgFifth;

    @NonNull
    public final RadioGroup rgSixth;

    @NonNull
    public final RadioGroup rgSeventh;

    @NonNull
    public final RadioGroup rgEighth;

    @NonNull
    public final RadioGroup rgNinth;

    @NonNull
    public final RadioGroup rgTenth;

    @NonNull
    public final RadioGroup rgEleventh;

    @NonNull
    public final RadioGroup rgTwelfth;

    @NonNull
    public final RadioGroup rgThirteenth;

    @NonNull
    public final RadioGroup rgFourteenth;

    @NonNull
    public final RadioGroup rgFifteenth;

    /**
     * rbOption1 to rbOption45 are numbered as one flat run across all groups, so a button's number
     * alone does not identify its group. When reading answers through a group,
     * getCheckedRadioButtonId returns -1 if nothing in it is checked.
     */
    @NonNull
    public final RadioButton rbOption1;

    @NonNull
    public final RadioButton rbOption2;

    @NonNull
    public final RadioButton rbOption3;

    @NonNull
    public final RadioButton rbOption4;

    @NonNull
    public final RadioButton rbOption5;

    @NonNull
    public final RadioButton rbOption6;

    @NonNull
    public final RadioButton rbOption7;

    @NonNull
    public final RadioButton rbOption8;

    @NonNull
    public final RadioButton rbOption9;

    @NonNull
    public final RadioButton rbOption10;

    @NonNull
    public final RadioButton rbOption11;

    @NonNull
    public final RadioButton rbOption12;

    @NonNull
    public final RadioButton rbOption13;

    @NonNull
    public final RadioButton rbOption14;

    @NonNull
    public final RadioButton rbOption15;

    @NonNull
    public final RadioButton rbOption16;

    @NonNull
    public final RadioButton rbOption17;

    @NonNull
    public final RadioButton rbOption18;

    @NonNull
    public final RadioButton rbOption19;

    @NonNull
    public final RadioButton rbOption20;

    @NonNull
    public final RadioButton rbOption21;

    @NonNull
    public final RadioButton rbOption22;

    @NonNull
    public final RadioButton rbOption23;

    @NonNull
    public final RadioButton rbOption24;

    @NonNull
    public final RadioButton rbOption25;

    @NonNull
    public final RadioButton rbOption26;

    @NonNull
    public final RadioButton rbOption27;

    @NonNull
    public final RadioButton rbOption28;

    @NonNull
    public final RadioButton rbOption29;

    @NonNull
    public final RadioButton rbOption30;

    @NonNull
    public final RadioButton rbOption31;

    @NonNull
    public final RadioButton rbOption32;

    @NonNull
    public final RadioButton rbOption33;

    @NonNull
    public final RadioButton rbOption34;

    @NonNull
    public final RadioButton rbOption35;

    @NonNull
    public final RadioButton rbOption36;

    @NonNull
    public final RadioButton rbOption37;

    @NonNull
    public final RadioButton rbOption38;

    @NonNull
    public final RadioButton rbOption39;

    @NonNull
    public final RadioButton rbOption40;

    @NonNull
    public final RadioButton rbOption41;

    @NonNull
    public final RadioButton rbOption42;

    @NonNull
    public final RadioButton rbOption43;

    @NonNull
    public final RadioButton rbOption44;

    @NonNull
    public final RadioButton rbOption45;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * tvLabel1 to tvLabel39 continue past inputFirst, so the label numbers do not restart around
     * the input.
     */
    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final TextView tvLabel7;

    @NonNull
    public final TextView tvLabel8;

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
    public final TextView tvLabel17;

    @NonNull
    public final TextView tvLabel18;

    @NonNull
    public final TextView tvLabel19;

    @NonNull
    public final TextView tvLabel20;

    @NonNull
    public final TextView tvLabel21;

    /**
     * The only input in this layout. It sits between tvLabel21 and tvLabel22 in both the field
     * list and the argument list.
     */
    @NonNull
    public final MyAutoCompleteTextView inputFirst;

    @NonNull
    public final TextView tvLabel22;

    @NonNull
    public final TextView tvLabel23;

    @NonNull
    public final TextView tvLabel24;

    @NonNull
    public final TextView tvLabel25;

    @NonNull
    public final TextView tvLabel26;

    @NonNull
    public final TextView tvLabel27;

    @NonNull
    public final TextView tvLabel28;

    @NonNull
    public final TextView tvLabel29;

    @NonNull
    public final TextView tvLabel30;

    @NonNull
    public final TextView tvLabel31;

    @NonNull
    public final TextView tvLabel32;

    @NonNull
    public final TextView tvLabel33;

    @NonNull
    public final TextView tvLabel34;

    @NonNull
    public final TextView tvLabel35;

    @NonNull
    public final TextView tvLabel36;

    @NonNull
    public final TextView tvLabel37;

    @NonNull
    public final TextView tvLabel38;

    @NonNull
    public final TextView tvLabel39;

    @Bindable
    public ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    /**
     * This takes 107 parameters: three base arguments plus 104 views (1 title bar, 15 groups, 45
     * buttons, 3 containers, 21 labels, 1 input, 18 labels). The JVM allows 255 slots, so there is
     * room. However, 45 RadioButtons and 40 TextViews sit in long same-typed runs, so an argument
     * shifted by one still compiles and miswires every field after it.
     */
    public ResearchCommercialDistributionV5Binding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButtonBinding titleBar, RadioGroup rgFirst, RadioGroup rgSecond, RadioGroup rgThird, RadioGroup rgFourth, RadioGroup rgFifth, RadioGroup rgSixth, RadioGroup rgSeventh, RadioGroup rgEighth, RadioGroup rgNinth, RadioGroup rgTenth, RadioGroup rgEleventh, RadioGroup rgTwelfth, RadioGroup rgThirteenth, RadioGroup rgFourteenth, RadioGroup rgFifteenth, RadioButton rbOption1, RadioButton rbOption2, RadioButton rbOption3, RadioButton rbOption4, RadioButton rbOption5, RadioButton rbOption6, RadioButton rbOption7, RadioButton rbOption8, RadioButton rbOption9, RadioButton rbOption10, RadioButton rbOption11, RadioButton rbOption12, RadioButton rbOption13, RadioButton rbOption14, RadioButton rbOption15, RadioButton rbOption16, RadioButton rbOption17, RadioButton rbOption18, RadioButton rbOption19, RadioButton rbOption20, RadioButton rbOption21, RadioButton rbOption22, RadioButton rbOption23, RadioButton rbOption24, RadioButton rbOption25, RadioButton rbOption26, RadioButton rbOption27, RadioButton rbOption28, RadioButton rbOption29, RadioButton rbOption30, RadioButton rbOption31, RadioButton rbOption32, RadioButton rbOption33, RadioButton rbOption34, RadioButton rbOption35, RadioButton rbOption36, RadioButton rbOption37, RadioButton rbOption38, RadioButton rbOption39, RadioButton rbOption40, RadioButton rbOption41, RadioButton rbOption42, RadioButton rbOption43, RadioButton rbOption44, RadioButton rbOption45, LinearLayout llContainer, TextView tvHeader, NestedScrollView scrollView, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13, TextView tvLabel14, TextView tvLabel15, TextView tvLabel16, TextView tvLabel17, TextView tvLabel18, TextView tvLabel19, TextView tvLabel20, TextView tvLabel21, MyAutoCompleteTextView inputFirst, TextView tvLabel22, TextView tvLabel23, TextView tvLabel24, TextView tvLabel25, TextView tvLabel26, TextView tvLabel27, TextView tvLabel28, TextView tvLabel29, TextView tvLabel30, TextView tvLabel31, TextView tvLabel32, TextView tvLabel33, TextView tvLabel34, TextView tvLabel35, TextView tvLabel36, TextView tvLabel37, TextView tvLabel38, TextView tvLabel39) {
        // The local field count goes unchanged to ViewDataBinding, which sizes its observer slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Nothing here checks for null, so the @NonNull fields rely on the caller. Every final
        // field must be assigned exactly once in this constructor, so a dropped line fails to
        // compile.
        this.titleBar = titleBar;
        this.rgFirst = rgFirst;
        this.rgSecond = rgSecond;
        this.rgThird = rgThird;
        this.rgFourth = rgFourth;
        this.rgFifth = rgFifth;
        this.rgSixth = rgSixth;
        this.rgSeventh = rgSeventh;
        this.rgEighth = rgEighth;
        this.rgNinth = rgNinth;
        this.rgTenth = rgTenth;
        this.rgEleventh = rgEleventh;
        this.rgTwelfth = rgTwelfth;
        this.rgThirteenth = rgThirteenth;
        this.rgFourteenth = rgFourteenth;
        this.rgFifteenth = rgFifteenth;
        this.rbOption1 = rbOption1;
        this.rbOption2 = rbOption2;
        this.rbOption3 = rbOption3;
        this.rbOption4 = rbOption4;
        this.rbOption5 = rbOption5;
        this.rbOption6 = rbOption6;
        this.rbOption7 = rbOption7;
        this.rbOption8 = rbOption8;
        this.rbOption9 = rbOption9;
        this.rbOption10 = rbOption10;
        this.rbOption11 = rbOption11;
        this.rbOption12 = rbOption12;
        this.rbOption13 = rbOption13;
        this.rbOption14 = rbOption14;
        this.rbOption15 = rbOption15;
        this.rbOption16 = rbOption16;
        this.rbOption17 = rbOption17;
        this.rbOption18 = rbOption18;
        this.rbOption19 = rbOption19;
        this.rbOption20 = rbOption20;
        this.rbOption21 = rbOption21;
        this.rbOption22 = rbOption22;
        this.rbOption23 = rbOption23;
        this.rbOption24 = rbOption24;
        this.rbOption25 = rbOption25;
        this.rbOption26 = rbOption26;
        this.rbOption27 = rbOption27;
        this.rbOption28 = rbOption28;
        this.rbOption29 = rbOption29;
        this.rbOption30 = rbOption30;
        this.rbOption31 = rbOption31;
        this.rbOption32 = rbOption32;
        this.rbOption33 = rbOption33;
        this.rbOption34 = rbOption34;
        this.rbOption35 = rbOption35;
        this.rbOption36 = rbOption36;
        this.rbOption37 = rbOption37;
        this.rbOption38 = rbOption38;
        this.rbOption39 = rbOption39;
        this.rbOption40 = rbOption40;
        this.rbOption41 = rbOption41;
        this.rbOption42 = rbOption42;
        this.rbOption43 = rbOption43;
        this.rbOption44 = rbOption44;
        this.rbOption45 = rbOption45;
        this.llContainer = llContainer;
        this.tvHeader = tvHeader;
        this.scrollView = scrollView;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
        this.tvLabel7 = tvLabel7;
        this.tvLabel8 = tvLabel8;
        this.tvLabel9 = tvLabel9;
        this.tvLabel10 = tvLabel10;
        this.tvLabel11 = tvLabel11;
        this.tvLabel12 = tvLabel12;
        this.tvLabel13 = tvLabel13;
        this.tvLabel14 = tvLabel14;
        this.tvLabel15 = tvLabel15;
        this.tvLabel16 = tvLabel16;
        this.tvLabel17 = tvLabel17;
        this.tvLabel18 = tvLabel18;
        this.tvLabel19 = tvLabel19;
        this.tvLabel20 = tvLabel20;
        this.tvLabel21 = tvLabel21;
        this.inputFirst = inputFirst;
        this.tvLabel22 = tvLabel22;
        this.tvLabel23 = tvLabel23;
        this.tvLabel24 = tvLabel24;
        this.tvLabel25 = tvLabel25;
        this.tvLabel26 = tvLabel26;
        this.tvLabel27 = tvLabel27;
        this.tvLabel28 = tvLabel28;
        this.tvLabel29 = tvLabel29;
        this.tvLabel30 = tvLabel30;
        this.tvLabel31 = tvLabel31;
        this.tvLabel32 = tvLabel32;
        this.tvLabel33 = tvLabel33;
        this.tvLabel34 = tvLabel34;
        this.tvLabel35 = tvLabel35;
        this.tvLabel36 = tvLabel36;
        this.tvLabel37 = tvLabel37;
        this.tvLabel38 = tvLabel38;
        this.tvLabel39 = tvLabel39;
    }

    public abstract void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment);
}

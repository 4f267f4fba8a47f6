/*
 * Gives typed access to the views of a commercial distribution institution research form. These
 * are fifteen radio groups with forty-five buttons, label/value text pairs, one auto-complete
 * input, a reject area, a scroll container and a nested submit-bar binding. The constructor takes
 * views by position and stores most of them under field names that differ from the parameter
 * names, so a parameter and a field with the same name can hold different views. setFragment is
 * left to a concrete subclass.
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
import com.zenvira.tender.ui.task.v5.ResearchOnCommercialDistributionInstitutionsFragmentV5;

/**
 * Abstract, so a concrete subclass passes the views and implements setFragment. Unlike alias-heavy
 * bindings, each field here holds a distinct parameter and no view is stored twice.
 */
public abstract class ResearchCommercialDistributionV5Binding extends ViewDataBinding {
    /**
     * titleBar is a nested binding for an included layout and keeps its parameter name.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;

    /**
     * Groups numbered 11 to 19 are filled first, from parameters rgFirst to rgNinth in order. So
     * the first group passed in becomes rgOption11.
     */
    @NonNull
    public final RadioGroup rgOption11;

    @NonNull
    public final RadioGroup rgOption12;

    @NonNull
    public final RadioGroup rgOption13;

    @NonNull
    public final RadioGroup rgOption14;

    @NonNull
    public final RadioGroup rgOption15;

    @NonNull
    public final RadioGroup rgOption16;

    @NonNull
    public final RadioGroup rgOption17;

    @NonNull
    public final RadioGroup rgOption18;

    @NonNull
    public final RadioGroup rgOption19;

    /**
     * Groups 4 to 8 take rgTenth to rgFourteenth; for example, rgTenth becomes rgOption4.
     * rgOption10 takes rgFifteenth. No field exists for groups 1, 2, 3 or 9.
     */
    @NonNull
    public final RadioGroup rgOption4;

    @NonNull
    public final RadioGroup rgOption5;

    @NonNull
    public final RadioGroup rgOption6;

    @NonNull
    public final RadioGroup rgOption7;

    @NonNull
    public final RadioGroup rgOption8;

    @NonNull
    public final RadioGroup rgOption10;

    /**
     * Buttons are lettered within their group. Group 11 has three, A to C, filled from parameters
     * rbOption1 to rbOption3.
     */
    @NonNull
    public final RadioButton rbOption11A;

    @NonNull
    public final RadioButton rbOption11B;

    @NonNull
    public final RadioButton rbOption11C;

    /**
     * For groups 12 to 19, the button counts are 2, 3, 4, 2, 3, 2, 3 and 3.
     */
    @NonNull
    public final RadioButton rbOption12A;

    @NonNull
    public final RadioButton rbOption12B;

    @NonNull
    public final RadioButton rbOption13A;

    @NonNull
    public final RadioButton rbOption13B;

    @NonNull
    public final RadioButton rbOption13C;

    @NonNull
    public final RadioButton rbOption14A;

    @NonNull
    public final RadioButton rbOption14B;

    @NonNull
    public final RadioButton rbOption14C;

    @NonNull
    public final RadioButton rbOption14D;

    @NonNull
    public final RadioButton rbOption15A;

    @NonNull
    public final RadioButton rbOption15B;

    @NonNull
    public final RadioButton rbOption16A;

    @NonNull
    public final RadioButton rbOption16B;

    @NonNull
    public final RadioButton rbOption16C;

    @NonNull
    public final RadioButton rbOption17A;

    @NonNull
    public final RadioButton rbOption17B;

    @NonNull
    public final RadioButton rbOption18A;

    @NonNull
    public final RadioButton rbOption18B;

    @NonNull
    public final RadioButton rbOption18C;

    @NonNull
    public final RadioButton rbOption19A;

    @NonNull
    public final RadioButton rbOption19B;

    @NonNull
    public final RadioButton rbOption19C;

    /**
     * Groups 4, 5 and 6 have four buttons each, groups 7 and 8 have three each, and group 10 has
     * two. With the groups above, that totals forty-five, one per rbOption parameter.
     */
    @NonNull
    public final RadioButton rbOption4A;

    @NonNull
    public final RadioButton rbOption4B;

    @NonNull
    public final RadioButton rbOption4C;

    @NonNull
    public final RadioButton rbOption4D;

    @NonNull
    public final RadioButton rbOption5A;

    @NonNull
    public final RadioButton rbOption5B;

    @NonNull
    public final RadioButton rbOption5C;

    @NonNull
    public final RadioButton rbOption5D;

    @NonNull
    public final RadioButton rbOption6A;

    @NonNull
    public final RadioButton rbOption6B;

    @NonNull
    public final RadioButton rbOption6C;

    @NonNull
    public final RadioButton rbOption6D;

    @NonNull
    public final RadioButton rbOption7A;

    @NonNull
    public final RadioButton rbOption7B;

    @NonNull
    public final RadioButton rbOption7C;

    @NonNull
    public final RadioButton rbOption8A;

    @NonNull
    public final RadioButton rbOption8B;

    @NonNull
    public final RadioButton rbOption8C;

    @NonNull
    public final RadioButton rbOption10A;

    @NonNull
    public final RadioButton rbOption10B;

    /**
     * llContainer and tvHeader keep their parameter names.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvHeader;

    /**
     * statusLayout is the field name for the scrollView parameter.
     */
    @NonNull
    public final NestedScrollView statusLayout;

    /**
     * tvLabel1 and tvLabel20 are the only label fields filled from a parameter of the same name.
     */
    @NonNull
    public final TextView tvLabel1;

    /**
     * Pairs 11 to 20 come from consecutive parameters. For k from 1 to 10, parameter tvLabel(2k)
     * becomes tvLabel(10+k) and tvLabel(2k+1) becomes tvValue(10+k). For k = 1, tvLabel2 and
     * tvLabel3 become tvLabel11 and tvValue11.
     */
    @NonNull
    public final TextView tvLabel11;

    @NonNull
    public final TextView tvValue11;

    @NonNull
    public final TextView tvLabel12;

    @NonNull
    public final TextView tvValue12;

    @NonNull
    public final TextView tvLabel13;

    @NonNull
    public final TextView tvValue13;

    @NonNull
    public final TextView tvLabel14;

    @NonNull
    public final TextView tvValue14;

    @NonNull
    public final TextView tvLabel15;

    @NonNull
    public final TextView tvValue15;

    @NonNull
    public final TextView tvLabel16;

    @NonNull
    public final TextView tvValue16;

    @NonNull
    public final TextView tvLabel17;

    @NonNull
    public final TextView tvValue17;

    @NonNull
    public final TextView tvLabel18;

    @NonNull
    public final TextView tvValue18;

    @NonNull
    public final TextView tvLabel19;

    @NonNull
    public final TextView tvValue19;

    /**
     * tvLabel20 and tvValue20 close that run, filled from parameters tvLabel20 and tvLabel21 (k =
     * 10).
     */
    @NonNull
    public final TextView tvLabel20;

    @NonNull
    public final TextView tvValue20;

    /**
     * etValue1 is the only MyAutoCompleteTextView here and comes from parameter inputFirst.
     */
    @NonNull
    public final MyAutoCompleteTextView etValue1;

    /**
     * tvLabel3 comes from parameter tvLabel22, while its value view tvValue3 comes from tvLabel25.
     * The tvLabel21/tvValue21 pair, from parameters tvLabel23 and tvLabel24, sits between them in
     * the argument order.
     */
    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel21;

    @NonNull
    public final TextView tvValue21;

    @NonNull
    public final TextView tvValue3;

    /**
     * Pairs 4 to 10 follow the rule that tvLabel(m) comes from parameter tvLabel(2m+18) and
     * tvValue(m) from tvLabel(2m+19). For example, m = 4 gives parameters tvLabel26 and tvLabel27.
     */
    @NonNull
    public final TextView tvLabel4;

    @NonNull
    public final TextView tvValue4;

    @NonNull
    public final TextView tvLabel5;

    @NonNull
    public final TextView tvValue5;

    @NonNull
    public final TextView tvLabel6;

    @NonNull
    public final TextView tvValue6;

    @NonNull
    public final TextView tvLabel7;

    @NonNull
    public final TextView tvValue7;

    @NonNull
    public final TextView tvLabel8;

    @NonNull
    public final TextView tvValue8;

    @NonNull
    public final TextView tvLabel9;

    @NonNull
    public final TextView tvValue9;

    /**
     * tvLabel10 and tvValue10 take the last two parameters, tvLabel38 and tvLabel39.
     */
    @NonNull
    public final TextView tvLabel10;

    @NonNull
    public final TextView tvValue10;

    @Bindable
    public ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment;

    /**
     * Parameters are matched by position and renamed when stored, so a parameter's name does not
     * tell you its field. For example, parameter rbOption11 ends up in field rbOption14C, and
     * parameter tvLabel3 ends up in field tvValue11.
     */
    public ResearchCommercialDistributionV5Binding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButtonBinding titleBar, RadioGroup rgFirst, RadioGroup rgSecond, RadioGroup rgThird, RadioGroup rgFourth, RadioGroup rgFifth, RadioGroup rgSixth, RadioGroup rgSeventh, RadioGroup rgEighth, RadioGroup rgNinth, RadioGroup rgTenth, RadioGroup rgEleventh, RadioGroup rgTwelfth, RadioGroup rgThirteenth, RadioGroup rgFourteenth, RadioGroup rgFifteenth, RadioButton rbOption1, RadioButton rbOption2, RadioButton rbOption3, RadioButton rbOption4, RadioButton rbOption5, RadioButton rbOption6, RadioButton rbOption7, RadioButton rbOption8, RadioButton rbOption9, RadioButton rbOption10, RadioButton rbOption11, RadioButton rbOption12, RadioButton rbOption13, RadioButton rbOption14, RadioButton rbOption15, RadioButton rbOption16, RadioButton rbOption17, RadioButton rbOption18, RadioButton rbOption19, RadioButton rbOption20, RadioButton rbOption21, RadioButton rbOption22, RadioButton rbOption23, RadioButton rbOption24, RadioButton rbOption25, RadioButton rbOption26, RadioButton rbOption27, RadioButton rbOption28, RadioButton rbOption29, RadioButton rbOption30, RadioButton rbOption31, RadioButton rbOption32, RadioButton rbOption33, RadioButton rbOption34, RadioButton rbOption35, RadioButton rbOption36, RadioButton rbOption37, RadioButton rbOption38, RadioButton rbOption39, RadioButton rbOption40, RadioButton rbOption41, RadioButton rbOption42, RadioButton rbOption43, RadioButton rbOption44, RadioButton rbOption45, LinearLayout llContainer, TextView tvHeader, NestedScrollView scrollView, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6, TextView tvLabel7, TextView tvLabel8, TextView tvLabel9, TextView tvLabel10, TextView tvLabel11, TextView tvLabel12, TextView tvLabel13, TextView tvLabel14, TextView tvLabel15, TextView tvLabel16, TextView tvLabel17, TextView tvLabel18, TextView tvLabel19, TextView tvLabel20, TextView tvLabel21, MyAutoCompleteTextView inputFirst, TextView tvLabel22, TextView tvLabel23, TextView tvLabel24, TextView tvLabel25, TextView tvLabel26, TextView tvLabel27, TextView tvLabel28, TextView tvLabel29, TextView tvLabel30, TextView tvLabel31, TextView tvLabel32, TextView tvLabel33, TextView tvLabel34, TextView tvLabel35, TextView tvLabel36, TextView tvLabel37, TextView tvLabel38, TextView tvLabel39) {
        // The base constructor runs first. _localFieldCount tells ViewDataBinding how many
        // observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // titleBar keeps its name, as do llContainer, tvHeader, tvLabel1 and tvLabel20. Every
        // other view is stored under a new name.
        this.titleBar = titleBar;
        this.rgOption11 = rgFirst;
        this.rgOption12 = rgSecond;
        this.rgOption13 = rgThird;
        this.rgOption14 = rgFourth;
        this.rgOption15 = rgFifth;
        this.rgOption16 = rgSixth;
        this.rgOption17 = rgSeventh;
        this.rgOption18 = rgEighth;
        this.rgOption19 = rgNinth;
        // After group 19 the numbering restarts at 4: rgTenth to rgFourteenth fill groups 4 to 8,
        // and rgFifteenth fills group 10.
        this.rgOption4 = rgTenth;
        this.rgOption5 = rgEleventh;
        this.rgOption6 = rgTwelfth;
        this.rgOption7 = rgThirteenth;
        this.rgOption8 = rgFourteenth;
        this.rgOption10 = rgFifteenth;
        // Buttons are filled in runs matching each group's size: parameters 1–3 go to group 11,
        // 4–5 to group 12, 6–8 to group 13 and 9–12 to group 14. That is why rbOption11 becomes
        // rbOption14C.
        this.rbOption11A = rbOption1;
        this.rbOption11B = rbOption2;
        this.rbOption11C = rbOption3;
        this.rbOption12A = rbOption4;
        this.rbOption12B = rbOption5;
        this.rbOption13A = rbOption6;
        this.rbOption13B = rbOption7;
        this.rbOption13C = rbOption8;
        this.rbOption14A = rbOption9;
        this.rbOption14B = rbOption10;
        this.rbOption14C = rbOption11;
        this.rbOption14D = rbOption12;
        this.rbOption15A = rbOption13;
        this.rbOption15B = rbOption14;
        this.rbOption16A = rbOption15;
        this.rbOption16B = rbOption16;
        this.rbOption16C = rbOption17;
        this.rbOption17A = rbOption18;
        this.rbOption17B = rbOption19;
        this.rbOption18A = rbOption20;
        this.rbOption18B = rbOption21;
        this.rbOption18C = rbOption22;
        this.rbOption19A = rbOption23;
        this.rbOption19B = rbOption24;
        this.rbOption19C = rbOption25;
        // Parameter rbOption26 starts group 4, the first group after 19. Groups 4 to 6 take four
        // parameters each, rbOption26 to rbOption37.
        this.rbOption4A = rbOption26;
        this.rbOption4B = rbOption27;
        this.rbOption4C = rbOption28;
        this.rbOption4D = rbOption29;
        this.rbOption5A = rbOption30;
        this.rbOption5B = rbOption31;
        this.rbOption5C = rbOption32;
        this.rbOption5D = rbOption33;
        this.rbOption6A = rbOption34;
        this.rbOption6B = rbOption35;
        this.rbOption6C = rbOption36;
        this.rbOption6D = rbOption37;
        // Groups 7 and 8 take rbOption38 to rbOption43, and group 10 takes the final rbOption44
        // and rbOption45.
        this.rbOption7A = rbOption38;
        this.rbOption7B = rbOption39;
        this.rbOption7C = rbOption40;
        this.rbOption8A = rbOption41;
        this.rbOption8B = rbOption42;
        this.rbOption8C = rbOption43;
        this.rbOption10A = rbOption44;
        this.rbOption10B = rbOption45;
        this.llContainer = llContainer;
        this.tvHeader = tvHeader;
        // scrollView is stored only as statusLayout; no other field holds it.
        this.statusLayout = scrollView;
        this.tvLabel1 = tvLabel1;
        // Pairs 11 to 20 start here, two parameters per pair, label before value.
        this.tvLabel11 = tvLabel2;
        this.tvValue11 = tvLabel3;
        this.tvLabel12 = tvLabel4;
        this.tvValue12 = tvLabel5;
        this.tvLabel13 = tvLabel6;
        this.tvValue13 = tvLabel7;
        this.tvLabel14 = tvLabel8;
        this.tvValue14 = tvLabel9;
        this.tvLabel15 = tvLabel10;
        this.tvValue15 = tvLabel11;
        this.tvLabel16 = tvLabel12;
        this.tvValue16 = tvLabel13;
        this.tvLabel17 = tvLabel14;
        this.tvValue17 = tvLabel15;
        this.tvLabel18 = tvLabel16;
        this.tvValue18 = tvLabel17;
        this.tvLabel19 = tvLabel18;
        this.tvValue19 = tvLabel19;
        this.tvLabel20 = tvLabel20;
        this.tvValue20 = tvLabel21;
        // inputFirst sits between parameters tvLabel21 and tvLabel22 in the argument order.
        this.etValue1 = inputFirst;
        // The next four parameters split across two pairs. tvLabel22 and tvLabel25 form pair 3,
        // and tvLabel23 and tvLabel24 form pair 21.
        this.tvLabel3 = tvLabel22;
        this.tvLabel21 = tvLabel23;
        this.tvValue21 = tvLabel24;
        this.tvValue3 = tvLabel25;
        // Pairs 4 to 10 take the remaining parameters two at a time, ending with tvLabel39 as
        // tvValue10.
        this.tvLabel4 = tvLabel26;
        this.tvValue4 = tvLabel27;
        this.tvLabel5 = tvLabel28;
        this.tvValue5 = tvLabel29;
        this.tvLabel6 = tvLabel30;
        this.tvValue6 = tvLabel31;
        this.tvLabel7 = tvLabel32;
        this.tvValue7 = tvLabel33;
        this.tvLabel8 = tvLabel34;
        this.tvValue8 = tvLabel35;
        this.tvLabel9 = tvLabel36;
        this.tvValue9 = tvLabel37;
        this.tvLabel10 = tvLabel38;
        this.tvValue10 = tvLabel39;
    }

    public abstract void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragmentV5 fragment);
}

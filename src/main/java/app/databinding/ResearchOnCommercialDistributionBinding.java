/*
 * Declares the base for a commercial-distribution research form bound to a
 * ResearchOnCommercialDistributionInstitutionsFragmentV3. It holds an included submit-button
 * binding, 12 radio groups, 32 radio buttons, text and auto-complete fields, a layout, a scroll
 * view and one bindable fragment property. Its constructor only stores, by position, the views a
 * subclass passes in, and it leaves setFragment abstract for the subclass. The parameters are
 * numbered in passing order while the fields are named after form items, so each view reaches its
 * field through the mapping in the constructor body, not through a matching number.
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
import com.zenvira.tender.ui.task.v3.ResearchOnCommercialDistributionInstitutionsFragmentV3;

/**
 * A subclass must call the constructor with every view already resolved and must implement
 * setFragment.
 */
public abstract class ResearchOnCommercialDistributionBinding
        extends ViewDataBinding {
    /**
     * Holds the included submit layout's binding object rather than a view, so that layout's own
     * views are reached through it.
     */
    @NonNull
    public final SubmitButtonBinding submitButton;
    /**
     * Radio groups are declared in a different order than the constructor fills them: radioGroup1
     * becomes item18RadioGroup and radioGroup12 becomes item12RadioGroup.
     */
    @NonNull
    public final RadioGroup item18RadioGroup;
    @NonNull
    public final RadioGroup item34RadioGroup;
    @NonNull
    public final RadioGroup item35RadioGroup;
    @NonNull
    public final RadioGroup item12RadioGroup;
    @NonNull
    public final RadioGroup item19RadioGroup;
    @NonNull
    public final RadioGroup item20RadioGroup;
    @NonNull
    public final RadioGroup item28RadioGroup;
    @NonNull
    public final RadioGroup item29RadioGroup;
    @NonNull
    public final RadioGroup item30RadioGroup;
    @NonNull
    public final RadioGroup item31RadioGroup;
    @NonNull
    public final RadioGroup item32RadioGroup;
    @NonNull
    public final RadioGroup item33RadioGroup;
    /**
     * Each item's buttons take consecutive radioButton parameters, two to four per item. For
     * example, item30 takes radioButton13 through radioButton16.
     */
    @NonNull
    public final RadioButton item18RadioButton;
    @NonNull
    public final RadioButton item29RadioButton;
    @NonNull
    public final RadioButton item29RadioButton1;
    @NonNull
    public final RadioButton item29RadioButton2;
    @NonNull
    public final RadioButton item30RadioButton;
    @NonNull
    public final RadioButton item30RadioButton1;
    @NonNull
    public final RadioButton item30RadioButton2;
    @NonNull
    public final RadioButton item30RadioButton3;
    @NonNull
    public final RadioButton item31RadioButton;
    @NonNull
    public final RadioButton item31RadioButton1;
    @NonNull
    public final RadioButton item32RadioButton;
    @NonNull
    public final RadioButton item18RadioButton1;
    @NonNull
    public final RadioButton item32RadioButton1;
    @NonNull
    public final RadioButton item32RadioButton2;
    @NonNull
    public final RadioButton item33RadioButton;
    @NonNull
    public final RadioButton item33RadioButton1;
    @NonNull
    public final RadioButton item34RadioButton;
    @NonNull
    public final RadioButton item34RadioButton1;
    @NonNull
    public final RadioButton item34RadioButton2;
    @NonNull
    public final RadioButton item35RadioButton;
    @NonNull
    public final RadioButton item35RadioButton1;
    @NonNull
    public final RadioButton item35RadioButton2;
    @NonNull
    public final RadioButton item19RadioButton;
    @NonNull
    public final RadioButton item12RadioButton;
    @NonNull
    public final RadioButton item12RadioButton1;
    @NonNull
    public final RadioButton item12RadioButton2;
    @NonNull
    public final RadioButton item19RadioButton1;
    @NonNull
    public final RadioButton item20RadioButton;
    @NonNull
    public final RadioButton item20RadioButton1;
    @NonNull
    public final RadioButton item20RadioButton2;
    @NonNull
    public final RadioButton item28RadioButton;
    @NonNull
    public final RadioButton item28RadioButton1;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView textView1;
    /**
     * Holds the NestedScrollView that the constructor receives as scrollView.
     */
    @NonNull
    public final NestedScrollView loadingLayout;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView item28;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView item29;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView item30;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView item31;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView item32;
    @NonNull
    public final TextView item1;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView item33;
    @NonNull
    public final TextView textView22;
    /**
     * This is one of seven MyAutoCompleteTextView fields. The constructor fills them from
     * autoCompleteTextView1 to autoCompleteTextView7, in item order 1, 5, 7, 9, 11, 13, 15.
     */
    @NonNull
    public final MyAutoCompleteTextView item1Input;
    @NonNull
    public final TextView item3;
    @NonNull
    public final TextView item34;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView item35;
    /**
     * Declared as a TextView, like item3Input and item19Input, so code reading it gets a TextView
     * rather than an auto-complete view.
     */
    @NonNull
    public final TextView item35Input;
    @NonNull
    public final TextView item21;
    /**
     * Declared as a TextView, as are item22RadioGroup and item10RadioGroup, so only TextView
     * methods are available through these three fields.
     */
    @NonNull
    public final TextView item21RadioGroup;
    @NonNull
    public final TextView item18;
    @NonNull
    public final TextView item22;
    @NonNull
    public final TextView item22RadioGroup;
    @NonNull
    public final TextView item3Input;
    @NonNull
    public final TextView item5;
    @NonNull
    public final MyAutoCompleteTextView item5Input;
    @NonNull
    public final TextView item7;
    @NonNull
    public final MyAutoCompleteTextView item7Input;
    @NonNull
    public final TextView item9;
    @NonNull
    public final MyAutoCompleteTextView item9Input;
    @NonNull
    public final TextView item11;
    @NonNull
    public final MyAutoCompleteTextView item11Input;
    @NonNull
    public final TextView item13;
    @NonNull
    public final MyAutoCompleteTextView item13Input;
    @NonNull
    public final TextView item15;
    @NonNull
    public final MyAutoCompleteTextView item15Input;
    @NonNull
    public final TextView item12;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView item10;
    @NonNull
    public final TextView item10RadioGroup;
    @NonNull
    public final TextView item19;
    @NonNull
    public final TextView item19Input;
    @NonNull
    public final TextView item20;

    @Bindable
    public ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    /**
     * Arguments are stored by position with no checks. A subclass that passes views out of order
     * wires the wrong widget to a field, and a null argument is stored as given.
     */
    public ResearchOnCommercialDistributionBinding(Object bindingComponent, View root, int localFieldCount, SubmitButtonBinding submitButton, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioGroup radioGroup3, RadioGroup radioGroup4, RadioGroup radioGroup5, RadioGroup radioGroup6, RadioGroup radioGroup7, RadioGroup radioGroup8, RadioGroup radioGroup9, RadioGroup radioGroup10, RadioGroup radioGroup11, RadioGroup radioGroup12, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8, RadioButton radioButton9, RadioButton radioButton10, RadioButton radioButton11, RadioButton radioButton12, RadioButton radioButton13, RadioButton radioButton14, RadioButton radioButton15, RadioButton radioButton16, RadioButton radioButton17, RadioButton radioButton18, RadioButton radioButton19, RadioButton radioButton20, RadioButton radioButton21, RadioButton radioButton22, RadioButton radioButton23, RadioButton radioButton24, RadioButton radioButton25, RadioButton radioButton26, RadioButton radioButton27, RadioButton radioButton28, RadioButton radioButton29, RadioButton radioButton30, RadioButton radioButton31, RadioButton radioButton32, LinearLayout layout, TextView textView1, NestedScrollView scrollView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, MyAutoCompleteTextView autoCompleteTextView1, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, MyAutoCompleteTextView autoCompleteTextView2, TextView textView34, MyAutoCompleteTextView autoCompleteTextView3, TextView textView35, MyAutoCompleteTextView autoCompleteTextView4, TextView textView36, MyAutoCompleteTextView autoCompleteTextView5, TextView textView37, MyAutoCompleteTextView autoCompleteTextView6, TextView textView38, MyAutoCompleteTextView autoCompleteTextView7, TextView textView39, TextView textView40) {
        // localFieldCount tells the base class how many observable local fields the subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        // Group parameters run through items 18, 19, 20 and 28 to 35, then 12. This matches the
        // order of the button parameters below.
        this.item18RadioGroup = radioGroup1;
        this.item19RadioGroup = radioGroup2;
        this.item20RadioGroup = radioGroup3;
        this.item28RadioGroup = radioGroup4;
        this.item29RadioGroup = radioGroup5;
        this.item30RadioGroup = radioGroup6;
        this.item31RadioGroup = radioGroup7;
        this.item32RadioGroup = radioGroup8;
        this.item33RadioGroup = radioGroup9;
        this.item34RadioGroup = radioGroup10;
        this.item35RadioGroup = radioGroup11;
        this.item12RadioGroup = radioGroup12;
        // Buttons per item: items 18 and 19 take two each, and item20 takes three, so radioButton5
        // to radioButton7 land on item20; item12 takes the last three.
        this.item18RadioButton = radioButton1;
        this.item18RadioButton1 = radioButton2;
        this.item19RadioButton = radioButton3;
        this.item19RadioButton1 = radioButton4;
        this.item20RadioButton = radioButton5;
        this.item20RadioButton1 = radioButton6;
        this.item20RadioButton2 = radioButton7;
        this.item28RadioButton = radioButton8;
        this.item28RadioButton1 = radioButton9;
        this.item29RadioButton = radioButton10;
        this.item29RadioButton1 = radioButton11;
        this.item29RadioButton2 = radioButton12;
        this.item30RadioButton = radioButton13;
        this.item30RadioButton1 = radioButton14;
        this.item30RadioButton2 = radioButton15;
        this.item30RadioButton3 = radioButton16;
        this.item31RadioButton = radioButton17;
        this.item31RadioButton1 = radioButton18;
        this.item32RadioButton = radioButton19;
        this.item32RadioButton1 = radioButton20;
        this.item32RadioButton2 = radioButton21;
        this.item33RadioButton = radioButton22;
        this.item33RadioButton1 = radioButton23;
        this.item34RadioButton = radioButton24;
        this.item34RadioButton1 = radioButton25;
        this.item34RadioButton2 = radioButton26;
        this.item35RadioButton = radioButton27;
        this.item35RadioButton1 = radioButton28;
        this.item35RadioButton2 = radioButton29;
        this.item12RadioButton = radioButton30;
        this.item12RadioButton1 = radioButton31;
        this.item12RadioButton2 = radioButton32;
        this.layout = layout;
        this.textView1 = textView1;
        this.loadingLayout = scrollView;
        // From here, even TextView parameters from 10 to 22 keep a textView name, while the odd
        // ones from 11 to 21 fill item28 to item33. For example, textView13 becomes item29.
        this.textView10 = textView10;
        this.item28 = textView11;
        this.textView12 = textView12;
        this.item29 = textView13;
        this.textView14 = textView14;
        this.item30 = textView15;
        this.textView16 = textView16;
        this.item31 = textView17;
        this.textView18 = textView18;
        this.item32 = textView19;
        // Lower-numbered parameters fill earlier form items: textView2 becomes item1 and textView3
        // becomes item18.
        this.item1 = textView2;
        this.textView20 = textView20;
        this.item33 = textView21;
        this.textView22 = textView22;
        this.item1Input = autoCompleteTextView1;
        this.item3 = textView23;
        this.item34 = textView24;
        this.textView25 = textView25;
        // textView26 to textView31 fill item35, item35Input, item21, item21RadioGroup, item22 and
        // item22RadioGroup, in that order.
        this.item35 = textView26;
        this.item35Input = textView27;
        this.item21 = textView28;
        this.item21RadioGroup = textView29;
        this.item18 = textView3;
        this.item22 = textView30;
        this.item22RadioGroup = textView31;
        this.item3Input = textView32;
        // Labels item5 to item15 come from textView33 to textView38. In the parameter list each is
        // followed by its input, autoCompleteTextView2 to autoCompleteTextView7, so item5 pairs
        // with autoCompleteTextView2.
        this.item5 = textView33;
        this.item5Input = autoCompleteTextView2;
        this.item7 = textView34;
        this.item7Input = autoCompleteTextView3;
        this.item9 = textView35;
        this.item9Input = autoCompleteTextView4;
        this.item11 = textView36;
        this.item11Input = autoCompleteTextView5;
        this.item13 = textView37;
        this.item13Input = autoCompleteTextView6;
        this.item15 = textView38;
        this.item15Input = autoCompleteTextView7;
        // textView39 becomes item12 and textView40 keeps its name. textView4 to textView9 fill
        // textView4, item10, item10RadioGroup, item19, item19Input and item20.
        this.item12 = textView39;
        this.textView4 = textView4;
        this.textView40 = textView40;
        this.item10 = textView5;
        this.item10RadioGroup = textView6;
        this.item19 = textView7;
        this.item19Input = textView8;
        this.item20 = textView9;
    }

    public abstract void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment);

}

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
 * Abstract binding for the research-on-commercial-distribution layout. It holds one final
 * reference per view plus the fragment variable. A subclass must pass every view to the
 * constructor and implement setFragment.
 */
public abstract class ResearchOnCommercialDistributionBinding
        extends ViewDataBinding {
    /**
     * This is typed as a binding, not a view, so the included layout's own views are reached
     * through this object.
     */
    @NonNull
    public final SubmitButtonBinding submitButton;
    /**
     * There are twelve radio groups. Fields are declared in string order of their names (1, 10,
     * 11, 12, 2, ...) while the constructor takes them numerically, so declaration order says
     * nothing about position in the layout.
     */
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup10;
    @NonNull
    public final RadioGroup radioGroup11;
    @NonNull
    public final RadioGroup radioGroup12;
    @NonNull
    public final RadioGroup radioGroup2;
    @NonNull
    public final RadioGroup radioGroup3;
    @NonNull
    public final RadioGroup radioGroup4;
    @NonNull
    public final RadioGroup radioGroup5;
    @NonNull
    public final RadioGroup radioGroup6;
    @NonNull
    public final RadioGroup radioGroup7;
    @NonNull
    public final RadioGroup radioGroup8;
    @NonNull
    public final RadioGroup radioGroup9;
    /**
     * There are thirty-two radio buttons, declared in the same name order as the groups. Which
     * group holds a given button is not recorded in these fields.
     */
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton10;
    @NonNull
    public final RadioButton radioButton11;
    @NonNull
    public final RadioButton radioButton12;
    @NonNull
    public final RadioButton radioButton13;
    @NonNull
    public final RadioButton radioButton14;
    @NonNull
    public final RadioButton radioButton15;
    @NonNull
    public final RadioButton radioButton16;
    @NonNull
    public final RadioButton radioButton17;
    @NonNull
    public final RadioButton radioButton18;
    @NonNull
    public final RadioButton radioButton19;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton20;
    @NonNull
    public final RadioButton radioButton21;
    @NonNull
    public final RadioButton radioButton22;
    @NonNull
    public final RadioButton radioButton23;
    @NonNull
    public final RadioButton radioButton24;
    @NonNull
    public final RadioButton radioButton25;
    @NonNull
    public final RadioButton radioButton26;
    @NonNull
    public final RadioButton radioButton27;
    @NonNull
    public final RadioButton radioButton28;
    @NonNull
    public final RadioButton radioButton29;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioButton radioButton30;
    @NonNull
    public final RadioButton radioButton31;
    @NonNull
    public final RadioButton radioButton32;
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
    public final RadioButton radioButton9;
    /**
     * layout, textView1 and scrollView are declared between the radio buttons and textView10. The
     * constructor assigns by name, so this placement has no effect.
     */
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final NestedScrollView scrollView;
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
    public final TextView textView19;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    /**
     * Seven MyAutoCompleteTextView fields sit among the text views. In the constructor each one
     * follows a set text view: autoCompleteTextView1 comes after textView22, and 2 through 7 come
     * after textView33 through textView38.
     */
    @NonNull
    public final MyAutoCompleteTextView autoCompleteTextView1;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final MyAutoCompleteTextView autoCompleteTextView2;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final MyAutoCompleteTextView autoCompleteTextView3;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final MyAutoCompleteTextView autoCompleteTextView4;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final MyAutoCompleteTextView autoCompleteTextView5;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final MyAutoCompleteTextView autoCompleteTextView6;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final MyAutoCompleteTextView autoCompleteTextView7;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView40;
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

    @Bindable
    public ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment;

    /**
     * Argument order must match every caller exactly. Many neighbouring parameters share a type
     * (TextView, RadioButton, RadioGroup), so a shifted argument still compiles and wires the
     * wrong view. For example, swapping textView2 and textView3 at a call site swaps both fields
     * without any error.
     */
    public ResearchOnCommercialDistributionBinding(Object bindingComponent, View root, int localFieldCount, SubmitButtonBinding submitButton, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioGroup radioGroup3, RadioGroup radioGroup4, RadioGroup radioGroup5, RadioGroup radioGroup6, RadioGroup radioGroup7, RadioGroup radioGroup8, RadioGroup radioGroup9, RadioGroup radioGroup10, RadioGroup radioGroup11, RadioGroup radioGroup12, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8, RadioButton radioButton9, RadioButton radioButton10, RadioButton radioButton11, RadioButton radioButton12, RadioButton radioButton13, RadioButton radioButton14, RadioButton radioButton15, RadioButton radioButton16, RadioButton radioButton17, RadioButton radioButton18, RadioButton radioButton19, RadioButton radioButton20, RadioButton radioButton21, RadioButton radioButton22, RadioButton radioButton23, RadioButton radioButton24, RadioButton radioButton25, RadioButton radioButton26, RadioButton radioButton27, RadioButton radioButton28, RadioButton radioButton29, RadioButton radioButton30, RadioButton radioButton31, RadioButton radioButton32, LinearLayout layout, TextView textView1, NestedScrollView scrollView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, MyAutoCompleteTextView autoCompleteTextView1, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, MyAutoCompleteTextView autoCompleteTextView2, TextView textView34, MyAutoCompleteTextView autoCompleteTextView3, TextView textView35, MyAutoCompleteTextView autoCompleteTextView4, TextView textView36, MyAutoCompleteTextView autoCompleteTextView5, TextView textView37, MyAutoCompleteTextView autoCompleteTextView6, TextView textView38, MyAutoCompleteTextView autoCompleteTextView7, TextView textView39, TextView textView40) {
        // ViewDataBinding sizes its table of observed local fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        // Every view field is final and assigned only here. @NonNull is only an annotation;
        // nothing in this constructor rejects a null argument.
        this.submitButton = submitButton;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioGroup4 = radioGroup4;
        this.radioGroup5 = radioGroup5;
        this.radioGroup6 = radioGroup6;
        this.radioGroup7 = radioGroup7;
        this.radioGroup8 = radioGroup8;
        this.radioGroup9 = radioGroup9;
        this.radioGroup10 = radioGroup10;
        this.radioGroup11 = radioGroup11;
        this.radioGroup12 = radioGroup12;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.radioButton13 = radioButton13;
        this.radioButton14 = radioButton14;
        this.radioButton15 = radioButton15;
        this.radioButton16 = radioButton16;
        this.radioButton17 = radioButton17;
        this.radioButton18 = radioButton18;
        this.radioButton19 = radioButton19;
        this.radioButton20 = radioButton20;
        this.radioButton21 = radioButton21;
        this.radioButton22 = radioButton22;
        this.radioButton23 = radioButton23;
        this.radioButton24 = radioButton24;
        this.radioButton25 = radioButton25;
        this.radioButton26 = radioButton26;
        this.radioButton27 = radioButton27;
        this.radioButton28 = radioButton28;
        this.radioButton29 = radioButton29;
        this.radioButton30 = radioButton30;
        this.radioButton31 = radioButton31;
        this.radioButton32 = radioButton32;
        this.layout = layout;
        this.textView1 = textView1;
        this.scrollView = scrollView;
        // From here on, assignments follow field declaration order, not parameter order. The two
        // orders can change independently because each assignment is by name.
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView3 = textView3;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.autoCompleteTextView2 = autoCompleteTextView2;
        this.textView34 = textView34;
        this.autoCompleteTextView3 = autoCompleteTextView3;
        this.textView35 = textView35;
        this.autoCompleteTextView4 = autoCompleteTextView4;
        this.textView36 = textView36;
        this.autoCompleteTextView5 = autoCompleteTextView5;
        this.textView37 = textView37;
        this.autoCompleteTextView6 = autoCompleteTextView6;
        this.textView38 = textView38;
        this.autoCompleteTextView7 = autoCompleteTextView7;
        this.textView39 = textView39;
        this.textView4 = textView4;
        this.textView40 = textView40;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
    }

    public abstract void setFragment(@Nullable ResearchOnCommercialDistributionInstitutionsFragmentV3 fragment);

}

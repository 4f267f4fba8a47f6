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
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

/**
 * Holds the views of the competitive-marketing collection screen and the bindable fragment. Every
 * view field is final and set once in the constructor. Only competitiveFragment changes later,
 * through setCompetitiveFragment.
 */
public abstract class CompetitiveMarketingDataCollectionBinding3 extends ViewDataBinding {
    /**
     * submitButtonBar is an included binding rather than a view, so the views inside it are
     * reached through that binding.
     */
    @NonNull
    public final SubmitButtonBinding submitButtonBar;
    @NonNull
    public final LinearLayout locationLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RadioGroup radioGroup1;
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
    public final RadioButton radioButton9;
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
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView headerLabel;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final MyAutoCompleteTextView input1;
    @NonNull
    public final TextView label3;
    @NonNull
    public final MyAutoCompleteTextView input2;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;
    @NonNull
    public final TextView label13;
    @NonNull
    public final TextView label14;
    @NonNull
    public final TextView label15;
    @NonNull
    public final TextView label16;
    @NonNull
    public final TextView label17;
    @NonNull
    public final MyAutoCompleteTextView input3;
    @NonNull
    public final TextView label18;
    @NonNull
    public final MyAutoCompleteTextView input4;
    @NonNull
    public final TextView label19;
    @NonNull
    public final MyAutoCompleteTextView input5;
    @NonNull
    public final TextView label20;
    @NonNull
    public final MyAutoCompleteTextView input6;
    @NonNull
    public final TextView label21;
    @NonNull
    public final TextView label22;
    @NonNull
    public final TextView label23;
    @NonNull
    public final MyAutoCompleteTextView input7;
    @NonNull
    public final TextView label24;
    @NonNull
    public final MyAutoCompleteTextView input8;
    @NonNull
    public final TextView label25;
    @NonNull
    public final MyAutoCompleteTextView input9;
    @NonNull
    public final TextView label26;
    @NonNull
    public final MyAutoCompleteTextView input10;
    @NonNull
    public final TextView label27;
    @NonNull
    public final TextView label28;
    @NonNull
    public final TextView label29;
    /**
     * Bindable and not final. It stays null until setCompetitiveFragment is called, and the
     * setter's annotation allows null.
     */
    @Bindable
    public CompetitiveMarketingDataCollectionFragmentV33 competitiveFragment;
    @NonNull
    public final TextView titleView;

    /**
     * Views arrive by position, and this order differs from the field order: titleView comes first
     * although it is declared last. Swapping two arguments of the same type, such as two
     * TextViews, still compiles but binds the wrong view. Every caller must keep this exact order.
     */
    public CompetitiveMarketingDataCollectionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                                        TextView titleView,
                                                        SubmitButtonBinding submitButtonBar,
                                                        LinearLayout locationLayout, LinearLayout linearLayout, LinearLayout linearLayout2,
                                                        MapView mapView,
                                                        RadioGroup radioGroup1, RadioGroup radioGroup2, RadioGroup radioGroup3,
                                                        RadioGroup radioGroup4, RadioGroup radioGroup5, RadioGroup radioGroup6,
                                                        RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
                                                        RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
                                                        RadioButton radioButton7,
                                                        RadioButton radioButton8, RadioButton radioButton9, RadioButton radioButton10,
                                                        RadioButton radioButton11, RadioButton radioButton12, RadioButton radioButton13,
                                                        RadioButton radioButton14, RadioButton radioButton15, RadioButton radioButton16,
                                                        RecyclerView recyclerView,
                                                        RecyclerView recyclerView2, LinearLayout linearLayout3, TextView textView7,
                                                        NestedScrollView nestedScrollView,
                                                        TextView label1, TextView label2, MyAutoCompleteTextView input1,
                                                        TextView label3, MyAutoCompleteTextView input2,
                                                        TextView label4, TextView label5, TextView label6,
                                                        TextView label7, TextView label8, TextView label9,
                                                        TextView label10, TextView label11, TextView label12,
                                                        TextView label13, TextView label14, TextView label15,
                                                        TextView label16, TextView label17, MyAutoCompleteTextView input3,
                                                        TextView label18, MyAutoCompleteTextView input4,
                                                        TextView label19, MyAutoCompleteTextView input5,
                                                        TextView label20, MyAutoCompleteTextView input6,
                                                        TextView label21, TextView label22, TextView label23,
                                                        MyAutoCompleteTextView input7, TextView label24, MyAutoCompleteTextView input8,
                                                        TextView label25, MyAutoCompleteTextView input9,
                                                        TextView label26, MyAutoCompleteTextView input10,
                                                        TextView label27, TextView label28, TextView label29) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.submitButtonBar = submitButtonBar;
        this.locationLayout = locationLayout;
        this.mapView = mapView;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioGroup4 = radioGroup4;
        this.radioGroup5 = radioGroup5;
        this.radioGroup6 = radioGroup6;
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
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        // bottomLayout, headerLabel and scrollContainer take their views from parameters with
        // other names (linearLayout3, textView7, nestedScrollView). Renaming one side does not
        // rename the other.
        this.bottomLayout = linearLayout3;
        this.headerLabel = textView7;
        this.scrollContainer = nestedScrollView;
        // From here on, labels and inputs alternate in layout order. Their numbering follows that
        // order, so a new view in between means renumbering both the fields and the argument list.
        this.label1 = label1;
        this.label2 = label2;
        this.input1 = input1;
        this.label3 = label3;
        this.input2 = input2;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
        this.label16 = label16;
        this.label17 = label17;
        this.input3 = input3;
        this.label18 = label18;
        this.input4 = input4;
        this.label19 = label19;
        this.input5 = input5;
        this.label20 = label20;
        this.input6 = input6;
        this.label21 = label21;
        this.label22 = label22;
        this.label23 = label23;
        this.input7 = input7;
        this.label24 = label24;
        this.input8 = input8;
        this.label25 = label25;
        this.input9 = input9;
        this.label26 = label26;
        this.input10 = input10;
        this.label27 = label27;
        this.label28 = label28;
        this.label29 = label29;
    }

    /**
     * Implementations receive the fragment for this screen. Null is allowed by the annotation.
     */
    public abstract void setCompetitiveFragment(@Nullable CompetitiveMarketingDataCollectionFragmentV33 competitiveFragment);
}

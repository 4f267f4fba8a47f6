/*
 * Holds direct references to the views of a clinical visits form, so code can reach them without
 * looking them up by id, and holds one bindable fragment variable. The constructor fills each view
 * field once from a positional argument. Its parameter order differs from the field order, so
 * callers must match it argument by argument. The fragment is changed through the abstract
 * setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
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
import com.zenvira.tender.ui.task.v5.ClinicalProfessionalVisitsFragmentV5;

/**
 * Abstract: a subclass passes the views to the constructor and implements setFragment.
 */
public abstract class ClinicalVisitsBinding extends ViewDataBinding {

    /**
     * The only non-final field, so it is the only value that can change after construction;
     * setFragment is its declared setter.
     */
    @Bindable
    public ClinicalProfessionalVisitsFragmentV5 fragment;

    @NonNull
    public final CheckBox checkBox1;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final CheckBox checkBox4;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final MyAutoCompleteTextView inputOne;

    @NonNull
    public final MyAutoCompleteTextView inputTwo;

    @NonNull
    public final TextView infoText1;

    @NonNull
    public final TextView infoText2;

    @NonNull
    public final TextView infoText3;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final MapView mapView;

    /**
     * A nested binding rather than a view, filled from the constructor parameter named mtBartitle.
     */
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

    /**
     * Stored separately from optionA to optionD; nothing in this class ties those buttons to this
     * group.
     */
    @NonNull
    public final RadioGroup groupType;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout panel1;

    @NonNull
    public final LinearLayout panel2;

    @NonNull
    public final LinearLayout panel3;

    @NonNull
    public final LinearLayout panelBottom;

    @NonNull
    public final TextView summaryText;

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
    public final TextView valueText9;

    @NonNull
    public final TextView valueText10;

    @NonNull
    public final TextView valueText11;

    @NonNull
    public final TextView valueText12;

    // panel4 is accepted but not kept as a field
    public ClinicalVisitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hintText, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4
        , TextView label1, TextView label2, TextView label3, TextView label4, SubmitButtonBinding mtBartitle
        , LinearLayout panel1, LinearLayout panel2, LinearLayout panel3, LinearLayout panel4
        , MapView mapView, RadioGroup groupType
        , RadioButton optionA, RadioButton optionB, RadioButton optionC, RadioButton optionD
        , RecyclerView recyclerView, LinearLayout panelBottom, TextView headerText, NestedScrollView scrollView
        , TextView infoText1, TextView infoText2, TextView infoText3, MyAutoCompleteTextView inputOne
        , TextView summaryText, MyAutoCompleteTextView inputTwo, TextView valueText1, TextView valueText2
        , TextView valueText3, TextView valueText4, TextView valueText5, TextView valueText6
        , TextView valueText7, TextView valueText8, TextView valueText9, TextView valueText10
        , TextView valueText11, TextView valueText12) {
        // Java requires this call first. It gives ViewDataBinding the binding component, the root
        // view and the count of locally observed fields. Each view argument is then stored in the
        // order of the parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are matched by position, not by name: hintText is the first view argument and
        // checkBox1 the second. Swapping two TextView arguments at the call site still compiles,
        // but binds each view to the other's field.
        this.hintText = hintText;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        // The one renamed assignment in this constructor: the parameter mtBartitle becomes the
        // field titleBar.
        this.titleBar = mtBartitle;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.mapView = mapView;
        this.groupType = groupType;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.recyclerView = recyclerView;
        this.panelBottom = panelBottom;
        this.headerText = headerText;
        this.scrollView = scrollView;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.inputOne = inputOne;
        this.summaryText = summaryText;
        this.inputTwo = inputTwo;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
    }

    public abstract void setFragment(@Nullable ClinicalProfessionalVisitsFragmentV5 fragment);

}

/*
 * Declares the view references of a form screen bound to a visits fragment. The views are four
 * check boxes with labels, a radio group and four radio buttons, three auto-complete inputs, a map
 * view, a list, a nested submit-bar binding, a scroll container and further labels. A concrete
 * binding passes each view into the constructor, which stores it once in a final field of the same
 * name. No alias names are set up here, so each view has exactly one field. The bindable fragment
 * is set through the abstract setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 四级调研-临床专业组拜访
 */
public abstract class ClinicalProfessionalVisitsFragmentV4Binding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView headerText;

    /**
     * checkBoxA to checkBoxD are independent CheckBox views, so any number of them can be checked
     * at once. labelA to labelD are declared alongside them.
     */
    @NonNull
    public final android.widget.CheckBox checkBoxA;

    @NonNull
    public final android.widget.CheckBox checkBoxB;

    @NonNull
    public final android.widget.CheckBox checkBoxC;

    @NonNull
    public final android.widget.CheckBox checkBoxD;

    @NonNull
    public final android.widget.TextView labelA;

    @NonNull
    public final android.widget.TextView labelB;

    @NonNull
    public final android.widget.TextView labelC;

    @NonNull
    public final android.widget.TextView labelD;

    /**
     * This is a nested binding, not a view; the submit bar's own views are reached through its
     * fields.
     */
    @NonNull
    public final app.databinding.SubmitButtonBinding submitBar;

    @NonNull
    public final android.widget.LinearLayout layoutA;

    @NonNull
    public final android.widget.LinearLayout layoutB;

    @NonNull
    public final android.widget.LinearLayout layoutC;

    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;

    /**
     * radioButtonA to radioButtonD are held in separate fields from the group, so code can check
     * or read a single button directly without going through radioGroup.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton radioButtonA;

    @NonNull
    public final android.widget.RadioButton radioButtonB;

    @NonNull
    public final android.widget.RadioButton radioButtonC;

    @NonNull
    public final android.widget.RadioButton radioButtonD;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.LinearLayout layoutE;

    @NonNull
    public final android.widget.TextView titleTextA;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;

    /**
     * labelE to labelQ are thirteen plain text views. Nothing in this class ties any one of them
     * to a particular input; only the layout position does.
     */
    @NonNull
    public final android.widget.TextView labelE;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputA;

    @NonNull
    public final android.widget.TextView labelF;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputB;

    @NonNull
    public final android.widget.TextView labelG;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputC;

    @NonNull
    public final android.widget.TextView labelH;

    @NonNull
    public final android.widget.TextView labelI;

    @NonNull
    public final android.widget.TextView labelJ;

    @NonNull
    public final android.widget.TextView labelK;

    @NonNull
    public final android.widget.TextView labelL;

    @NonNull
    public final android.widget.TextView labelM;

    @NonNull
    public final android.widget.TextView labelN;

    @NonNull
    public final android.widget.TextView labelO;

    @NonNull
    public final android.widget.TextView labelP;

    @NonNull
    public final android.widget.TextView labelQ;

    // variables
    @Bindable
    public com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4 fragment;

    /**
     * Nineteen parameters are TextViews and five are LinearLayouts, so argument order is the only
     * thing tying each view to its field. A swapped pair compiles without complaint, so callers
     * must keep this order.
     */
    public ClinicalProfessionalVisitsFragmentV4Binding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView headerText
            , android.widget.CheckBox checkBoxA
            , android.widget.CheckBox checkBoxB
            , android.widget.CheckBox checkBoxC
            , android.widget.CheckBox checkBoxD
            , android.widget.TextView labelA
            , android.widget.TextView labelB
            , android.widget.TextView labelC
            , android.widget.TextView labelD
            , app.databinding.SubmitButtonBinding submitBar
            , android.widget.LinearLayout layoutA
            , android.widget.LinearLayout layoutB
            , android.widget.LinearLayout layoutC
            , android.widget.LinearLayout recyclerViewB
            , com.baidu.mapapi.map.MapView mapView
            , android.widget.RadioGroup radioGroup
            , android.widget.RadioButton radioButtonA
            , android.widget.RadioButton radioButtonB
            , android.widget.RadioButton radioButtonC
            , android.widget.RadioButton radioButtonD
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.LinearLayout layoutE
            , android.widget.TextView titleTextA
            , androidx.core.widget.NestedScrollView scrollContainer
            , android.widget.TextView labelE
            , com.azhon.basic.view.MyAutoCompleteTextView inputA
            , android.widget.TextView labelF
            , com.azhon.basic.view.MyAutoCompleteTextView inputB
            , android.widget.TextView labelG
            , com.azhon.basic.view.MyAutoCompleteTextView inputC
            , android.widget.TextView labelH
            , android.widget.TextView labelI
            , android.widget.TextView labelJ
            , android.widget.TextView labelK
            , android.widget.TextView labelL
            , android.widget.TextView labelM
            , android.widget.TextView labelN
            , android.widget.TextView labelO
            , android.widget.TextView labelP
            , android.widget.TextView labelQ
    ) {
        // The local field count tells the base class how many observable fields the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument that has a field goes straight into the field of the same name, in
        // declaration order.
        this.headerText = headerText;
        this.checkBoxA = checkBoxA;
        this.checkBoxB = checkBoxB;
        this.checkBoxC = checkBoxC;
        this.checkBoxD = checkBoxD;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.submitBar = submitBar;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.mapView = mapView;
        this.radioGroup = radioGroup;
        this.radioButtonA = radioButtonA;
        this.radioButtonB = radioButtonB;
        this.radioButtonC = radioButtonC;
        this.radioButtonD = radioButtonD;
        this.recyclerView = recyclerView;
        this.layoutE = layoutE;
        this.titleTextA = titleTextA;
        this.scrollContainer = scrollContainer;
        this.labelE = labelE;
        this.inputA = inputA;
        this.labelF = labelF;
        this.inputB = inputB;
        this.labelG = labelG;
        this.inputC = inputC;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
        this.labelQ = labelQ;
    }

    public abstract void setFragment(@Nullable com.zenvira.tender.ui.task.v4.ClinicalProfessionalVisitsFragmentV4 fragment);
}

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
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

/**
 * Holds the views of the V2 clinical hospital research form and its bound fragment. A subclass
 * supplies every view and implements setFragment.
 */
public abstract class ClinicalHospitalInformationResearchBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final SubmitButtonBinding includedButtonBinding;
    @NonNull
    public final LinearLayout layoutA;

    @NonNull
    public final MapView mapView;
    @NonNull
    public final RadioGroup radioGroupA;
    @NonNull
    public final RadioGroup radioGroupB;
    @NonNull
    public final RadioGroup radioGroupC;
    /**
     * radioGroupD has no button fields here. Groups A to C each have four.
     */
    @NonNull
    public final RadioGroup radioGroupD;
    @NonNull
    public final RadioButton radioButtonA1;
    @NonNull
    public final RadioButton radioButtonA2;
    @NonNull
    public final RadioButton radioButtonA3;
    @NonNull
    public final RadioButton radioButtonA4;
    @NonNull
    public final RadioButton radioButtonB1;
    @NonNull
    public final RadioButton radioButtonB2;
    @NonNull
    public final RadioButton radioButtonB3;
    @NonNull
    public final RadioButton radioButtonB4;
    @NonNull
    public final RadioButton radioButtonC1;
    @NonNull
    public final RadioButton radioButtonC2;
    @NonNull
    public final RadioButton radioButtonC3;
    @NonNull
    public final RadioButton radioButtonC4;
    /**
     * This is the only list view in this form, unlike the two in the channel maintenance binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout layoutB;

    /**
     * Labels and inputs do not pair one to one. labelA to labelK run before inputA, labelL to
     * labelN come before inputB, and inputC and inputD sit together with no label between them.
     */
    @NonNull
    public final TextView labelA;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView labelB;
    @NonNull
    public final TextView labelC;
    @NonNull
    public final TextView labelD;
    @NonNull
    public final TextView labelE;
    @NonNull
    public final TextView labelF;
    @NonNull
    public final TextView labelG;
    @NonNull
    public final TextView labelH;
    @NonNull
    public final TextView labelI;
    @NonNull
    public final TextView labelJ;
    @NonNull
    public final TextView labelK;
    @NonNull
    public final MyAutoCompleteTextView inputA;
    @NonNull
    public final TextView labelL;
    @NonNull
    public final TextView labelM;
    @NonNull
    public final TextView labelN;
    @NonNull
    public final MyAutoCompleteTextView inputB;
    @NonNull
    public final TextView labelO;
    @NonNull
    public final MyAutoCompleteTextView inputC;
    @NonNull
    public final MyAutoCompleteTextView inputD;
    @NonNull
    public final TextView labelP;
    @NonNull
    public final MyAutoCompleteTextView inputE;
    @NonNull
    public final TextView labelQ;
    @NonNull
    public final MyAutoCompleteTextView inputF;
    @NonNull
    public final TextView labelR;
    @NonNull
    public final MyAutoCompleteTextView inputG;
    @NonNull
    public final TextView labelS;
    @NonNull
    public final MyAutoCompleteTextView inputH;
    @NonNull
    public final TextView labelT;
    @NonNull
    public final MyAutoCompleteTextView inputI;
    @NonNull
    public final TextView labelU;
    @NonNull
    public final MyAutoCompleteTextView inputJ;
    @NonNull
    public final TextView labelV;
    @NonNull
    public final MyAutoCompleteTextView inputK;
    @NonNull
    public final TextView labelW;
    @NonNull
    public final MyAutoCompleteTextView inputL;
    @NonNull
    public final TextView labelX;
    @NonNull
    public final TextView labelY;

    /**
     * Null until something assigns it, so readers must allow for null.
     */
    @Bindable
    public ClinicalHospitalInformationResearchFragmentV2 fragment;

    /**
     * The parameters are positional. Long runs of TextView and MyAutoCompleteTextView arguments
     * share a type, so shifting one argument by a place inside a run still compiles and maps the
     * wrong view. The scroll container sits second in the label run, right after labelA, not next
     * to the layouts. The radio buttons come grouped by letter after all four groups, so they must
     * be passed as A1 to A4, then B, then C.
     */
    public ClinicalHospitalInformationResearchBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerText
            , SubmitButtonBinding includedButtonBinding
            , LinearLayout layoutA
            , LinearLayout layout
            , MapView mapView
            , RadioGroup radioGroupA
            , RadioGroup radioGroupB
            , RadioGroup radioGroupC
            , RadioGroup radioGroupD
            , RadioButton radioButtonA1
            , RadioButton radioButtonA2
            , RadioButton radioButtonA3
            , RadioButton radioButtonA4
            , RadioButton radioButtonB1
            , RadioButton radioButtonB2
            , RadioButton radioButtonB3
            , RadioButton radioButtonB4
            , RadioButton radioButtonC1
            , RadioButton radioButtonC2
            , RadioButton radioButtonC3
            , RadioButton radioButtonC4
            , RecyclerView recyclerView
            , LinearLayout layoutB

            , TextView labelA
            , NestedScrollView scrollContainer
            , TextView labelB
            , TextView labelC
            , TextView labelD
            , TextView labelE
            , TextView labelF
            , TextView labelG
            , TextView labelH
            , TextView labelI
            , TextView labelJ
            , TextView labelK
            , MyAutoCompleteTextView inputA
            , TextView labelL
            , TextView labelM
            , TextView labelN
            , MyAutoCompleteTextView inputB
            , TextView labelO
            , MyAutoCompleteTextView inputC
            , MyAutoCompleteTextView inputD
            , TextView labelP
            , MyAutoCompleteTextView inputE
            , TextView labelQ
            , MyAutoCompleteTextView inputF
            , TextView labelR
            , MyAutoCompleteTextView inputG
            , TextView labelS
            , MyAutoCompleteTextView inputH
            , TextView labelT
            , MyAutoCompleteTextView inputI
            , TextView labelU
            , MyAutoCompleteTextView inputJ
            , TextView labelV
            , MyAutoCompleteTextView inputK
            , TextView labelW
            , MyAutoCompleteTextView inputL
            , TextView labelX
            , TextView labelY
    ) {
        // Each field is assigned exactly as passed, with no null check. The @NonNull marks hold
        // only if every caller passes a view in each position. The assignments follow the
        // parameter order, so a new view needs a matching parameter, field and assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.includedButtonBinding = includedButtonBinding;
        this.layoutA = layoutA;

        this.mapView = mapView;
        this.radioGroupA = radioGroupA;
        this.radioGroupB = radioGroupB;
        this.radioGroupC = radioGroupC;
        this.radioGroupD = radioGroupD;
        this.radioButtonA1 = radioButtonA1;
        this.radioButtonA2 = radioButtonA2;
        this.radioButtonA3 = radioButtonA3;
        this.radioButtonA4 = radioButtonA4;
        this.radioButtonB1 = radioButtonB1;
        this.radioButtonB2 = radioButtonB2;
        this.radioButtonB3 = radioButtonB3;
        this.radioButtonB4 = radioButtonB4;
        this.radioButtonC1 = radioButtonC1;
        this.radioButtonC2 = radioButtonC2;
        this.radioButtonC3 = radioButtonC3;
        this.radioButtonC4 = radioButtonC4;
        this.recyclerView = recyclerView;
        this.layoutB = layoutB;

        this.labelA = labelA;
        this.scrollContainer = scrollContainer;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.inputA = inputA;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.inputB = inputB;
        this.labelO = labelO;
        this.inputC = inputC;
        this.inputD = inputD;
        this.labelP = labelP;
        this.inputE = inputE;
        this.labelQ = labelQ;
        this.inputF = inputF;
        this.labelR = labelR;
        this.inputG = inputG;
        this.labelS = labelS;
        this.inputH = inputH;
        this.labelT = labelT;
        this.inputI = inputI;
        this.labelU = labelU;
        this.inputJ = inputJ;
        this.labelV = labelV;
        this.inputK = inputK;
        this.labelW = labelW;
        this.inputL = inputL;
        this.labelX = labelX;
        this.labelY = labelY;
    }

    /**
     * Declared to accept null.
     */
    public abstract void setFragment(@Nullable ClinicalHospitalInformationResearchFragmentV2 Fragment);
}

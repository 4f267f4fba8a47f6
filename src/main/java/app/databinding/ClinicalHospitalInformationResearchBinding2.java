/*
 * Abstract data-binding base for a survey screen with a map view, four radio groups of four
 * buttons each, a photo recycler view, many labels and auto-complete inputs, and an included
 * submit-button binding. The constructor takes generically named views by position and stores each
 * under a field name of its own, so the field names do not match the parameter names. A concrete
 * subclass finds the views, passes them in the declared order, and implements setFragment for the
 * bindable fragment variable.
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
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v2.ClinicalHospitalInformationResearchFragmentV2;

/**
 * Only the view fields and the position-based constructor are defined here; behaviour comes from a
 * concrete subclass.
 */
public abstract class ClinicalHospitalInformationResearchBinding2 extends ViewDataBinding {
    /**
     * Filled from the constructor argument named headerText.
     */
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final SubmitButtonBinding includedButtonBinding;
    @NonNull
    public final LinearLayout layoutA;

    @NonNull
    public final MapView mapView;
    /**
     * rgValue10 to rgValue13 receive radioGroupA to radioGroupD in that order, so rgValue12 is the
     * third group passed.
     */
    @NonNull
    public final RadioGroup rgValue10;
    @NonNull
    public final RadioGroup rgValue11;
    @NonNull
    public final RadioGroup rgValue12;
    @NonNull
    public final RadioGroup rgValue13;
    /**
     * The first group's buttons are radioButtonA1, newDrugText, treatmentText and auxiliaryText,
     * filled from radioButtonA1 to radioButtonA4.
     */
    @NonNull
    public final RadioButton radioButtonA1;
    @NonNull
    public final RadioButton newDrugText;
    @NonNull
    public final RadioButton treatmentText;
    @NonNull
    public final RadioButton auxiliaryText;
    /**
     * levelMedium and levelLow come from radioButtonB1 and radioButtonB2; radioButtonB3 and
     * radioButtonB4 keep their parameter names.
     */
    @NonNull
    public final RadioButton levelMedium;
    @NonNull
    public final RadioButton levelLow;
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
     * Receives the single RecyclerView argument named recyclerView.
     */
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final LinearLayout layoutB;

    @NonNull
    public final TextView labelA;
    @NonNull
    public final NestedScrollView scrollContainer;
    /**
     * Filled from labelB; labelC to labelJ keep their own names.
     */
    @NonNull
    public final TextView tvLabel1;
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
    /**
     * The tvLabel and etValue numbers do not follow argument order: labelK becomes tvLabel14 while
     * labelP becomes tvLabel2.
     */
    @NonNull
    public final TextView tvLabel14;
    @NonNull
    public final MyAutoCompleteTextView etValue14;
    @NonNull
    public final TextView tvLabel15;
    /**
     * Declared as a TextView, not an input, and filled from labelM.
     */
    @NonNull
    public final TextView tvValue15;
    @NonNull
    public final TextView tvLabel16;
    @NonNull
    public final MyAutoCompleteTextView etValue16;
    @NonNull
    public final TextView tvLabel17;
    @NonNull
    public final MyAutoCompleteTextView etValue17;
    /**
     * Filled from inputD, the fourth input argument, so etValue1 is not the first input passed.
     */
    @NonNull
    public final MyAutoCompleteTextView etValue1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final MyAutoCompleteTextView etValue2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final MyAutoCompleteTextView etValue3;
    @NonNull
    public final TextView tvLabel4;
    @NonNull
    public final MyAutoCompleteTextView etValue4;
    @NonNull
    public final TextView tvLabel5;
    @NonNull
    public final MyAutoCompleteTextView etValue5;
    @NonNull
    public final TextView tvLabel6;
    @NonNull
    public final MyAutoCompleteTextView etValue6;
    @NonNull
    public final TextView tvLabel7;
    @NonNull
    public final MyAutoCompleteTextView etValue7;
    @NonNull
    public final TextView tvLabel8;
    @NonNull
    public final MyAutoCompleteTextView etValue8;
    @NonNull
    public final TextView tvLabel9;
    @NonNull
    public final MyAutoCompleteTextView etValue9;
    /**
     * tvLabel19 and tvLabel18 are filled last, from labelX and labelY in that order.
     */
    @NonNull
    public final TextView tvLabel19;
    @NonNull
    public final TextView tvLabel18;

    /**
     * Bindable fragment variable; it stays null until a subclass's setFragment assigns it.
     */
    @Bindable
    public ClinicalHospitalInformationResearchFragmentV2 fragment;

    /**
     * Callers must pass views in this exact order; for example, the third TextView after the
     * scroll container lands in labelC, while the one before it goes to tvLabel1.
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
        // The base binding is set up with the component, the root view and the observed-field
        // count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The header argument is stored under the name tvLocation.
        this.tvLocation = headerText;
        this.includedButtonBinding = includedButtonBinding;
        this.layoutA = layoutA;

        this.mapView = mapView;
        // Groups are stored in A to D order, so the index in each field name maps to the argument
        // letter.
        this.rgValue10 = radioGroupA;
        this.rgValue11 = radioGroupB;
        this.rgValue12 = radioGroupC;
        this.rgValue13 = radioGroupD;
        this.radioButtonA1 = radioButtonA1;
        // The second to fourth buttons of group A are stored under descriptive names, in argument
        // order.
        this.newDrugText = radioButtonA2;
        this.treatmentText = radioButtonA3;
        this.auxiliaryText = radioButtonA4;
        this.levelMedium = radioButtonB1;
        this.levelLow = radioButtonB2;
        this.radioButtonB3 = radioButtonB3;
        this.radioButtonB4 = radioButtonB4;
        this.radioButtonC1 = radioButtonC1;
        this.radioButtonC2 = radioButtonC2;
        this.radioButtonC3 = radioButtonC3;
        this.radioButtonC4 = radioButtonC4;
        // The recycler view is kept under the name rvPhotos.
        this.rvPhotos = recyclerView;
        this.layoutB = layoutB;

        this.labelA = labelA;
        this.scrollContainer = scrollContainer;
        this.tvLabel1 = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        // From here each label is stored next to the input that follows it in the argument list,
        // for example labelK with inputA as tvLabel14 and etValue14.
        this.tvLabel14 = labelK;
        this.etValue14 = inputA;
        this.tvLabel15 = labelL;
        this.tvValue15 = labelM;
        this.tvLabel16 = labelN;
        this.etValue16 = inputB;
        this.tvLabel17 = labelO;
        this.etValue17 = inputC;
        // inputD is stored as etValue1 right after inputC became etValue17, so the numbering
        // starts over here.
        this.etValue1 = inputD;
        this.tvLabel2 = labelP;
        this.etValue2 = inputE;
        this.tvLabel3 = labelQ;
        this.etValue3 = inputF;
        this.tvLabel4 = labelR;
        this.etValue4 = inputG;
        this.tvLabel5 = labelS;
        this.etValue5 = inputH;
        this.tvLabel6 = labelT;
        this.etValue6 = inputI;
        this.tvLabel7 = labelU;
        this.etValue7 = inputJ;
        this.tvLabel8 = labelV;
        this.etValue8 = inputK;
        this.tvLabel9 = labelW;
        this.etValue9 = inputL;
        this.tvLabel19 = labelX;
        this.tvLabel18 = labelY;
    }

    /**
     * The concrete class stores the fragment and requests a rebind; null is accepted.
     */
    public abstract void setFragment(@Nullable ClinicalHospitalInformationResearchFragmentV2 Fragment);
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 层级一-医院调研库数据采集
 */
public abstract class HospitalInventoryDataCollectionFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * submitBar is a nested binding rather than a View; its buttons are reached through it.
     */
    @NonNull
    public final app.databinding.SubmitButtonBinding submitBar;

    @NonNull
    public final android.widget.LinearLayout layoutA;

    @NonNull
    public final android.widget.LinearLayout layoutB;

    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;

    @NonNull
    public final android.widget.TextView infoText;

    /**
     * radioGroup comes before its three buttons in the argument list.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.RadioButton radioButtonA;

    @NonNull
    public final android.widget.RadioButton radioButtonB;

    @NonNull
    public final android.widget.RadioButton radioButtonC;

    /**
     * recyclerViewA and recyclerViewB have the same type and are adjacent arguments, so swapping
     * them compiles but attaches adapters to the wrong list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewA;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewB;

    @NonNull
    public final android.widget.LinearLayout layoutD;

    @NonNull
    public final android.widget.TextView titleTextA;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;

    @NonNull
    public final android.widget.TextView labelA;

    @NonNull
    public final android.widget.TextView labelB;

    @NonNull
    public final android.widget.TextView labelC;

    /**
     * inputA to inputH are the editable fields. Each follows its own label in the argument order,
     * so a label and an input never share a type.
     */
    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputA;

    @NonNull
    public final android.widget.TextView labelE;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputB;

    @NonNull
    public final android.widget.TextView labelF;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputC;

    @NonNull
    public final android.widget.TextView labelG;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputD;

    @NonNull
    public final android.widget.TextView labelH;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputE;

    @NonNull
    public final android.widget.TextView labelI;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputF;

    @NonNull
    public final android.widget.TextView labelJ;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputG;

    @NonNull
    public final android.widget.TextView labelK;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView inputH;

    /**
     * labelL to labelP are five consecutive TextViews at the end of the list, and any reorder
     * there is silent.
     */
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

    // variables
    @Bindable
    public com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment mFragment;

    /**
     * Arguments are positional and must match the caller exactly. Several TextView and
     * LinearLayout runs sit together, so a slip binds the wrong view without any compile error.
     */
    public HospitalInventoryDataCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , app.databinding.SubmitButtonBinding submitBar
            , android.widget.LinearLayout layoutA
            , android.widget.LinearLayout layoutB
            , android.widget.LinearLayout layoutC
            , android.widget.LinearLayout layoutE
            , com.baidu.mapapi.map.MapView mapView
            , android.widget.TextView infoText
            , android.widget.RadioGroup radioGroup
            , android.widget.RadioButton radioButtonA
            , android.widget.RadioButton radioButtonB
            , android.widget.RadioButton radioButtonC
            , androidx.recyclerview.widget.RecyclerView recyclerViewA
            , androidx.recyclerview.widget.RecyclerView recyclerViewB
            , android.widget.LinearLayout layoutD
            , android.widget.TextView titleTextA
            , androidx.core.widget.NestedScrollView scrollContainer
            , android.widget.TextView labelA
            , android.widget.TextView labelB
            , android.widget.TextView labelC
            , com.azhon.basic.view.MyAutoCompleteTextView inputA
            , android.widget.TextView labelE
            , com.azhon.basic.view.MyAutoCompleteTextView inputB
            , android.widget.TextView labelF
            , com.azhon.basic.view.MyAutoCompleteTextView inputC
            , android.widget.TextView labelG
            , com.azhon.basic.view.MyAutoCompleteTextView inputD
            , android.widget.TextView labelH
            , com.azhon.basic.view.MyAutoCompleteTextView inputE
            , android.widget.TextView labelI
            , com.azhon.basic.view.MyAutoCompleteTextView inputF
            , android.widget.TextView labelJ
            , com.azhon.basic.view.MyAutoCompleteTextView inputG
            , android.widget.TextView labelK
            , com.azhon.basic.view.MyAutoCompleteTextView inputH
            , android.widget.TextView labelL
            , android.widget.TextView labelM
            , android.widget.TextView labelN
            , android.widget.TextView labelO
            , android.widget.TextView labelP
    ) {
        // _localFieldCount is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final and set once here, so the view set is fixed for the lifetime of the
        // binding.
        this.titleText = titleText;
        this.submitBar = submitBar;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.mapView = mapView;
        this.infoText = infoText;
        this.radioGroup = radioGroup;
        this.radioButtonA = radioButtonA;
        this.radioButtonB = radioButtonB;
        this.radioButtonC = radioButtonC;
        this.recyclerViewA = recyclerViewA;
        this.recyclerViewB = recyclerViewB;
        this.layoutD = layoutD;
        this.titleTextA = titleTextA;
        this.scrollContainer = scrollContainer;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.inputA = inputA;
        this.labelE = labelE;
        this.inputB = inputB;
        this.labelF = labelF;
        this.inputC = inputC;
        this.labelG = labelG;
        this.inputD = inputD;
        this.labelH = labelH;
        this.inputE = inputE;
        this.labelI = labelI;
        this.inputF = inputF;
        this.labelJ = labelJ;
        this.inputG = inputG;
        this.labelK = labelK;
        this.inputH = inputH;
        this.labelL = labelL;
        this.labelM = labelM;
        this.labelN = labelN;
        this.labelO = labelO;
        this.labelP = labelP;
    }

    /**
     * Accepts null. Assigning the public fragment field directly stores the value but skips
     * whatever the implementation does on set.
     */
    public abstract void setFragment(@Nullable com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment fragment);
}

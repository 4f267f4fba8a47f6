/*
 * Abstract data-binding base that holds references to the views of one screen: text labels,
 * auto-complete inputs, a map view, two radio groups, two recycler views and an included
 * submit-button binding. A subclass calls the constructor with views it has already found, and the
 * constructor stores each one in a final field. Several extra fields are second names for views
 * already stored, so two fields can point at the same object. The screen's fragment is exposed as
 * a bindable variable that subclasses set through setFragment.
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
import com.zenvira.tender.ui.task.v1.BusinessChannelMaintenanceFragment;

/**
 * Only the fields and the constructor contract live here; rebinding logic and the setFragment body
 * come from a concrete subclass.
 */
public abstract class BusinessChannelMaintenanceBinding extends ViewDataBinding {
    @NonNull
    public final TextView headerText;
    @NonNull
    public final SubmitButtonBinding includedButtonBinding;
    @NonNull
    public final LinearLayout layoutD;
    @NonNull
    public final TextView titleTextA;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView labelA;
    public final TextView historyLabel;
    @NonNull
    public final MyAutoCompleteTextView inputA;
    /**
     * Holds the same object as inputA, so a change made through either field affects one view.
     */
    public final MyAutoCompleteTextView historyInput;
    @NonNull
    public final TextView labelB;
    /**
     * Holds the same TextView object as labelB.
     */
    public final TextView etKeyword;
    @NonNull
    public final MyAutoCompleteTextView inputB;
    /**
     * Holds the same object as inputB.
     */
    public final MyAutoCompleteTextView actvSuggestions;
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
    public final MyAutoCompleteTextView inputC;
    @NonNull
    public final MyAutoCompleteTextView inputD;
    /**
     * Holds the same object as inputD; inputC has no second name.
     */
    public final MyAutoCompleteTextView talkContentInput;
    @NonNull
    public final TextView labelJ;
    @NonNull
    public final TextView labelK;
    @NonNull
    public final TextView labelL;
    /**
     * Holds the same TextView object as labelL.
     */
    public final TextView photoLabel;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final LinearLayout layoutA;
    /**
     * Holds the same LinearLayout object as layoutA, not layoutD or the unnamed layout parameter.
     */
    public final LinearLayout locationLayout;
    @NonNull
    public final RadioGroup radioGroupA;
    @NonNull
    public final RadioButton radioButtonA1;
    @NonNull
    public final RadioButton radioButtonA2;
    @NonNull
    public final RadioButton radioButtonA3;
    @NonNull
    public final RadioButton radioButtonA4;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final RadioGroup radioGroupB;
    @NonNull
    public final RadioButton radioButtonB1;
    @NonNull
    public final RadioButton radioButtonB2;
    @NonNull
    public final RadioButton radioButtonB3;
    @NonNull
    public final RadioButton radioButtonB4;
    @NonNull
    public final RadioButton radioButtonB5;
    @NonNull
    public final LinearLayout layoutC;
    @NonNull
    public final RecyclerView recyclerViewA;
    @NonNull
    public final RecyclerView recyclerViewB;
    /**
     * Set only through setFragment in a subclass; it stays null until then, so readers must allow
     * for null.
     */
    @Bindable
    public BusinessChannelMaintenanceFragment fragment;

    /**
     * Views are matched by position, and this parameter order differs from the field order
     * (layoutA through recyclerViewB come before layoutD), so a subclass must pass its views in
     * exactly this sequence.
     */
    public BusinessChannelMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerText
            , SubmitButtonBinding includedButtonBinding
            , LinearLayout layoutA
            , LinearLayout layout
            , LinearLayout layoutB
            , LinearLayout layoutC
            , MapView mapView
            , RadioGroup radioGroupA
            , RadioGroup radioGroupB
            , RadioButton radioButtonA1
            , RadioButton radioButtonA2
            , RadioButton radioButtonA3
            , RadioButton radioButtonA4
            , RadioButton radioButtonB1
            , RadioButton radioButtonB2
            , RadioButton radioButtonB3
            , RadioButton radioButtonB4
            , RadioButton radioButtonB5
            , RecyclerView recyclerViewA
            , RecyclerView recyclerViewB
            , LinearLayout layoutD
            , TextView titleTextA
            , NestedScrollView scrollContainer
            , TextView labelA
            , MyAutoCompleteTextView inputA
            , TextView labelB
            , MyAutoCompleteTextView inputB
            , TextView labelC
            , TextView labelD
            , TextView labelE
            , TextView labelF
            , TextView labelG
            , TextView labelH
            , TextView labelI
            , MyAutoCompleteTextView inputC
            , MyAutoCompleteTextView inputD
            , TextView labelJ
            , TextView labelK
            , TextView labelL
    ) {
        // The base class receives the binding component, the root view and the count of observed
        // local fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.includedButtonBinding = includedButtonBinding;
        this.layoutD = layoutD;
        this.titleTextA = titleTextA;
        this.scrollContainer = scrollContainer;
        this.labelA = labelA;
        // Each alias is read from the field just assigned rather than from the parameter; either
        // way it ends up equal to labelA.
        this.historyLabel = this.labelA;
        this.inputA = inputA;
        this.historyInput = this.inputA;
        this.labelB = labelB;
        this.etKeyword = this.labelB;
        this.inputB = inputB;
        this.actvSuggestions = this.inputB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.inputC = inputC;
        this.inputD = inputD;
        this.talkContentInput = this.inputD;
        this.labelJ = labelJ;
        this.labelK = labelK;
        this.labelL = labelL;
        this.photoLabel = this.labelL;
        // From here on the map view, layouts, radio groups and recycler views are stored, in the
        // same order as the fields are declared.
        this.mapView = mapView;
        this.layoutA = layoutA;
        this.locationLayout = this.layoutA;
        this.radioGroupA = radioGroupA;
        this.radioButtonA1 = radioButtonA1;
        this.radioButtonA2 = radioButtonA2;
        this.radioButtonA3 = radioButtonA3;
        this.radioButtonA4 = radioButtonA4;
        this.layoutB = layoutB;
        this.radioGroupB = radioGroupB;
        this.radioButtonB1 = radioButtonB1;
        this.radioButtonB2 = radioButtonB2;
        this.radioButtonB3 = radioButtonB3;
        this.radioButtonB4 = radioButtonB4;
        this.radioButtonB5 = radioButtonB5;
        this.layoutC = layoutC;
        this.recyclerViewA = recyclerViewA;
        this.recyclerViewB = recyclerViewB;
    }

    /**
     * The concrete binding stores the fragment and requests a rebind; a null argument is allowed.
     */
    public abstract void setFragment(@Nullable BusinessChannelMaintenanceFragment Fragment);
}

package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

/**
 * Base binding for this form. Every view is a final field set once in the constructor, and a
 * subclass supplies setFragment.
 */
public abstract class ClinicalTerminalMaintenanceFragmentBinding extends ViewDataBinding {

    @Bindable
    public ClinicalTerminalMaintenanceFragment fragment;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final SubmitButtonBinding submitBar;

    @NonNull
    public final android.widget.LinearLayout rejectLayout;

    @NonNull
    public final android.widget.LinearLayout titleLayout;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    /**
     * This class only holds the MapView and makes none of its lifecycle calls.
     */
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;

    @NonNull
    public final android.widget.RadioGroup radioGroup1;

    @NonNull
    public final android.widget.RadioGroup radioGroup2;

    @NonNull
    public final android.widget.RadioButton radioButton1;

    @NonNull
    public final android.widget.RadioButton radioButton2;

    @NonNull
    public final android.widget.RadioButton radioButton3;

    @NonNull
    public final android.widget.RadioButton radioButton4;

    @NonNull
    public final android.widget.RadioButton radioButton5;

    @NonNull
    public final android.widget.RadioButton radioButton6;

    @NonNull
    public final android.widget.RadioButton radioButton7;

    @NonNull
    public final android.widget.RadioButton radioButton8;

    @NonNull
    public final android.widget.RadioButton radioButton9;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView2;

    @NonNull
    public final android.widget.LinearLayout extraLayout;

    @NonNull
    public final TextView labelText4;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.TextView labelText1;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText1;

    @NonNull
    public final android.widget.TextView labelText2;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText2;

    @NonNull
    public final android.widget.TextView labelText3;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText3;

    @NonNull
    public final android.widget.TextView labelText5;

    @NonNull
    public final android.widget.TextView labelText6;

    @NonNull
    public final android.widget.TextView labelText7;

    @NonNull
    public final android.widget.TextView labelText8;

    @NonNull
    public final android.widget.TextView labelText9;

    @NonNull
    public final android.widget.TextView labelText10;

    @NonNull
    public final android.widget.TextView labelText11;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText4;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText5;

    @NonNull
    public final android.widget.TextView labelText12;

    @NonNull
    public final android.widget.TextView labelText13;

    @NonNull
    public final android.widget.TextView labelText14;

    /**
     * The parameters bind by position, and most of them are TextView, LinearLayout, RadioButton or
     * MyAutoCompleteTextView. A caller that swaps two of the same type still compiles but wires
     * the wrong view. The contract is this parameter order, not the numbering of the names:
     * labelText4 comes right after extraLayout, ahead of labelText1 and scrollView.
     */
    public ClinicalTerminalMaintenanceFragmentBinding(Object _bindingComponent, View root, int _localFieldCount
                                                    , android.widget.TextView titleText, SubmitButtonBinding submitBar, android.widget.LinearLayout rejectLayout, android.widget.LinearLayout layout, android.widget.LinearLayout titleLayout, android.widget.LinearLayout infoLayout, com.baidu.mapapi.map.MapView mapView, android.widget.RadioGroup radioGroup1, android.widget.RadioGroup radioGroup2, android.widget.RadioButton radioButton1, android.widget.RadioButton radioButton2, android.widget.RadioButton radioButton3, android.widget.RadioButton radioButton4, android.widget.RadioButton radioButton5, android.widget.RadioButton radioButton6, android.widget.RadioButton radioButton7, android.widget.RadioButton radioButton8, android.widget.RadioButton radioButton9, androidx.recyclerview.widget.RecyclerView listView1, androidx.recyclerview.widget.RecyclerView listView2, android.widget.LinearLayout extraLayout, TextView labelText4, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView labelText1, com.azhon.basic.view.MyAutoCompleteTextView editText1, android.widget.TextView labelText2, com.azhon.basic.view.MyAutoCompleteTextView editText2, android.widget.TextView labelText3, com.azhon.basic.view.MyAutoCompleteTextView editText3, android.widget.TextView labelText5, android.widget.TextView labelText6, android.widget.TextView labelText7, android.widget.TextView labelText8, android.widget.TextView labelText9, android.widget.TextView labelText10, android.widget.TextView labelText11, com.azhon.basic.view.MyAutoCompleteTextView editText4, com.azhon.basic.view.MyAutoCompleteTextView editText5, android.widget.TextView labelText12, android.widget.TextView labelText13, android.widget.TextView labelText14) {
        // The superclass receives only the component, root and local field count. All views are
        // kept in this class.
        super(_bindingComponent, root, _localFieldCount);
        // Each field is assigned exactly once here. Because they are final, they cannot be
        // repointed later.
        this.titleText = titleText;
        this.submitBar = submitBar;
        this.rejectLayout = rejectLayout;
        this.titleLayout = titleLayout;
        this.infoLayout = infoLayout;
        this.mapView = mapView;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.listView1 = listView1;
        this.listView2 = listView2;
        this.extraLayout = extraLayout;
        this.labelText4 = labelText4;
        this.scrollView = scrollView;
        this.labelText1 = labelText1;
        this.editText1 = editText1;
        this.labelText2 = labelText2;
        this.editText2 = editText2;
        this.labelText3 = labelText3;
        this.editText3 = editText3;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.labelText12 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
    }

    /**
     * The argument may be null, so implementations must handle having no fragment.
     */
    public abstract void setFragment(@Nullable ClinicalTerminalMaintenanceFragment fragment);
}

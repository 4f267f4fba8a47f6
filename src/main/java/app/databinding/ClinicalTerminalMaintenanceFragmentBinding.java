/*
 * Abstract data-binding base for a form screen that keeps final references to its views plus a
 * bindable fragment variable, all supplied by a concrete subclass through the constructor. Most
 * views are stored twice: under a positional name such as radioButton2 and under a second name
 * such as phoneRadio, both holding the very same object, so screen code may use either. Among the
 * views, only infoLayout, mapView and extraLayout have a single name. The subclass implements
 * setFragment for the fragment field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.ui.task.v1.ClinicalTerminalMaintenanceFragment;

/**
 * No logic lives here; each alias is assigned once in the constructor and, being final, can never
 * be pointed at a different view from its partner afterwards.
 */
public abstract class ClinicalTerminalMaintenanceFragmentBinding extends ViewDataBinding {

    @Bindable
    public ClinicalTerminalMaintenanceFragment fragment;

    /**
     * titleText and addressText name one TextView, so text set through either name appears on the
     * same widget.
     */
    @NonNull
    public final android.widget.TextView titleText;
    public final android.widget.TextView addressText;

    /**
     * A nested binding for an included layout rather than a single view; submitLayout names this
     * same binding object.
     */
    @NonNull
    public final SubmitButtonBinding submitBar;
    public final SubmitButtonBinding submitLayout;

    /**
     * rejectLayout is also reachable as locationLayout, and titleLayout as reportLayout; each pair
     * is one LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout rejectLayout;
    public final android.widget.LinearLayout locationLayout;

    @NonNull
    public final android.widget.LinearLayout titleLayout;
    public final android.widget.LinearLayout reportLayout;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    /**
     * Map view from the Baidu map SDK; this class only stores the reference.
     */
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;

    /**
     * radioGroup1 is also visitWayGroup and radioGroup2 is visitStatusGroup, so a check-change
     * listener set under one name is the listener of the other.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup1;
    public final android.widget.RadioGroup visitWayGroup;

    @NonNull
    public final android.widget.RadioGroup radioGroup2;
    public final android.widget.RadioGroup visitStatusGroup;

    /**
     * radioButton1 to radioButton9 each have exactly one alias, running visitRadio, phoneRadio and
     * onward to paymentRadio; these declarations do not say which group holds which button.
     */
    @NonNull
    public final android.widget.RadioButton radioButton1;
    public final android.widget.RadioButton visitRadio;

    @NonNull
    public final android.widget.RadioButton radioButton2;
    public final android.widget.RadioButton phoneRadio;

    @NonNull
    public final android.widget.RadioButton radioButton3;
    public final android.widget.RadioButton wechatRadio;

    @NonNull
    public final android.widget.RadioButton radioButton4;
    public final android.widget.RadioButton academicRadio;

    @NonNull
    public final android.widget.RadioButton radioButton5;
    public final android.widget.RadioButton researchRadio;

    @NonNull
    public final android.widget.RadioButton radioButton6;
    public final android.widget.RadioButton expandRadio;

    @NonNull
    public final android.widget.RadioButton radioButton7;
    public final android.widget.RadioButton negotiateRadio;

    @NonNull
    public final android.widget.RadioButton radioButton8;
    public final android.widget.RadioButton deliveryRadio;

    @NonNull
    public final android.widget.RadioButton radioButton9;
    public final android.widget.RadioButton paymentRadio;

    /**
     * listView1 is also photoRecycler and listView2 is reportRecycler, so an adapter set under one
     * name is the adapter seen under the other.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView1;
    public final androidx.recyclerview.widget.RecyclerView photoRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView2;
    public final androidx.recyclerview.widget.RecyclerView reportRecycler;

    @NonNull
    public final android.widget.LinearLayout extraLayout;

    /**
     * Uses the imported TextView type where neighbours spell out android.widget.TextView; both are
     * the same class. Its alias is rejectText.
     */
    @NonNull
    public final TextView labelText4;
    public final TextView rejectText;

    /**
     * The scroll container is also exposed as stateLayout, so any visibility or content change
     * made through stateLayout applies to this NestedScrollView.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.core.widget.NestedScrollView stateLayout;

    @NonNull
    public final android.widget.TextView labelText1;
    public final android.widget.TextView terminalNameLabel;

    /**
     * Worked lookup: terminalNameInput is editText1, productInput editText2, specInput editText3,
     * renewListInput editText4 and talkContentInput editText5; the edit fields are numbered
     * separately from the labels.
     */
    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText1;
    public final com.azhon.basic.view.MyAutoCompleteTextView terminalNameInput;

    @NonNull
    public final android.widget.TextView labelText2;
    public final android.widget.TextView productLabel;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText2;
    public final com.azhon.basic.view.MyAutoCompleteTextView productInput;

    @NonNull
    public final android.widget.TextView labelText3;
    public final android.widget.TextView specLabel;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText3;
    public final com.azhon.basic.view.MyAutoCompleteTextView specInput;

    /**
     * labelText5 to labelText14 each carry one alias, in the same field-then-alias layout as
     * above.
     */
    @NonNull
    public final android.widget.TextView labelText5;
    public final android.widget.TextView dateLabel;

    @NonNull
    public final android.widget.TextView labelText6;
    public final android.widget.TextView dateText;

    @NonNull
    public final android.widget.TextView labelText7;
    public final android.widget.TextView visitWayLabel;

    @NonNull
    public final android.widget.TextView labelText8;
    public final android.widget.TextView visitWayText;

    @NonNull
    public final android.widget.TextView labelText9;
    public final android.widget.TextView visitStatusLabel;

    @NonNull
    public final android.widget.TextView labelText10;
    public final android.widget.TextView visitStatusText;

    @NonNull
    public final android.widget.TextView labelText11;
    public final android.widget.TextView extraLabel;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText4;
    public final com.azhon.basic.view.MyAutoCompleteTextView renewListInput;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText5;
    public final com.azhon.basic.view.MyAutoCompleteTextView talkContentInput;

    @NonNull
    public final android.widget.TextView labelText12;
    public final android.widget.TextView locationLabel;

    @NonNull
    public final android.widget.TextView labelText13;
    public final android.widget.TextView photoLabel;

    @NonNull
    public final android.widget.TextView labelText14;
    public final android.widget.TextView reportLabel;

    /**
     * Views arrive by position; many neighbouring parameters share a type, so swapping two
     * TextView or RadioButton arguments still compiles but binds the wrong widget under both of
     * its names.
     */
    public ClinicalTerminalMaintenanceFragmentBinding(Object _bindingComponent, View root, int _localFieldCount
                                                    , android.widget.TextView titleText, SubmitButtonBinding submitBar, android.widget.LinearLayout rejectLayout, android.widget.LinearLayout layout, android.widget.LinearLayout titleLayout, android.widget.LinearLayout infoLayout, com.baidu.mapapi.map.MapView mapView, android.widget.RadioGroup radioGroup1, android.widget.RadioGroup radioGroup2, android.widget.RadioButton radioButton1, android.widget.RadioButton radioButton2, android.widget.RadioButton radioButton3, android.widget.RadioButton radioButton4, android.widget.RadioButton radioButton5, android.widget.RadioButton radioButton6, android.widget.RadioButton radioButton7, android.widget.RadioButton radioButton8, android.widget.RadioButton radioButton9, androidx.recyclerview.widget.RecyclerView listView1, androidx.recyclerview.widget.RecyclerView listView2, android.widget.LinearLayout extraLayout, TextView labelText4, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView labelText1, com.azhon.basic.view.MyAutoCompleteTextView editText1, android.widget.TextView labelText2, com.azhon.basic.view.MyAutoCompleteTextView editText2, android.widget.TextView labelText3, com.azhon.basic.view.MyAutoCompleteTextView editText3, android.widget.TextView labelText5, android.widget.TextView labelText6, android.widget.TextView labelText7, android.widget.TextView labelText8, android.widget.TextView labelText9, android.widget.TextView labelText10, android.widget.TextView labelText11, com.azhon.basic.view.MyAutoCompleteTextView editText4, com.azhon.basic.view.MyAutoCompleteTextView editText5, android.widget.TextView labelText12, android.widget.TextView labelText13, android.widget.TextView labelText14) {
        // Java requires this call first; ViewDataBinding keeps the binding component, the root
        // view and the number of observed local fields.
        super(_bindingComponent, root, _localFieldCount);
        this.titleText = titleText;
        // Reads the field just assigned instead of the parameter; Java rejects reading a blank
        // final field through this before it is assigned, so each alias line must stay below its
        // primary line or the class will not compile.
        this.addressText = this.titleText;
        this.submitBar = submitBar;
        this.submitLayout = this.submitBar;
        this.rejectLayout = rejectLayout;
        this.locationLayout = this.rejectLayout;
        this.titleLayout = titleLayout;
        this.reportLayout = this.titleLayout;
        this.infoLayout = infoLayout;
        this.mapView = mapView;
        this.radioGroup1 = radioGroup1;
        this.visitWayGroup = this.radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.visitStatusGroup = this.radioGroup2;
        this.radioButton1 = radioButton1;
        this.visitRadio = this.radioButton1;
        this.radioButton2 = radioButton2;
        this.phoneRadio = this.radioButton2;
        this.radioButton3 = radioButton3;
        this.wechatRadio = this.radioButton3;
        this.radioButton4 = radioButton4;
        this.academicRadio = this.radioButton4;
        this.radioButton5 = radioButton5;
        this.researchRadio = this.radioButton5;
        this.radioButton6 = radioButton6;
        this.expandRadio = this.radioButton6;
        this.radioButton7 = radioButton7;
        this.negotiateRadio = this.radioButton7;
        this.radioButton8 = radioButton8;
        this.deliveryRadio = this.radioButton8;
        this.radioButton9 = radioButton9;
        this.paymentRadio = this.radioButton9;
        this.listView1 = listView1;
        this.photoRecycler = this.listView1;
        this.listView2 = listView2;
        this.reportRecycler = this.listView2;
        this.extraLayout = extraLayout;
        this.labelText4 = labelText4;
        this.rejectText = this.labelText4;
        this.scrollView = scrollView;
        this.stateLayout = this.scrollView;
        this.labelText1 = labelText1;
        this.terminalNameLabel = this.labelText1;
        this.editText1 = editText1;
        this.terminalNameInput = this.editText1;
        this.labelText2 = labelText2;
        this.productLabel = this.labelText2;
        this.editText2 = editText2;
        this.productInput = this.editText2;
        this.labelText3 = labelText3;
        this.specLabel = this.labelText3;
        this.editText3 = editText3;
        this.specInput = this.editText3;
        this.labelText5 = labelText5;
        this.dateLabel = this.labelText5;
        this.labelText6 = labelText6;
        this.dateText = this.labelText6;
        this.labelText7 = labelText7;
        this.visitWayLabel = this.labelText7;
        this.labelText8 = labelText8;
        this.visitWayText = this.labelText8;
        this.labelText9 = labelText9;
        this.visitStatusLabel = this.labelText9;
        this.labelText10 = labelText10;
        this.visitStatusText = this.labelText10;
        this.labelText11 = labelText11;
        this.extraLabel = this.labelText11;
        this.editText4 = editText4;
        this.renewListInput = this.editText4;
        this.editText5 = editText5;
        this.talkContentInput = this.editText5;
        this.labelText12 = labelText12;
        this.locationLabel = this.labelText12;
        this.labelText13 = labelText13;
        this.photoLabel = this.labelText13;
        this.labelText14 = labelText14;
        this.reportLabel = this.labelText14;
    }

    public abstract void setFragment(@Nullable ClinicalTerminalMaintenanceFragment fragment);
}

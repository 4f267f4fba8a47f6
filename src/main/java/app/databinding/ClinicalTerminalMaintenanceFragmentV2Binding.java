/*
 * Abstract data-binding holder for a form screen. The screen has a scroll view, four LinearLayout
 * sections, a MapView, three RadioGroups with nine RadioButtons, two RecyclerViews, numbered
 * TextViews, five MyAutoCompleteTextView inputs, an included SubmitButtonBinding and a bindable
 * fragment variable. The constructor takes each view by position and stores it in a numbered or
 * lettered field. It then copies that same reference into one or more descriptive alias fields, so
 * several names can reach one view. mapView, layoutC, layoutD, titleTv and both RecyclerViews get
 * no alias, and setFragment is left abstract.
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
import com.zenvira.tender.ui.task.v2.ClinicalTerminalMaintenanceFragmentV2;

public abstract class ClinicalTerminalMaintenanceFragmentV2Binding extends ViewDataBinding {

    @NonNull
    public final MyAutoCompleteTextView autoComplete1;
    /**
     * autoComplete and input1 are given the very same reference as autoComplete1, so text set
     * through input1 is what autoComplete1 shows.
     */
    public final MyAutoCompleteTextView autoComplete;
    public final MyAutoCompleteTextView input1;
    @NonNull
    public final MyAutoCompleteTextView autoComplete2;
    public final MyAutoCompleteTextView searchDropdownView;
    public final MyAutoCompleteTextView input2;
    @NonNull
    public final MyAutoCompleteTextView autoComplete3;
    public final MyAutoCompleteTextView dropdownInput;
    public final MyAutoCompleteTextView input3;
    @NonNull
    public final MyAutoCompleteTextView autoComplete4;
    public final MyAutoCompleteTextView input6;
    @NonNull
    public final MyAutoCompleteTextView autoComplete5;
    /**
     * layoutE is typed MyAutoCompleteTextView; it, contentInput and input7 all hold autoComplete5,
     * the most aliases of any input here.
     */
    public final MyAutoCompleteTextView layoutE;
    public final MyAutoCompleteTextView contentInput;
    public final MyAutoCompleteTextView input7;
    @NonNull
    public final LinearLayout layoutA;
    /**
     * Holds layoutA; layoutC and layoutD have no alias.
     */
    public final LinearLayout siteLayout;
    @NonNull
    public final LinearLayout layoutB;
    public final LinearLayout reportLayout;
    @NonNull
    public final LinearLayout layoutC;
    @NonNull
    public final LinearLayout layoutD;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RadioButton radioButton1;
    /**
     * Only radio buttons 1, 3, 4, 5 and 7 get aliases; 2, 6, 8 and 9 are reachable only through
     * their numbered fields.
     */
    public final RadioButton visitText;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    public final RadioButton phoneText;
    @NonNull
    public final RadioButton radioButton4;
    public final RadioButton wechatText;
    @NonNull
    public final RadioButton radioButton5;
    public final RadioButton photoCheck;
    @NonNull
    public final RadioButton radioButton6;
    @NonNull
    public final RadioButton radioButton7;
    /**
     * photoLayout is typed RadioButton and holds radioButton7, so any call made through it acts on
     * that button.
     */
    public final RadioButton photoLayout;
    @NonNull
    public final RadioButton radioButton8;
    @NonNull
    public final RadioButton radioButton9;
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup2;
    /**
     * Alias of radioGroup2; radioGroup1 and radioGroup3 have none.
     */
    public final RadioGroup purposeGroup;
    @NonNull
    public final RadioGroup radioGroup3;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final NestedScrollView scrollView;
    public final NestedScrollView contentView;
    @NonNull
    public final SubmitButtonBinding submitButtonView;
    /**
     * Holds the same SubmitButtonBinding instance as submitButtonView, not a second include.
     */
    public final SubmitButtonBinding includeLayout;
    @NonNull
    public final TextView textView1;
    public final TextView rejectText;
    @NonNull
    public final TextView textView10;
    public final TextView typeText2;
    @NonNull
    public final TextView textView11;
    public final TextView label7;
    @NonNull
    public final TextView textView12;
    public final TextView typeText3;
    @NonNull
    public final TextView textView13;
    public final TextView labelText;
    /**
     * labelText and label8 both hold textView13.
     */
    public final TextView label8;
    @NonNull
    public final TextView textView14;
    public final TextView locationLabel;
    @NonNull
    public final TextView textView15;
    public final TextView photoTitle;
    public final TextView photoLabel;
    @NonNull
    public final TextView textView16;
    /**
     * reportTitle, reportText and reportLabel are three names for textView16; textView16 and
     * autoComplete5 are the only views with three aliases.
     */
    public final TextView reportTitle;
    public final TextView reportText;
    public final TextView reportLabel;
    @NonNull
    public final TextView textView2;
    /**
     * The field named textView is textView2 itself, and label1 holds it too.
     */
    public final TextView textView;
    public final TextView label1;
    @NonNull
    public final TextView textView3;
    public final TextView searchInputView;
    public final TextView label2;
    @NonNull
    public final TextView textView4;
    public final TextView sourceInput;
    public final TextView label3;
    @NonNull
    public final TextView textView5;
    public final TextView label4;
    @NonNull
    public final TextView textView6;
    /**
     * input4 is a TextView holding textView6; no input5 field exists, while input6 and input7 are
     * MyAutoCompleteTextView aliases.
     */
    public final TextView input4;
    @NonNull
    public final TextView textView7;
    public final TextView label5;
    @NonNull
    public final TextView textView8;
    /**
     * typeText1, typeText2 and typeText3 hold textView8, textView10 and textView12 in that order.
     */
    public final TextView typeText1;
    @NonNull
    public final TextView textView9;
    public final TextView label6;
    @NonNull
    public final TextView titleTv;
    /**
     * The constructor never assigns this field, so it stays null until something writes it, such
     * as an implementation of setFragment.
     */
    @Bindable
    public ClinicalTerminalMaintenanceFragmentV2 fragment;

    // mainLayout is passed in but not kept as a field
    public ClinicalTerminalMaintenanceFragmentV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTv, SubmitButtonBinding submitButtonView, LinearLayout layoutA, LinearLayout mainLayout
        , LinearLayout layoutB, LinearLayout layoutC, MapView mapView, RadioGroup radioGroup1
        , RadioGroup radioGroup2, RadioGroup radioGroup3, RadioButton radioButton1, RadioButton radioButton2
        , RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6
        , RadioButton radioButton7, RadioButton radioButton8, RadioButton radioButton9, RecyclerView recyclerView1
        , RecyclerView recyclerView2, LinearLayout layoutD, TextView textView1, NestedScrollView scrollView
        , TextView textView2, MyAutoCompleteTextView autoComplete1, TextView textView3, MyAutoCompleteTextView autoComplete2
        , TextView textView4, MyAutoCompleteTextView autoComplete3, TextView textView5, TextView textView6
        , TextView textView7, TextView textView8, TextView textView9, TextView textView10
        , TextView textView11, MyAutoCompleteTextView autoComplete4, TextView textView12, TextView textView13
        , MyAutoCompleteTextView autoComplete5, TextView textView14, TextView textView15, TextView textView16
    ) {
        // Java requires this call first, so the base class has the root view and local field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are positional and most share a type, so two swapped TextView or RadioButton
        // arguments still compile but bind the wrong views; the parameter order also differs from
        // the field order.
        this.titleTv = titleTv;
        this.submitButtonView = submitButtonView;
        // Each alias copies the field assigned on the line just before it, not the parameter, so
        // that assignment must stay ahead of the alias line.
        this.includeLayout = this.submitButtonView;
        this.layoutA = layoutA;
        this.siteLayout = this.layoutA;
        this.layoutB = layoutB;
        this.reportLayout = this.layoutB;
        this.layoutC = layoutC;
        this.mapView = mapView;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.purposeGroup = this.radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioButton1 = radioButton1;
        this.visitText = this.radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.phoneText = this.radioButton3;
        this.radioButton4 = radioButton4;
        this.wechatText = this.radioButton4;
        this.radioButton5 = radioButton5;
        this.photoCheck = this.radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.photoLayout = this.radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.layoutD = layoutD;
        this.textView1 = textView1;
        this.rejectText = this.textView1;
        this.scrollView = scrollView;
        this.contentView = this.scrollView;
        this.textView2 = textView2;
        // One view can gain two aliases in a row: after these lines textView2, textView and label1
        // are the same object.
        this.textView = this.textView2;
        this.label1 = this.textView2;
        this.autoComplete1 = autoComplete1;
        this.autoComplete = this.autoComplete1;
        this.input1 = this.autoComplete1;
        this.textView3 = textView3;
        this.searchInputView = this.textView3;
        this.label2 = this.textView3;
        this.autoComplete2 = autoComplete2;
        this.searchDropdownView = this.autoComplete2;
        this.input2 = this.autoComplete2;
        this.textView4 = textView4;
        this.sourceInput = this.textView4;
        this.label3 = this.textView4;
        this.autoComplete3 = autoComplete3;
        this.dropdownInput = this.autoComplete3;
        this.input3 = this.autoComplete3;
        this.textView5 = textView5;
        this.label4 = this.textView5;
        this.textView6 = textView6;
        this.input4 = this.textView6;
        this.textView7 = textView7;
        this.label5 = this.textView7;
        this.textView8 = textView8;
        this.typeText1 = this.textView8;
        this.textView9 = textView9;
        this.label6 = this.textView9;
        this.textView10 = textView10;
        this.typeText2 = this.textView10;
        this.textView11 = textView11;
        this.label7 = this.textView11;
        this.autoComplete4 = autoComplete4;
        this.input6 = this.autoComplete4;
        this.textView12 = textView12;
        this.typeText3 = this.textView12;
        this.textView13 = textView13;
        this.labelText = this.textView13;
        this.label8 = this.textView13;
        this.autoComplete5 = autoComplete5;
        // After these three lines, autoComplete5, layoutE, contentInput and input7 are one object,
        // so clearing the text through any of them clears it for all.
        this.layoutE = this.autoComplete5;
        this.contentInput = this.autoComplete5;
        this.input7 = this.autoComplete5;
        this.textView14 = textView14;
        this.locationLabel = this.textView14;
        this.textView15 = textView15;
        this.photoTitle = this.textView15;
        this.photoLabel = this.textView15;
        this.textView16 = textView16;
        this.reportTitle = this.textView16;
        this.reportText = this.textView16;
        this.reportLabel = this.textView16;
    }

    /**
     * Abstract; nothing in this class writes fragment.
     */
    public abstract void setFragment(@Nullable ClinicalTerminalMaintenanceFragmentV2 Fragment);
}

/*
 * Holds the view references and the bindable fragment for the primary care maintenance screen,
 * with setFragment left to a subclass. The constructor stores each argument under its primary
 * field and then under a set of alias fields, up to five fields for one view, so a change made
 * through any name shows through all of them. For example, textView2 is also unitLabel, itemLabel1
 * and inputField, and setting text through unitLabel changes textView2. Field names and
 * constructor parameter names do not always match, so the constructor body, not the names, shows
 * which view a field holds.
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
import com.zenvira.tender.ui.task.v1.PrimaryCareMaintenanceFragment;

/**
 * Subclasses must pass the views in the constructor's parameter order and implement setFragment;
 * all fields except fragment are final and set exactly once in the constructor.
 */
public abstract class PrimaryCareMaintenanceBinding extends ViewDataBinding {

    /**
     * Binding object of the included submit layout, also exposed as bottomBar.
     */
    @NonNull
    public final SubmitRlButtonViewBinding submitButton;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Holds the same NestedScrollView as scrollView; the constructor parameter named contentLayout
     * is a LinearLayout that is stored as rejectLayout instead, so this field and that parameter
     * refer to different views.
     */
    @NonNull
    public final NestedScrollView contentLayout;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * radioGroup1 is also visitTypeGroup, contactMethodGroup and reportTypeGroup; as one
     * RadioGroup, a checked-change listener set through any of these names replaces one set
     * through another.
     */
    @NonNull
    public final RadioGroup radioGroup1;

    /**
     * radioButton1 to radioButton7 take the button to button7 arguments in order, and each of
     * these buttons also carries two or three alias names.
     */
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
    public final RadioGroup radioGroup2;

    /**
     * MapView from the Baidu map SDK, held under this one name only.
     */
    @NonNull
    public final MapView mapView;

    /**
     * Going by the photo and attachment aliases, these two lists pair with the labels textView13
     * and textView14 respectively.
     */
    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    /**
     * Declaration order here does not follow the numbers; the constructor matches each textView
     * field to its same-named parameter.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    /**
     * autoComplete1 to autoComplete5 are the five text inputs, assigned from same-named parameters
     * whatever their declaration order.
     */
    @NonNull
    public final MyAutoCompleteTextView autoComplete3;

    @NonNull
    public final MyAutoCompleteTextView autoComplete4;

    @NonNull
    public final MyAutoCompleteTextView autoComplete2;

    @NonNull
    public final MyAutoCompleteTextView autoComplete1;

    @NonNull
    public final MyAutoCompleteTextView autoComplete5;

    @Bindable
    public PrimaryCareMaintenanceFragment fragment;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;
    // other names the screens and their listeners use for views declared above
    public final TextView locationText; // = titleTv (binding_2 location text)
    public final SubmitRlButtonViewBinding bottomBar; // = submitButton (include submit_rl_button_view)
    public final LinearLayout rejectLayout; // = contentLayout (id rejectLL)
    public final TextView rejectTv; // = textView1 (id rejectTv)
    public final TextView unitLabel; // = textView2 (id title1)
    public final TextView itemLabel1; // = textView2 (id title1)
    public final TextView inputField; // = textView2 (id title1)
    public final MyAutoCompleteTextView unitInput; // = autoComplete1 (id title1Edt)
    public final MyAutoCompleteTextView itemValue1; // = autoComplete1 (id title1Edt)
    public final MyAutoCompleteTextView dropdownField; // = autoComplete1 (id title1Edt)
    public final TextView unitTypeLabel; // = textView3 (id title2)
    public final TextView itemLabel2; // = textView3 (id title2)
    public final TextView sourceText; // = textView3 (id title2)
    public final MyAutoCompleteTextView unitTypeInput; // = autoComplete2 (id title2Edt)
    public final MyAutoCompleteTextView itemValue2; // = autoComplete2 (id title2Edt)
    public final MyAutoCompleteTextView autoCompleteText; // = autoComplete2 (id title2Edt)
    public final TextView industryLabel; // = textView4 (id title3)
    public final TextView itemLabel3; // = textView4 (id title3)
    public final TextView dropdownText; // = textView4 (id title3)
    public final MyAutoCompleteTextView industryInput; // = autoComplete3 (id title3Edt)
    public final MyAutoCompleteTextView itemValue3; // = autoComplete3 (id title3Edt)
    public final MyAutoCompleteTextView dropdownView; // = autoComplete3 (id title3Edt)
    public final TextView selectLabel; // = textView5 (id title4)
    public final TextView itemLabel4; // = textView5 (id title4)
    public final TextView selectTv; // = textView6 (id title4Tv)
    public final TextView itemValue4; // = textView6 (id title4Tv)
    public final TextView visitTypeLabel; // = textView7 (id title5)
    public final TextView contactMethodLabel; // = textView7 (id title5)
    public final TextView contactMethodText; // = textView8 (id title5Tv)
    public final RadioGroup visitTypeGroup; // = radioGroup1 (id radioGroup1)
    public final RadioGroup contactMethodGroup; // = radioGroup1 (id radioGroup1)
    public final RadioGroup reportTypeGroup; // = radioGroup1 (id radioGroup1)
    /**
     * input1 to input4 refer to radio buttons, not text inputs; the declared type, not the name,
     * tells what an alias holds.
     */
    public final RadioButton input1; // = button (id rb1)
    public final RadioButton visitRadio; // = button (id rb1)
    public final RadioButton input2; // = button2 (id rb2)
    public final RadioButton phoneRadio; // = button2 (id rb2)
    public final RadioButton input3; // = button3 (id rb3)
    public final RadioButton wechatRadio; // = button3 (id rb3)
    public final RadioButton input4; // = button4 (id rb4)
    public final RadioButton academicRadio; // = button4 (id rb4)
    public final TextView visitPurposeLabel; // = textView9 (id title6)
    public final TextView purposeLabel; // = textView9 (id title6)
    public final TextView purposeText; // = textView10 (id title6Tv)
    public final RadioGroup visitPurposeGroup; // = radioGroup2 (id radioGroup2)
    public final RadioGroup purposeGroup; // = radioGroup2 (id radioGroup2)
    /**
     * This alias named radioGroup refers to radioGroup2, the second group, not to radioGroup1.
     */
    public final RadioGroup radioGroup; // = radioGroup2 (id radioGroup2)
    public final RadioButton researchRadio; // = button5 (id rb5)
    public final RadioButton researchInput; // = button5 (id rb5)
    public final RadioButton expansionRadio; // = button6 (id rb6)
    public final RadioButton expansionInput; // = button6 (id rb6)
    public final RadioButton negotiationRadio; // = button7 (id rb7)
    public final RadioButton negotiationInput; // = button7 (id rb7)
    /**
     * visitLayout is the RadioButton button7, the third alias of that button.
     */
    public final RadioButton visitLayout; // = button7 (id rb7)
    public final TextView photoLabel; // = textView13 (id titlePictures)
    public final RecyclerView photoRecyclerView; // = firstRecyclerView (id recyclerView)
    /**
     * rightLayout carries four aliases, the most of any view here, a count shared only with
     * autoComplete4 and autoComplete5.
     */
    public final LinearLayout attachmentLayout; // = rightLayout (id ll_prove)
    public final LinearLayout reportSection; // = rightLayout (id ll_prove)
    public final LinearLayout reportLayout; // = rightLayout (id ll_prove)
    public final LinearLayout researchLayout; // = rightLayout (id ll_prove)
    public final TextView attachmentLabel; // = textView14 (id titlePictures2)
    public final TextView reportLabel; // = textView14 (id titlePictures2)
    public final TextView reportTitle; // = textView14 (id titlePictures2)
    public final RecyclerView attachmentRecyclerView; // = secondRecyclerView (id recyclerView2)
    public final LinearLayout contentSection; // = bottomLayout (id ll_tx)
    public final LinearLayout followUpLayout; // = bottomLayout (id ll_tx)
    public final TextView contentLabel; // = textView11 (id title7)
    public final TextView contentTitle; // = textView11 (id title7)
    public final MyAutoCompleteTextView contentInput; // = autoComplete4 (id title7Edt)
    public final MyAutoCompleteTextView newListText; // = autoComplete4 (id title7Edt)
    public final MyAutoCompleteTextView newListInput; // = autoComplete4 (id title7Edt)
    /**
     * expansionListLayout, like negotiationLayout below, is a MyAutoCompleteTextView input, not a
     * layout.
     */
    public final MyAutoCompleteTextView expansionListLayout; // = autoComplete4 (id title7Edt)
    public final MyAutoCompleteTextView longContentInput; // = autoComplete5 (id title8Edt)
    public final MyAutoCompleteTextView negotiationContentText; // = autoComplete5 (id title8Edt)
    public final MyAutoCompleteTextView historyInput; // = autoComplete5 (id title8Edt)
    public final MyAutoCompleteTextView negotiationLayout; // = autoComplete5 (id title8Edt)
    public final LinearLayout locationLayout; // = leftLayout (id ll_location)
    public final LinearLayout locationSection; // = leftLayout (id ll_location)
    public final LinearLayout photoLayout; // = leftLayout (id ll_location)
    public final TextView locationLabel; // = textView12 (id titleAddress)

    /**
     * Parameters arrive in an order unlike the fields: titleTv first, then submitButton,
     * leftLayout, border and rightLayout. Many share a type, such as the TextViews and the
     * RadioButtons, so a subclass that passes one in the wrong position still compiles and fills
     * the wrong fields.
     */
    public PrimaryCareMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, SubmitRlButtonViewBinding submitButton, LinearLayout leftLayout, LinearLayout border, LinearLayout rightLayout, LinearLayout bottomLayout, MapView mapView, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioButton button, RadioButton button2, RadioButton button3, RadioButton button4, RadioButton button5, RadioButton button6, RadioButton button7, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, LinearLayout contentLayout, TextView textView1, NestedScrollView scrollView, TextView textView2, MyAutoCompleteTextView autoComplete1, TextView textView3, MyAutoCompleteTextView autoComplete2, TextView textView4, MyAutoCompleteTextView autoComplete3, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, MyAutoCompleteTextView autoComplete4, MyAutoCompleteTextView autoComplete5, TextView textView12, TextView textView13, TextView textView14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.submitButton = submitButton;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        // contentLayout and scrollView are assigned the same NestedScrollView argument.
        this.contentLayout = scrollView;
        this.scrollView = scrollView;
        this.radioGroup1 = radioGroup1;
        this.radioButton1 = button;
        this.radioButton2 = button2;
        this.radioButton3 = button3;
        this.radioButton4 = button4;
        this.radioButton5 = button5;
        this.radioButton6 = button6;
        this.radioButton7 = button7;
        this.radioGroup2 = radioGroup2;
        this.mapView = mapView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.autoComplete3 = autoComplete3;
        this.autoComplete4 = autoComplete4;
        this.autoComplete2 = autoComplete2;
        this.autoComplete1 = autoComplete1;
        this.autoComplete5 = autoComplete5;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        // other names the screens and their listeners use for these views
        this.locationText = titleTv;
        this.bottomBar = submitButton;
        // The contentLayout parameter, a LinearLayout, is a different view from the field of that
        // name.
        this.rejectLayout = contentLayout;
        this.rejectTv = textView1;
        this.unitLabel = textView2;
        this.itemLabel1 = textView2;
        this.inputField = textView2;
        this.unitInput = autoComplete1;
        this.itemValue1 = autoComplete1;
        this.dropdownField = autoComplete1;
        this.unitTypeLabel = textView3;
        this.itemLabel2 = textView3;
        this.sourceText = textView3;
        this.unitTypeInput = autoComplete2;
        this.itemValue2 = autoComplete2;
        this.autoCompleteText = autoComplete2;
        this.industryLabel = textView4;
        this.itemLabel3 = textView4;
        this.dropdownText = textView4;
        this.industryInput = autoComplete3;
        this.itemValue3 = autoComplete3;
        this.dropdownView = autoComplete3;
        this.selectLabel = textView5;
        this.itemLabel4 = textView5;
        this.selectTv = textView6;
        this.itemValue4 = textView6;
        this.visitTypeLabel = textView7;
        this.contactMethodLabel = textView7;
        this.contactMethodText = textView8;
        this.visitTypeGroup = radioGroup1;
        this.contactMethodGroup = radioGroup1;
        this.reportTypeGroup = radioGroup1;
        this.input1 = button;
        this.visitRadio = button;
        this.input2 = button2;
        this.phoneRadio = button2;
        this.input3 = button3;
        this.wechatRadio = button3;
        this.input4 = button4;
        this.academicRadio = button4;
        this.visitPurposeLabel = textView9;
        this.purposeLabel = textView9;
        this.purposeText = textView10;
        this.visitPurposeGroup = radioGroup2;
        this.purposeGroup = radioGroup2;
        this.radioGroup = radioGroup2;
        this.researchRadio = button5;
        this.researchInput = button5;
        this.expansionRadio = button6;
        this.expansionInput = button6;
        this.negotiationRadio = button7;
        this.negotiationInput = button7;
        this.visitLayout = button7;
        this.photoLabel = textView13;
        this.photoRecyclerView = firstRecyclerView;
        this.attachmentLayout = rightLayout;
        this.reportSection = rightLayout;
        this.reportLayout = rightLayout;
        this.researchLayout = rightLayout;
        this.attachmentLabel = textView14;
        this.reportLabel = textView14;
        this.reportTitle = textView14;
        this.attachmentRecyclerView = secondRecyclerView;
        this.contentSection = bottomLayout;
        this.followUpLayout = bottomLayout;
        this.contentLabel = textView11;
        this.contentTitle = textView11;
        this.contentInput = autoComplete4;
        this.newListText = autoComplete4;
        this.newListInput = autoComplete4;
        this.expansionListLayout = autoComplete4;
        this.longContentInput = autoComplete5;
        this.negotiationContentText = autoComplete5;
        this.historyInput = autoComplete5;
        this.negotiationLayout = autoComplete5;
        this.locationLayout = leftLayout;
        this.locationSection = leftLayout;
        this.photoLayout = leftLayout;
        this.locationLabel = textView12;
    }

    /**
     * Left to the concrete subclass, which decides how the fragment is stored and whether a rebind
     * follows; null is accepted.
     */
    public abstract void setFragment(@Nullable PrimaryCareMaintenanceFragment fragment);
}

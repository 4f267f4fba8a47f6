/*
 * Abstract data-binding base for a form screen: a concrete subclass passes every view into the
 * constructor, which stores each under a positional field name and then, in a second block, stores
 * many of the same objects again under names the screen code uses. Aliases are assigned from the
 * same parameters as the positional fields, so each alias holds the identical object. labelText2,
 * editText1, labelText3 and editText2 each get two aliases; infoLayout, mapView, radioButton1 to
 * radioButton6, labelText8 and labelText10 get none. The subclass implements setFragment for the
 * bindable fragment field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.ui.task.v2.PrimaryCareMaintenanceFragmentV2;

public abstract class PrimaryCareMaintenanceFragmentBinding extends ViewDataBinding {

    @Bindable
    public PrimaryCareMaintenanceFragmentV2 fragment;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * A nested binding for an included layout, not a single view; bottomBar is this same binding.
     */
    @NonNull
    public final SubmitButtonBinding submitBar;

    @NonNull
    public final android.widget.LinearLayout rejectLayout;

    @NonNull
    public final android.widget.LinearLayout titleLayout;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    /**
     * Map view from the Baidu map SDK; it has no alias, so code must reach it as mapView.
     */
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;

    @NonNull
    public final android.widget.RadioGroup radioGroup1;

    @NonNull
    public final android.widget.RadioGroup radioGroup2;

    /**
     * radioButton1 to radioButton6 have no alias, unlike their groups, so code reaching individual
     * buttons must use these positional names.
     */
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
    public final androidx.recyclerview.widget.RecyclerView listView1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView2;

    @NonNull
    public final android.widget.LinearLayout extraLayout;

    @NonNull
    public final android.widget.TextView labelText1;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.TextView labelText2;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText1;

    @NonNull
    public final android.widget.TextView labelText3;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText2;

    @NonNull
    public final android.widget.TextView labelText4;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText3;

    @NonNull
    public final android.widget.TextView labelText5;

    @NonNull
    public final android.widget.TextView labelText6;

    @NonNull
    public final android.widget.TextView labelText7;

    /**
     * labelText8, like labelText10 below, has no alias and is reached only under this name.
     */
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
    // other names the screens and their listeners use for views declared above
    public final androidx.core.widget.NestedScrollView llContent; // = scrollView (root NestedScrollView)
    /**
     * Every alias below is the object of its positional field, so state set through one name, such
     * as visibility or text, is seen through the other.
     */
    public final android.widget.TextView tvAddress; // = titleText (binding_2 location text)
    public final SubmitButtonBinding bottomBar; // = submitBar (include submit_rl_button_view)
    public final android.widget.LinearLayout llReject; // = extraLayout (id rejectLL)
    public final android.widget.TextView tvRejectContent; // = labelText1 (id rejectTv)
    public final android.widget.TextView tvVisitPurposeLabel; // = labelText2 (id title1)
    /**
     * Worked case: setText("A") through tvVisitPurposeLabel followed by setText("B") through
     * departmentText leaves the single widget showing B.
     */
    public final android.widget.TextView departmentText; // = labelText2 (id title1)
    public final com.azhon.basic.view.MyAutoCompleteTextView etVisitPurpose; // = editText1 (id title1Edt)
    /**
     * Shares editText1 with etVisitPurpose; adapters or listeners set through either name land on
     * the one view.
     */
    public final com.azhon.basic.view.MyAutoCompleteTextView departmentDropdown; // = editText1 (id title1Edt)
    public final android.widget.TextView tvCoProductLabel; // = labelText3 (id title2)
    /**
     * Declared as TextView, like labelText3, so only TextView methods are available through this
     * name without a cast.
     */
    public final android.widget.TextView keywordInput; // = labelText3 (id title2)
    public final com.azhon.basic.view.MyAutoCompleteTextView etCoProduct; // = editText2 (id title2Edt)
    /**
     * Shares editText2 with etCoProduct; a threshold or adapter set through one name is the one
     * seen through the other.
     */
    public final com.azhon.basic.view.MyAutoCompleteTextView keywordSuggestions; // = editText2 (id title2Edt)
    public final android.widget.TextView tvStructProductLabel; // = labelText4 (id title3)
    public final com.azhon.basic.view.MyAutoCompleteTextView etStructProduct; // = editText3 (id title3Edt)
    public final android.widget.TextView tvVisitDateLabel; // = labelText5 (id title4)
    /**
     * A plain TextView, not one of the autocomplete inputs.
     */
    public final android.widget.TextView tvVisitDate; // = labelText6 (id title4Tv)
    public final android.widget.TextView tvVisitWayLabel; // = labelText7 (id title5)
    /**
     * A check-change listener set on rgVisitWay is the listener of radioGroup1; setting one
     * through the other name replaces it.
     */
    public final android.widget.RadioGroup rgVisitWay; // = radioGroup1 (id radioGroup1)
    public final android.widget.TextView tvVisitTypeLabel; // = labelText9 (id title6)
    public final android.widget.RadioGroup rgVisitType; // = radioGroup2 (id radioGroup2)
    /**
     * An adapter or layout manager set on rvPhotos is the one on listView1, because the two fields
     * hold one RecyclerView.
     */
    public final androidx.recyclerview.widget.RecyclerView rvPhotos; // = listView1 (id recyclerView)
    public final android.widget.TextView tvPhotoLabel; // = labelText13 (id titlePictures)
    /**
     * Hiding llAttachment hides titleLayout and everything inside it, as both names refer to one
     * container.
     */
    public final android.widget.LinearLayout llAttachment; // = titleLayout (id ll_prove)
    public final android.widget.TextView tvAttachmentLabel; // = labelText14 (id titlePictures2)
    public final androidx.recyclerview.widget.RecyclerView rvAttachments; // = listView2 (id recyclerView2)
    public final android.widget.TextView tvFollowUpLabel; // = labelText11 (id title7)
    public final com.azhon.basic.view.MyAutoCompleteTextView etNewClientList; // = editText4 (id title7Edt)
    public final com.azhon.basic.view.MyAutoCompleteTextView etNegotiationContent; // = editText5 (id title8Edt)
    public final android.widget.LinearLayout llLocation; // = rejectLayout (id ll_location)
    public final android.widget.TextView tvLocationLabel; // = labelText12 (id titleAddress)

    /**
     * Views arrive by position; long runs of TextView parameters mean a swapped argument still
     * compiles and binds the wrong widget under every name it has.
     */
    public PrimaryCareMaintenanceFragmentBinding(Object _bindingComponent, View root, int _localFieldCount
                                               , android.widget.TextView titleText, SubmitButtonBinding submitBar, android.widget.LinearLayout rejectLayout, android.widget.LinearLayout layout, android.widget.LinearLayout titleLayout, android.widget.LinearLayout infoLayout, com.baidu.mapapi.map.MapView mapView, android.widget.RadioGroup radioGroup1, android.widget.RadioGroup radioGroup2, android.widget.RadioButton radioButton1, android.widget.RadioButton radioButton2, android.widget.RadioButton radioButton3, android.widget.RadioButton radioButton4, android.widget.RadioButton radioButton5, android.widget.RadioButton radioButton6, androidx.recyclerview.widget.RecyclerView listView1, androidx.recyclerview.widget.RecyclerView listView2, android.widget.LinearLayout extraLayout, android.widget.TextView labelText1, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView labelText2, com.azhon.basic.view.MyAutoCompleteTextView editText1, android.widget.TextView labelText3, com.azhon.basic.view.MyAutoCompleteTextView editText2, android.widget.TextView labelText4, com.azhon.basic.view.MyAutoCompleteTextView editText3, android.widget.TextView labelText5, android.widget.TextView labelText6, android.widget.TextView labelText7, android.widget.TextView labelText8, android.widget.TextView labelText9, android.widget.TextView labelText10, android.widget.TextView labelText11, com.azhon.basic.view.MyAutoCompleteTextView editText4, com.azhon.basic.view.MyAutoCompleteTextView editText5, android.widget.TextView labelText12, android.widget.TextView labelText13, android.widget.TextView labelText14) {
        // Java requires this call first; ViewDataBinding keeps the binding component, root view
        // and number of observed local fields.
        super(_bindingComponent, root, _localFieldCount);
        // Positional fields are set first; the alias block below reads the parameters, not these
        // fields, so it does not depend on this order.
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
        this.listView1 = listView1;
        this.listView2 = listView2;
        this.extraLayout = extraLayout;
        this.labelText1 = labelText1;
        this.scrollView = scrollView;
        this.labelText2 = labelText2;
        this.editText1 = editText1;
        this.labelText3 = labelText3;
        this.editText2 = editText2;
        this.labelText4 = labelText4;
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
        // other names the screens and their listeners use for these views
        this.llContent = scrollView;
        // Each alias takes the parameter directly, so any alias line could move anywhere after the
        // super call without changing the result.
        this.tvAddress = titleText;
        this.bottomBar = submitBar;
        this.llReject = extraLayout;
        this.tvRejectContent = labelText1;
        // labelText2 is assigned to two alias fields in a row, giving three names for one
        // TextView.
        this.tvVisitPurposeLabel = labelText2;
        this.departmentText = labelText2;
        this.etVisitPurpose = editText1;
        this.departmentDropdown = editText1;
        // Likewise labelText3 gets tvCoProductLabel and keywordInput, and editText2 below gets
        // etCoProduct and keywordSuggestions.
        this.tvCoProductLabel = labelText3;
        this.keywordInput = labelText3;
        this.etCoProduct = editText2;
        this.keywordSuggestions = editText2;
        this.tvStructProductLabel = labelText4;
        this.etStructProduct = editText3;
        this.tvVisitDateLabel = labelText5;
        this.tvVisitDate = labelText6;
        this.tvVisitWayLabel = labelText7;
        this.rgVisitWay = radioGroup1;
        this.tvVisitTypeLabel = labelText9;
        this.rgVisitType = radioGroup2;
        this.rvPhotos = listView1;
        this.tvPhotoLabel = labelText13;
        this.llAttachment = titleLayout;
        this.tvAttachmentLabel = labelText14;
        this.rvAttachments = listView2;
        this.tvFollowUpLabel = labelText11;
        this.etNewClientList = editText4;
        this.etNegotiationContent = editText5;
        // rejectLayout ends up as llLocation while extraLayout became llReject above; the
        // positional name is no guide to the alias.
        this.llLocation = rejectLayout;
        this.tvLocationLabel = labelText12;
    }

    public abstract void setFragment(@Nullable PrimaryCareMaintenanceFragmentV2 fragment);
}

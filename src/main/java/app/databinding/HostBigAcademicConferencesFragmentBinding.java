/*
 * Abstract data-binding base for a form screen that keeps final references to its views plus a
 * bindable fragment variable, all handed in by a concrete subclass through the constructor. Many
 * views are stored under a positional name such as labelText2 and also under one or two other
 * names such as itemLabel1; every name in such a group holds the same object. The item numbers in
 * those names do not track the positional numbers one to one, so the constructor is where to check
 * which widget a name means. The subclass implements setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.ui.task.v2.HostBigAcademicConferencesFragmentV2;

/**
 * Every field except fragment is final and set once in the constructor, so an alias group can
 * never split after construction.
 */
public abstract class HostBigAcademicConferencesFragmentBinding extends ViewDataBinding {

    @Bindable
    public HostBigAcademicConferencesFragmentV2 fragment;

    /**
     * addressText below is this same TextView.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView addressText;

    /**
     * A nested binding for an included layout, not a single view; bottomLayout is the same binding
     * object.
     */
    @NonNull
    public final SubmitButtonBinding submitBar;
    @NonNull
    public final SubmitButtonBinding bottomLayout;

    /**
     * locationLayout is infoLayout under another name, so hiding one hides the other.
     */
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.LinearLayout locationLayout;

    /**
     * Map view from the Baidu map SDK; this class only stores the reference and gives it no alias.
     */
    @NonNull
    public final com.baidu.mapapi.map.MapView mapView;

    /**
     * radioGroup1 to radioGroup3 are stored under one name each.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup1;

    @NonNull
    public final android.widget.RadioGroup radioGroup2;

    @NonNull
    public final android.widget.RadioGroup radioGroup3;

    /**
     * Aliases come in threes: radioButton1 to 3 are radioSpeaker1 to 3, radioButton4 to 6 are
     * radioAttendee1 to 3, and radioButton7 to 9 are radioEffect1 to 3; nothing here ties a triple
     * to a particular group.
     */
    @NonNull
    public final android.widget.RadioButton radioButton1;
    @NonNull
    public final android.widget.RadioButton radioSpeaker1;

    @NonNull
    public final android.widget.RadioButton radioButton2;
    @NonNull
    public final android.widget.RadioButton radioSpeaker2;

    @NonNull
    public final android.widget.RadioButton radioButton3;
    @NonNull
    public final android.widget.RadioButton radioSpeaker3;

    /**
     * For example, a check listener set on radioAttendee2 is installed on radioButton5 itself.
     */
    @NonNull
    public final android.widget.RadioButton radioButton4;
    @NonNull
    public final android.widget.RadioButton radioAttendee1;

    @NonNull
    public final android.widget.RadioButton radioButton5;
    @NonNull
    public final android.widget.RadioButton radioAttendee2;

    @NonNull
    public final android.widget.RadioButton radioButton6;
    @NonNull
    public final android.widget.RadioButton radioAttendee3;

    @NonNull
    public final android.widget.RadioButton radioButton7;
    @NonNull
    public final android.widget.RadioButton radioEffect1;

    @NonNull
    public final android.widget.RadioButton radioButton8;
    @NonNull
    public final android.widget.RadioButton radioEffect2;

    @NonNull
    public final android.widget.RadioButton radioButton9;
    @NonNull
    public final android.widget.RadioButton radioEffect3;

    /**
     * listView1, listView2, extraLayout, labelText1 and scrollView have no second name.
     */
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

    /**
     * From here most labels also have an itemLabel name; labelText6, 9, 11, 13 and 15 have none.
     */
    @NonNull
    public final android.widget.TextView labelText2;
    @NonNull
    public final android.widget.TextView itemLabel1;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText1;
    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView itemInput1;

    /**
     * This TextView has two extra names, itemLabel2 and queryText, so three fields reach one
     * widget.
     */
    @NonNull
    public final android.widget.TextView labelText3;
    @NonNull
    public final android.widget.TextView itemLabel2;
    @NonNull
    public final android.widget.TextView queryText;

    /**
     * editText2 likewise has two extra names, itemInput2 and suggestionInput.
     */
    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText2;
    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView itemInput2;
    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView suggestionInput;

    @NonNull
    public final android.widget.TextView labelText4;
    @NonNull
    public final android.widget.TextView itemLabel3;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText3;
    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView itemInput3;

    @NonNull
    public final android.widget.TextView labelText5;
    @NonNull
    public final android.widget.TextView itemLabel4;

    /**
     * No alias, so it is reached only as labelText6.
     */
    @NonNull
    public final android.widget.TextView labelText6;

    @NonNull
    public final android.widget.TextView labelText7;
    @NonNull
    public final android.widget.TextView itemLabel5;

    /**
     * There is no itemInput4 field: editText4 is stored as itemInput5, matching labelText7 stored
     * as itemLabel5.
     */
    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView editText4;
    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView itemInput5;

    @NonNull
    public final android.widget.TextView labelText8;
    @NonNull
    public final android.widget.TextView itemLabel6;

    /**
     * labelText9, with no alias, sits between the views named itemLabel6 and itemLabel7.
     */
    @NonNull
    public final android.widget.TextView labelText9;

    @NonNull
    public final android.widget.TextView labelText10;
    @NonNull
    public final android.widget.TextView itemLabel7;

    @NonNull
    public final android.widget.TextView labelText11;

    @NonNull
    public final android.widget.TextView labelText12;
    @NonNull
    public final android.widget.TextView itemLabel8;

    @NonNull
    public final android.widget.TextView labelText13;

    @NonNull
    public final android.widget.TextView labelText14;
    @NonNull
    public final android.widget.TextView itemLabel9;

    @NonNull
    public final android.widget.TextView labelText15;

    /**
     * Worked lookup: itemLabel12 is labelText16, while itemLabel10 and itemLabel11 are labelText17
     * and labelText18, so the item numbers fall out of order at the end.
     */
    @NonNull
    public final android.widget.TextView labelText16;
    @NonNull
    public final android.widget.TextView itemLabel12;

    @NonNull
    public final android.widget.TextView labelText17;
    @NonNull
    public final android.widget.TextView itemLabel10;

    @NonNull
    public final android.widget.TextView labelText18;
    @NonNull
    public final android.widget.TextView itemLabel11;

    /**
     * Views arrive by position; long runs of TextView parameters mean a swapped argument still
     * compiles and binds the wrong widget under every name in its group.
     */
    public HostBigAcademicConferencesFragmentBinding(Object _bindingComponent, View root, int _localFieldCount
                                                   , android.widget.TextView titleText, SubmitButtonBinding submitBar, android.widget.LinearLayout infoLayout, android.widget.LinearLayout titleLayout, android.widget.LinearLayout scroll, com.baidu.mapapi.map.MapView mapView, android.widget.RadioGroup radioGroup1, android.widget.RadioGroup radioGroup2, android.widget.RadioGroup radioGroup3, android.widget.RadioButton radioButton1, android.widget.RadioButton radioButton2, android.widget.RadioButton radioButton3, android.widget.RadioButton radioButton4, android.widget.RadioButton radioButton5, android.widget.RadioButton radioButton6, android.widget.RadioButton radioButton7, android.widget.RadioButton radioButton8, android.widget.RadioButton radioButton9, androidx.recyclerview.widget.RecyclerView listView1, androidx.recyclerview.widget.RecyclerView listView2, android.widget.LinearLayout extraLayout, android.widget.TextView labelText1, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView labelText2, com.azhon.basic.view.MyAutoCompleteTextView editText1, android.widget.TextView labelText3, com.azhon.basic.view.MyAutoCompleteTextView editText2, android.widget.TextView labelText4, com.azhon.basic.view.MyAutoCompleteTextView editText3, android.widget.TextView labelText5, android.widget.TextView labelText6, android.widget.TextView labelText7, com.azhon.basic.view.MyAutoCompleteTextView editText4, android.widget.TextView labelText8, android.widget.TextView labelText9, android.widget.TextView labelText10, android.widget.TextView labelText11, android.widget.TextView labelText12, android.widget.TextView labelText13, android.widget.TextView labelText14, android.widget.TextView labelText15, android.widget.TextView labelText16, android.widget.TextView labelText17, android.widget.TextView labelText18) {
        // Java requires this call first; ViewDataBinding keeps the binding component, root view
        // and number of observed local fields.
        super(_bindingComponent, root, _localFieldCount);
        this.titleText = titleText;
        // Aliases here read the constructor parameter, not the field, so they carry no ordering
        // constraint relative to the primary assignment on the line above.
        this.addressText = titleText;
        this.submitBar = submitBar;
        this.bottomLayout = submitBar;
        this.infoLayout = infoLayout;
        this.locationLayout = infoLayout;
        this.mapView = mapView;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioButton1 = radioButton1;
        this.radioSpeaker1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioSpeaker2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioSpeaker3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioAttendee1 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioAttendee2 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioAttendee3 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioEffect1 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioEffect2 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioEffect3 = radioButton9;
        this.listView1 = listView1;
        this.listView2 = listView2;
        this.extraLayout = extraLayout;
        this.labelText1 = labelText1;
        this.scrollView = scrollView;
        this.labelText2 = labelText2;
        this.itemLabel1 = labelText2;
        this.editText1 = editText1;
        this.itemInput1 = editText1;
        this.labelText3 = labelText3;
        this.itemLabel2 = labelText3;
        this.queryText = labelText3;
        this.editText2 = editText2;
        this.itemInput2 = editText2;
        // suggestionInput and itemInput2 both take editText2, so a text watcher added through
        // either is added to the one view.
        this.suggestionInput = editText2;
        this.labelText4 = labelText4;
        this.itemLabel3 = labelText4;
        this.editText3 = editText3;
        this.itemInput3 = editText3;
        this.labelText5 = labelText5;
        this.itemLabel4 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.itemLabel5 = labelText7;
        this.editText4 = editText4;
        this.itemInput5 = editText4;
        this.labelText8 = labelText8;
        this.itemLabel6 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.itemLabel7 = labelText10;
        this.labelText11 = labelText11;
        this.labelText12 = labelText12;
        this.itemLabel8 = labelText12;
        this.labelText13 = labelText13;
        this.labelText14 = labelText14;
        this.itemLabel9 = labelText14;
        this.labelText15 = labelText15;
        this.labelText16 = labelText16;
        // itemLabel12 is assigned here, before itemLabel10 and itemLabel11, because the aliases
        // follow the label order rather than their own numbers.
        this.itemLabel12 = labelText16;
        this.labelText17 = labelText17;
        this.itemLabel10 = labelText17;
        this.labelText18 = labelText18;
        this.itemLabel11 = labelText18;
    }

    public abstract void setFragment(@Nullable HostBigAcademicConferencesFragmentV2 fragment);
}

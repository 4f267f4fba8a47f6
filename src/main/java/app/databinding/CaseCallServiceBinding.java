/*
 * Holds typed references to the views of the case call service screen, plus the fragment the
 * layout is bound to, so screen code reaches each view through a field instead of looking it up by
 * id. The constructor receives every view already resolved and assigns it to a final field. Most
 * views are then stored again under further names, so several fields point at one object, and text
 * or state set through any of them shows on the same widget. A concrete subclass supplies
 * setFragment, and the constructor hands the root view and field count to ViewDataBinding
 * unchanged.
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
import com.zenvira.tender.ui.task.v1.CaseCallServiceFragment;

public abstract class CaseCallServiceBinding extends ViewDataBinding {
    /**
     * Holds the binding of an included button layout rather than a single view, so the button
     * inside it is reached through that binding's own fields.
     */
    @NonNull
    public final SubmitButtonBinding mSubmitButton;
    @NonNull
    public final RadioGroup mRadioGroup1;
    @NonNull
    public final RadioButton mRadioButton1;
    @NonNull
    public final RadioButton mRadioButton2;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final LinearLayout mLayoutRoot;
    @NonNull
    public final TextView mTitle1;
    @NonNull
    public final NestedScrollView mScrollView;
    @NonNull
    public final TextView mTitle2;
    @NonNull
    public final MyAutoCompleteTextView mInput1;
    @NonNull
    public final TextView mTitle3;
    @NonNull
    public final MyAutoCompleteTextView mInput2;
    @NonNull
    public final TextView mTitle4;
    @NonNull
    public final MyAutoCompleteTextView mInput3;
    @NonNull
    public final TextView mTitle5;
    @NonNull
    public final MyAutoCompleteTextView mInput4;
    @NonNull
    public final TextView mTitle6;
    @NonNull
    public final MyAutoCompleteTextView mInput5;
    @NonNull
    public final TextView mTitle7;
    @NonNull
    public final MyAutoCompleteTextView mInput6;
    @NonNull
    public final TextView mTitle8;
    @NonNull
    public final MyAutoCompleteTextView mInput7;
    @NonNull
    public final TextView mTitle9;
    @NonNull
    public final TextView mTitle10;
    @NonNull
    public final TextView mTitle11;
    @NonNull
    public final TextView mTitle12;
    @NonNull
    public final TextView mTitle13;
    // other names the screens and their listeners use for views declared above
    public final TextView mDateText; // = mTitle12 (id title9Tv)
    public final MyAutoCompleteTextView tvValue1; // = mInput1 (id title1Edt)
    public final MyAutoCompleteTextView tvValue2; // = mInput2 (id title2Edt)
    public final MyAutoCompleteTextView tvValue3; // = mInput3 (id title3Edt)
    public final MyAutoCompleteTextView tvValue4; // = mInput4 (id title4Edt)
    public final MyAutoCompleteTextView tvValue5; // = mInput5 (id title5Edt)
    public final MyAutoCompleteTextView tvValue6; // = mInput6 (id title6Edt)
    public final MyAutoCompleteTextView tvValue7; // = mInput7 (id title7Edt)
    public final TextView tvValue8; // = mTitle12 (id title9Tv)
    public final TextView tvLabel1; // = mTitle2 (id title1)
    public final TextView tvLabel2; // = mTitle3 (id title2)
    public final TextView tvLabel3; // = mTitle4 (id title3)
    public final TextView tvLabel4; // = mTitle5 (id title4)
    public final TextView tvLabel5; // = mTitle6 (id title5)
    public final TextView tvLabel6; // = mTitle7 (id title6)
    public final TextView tvLabel7; // = mTitle8 (id title7)
    public final TextView tvLabel8; // = mTitle11 (id title9)
    public final TextView tvVersionLabel; // = mTitle9 (id title8)
    public final TextView tvVersionValue; // = mTitle10 (id title8Tv)
    public final RadioGroup rgVersion; // = mRadioGroup1 (id radioGroup)
    public final RadioButton rbElectronic; // = mRadioButton1 (id rb1)
    public final RadioButton rbPaper; // = mRadioButton2 (id rb2)
    public final TextView tvPhotoLabel; // = mTitle13 (id titlePictures)
    public final NestedScrollView layoutContent; // = mScrollView (id (root NestedScrollView))
    public final TextView textView; // = mTitle4 (id title3)
    public final MyAutoCompleteTextView autoComplete; // = mInput3 (id title3Edt)
    public final TextView dropDownInput; // = mTitle5 (id title4)
    public final MyAutoCompleteTextView dropDownView; // = mInput4 (id title4Edt)
    public final TextView keywordText; // = mTitle6 (id title5)
    public final MyAutoCompleteTextView suggestionInput; // = mInput5 (id title5Edt)
    public final TextView keywordInput; // = mTitle7 (id title6)
    public final MyAutoCompleteTextView keywordAutoComplete; // = mInput6 (id title6Edt)
    public final TextView mSearchInput; // = mTitle8 (id title7)
    public final MyAutoCompleteTextView mSearchDropdown; // = mInput7 (id title7Edt)
    @Bindable
    public CaseCallServiceFragment fragment;

    public CaseCallServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SubmitButtonBinding mSubmitButton
        , LinearLayout layout
        , RadioGroup mRadioGroup1
        , RadioButton mRadioButton1
        , RadioButton mRadioButton2
        , RecyclerView mRecyclerView
        , LinearLayout mLayoutRoot
        , TextView mTitle1
        , NestedScrollView mScrollView
        , TextView mTitle2
        , MyAutoCompleteTextView mInput1
        , TextView mTitle3
        , MyAutoCompleteTextView mInput2
        , TextView mTitle4
        , MyAutoCompleteTextView mInput3
        , TextView mTitle5
        , MyAutoCompleteTextView mInput4
        , TextView mTitle6
        , MyAutoCompleteTextView mInput5
        , TextView mTitle7
        , MyAutoCompleteTextView mInput6
        , TextView mTitle8
        , MyAutoCompleteTextView mInput7
        , TextView mTitle9
        , TextView mTitle10
        , TextView mTitle11
        , TextView mTitle12
        , TextView mTitle13
    ) {
        // Java requires the superclass call first; ViewDataBinding keeps the binding component,
        // the root view and the count of observable local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.mSubmitButton = mSubmitButton;
        this.mRadioGroup1 = mRadioGroup1;
        this.mRadioButton1 = mRadioButton1;
        this.mRadioButton2 = mRadioButton2;
        this.mRecyclerView = mRecyclerView;
        this.mLayoutRoot = mLayoutRoot;
        this.mTitle1 = mTitle1;
        this.mScrollView = mScrollView;
        this.mTitle2 = mTitle2;
        this.mInput1 = mInput1;
        this.mTitle3 = mTitle3;
        this.mInput2 = mInput2;
        this.mTitle4 = mTitle4;
        this.mInput3 = mInput3;
        this.mTitle5 = mTitle5;
        this.mInput4 = mInput4;
        this.mTitle6 = mTitle6;
        this.mInput5 = mInput5;
        this.mTitle7 = mTitle7;
        this.mInput6 = mInput6;
        this.mTitle8 = mTitle8;
        this.mInput7 = mInput7;
        this.mTitle9 = mTitle9;
        this.mTitle10 = mTitle11; // view title9: the one the screens read as mTitle10
        this.mTitle11 = mTitle13; // view titlePictures: the one the screens read as mTitle11
        this.mTitle12 = mTitle12;
        this.mTitle13 = mTitle13;
        // other names the screens and their listeners use for these views
        this.mDateText = mTitle12;
        // tvValue1 through tvValue7 are the same input objects as mInput1 through mInput7, so a
        // listener or text set through either name lands on the same widget.
        this.tvValue1 = mInput1;
        this.tvValue2 = mInput2;
        this.tvValue3 = mInput3;
        this.tvValue4 = mInput4;
        this.tvValue5 = mInput5;
        this.tvValue6 = mInput6;
        this.tvValue7 = mInput7;
        // mTitle12, mDateText and tvValue8 all hold the same TextView, so text written through one
        // name is seen through the other two.
        this.tvValue8 = mTitle12;
        // tvLabel1 through tvLabel7 are mTitle2 through mTitle8, shifted by one because mTitle1
        // gets no second name.
        this.tvLabel1 = mTitle2;
        this.tvLabel2 = mTitle3;
        this.tvLabel3 = mTitle4;
        this.tvLabel4 = mTitle5;
        this.tvLabel5 = mTitle6;
        this.tvLabel6 = mTitle7;
        this.tvLabel7 = mTitle8;
        // tvLabel8 takes the constructor argument mTitle11, not the field of that name, which
        // holds the mTitle13 argument; tvLabel8 and the field mTitle10 therefore refer to the same
        // view.
        this.tvLabel8 = mTitle11;
        this.tvVersionLabel = mTitle9;
        // tvVersionValue takes the argument mTitle10, which no field named mTitle10 holds, so it
        // is the only field that reaches that view.
        this.tvVersionValue = mTitle10;
        // rgVersion, rbElectronic and rbPaper are the same group and buttons as mRadioGroup1,
        // mRadioButton1 and mRadioButton2, so checking a button through either name changes the
        // one group.
        this.rgVersion = mRadioGroup1;
        this.rbElectronic = mRadioButton1;
        this.rbPaper = mRadioButton2;
        // tvPhotoLabel, the field mTitle11 and the field mTitle13 all hold the mTitle13 argument.
        this.tvPhotoLabel = mTitle13;
        this.layoutContent = mScrollView;
        // The views from the third to the seventh label and input each get one more name: textView
        // and autoComplete are the same objects as mTitle4 and mInput3, and so on through
        // mSearchInput and mSearchDropdown for mTitle8 and mInput7.
        this.textView = mTitle4;
        this.autoComplete = mInput3;
        this.dropDownInput = mTitle5;
        this.dropDownView = mInput4;
        this.keywordText = mTitle6;
        this.suggestionInput = mInput5;
        this.keywordInput = mTitle7;
        this.keywordAutoComplete = mInput6;
        this.mSearchInput = mTitle8;
        this.mSearchDropdown = mInput7;
    }

    /**
     * A null fragment is allowed; each concrete binding decides how the value is stored and when
     * the views are refreshed.
     */
    public abstract void setFragment(@Nullable CaseCallServiceFragment fragment);
}

/*
 * Holds public, final references to the views of a form screen, plus a bindable reference to the
 * owning fragment. The views are a title bar, two radio groups, a content LinearLayout, a scroll
 * container, and TextView and MyAutoCompleteTextView fields. A concrete subclass resolves the
 * views and passes them to the constructor, which stores each in declaration order. The fragment
 * is supplied later through setFragment.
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

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.ui.task.v2.PrimaryMedicalInformationSurveyFragmentV2;

/**
 * Abstract because setFragment has no body here; field values are complete once the constructor
 * returns.
 */
public abstract class PrimaryMedicalInformationSurveyBinding extends ViewDataBinding {

    @Bindable
    public PrimaryMedicalInformationSurveyFragmentV2 fragment;
    /**
     * A binding object rather than a View; the title bar's own views are reached through its
     * fields.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;
    /**
     * Two RadioGroup fields and four RadioButton fields are declared, with no link between them
     * recorded here; which button sits in which group comes from the view hierarchy, so a
     * selection is best read from the group.
     */
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup2;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioButton radioButton4;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final MyAutoCompleteTextView autoComplete1;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final MyAutoCompleteTextView autoComplete2;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final MyAutoCompleteTextView autoComplete3;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final MyAutoCompleteTextView autoComplete4;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final MyAutoCompleteTextView autoComplete5;
    @NonNull
    public final TextView textView8;
    /**
     * textView8, textView9 and textView10 are declared back to back with no input between them, so
     * from here on TextView and MyAutoCompleteTextView numbers no longer line up: textView10 is
     * followed by autoComplete6.
     */
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final MyAutoCompleteTextView autoComplete6;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final MyAutoCompleteTextView autoComplete7;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final MyAutoCompleteTextView autoComplete8;
    @NonNull
    public final TextView textView13;
    /**
     * Eight TextView fields, textView13 through textView20, run with no input between them before
     * autoComplete9.
     */
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final MyAutoCompleteTextView autoComplete9;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final MyAutoCompleteTextView autoComplete10;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final MyAutoCompleteTextView autoComplete11;
    @NonNull
    public final TextView textView23;
    /**
     * textView23 and textView24 close the list with no input after them; the class has eleven
     * MyAutoCompleteTextView fields in all.
     */
    @NonNull
    public final TextView textView24;

    /**
     * Parameters follow field declaration order; runs of same-typed parameters such as textView13
     * to textView20 mean a swapped pair compiles but binds the wrong views.
     */
    public PrimaryMedicalInformationSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButtonBinding titleBar, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, LinearLayout contentLayout, TextView textView1, NestedScrollView scrollView, TextView textView2, TextView textView3, MyAutoCompleteTextView autoComplete1, TextView textView4, MyAutoCompleteTextView autoComplete2, TextView textView5, MyAutoCompleteTextView autoComplete3, TextView textView6, MyAutoCompleteTextView autoComplete4, TextView textView7, MyAutoCompleteTextView autoComplete5, TextView textView8, TextView textView9, TextView textView10, MyAutoCompleteTextView autoComplete6, TextView textView11, MyAutoCompleteTextView autoComplete7, TextView textView12, MyAutoCompleteTextView autoComplete8, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, MyAutoCompleteTextView autoComplete9, TextView textView21, MyAutoCompleteTextView autoComplete10, TextView textView22, MyAutoCompleteTextView autoComplete11, TextView textView23, TextView textView24) {
        // Parent constructor first; _localFieldCount is how many observable local fields
        // ViewDataBinding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged and without a null check, despite the @NonNull marks.
        this.titleBar = titleBar;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.contentLayout = contentLayout;
        this.textView1 = textView1;
        this.scrollView = scrollView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.autoComplete1 = autoComplete1;
        this.textView4 = textView4;
        this.autoComplete2 = autoComplete2;
        this.textView5 = textView5;
        this.autoComplete3 = autoComplete3;
        this.textView6 = textView6;
        this.autoComplete4 = autoComplete4;
        this.textView7 = textView7;
        this.autoComplete5 = autoComplete5;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.autoComplete6 = autoComplete6;
        this.textView11 = textView11;
        this.autoComplete7 = autoComplete7;
        this.textView12 = textView12;
        this.autoComplete8 = autoComplete8;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.autoComplete9 = autoComplete9;
        this.textView21 = textView21;
        this.autoComplete10 = autoComplete10;
        this.textView22 = textView22;
        this.autoComplete11 = autoComplete11;
        this.textView23 = textView23;
        this.textView24 = textView24;
    }

    /**
     * Implemented by the subclass; null is an accepted argument, so readers of fragment must allow
     * for it.
     */
    public abstract void setFragment(@Nullable PrimaryMedicalInformationSurveyFragmentV2 fragment);
}

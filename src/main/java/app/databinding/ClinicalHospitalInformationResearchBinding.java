/*
 * Holds a public, final reference to each view of a form screen, plus a bindable slot for the
 * fragment that owns the screen. The screen is built from radio groups, labels, auto-complete
 * inputs, a title bar and a scroll container. A concrete subclass resolves the views and passes
 * them, with the root view, to the single constructor, which copies each into a final field. After
 * that the owner is supplied through setFragment, whose body lives in the subclass. Because the
 * fields are final, code can read and configure these views but cannot replace one.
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
import com.zenvira.tender.ui.task.v1.ClinicalHospitalInformationResearchFragment;

/**
 * Abstract only because setFragment has no body here; the view fields are complete once the
 * constructor runs.
 */
public abstract class ClinicalHospitalInformationResearchBinding extends ViewDataBinding {

    @Bindable
    public ClinicalHospitalInformationResearchFragment fragment;
    /**
     * Typed SubmitButtonBinding rather than a View, so views inside the title bar are reached
     * through that object's own fields, not directly from this class.
     */
    @NonNull
    public final SubmitButtonBinding titleBar;
    /**
     * Four RadioGroup fields and twelve RadioButton fields are declared, but this class records no
     * link between them; which button belongs to which group comes from the view hierarchy, so
     * read a selection from the group rather than inferring it from button numbers.
     */
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioGroup radioGroup2;
    @NonNull
    public final RadioGroup radioGroup3;
    @NonNull
    public final RadioGroup radioGroup4;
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
    public final RadioButton radioButton8;
    @NonNull
    public final RadioButton radioButton9;
    @NonNull
    public final RadioButton radioButton10;
    @NonNull
    public final RadioButton radioButton11;
    @NonNull
    public final RadioButton radioButton12;
    /**
     * A LinearLayout distinct from the scrollView field below; no relation between the two is
     * enforced here.
     */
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
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    /**
     * First of thirteen MyAutoCompleteTextView fields, declared between TextView fields;
     * declaration order equals the constructor's parameter order, which keeps the two lists easy
     * to compare.
     */
    @NonNull
    public final MyAutoCompleteTextView autoComplete1;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final MyAutoCompleteTextView autoComplete2;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final MyAutoCompleteTextView autoComplete3;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final MyAutoCompleteTextView autoComplete4;
    @NonNull
    public final MyAutoCompleteTextView autoComplete5;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final MyAutoCompleteTextView autoComplete6;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final MyAutoCompleteTextView autoComplete7;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final MyAutoCompleteTextView autoComplete8;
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
    @NonNull
    public final MyAutoCompleteTextView autoComplete12;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final MyAutoCompleteTextView autoComplete13;

    /**
     * Takes the root view and every child view already resolved. Many neighbouring parameters
     * share a type, for example textView12, textView13 and textView14, so passing two of them in
     * swapped order still compiles yet wires each field to the wrong view.
     */
    public ClinicalHospitalInformationResearchBinding(Object _bindingComponent, View _root, int _localFieldCount, SubmitButtonBinding titleBar, RadioGroup radioGroup1, RadioGroup radioGroup2, RadioGroup radioGroup3, RadioGroup radioGroup4, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8, RadioButton radioButton9, RadioButton radioButton10, RadioButton radioButton11, RadioButton radioButton12, LinearLayout contentLayout, TextView textView1, NestedScrollView scrollView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, MyAutoCompleteTextView autoComplete1, TextView textView12, TextView textView13, TextView textView14, MyAutoCompleteTextView autoComplete2, TextView textView15, MyAutoCompleteTextView autoComplete3, TextView textView16, MyAutoCompleteTextView autoComplete4, MyAutoCompleteTextView autoComplete5, TextView textView17, MyAutoCompleteTextView autoComplete6, TextView textView18, MyAutoCompleteTextView autoComplete7, TextView textView19, MyAutoCompleteTextView autoComplete8, TextView textView20, MyAutoCompleteTextView autoComplete9, TextView textView21, MyAutoCompleteTextView autoComplete10, TextView textView22, MyAutoCompleteTextView autoComplete11, TextView textView23, MyAutoCompleteTextView autoComplete12, TextView textView24, MyAutoCompleteTextView autoComplete13) {
        // Java requires the parent constructor first; ViewDataBinding keeps the binding component
        // and root, and _localFieldCount is the number of observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given with no null check, despite the @NonNull marks, so a
        // null passed here only fails later, at the first call on that field.
        this.titleBar = titleBar;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.radioGroup4 = radioGroup4;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.contentLayout = contentLayout;
        this.textView1 = textView1;
        this.scrollView = scrollView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.autoComplete1 = autoComplete1;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.autoComplete2 = autoComplete2;
        this.textView15 = textView15;
        this.autoComplete3 = autoComplete3;
        this.textView16 = textView16;
        this.autoComplete4 = autoComplete4;
        this.autoComplete5 = autoComplete5;
        this.textView17 = textView17;
        this.autoComplete6 = autoComplete6;
        this.textView18 = textView18;
        this.autoComplete7 = autoComplete7;
        this.textView19 = textView19;
        this.autoComplete8 = autoComplete8;
        this.textView20 = textView20;
        this.autoComplete9 = autoComplete9;
        this.textView21 = textView21;
        this.autoComplete10 = autoComplete10;
        this.textView22 = textView22;
        this.autoComplete11 = autoComplete11;
        this.textView23 = textView23;
        this.autoComplete12 = autoComplete12;
        this.textView24 = textView24;
        // Last assignment; from here every view field is fixed for the life of the binding, since
        // final fields cannot be reassigned.
        this.autoComplete13 = autoComplete13;
    }

    public abstract void setFragment(@Nullable ClinicalHospitalInformationResearchFragment fragment);
}

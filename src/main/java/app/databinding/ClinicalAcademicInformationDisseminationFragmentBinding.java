/*
 * Abstract data-binding holder for a form layout: a scroll view and content layout holding
 * numbered label TextViews, four MyAutoCompleteTextView inputs, a RecyclerView, an included
 * SubmitButtonBinding and a bindable fragment variable. The constructor receives every view by
 * position and stores it in its numbered final field. It then points a second set of ordinal-named
 * fields at the same objects, so either name reaches one view. setFragment is abstract, so the
 * fragment is supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment;

public abstract class ClinicalAcademicInformationDisseminationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SubmitButtonBinding submitButtonView;
    @NonNull
    public final TextView title10Tv;
    @NonNull
    public final TextView title1Tv;
    /**
     * No Edt field exists for index 1; the editable inputs run from title2Edt to title5Edt, each
     * declared after the label with the same number.
     */
    @NonNull
    public final MyAutoCompleteTextView title2Edt;
    @NonNull
    public final TextView title2Tv;
    @NonNull
    public final MyAutoCompleteTextView title3Edt;
    @NonNull
    public final TextView title3Tv;
    @NonNull
    public final MyAutoCompleteTextView title4Edt;
    @NonNull
    public final TextView title4Tv;
    @NonNull
    public final MyAutoCompleteTextView title5Edt;
    @NonNull
    public final TextView title5Tv;
    @NonNull
    public final TextView title6Tv;
    @NonNull
    public final TextView title7Tv;
    @NonNull
    public final TextView title8Tv;
    @NonNull
    public final TextView title9Tv;
    // other names the screens and their listeners use for views declared above
    public final TextView firstLabel; // = title2Tv (id title1)
    public final MyAutoCompleteTextView firstValue; // = title2Edt (id title1Edt)
    public final TextView secondLabel; // = title3Tv (id title2)
    public final MyAutoCompleteTextView secondValue; // = title3Edt (id title2Edt)
    public final TextView thirdLabel; // = title4Tv (id title3)
    public final MyAutoCompleteTextView thirdValue; // = title4Edt (id title3Edt)
    public final TextView fourthLabel; // = title5Tv (id title4)
    public final MyAutoCompleteTextView fourthValue; // = title5Edt (id title4Edt)
    public final TextView fifthLabel; // = title6Tv (id title5)
    /**
     * fifthValue is a plain TextView, unlike the four value aliases above it, so code that treats
     * it as a MyAutoCompleteTextView will not compile.
     */
    public final TextView fifthValue; // = title7Tv (id title5Tv)
    public final TextView optionsLabel; // = title8Tv (id title7)
    public final TextView optionsValue; // = title9Tv (id title7Tv)
    public final TextView photosLabel; // = title10Tv (id titlePictures)
    /**
     * The constructor never assigns this field, so it stays null until something writes it, such
     * as an implementation of setFragment.
     */
    @Bindable
    public ClinicalAcademicInformationDisseminationFragment fragment;

    // mainLayout is passed in but not kept as a field
    public ClinicalAcademicInformationDisseminationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SubmitButtonBinding submitButtonView, LinearLayout mainLayout, RecyclerView recyclerView, LinearLayout contentLayout
        , TextView title1Tv, NestedScrollView scrollView, TextView title2Tv, MyAutoCompleteTextView title2Edt
        , TextView title3Tv, MyAutoCompleteTextView title3Edt, TextView title4Tv, MyAutoCompleteTextView title4Edt
        , TextView title5Tv, MyAutoCompleteTextView title5Edt, TextView title6Tv, TextView title7Tv
        , TextView title8Tv, TextView title9Tv, TextView title10Tv
    ) {
        // Java requires this call first, so the base ViewDataBinding has the root view before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are positional and many share the TextView type, so two swapped arguments in a
        // caller still compile but bind the wrong views; the parameter order here also differs
        // from the field order above.
        this.submitButtonView = submitButtonView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.title1Tv = title1Tv;
        this.scrollView = scrollView;
        this.title2Tv = title2Tv;
        this.title2Edt = title2Edt;
        this.title3Tv = title3Tv;
        this.title3Edt = title3Edt;
        this.title4Tv = title4Tv;
        this.title4Edt = title4Edt;
        this.title5Tv = title5Tv;
        this.title5Edt = title5Edt;
        this.title6Tv = title6Tv;
        this.title7Tv = title7Tv;
        this.title8Tv = title8Tv;
        this.title9Tv = title9Tv;
        this.title10Tv = title10Tv;
        // other names the screens and their listeners use for these views
        this.firstLabel = title2Tv;
        // Each alias reuses the parameter instead of creating a view, so text set through
        // firstValue is the text title2Edt shows.
        this.firstValue = title2Edt;
        this.secondLabel = title3Tv;
        this.secondValue = title3Edt;
        this.thirdLabel = title4Tv;
        this.thirdValue = title4Edt;
        this.fourthLabel = title5Tv;
        this.fourthValue = title5Edt;
        this.fifthLabel = title6Tv;
        this.fifthValue = title7Tv;
        this.optionsLabel = title8Tv;
        this.optionsValue = title9Tv;
        this.photosLabel = title10Tv;
    }

    /**
     * Abstract; this class never writes fragment itself.
     */
    public abstract void setFragment(@Nullable ClinicalAcademicInformationDisseminationFragment Fragment);
}

package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * 层级二-临床学术信息传播
 */
public abstract class ClinicalAcademicInformationDisseminationFragment2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final app.databinding.SubmitButtonBinding submitButtonBinding;

    /**
     * All view fields are final and set once in the constructor, so a binding never switches to
     * other views.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * title1 to title4 each come before an input field; title5 to title11 have no input of their
     * own.
     */
    @NonNull
    public final android.widget.TextView title1;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView title1Edt;

    @NonNull
    public final android.widget.TextView title2;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView title2Edt;

    @NonNull
    public final android.widget.TextView title3;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView title3Edt;

    @NonNull
    public final android.widget.TextView title4;

    @NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView title4Edt;

    @NonNull
    public final android.widget.TextView title5;

    @NonNull
    public final android.widget.TextView title6;

    @NonNull
    public final android.widget.TextView title7;

    @NonNull
    public final android.widget.TextView title8;

    @NonNull
    public final android.widget.TextView title9;

    @NonNull
    public final android.widget.TextView title10;

    @NonNull
    public final android.widget.TextView title11;

    // variables
    @Bindable
    public com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2 fragment;

    /**
     * Callers pass views by position. Neighbours of the same type, such as title5 to title11, can
     * be swapped without a compile error and would then bind the wrong view, so this order must
     * stay in step with every caller.
     */
    public ClinicalAcademicInformationDisseminationFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , app.databinding.SubmitButtonBinding btnBar
            , android.widget.LinearLayout linearLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.LinearLayout contentLayout
            , android.widget.TextView titleText
            , androidx.core.widget.NestedScrollView scrollView
            , android.widget.TextView title1
            , com.azhon.basic.view.MyAutoCompleteTextView title1Edt
            , android.widget.TextView title2
            , com.azhon.basic.view.MyAutoCompleteTextView title2Edt
            , android.widget.TextView title3
            , com.azhon.basic.view.MyAutoCompleteTextView title3Edt
            , android.widget.TextView title4
            , com.azhon.basic.view.MyAutoCompleteTextView title4Edt
            , android.widget.TextView title5
            , android.widget.TextView title6
            , android.widget.TextView title7
            , android.widget.TextView title8
            , android.widget.TextView title9
            , android.widget.TextView title10
            , android.widget.TextView title11
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks, and it is passed
        // on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // btnBar is a nested binding rather than a View; its own views are reached through it.
        this.submitButtonBinding = btnBar;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.title1 = title1;
        this.title1Edt = title1Edt;
        this.title2 = title2;
        this.title2Edt = title2Edt;
        this.title3 = title3;
        this.title3Edt = title3Edt;
        this.title4 = title4;
        this.title4Edt = title4Edt;
        this.title5 = title5;
        this.title6 = title6;
        this.title7 = title7;
        this.title8 = title8;
        this.title9 = title9;
        this.title10 = title10;
        this.title11 = title11;
    }

    /**
     * Accepts null. Assigning the public fragment field directly stores the value but skips
     * whatever the implementation does on set.
     */
    public abstract void setFragment(@Nullable com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment2 fragment);
}

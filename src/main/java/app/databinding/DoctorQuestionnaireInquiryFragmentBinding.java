/*
 * Declares typed, public references to the views of one screen, for a concrete subclass to supply
 * from its mapped bindings array. The views are a title TextView, three LinearLayouts, a MapView,
 * one RadioGroup with three RadioButtons, two RecyclerViews, a NestedScrollView, fifteen label
 * TextViews and three MyAutoCompleteTextView inputs, plus the binding of an included submit-button
 * layout. The constructor only stores what it is given. setFragment is left abstract, so each
 * subclass decides how a new fragment marks itself dirty and schedules a rebind.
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
import com.zenvira.tender.ui.task.v2.DoctorQuestionnaireInquiryFragmentV2;

public abstract class DoctorQuestionnaireInquiryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    /**
     * This holds a child binding object rather than a view; the submit button and other included
     * views are reached through it.
     */
    @NonNull
    public final SubmitButtonBinding submitButtonBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RadioGroup radioGroup1;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;

    /**
     * Two separate lists; callers pick one by field, because nothing here tells them apart.
     */
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final TextView label1;

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView label2;
    @NonNull
    public final MyAutoCompleteTextView input1;
    @NonNull
    public final TextView label3;
    @NonNull
    public final MyAutoCompleteTextView input2;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;

    @NonNull
    public final MyAutoCompleteTextView input3;
    @NonNull
    public final TextView label13;
    @NonNull
    public final TextView label14;
    @NonNull
    public final TextView label15;
    
    @Bindable
    public DoctorQuestionnaireInquiryFragmentV2 mFragment;

    public DoctorQuestionnaireInquiryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleView,
                               SubmitButtonBinding submitButtonBinding,
                               LinearLayout contentLayout, LinearLayout layout, LinearLayout bottomLayout,
                               MapView mapView,
                               RadioGroup radioGroup1,
                               RadioButton radioButton1,RadioButton radioButton2,RadioButton radioButton3,

                                RecyclerView recyclerView1,RecyclerView recyclerView2,

                               LinearLayout layout1, TextView label1,
                               NestedScrollView scrollView, TextView label2,
                               MyAutoCompleteTextView input1, TextView label3,
                               MyAutoCompleteTextView input2, TextView label4, TextView label5, TextView label6, TextView label7,
                               TextView label8, TextView label9, TextView label10, TextView label11, TextView label12, MyAutoCompleteTextView input3,
                               TextView label13, TextView label14, TextView label15) {
        // The local field count tells ViewDataBinding how many observable fields it must keep
        // listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.submitButtonBinding = submitButtonBinding;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.mapView = mapView;

        this.radioGroup1 = radioGroup1;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;

        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;

        this.layout1 = layout1;
        this.label1 = label1;

        this.scrollView = scrollView;
        this.label2 = label2;
        this.input1 = input1;
        this.label3 = label3;
        this.input2 = input2;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.input3 = input3;
        this.label13 = label13;
        this.label14 = label14;
        this.label15 = label15;
    }

    /**
     * Subclasses are expected to store the fragment and request a rebind; a null fragment is
     * allowed by the annotation.
     */
    public abstract void setFragment(@Nullable DoctorQuestionnaireInquiryFragmentV2 fragment);
}

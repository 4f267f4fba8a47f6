/*
 * Typed handle for a clinical visits screen layout: each final field points at one view and is
 * assigned once in the constructor, and the fragment sits in a bindable field whose setter a
 * concrete subclass supplies. Callers reach the views through these fields instead of looking them
 * up by id.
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

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV3;

public abstract class ClinicalVisitsFragmentBinding extends ViewDataBinding {
    @Bindable
    public ClinicalProfessionalVisitsFragmentV3 mVisitsFragment;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the binding of an included layout rather than a plain view, so that layout's own
     * children are reached through it.
     */
    @NonNull
    public final SubmitButtonBinding toolbarLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final MyAutoCompleteTextView nameInput;
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final MyAutoCompleteTextView phoneInput;
    @NonNull
    public final TextView addressLabel;
    @NonNull
    public final MyAutoCompleteTextView addressInput;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView visitDateText;
    @NonNull
    public final TextView visitTypeText;
    @NonNull
    public final TextView visitResultText;
    @NonNull
    public final TextView nextVisitText;
    @NonNull
    public final TextView saveText;
    @NonNull
    public final TextView doctorText;
    @NonNull
    public final TextView patientText;
    @NonNull
    public final TextView statusText;

    /**
     * Views arrive positionally and are stored by position, so the caller must pass them in
     * exactly this order; swapping two TextView arguments still compiles but wires each field to
     * the wrong text. The first three arguments go to ViewDataBinding as the binding component,
     * the root view and the count of observed local fields.
     */
    public ClinicalVisitsFragmentBinding(Object obj, View view, int i2, TextView textView, SubmitButtonBinding submitButtonBinding, LinearLayout linearLayout, MapView mapView, NestedScrollView nestedScrollView, TextView textView2, MyAutoCompleteTextView myAutoCompleteTextView, TextView textView3, MyAutoCompleteTextView myAutoCompleteTextView2, TextView textView4, MyAutoCompleteTextView myAutoCompleteTextView3, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        super(obj, view, i2);
        this.titleText = textView;
        this.toolbarLayout = submitButtonBinding;
        this.contentLayout = linearLayout;
        this.mapView = mapView;
        this.scrollView = nestedScrollView;
        this.nameLabel = textView2;
        this.nameInput = myAutoCompleteTextView;
        this.phoneLabel = textView3;
        this.phoneInput = myAutoCompleteTextView2;
        this.addressLabel = textView4;
        this.addressInput = myAutoCompleteTextView3;
        this.addressText = textView5;
        this.visitDateText = textView6;
        this.visitTypeText = textView7;
        this.visitResultText = textView8;
        this.nextVisitText = textView9;
        this.saveText = textView10;
        this.doctorText = textView11;
        this.patientText = textView12;
        this.statusText = textView13;
    }

    /**
     * Abstract, so the concrete binding decides how a new fragment refreshes the layout; null is
     * accepted.
     */
    public abstract void setVisitsFragment(@Nullable ClinicalProfessionalVisitsFragmentV3 clinicalProfessionalVisitsFragmentV3);
}

/*
 * Declares typed references to a screen's views for data binding, with the fragment as its one
 * bindable variable, and leaves setFragment to a concrete subclass. The constructor takes each
 * view by position and copies it into a field with a generic numbered name. Those views are check
 * boxes, a radio group with three buttons, a map view, text inputs and labels, plus the included
 * submit button's binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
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
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v6.ClinicalProfessionalVisitsFragmentV6;

public abstract class ClinicalProfessionalVisitsFragmentV6Binding extends ViewDataBinding {
  @NonNull
  public final TextView label1;

  /**
   * checkBox1 through checkBox6 are filled from rbcl0 through rbcl5, so each field number is one
   * above its parameter's.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  /**
   * A nested binding for the included submit button layout rather than a view; its inner views are
   * reached through its own fields.
   */
  @NonNull
  public final SubmitButtonBinding submitButton;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final TextView label8;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView label9;

  @NonNull
  public final MyAutoCompleteTextView input1;

  @NonNull
  public final TextView label10;

  @NonNull
  public final MyAutoCompleteTextView input2;

  @NonNull
  public final TextView label11;

  @NonNull
  public final MyAutoCompleteTextView input3;

  @NonNull
  public final TextView label12;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label18;

  @NonNull
  public final TextView label19;

  @NonNull
  public final TextView label20;

  /**
   * Null until assigned, since the constructor never sets it.
   */
  @Bindable
  public ClinicalProfessionalVisitsFragmentV6 fragment;

  /**
   * Every argument lands by position, so the subclass's super call must keep this order; there are
   * runs of one type, such as the six CheckBox parameters and the many TextView ones, where a swap
   * would still compile and bind the wrong view.
   */
  public ClinicalProfessionalVisitsFragmentV6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView introTv, CheckBox rbcl0, CheckBox rbcl1,
      CheckBox rbcl2, CheckBox rbcl3, CheckBox rbcl4,
      CheckBox rbcl5, TextView nrcdTv, TextView nrjdrxmTv, TextView nrjdrlxdhTv,
      TextView sqcdTv, TextView sqsxrTv, TextView sqlxdhTv,
      SubmitButtonBinding submitButton, LinearLayout containerLayout, LinearLayout containerTab1,
      LinearLayout submitButtonContainer, MapView mapView, RadioGroup radioGroup, RadioButton rb1,
      RadioButton rb2, RadioButton rb3,
      LinearLayout pszlcontainer, TextView tv7, NestedScrollView scrollView, TextView tv8,
      MyAutoCompleteTextView khmcEdt, TextView tv9, MyAutoCompleteTextView fbrqEdt,
      TextView tv10, MyAutoCompleteTextView fbrkhEdt, TextView tv11,
      TextView jwxxzbTv, TextView jwddEdt, TextView jwkjmsEdt, TextView sfjrhdEdt,
      TextView tshlkhTv, TextView scshhlfwmsTv, TextView scshhlfwhtnrTv, TextView label20) {
    super(_bindingComponent, _root, _localFieldCount);
    // label1 takes introTv, then label2 to label7 take the six parameters ending in Tv that
    // follow, in order.
    this.label1 = introTv;
    this.checkBox1 = rbcl0;
    this.checkBox2 = rbcl1;
    this.checkBox3 = rbcl2;
    this.checkBox4 = rbcl3;
    this.checkBox5 = rbcl4;
    this.checkBox6 = rbcl5;
    this.label2 = nrcdTv;
    this.label3 = nrjdrxmTv;
    this.label4 = nrjdrlxdhTv;
    this.label5 = sqcdTv;
    this.label6 = sqsxrTv;
    this.label7 = sqlxdhTv;
    this.submitButton = submitButton;
    // The three LinearLayout fields here take containerLayout, containerTab1 and
    // submitButtonContainer in that order, so bodyLayout and footerLayout differ in name from
    // their sources.
    this.containerLayout = containerLayout;
    this.bodyLayout = containerTab1;
    this.footerLayout = submitButtonContainer;
    this.mapView = mapView;
    this.radioGroup = radioGroup;
    // radioButton1 to radioButton3 come from rb1 to rb3 in order.
    this.radioButton1 = rb1;
    this.radioButton2 = rb2;
    this.radioButton3 = rb3;
    this.attachmentLayout = pszlcontainer;
    // From here the numbers shift by one: label8 takes tv7, label9 takes tv8, and so on until
    // label12 takes tv11.
    this.label8 = tv7;
    this.scrollView = scrollView;
    this.label9 = tv8;
    this.input1 = khmcEdt;
    this.label10 = tv9;
    this.input2 = fbrqEdt;
    this.label11 = tv10;
    this.input3 = fbrkhEdt;
    this.label12 = tv11;
    this.label13 = jwxxzbTv;
    this.label14 = jwddEdt;
    this.label15 = jwkjmsEdt;
    this.label16 = sfjrhdEdt;
    this.label17 = tshlkhTv;
    this.label18 = scshhlfwmsTv;
    this.label19 = scshhlfwhtnrTv;
    this.label20 = label20;
  }

  public abstract void setFragment(@Nullable ClinicalProfessionalVisitsFragmentV6 fragment);
}

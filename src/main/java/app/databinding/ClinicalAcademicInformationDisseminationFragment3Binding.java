/*
 * Declares typed references to a screen's views and one bindable fragment for data binding; a
 * concrete subclass passes the views to the constructor and implements setFragment. The
 * constructor stores each view argument in a field whose name differs from the parameter's. Five
 * of the views are stored twice, once under a numbered field and once under an alias, so both
 * names point at the same object.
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
import com.zenvira.tender.ui.task.v1.ClinicalAcademicInformationDisseminationFragment3;

public abstract class ClinicalAcademicInformationDisseminationFragment3Binding extends ViewDataBinding {
  /**
   * A nested binding object for an included layout, not a plain view.
   */
  @NonNull
  public final SubmitButtonBinding submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerLayout;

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
  public final MyAutoCompleteTextView input3;

  @NonNull
  public final TextView label5;

  @NonNull
  public final MyAutoCompleteTextView input4;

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
  public final TextView label13;

  @NonNull
  public final TextView label14;
  // other names the screens and their listeners use for views declared above
  public final TextView historyLabel; // = tv4 (id title1)
  public final MyAutoCompleteTextView historyInput; // = jbxxmsEdt (id title1Edt)
  public final TextView etKeyword; // = tv7 (id title4)
  public final MyAutoCompleteTextView actvSuggestions; // = famsEdt (id title4Edt)
  public final TextView qualificationView; // = fdjglxTv (id title6Tv)

  /**
   * Null until assigned, since the constructor never sets it.
   */
  @Bindable
  public ClinicalAcademicInformationDisseminationFragment3 fragment;

  /**
   * Arguments are matched by position only, so a subclass's super call must list the views in
   * exactly this order; swapping two arguments of the same type would still compile and bind the
   * wrong views.
   */
  public ClinicalAcademicInformationDisseminationFragment3Binding(Object _bindingComponent,
      View _root, int _localFieldCount, SubmitButtonBinding submitButton, LinearLayout fbtsFiles,
      RecyclerView recyclerView, LinearLayout tab3ResearcheeLayoutOff, TextView tv3,
      NestedScrollView scrollView, TextView tv4, MyAutoCompleteTextView jbxxmsEdt,
      TextView tv5, MyAutoCompleteTextView zhrsEdt, TextView tv6, MyAutoCompleteTextView csrsEdt,
      TextView tv7, MyAutoCompleteTextView famsEdt, TextView tv8,
      TextView kbdwTv, TextView hzxzhTv, TextView fdjglxTv, TextView wqhrEdt,
      TextView jsksEdt, TextView hdlxqrsTv, TextView scshhlxqrsTv, TextView label14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    // footerLayout is filled from tab3ResearcheeLayoutOff, and from here on most numbered fields
    // take parameters of unrelated names, such as label1 from tv3.
    this.footerLayout = tab3ResearcheeLayoutOff;
    this.label1 = tv3;
    this.scrollView = scrollView;
    this.label2 = tv4;
    this.input1 = jbxxmsEdt;
    this.label3 = tv5;
    this.input2 = zhrsEdt;
    this.label4 = tv6;
    this.input3 = csrsEdt;
    this.label5 = tv7;
    this.input4 = famsEdt;
    this.label6 = tv8;
    this.label7 = kbdwTv;
    this.label8 = hzxzhTv;
    this.label9 = fdjglxTv;
    this.label10 = wqhrEdt;
    this.label11 = jsksEdt;
    this.label12 = hdlxqrsTv;
    this.label13 = scshhlxqrsTv;
    this.label14 = label14;
    // other names the screens and their listeners use for these views
    this.historyLabel = tv4;
    // Any change to which argument feeds label2, input1, label5, input4 or label9 must be repeated
    // here, or an alias and its numbered field will refer to different views.
    this.historyInput = jbxxmsEdt;
    this.etKeyword = tv7;
    this.actvSuggestions = famsEdt;
    this.qualificationView = fdjglxTv;
  }

  public abstract void setFragment(
      @Nullable ClinicalAcademicInformationDisseminationFragment3 fragment);
}

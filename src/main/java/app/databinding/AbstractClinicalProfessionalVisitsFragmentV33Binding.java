/*
 * Holds typed references to the views of a visit form: a header text view, four check boxes, a
 * radio group plus four radio buttons in separate fields, a Baidu map view (com.baidu.mapapi),
 * three auto-complete inputs among many text views, several layouts and an included submit button.
 * An implementing class calls the constructor with each view cast from its inflated layout, and
 * the constructor keeps them unchanged in final fields. The form's fragment is attached afterwards
 * through the abstract setter and held in a @Bindable field.
 */
package app.databinding;

import com.zenvira.tender.ui.task.v3.ClinicalProfessionalVisitsFragmentV33;

public abstract class AbstractClinicalProfessionalVisitsFragmentV33Binding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewOne;
    /**
     * Each CheckBox is its own field with its own checked state; reading the choices means testing
     * checkBoxOne to checkBoxFour one by one.
     */
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBoxOne;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBoxTwo;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBoxThree;
    @androidx.annotation.NonNull
    public final android.widget.CheckBox checkBoxFour;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFour;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFive;
    /**
     * Binding of the included submit layout rather than a View; click handling goes on its
     * getRoot(), as the case call binding does for its own submit button.
     */
    @androidx.annotation.NonNull
    public final SubmitRlButtonViewBinding submitButton;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutOne;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutTwo;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutThree;
    /**
     * Map view from the Baidu map library; this class only holds the reference, so showing the map
     * and driving its lifecycle are left to whoever uses this binding.
     */
    @androidx.annotation.NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    /**
     * The radio buttons are separate fields next to the group, so code can read the group's
     * checked id or test a button's own checked state directly.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroup;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonOne;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonTwo;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonThree;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonFour;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutFour;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewSix;
    /**
     * NestedScrollView wrapping the form content, held so callers can scroll it.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewSeven;
    /**
     * First of three MyAutoCompleteTextView inputs, each passed to the constructor right after a
     * TextView field (textViewSeven, textViewEight, textViewNine).
     */
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEight;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewNine;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEleven;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTwelve;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewThirteen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFourteen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFifteen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewSixteen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewSeventeen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEighteen;
  @androidx.databinding.Bindable
  public ClinicalProfessionalVisitsFragmentV33 clinicalProfessionalVisits;
  /**
   * Thirty-seven view arguments in a fixed order that must match the casts made by the
   * implementing class; every one is stored in the field of the same name, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public AbstractClinicalProfessionalVisitsFragmentV33Binding(
      java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.TextView textViewOne, android.widget.CheckBox checkBoxOne
      , android.widget.CheckBox checkBoxTwo, android.widget.CheckBox checkBoxThree
      , android.widget.CheckBox checkBoxFour, android.widget.TextView textViewTwo
      , android.widget.TextView textViewThree, android.widget.TextView textViewFour
      , android.widget.TextView textViewFive, SubmitRlButtonViewBinding submitButton
      , android.widget.LinearLayout layoutOne, android.widget.LinearLayout layoutTwo
      , android.widget.LinearLayout layoutThree, com.baidu.mapapi.map.MapView mapView
      , android.widget.RadioGroup radioGroup, android.widget.RadioButton radioButtonOne
      , android.widget.RadioButton radioButtonTwo, android.widget.RadioButton radioButtonThree
      , android.widget.RadioButton radioButtonFour, android.widget.LinearLayout layoutFour
      , android.widget.TextView textViewSix, androidx.core.widget.NestedScrollView scrollView
      , android.widget.TextView textViewSeven, com.azhon.basic.view.MyAutoCompleteTextView autoCompleteOne
      , android.widget.TextView textViewEight, com.azhon.basic.view.MyAutoCompleteTextView autoCompleteTwo
      , android.widget.TextView textViewNine, com.azhon.basic.view.MyAutoCompleteTextView autoCompleteThree
      , android.widget.TextView textViewTen, android.widget.TextView textViewEleven
      , android.widget.TextView textViewTwelve, android.widget.TextView textViewThirteen
      , android.widget.TextView textViewFourteen, android.widget.TextView textViewFifteen
      , android.widget.TextView textViewSixteen, android.widget.TextView textViewSeventeen
      , android.widget.TextView textViewEighteen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOne = textViewOne;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.submitButton = submitButton;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.mapView = mapView;
    this.radioGroup = radioGroup;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonFour = radioButtonFour;
    this.layoutFour = layoutFour;
    this.textViewSix = textViewSix;
    this.scrollView = scrollView;
    this.textViewSeven = textViewSeven;
    this.autoCompleteOne = autoCompleteOne;
    this.textViewEight = textViewEight;
    this.autoCompleteTwo = autoCompleteTwo;
    this.textViewNine = textViewNine;
    this.autoCompleteThree = autoCompleteThree;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    this.textViewTwelve = textViewTwelve;
    this.textViewThirteen = textViewThirteen;
    this.textViewFourteen = textViewFourteen;
    this.textViewFifteen = textViewFifteen;
    this.textViewSixteen = textViewSixteen;
    this.textViewSeventeen = textViewSeventeen;
    this.textViewEighteen = textViewEighteen;
  }
  public abstract void setClinicalProfessionalVisits(@androidx.annotation.Nullable ClinicalProfessionalVisitsFragmentV33 ClinicalProfessionalVisits);
}

/*
 * Holds typed references to the views of a patient visit service form: four radio groups, fourteen
 * radio buttons, a Baidu map view (com.baidu.mapapi), four auto-complete inputs, many text views,
 * two layouts and an included submit button. An implementing class inflates the layout, casts each
 * view from its binding array and passes them to the constructor in the declared order, and the
 * constructor keeps every one in a final field. The screen's fragment is supplied afterwards
 * through the abstract setter into the @Bindable field.
 */
package app.databinding;

import com.zenvira.tender.ui.task.v3.PatientVisitsServiceFragmentV33;

public abstract class AbstractPatientVisitsServiceFragmentV33Binding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewOne;
    /**
     * Binding of the included submit layout, not a View; its getRoot() is where a click listener
     * belongs.
     */
    @androidx.annotation.NonNull
    public final SubmitRlButtonViewBinding submitButton;
    /**
     * layoutOne and layoutTwo are the form's two LinearLayout containers; they enter the
     * constructor at different points, after submitButton and after radioButtonFourteen.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutOne;
    /**
     * Map view from the Baidu map library; this class only keeps the reference and does nothing
     * with the map itself.
     */
    @androidx.annotation.NonNull
    public final com.baidu.mapapi.map.MapView mapView;
    /**
     * Groups and buttons are stored as flat runs of fields, and this class does not record which
     * button belongs to which group; a chosen answer is found by comparing a group's checked id
     * with these buttons' ids.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroupOne;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroupTwo;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroupThree;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroupFour;
    /**
     * radioButtonOne to radioButtonFourteen follow the four groups in the constructor, numbered in
     * one run across all groups rather than restarting per group.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonOne;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonTwo;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonThree;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonFour;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonFive;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonSix;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonSeven;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonEight;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonNine;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonTen;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonEleven;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonTwelve;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonThirteen;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonFourteen;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTwo;
    /**
     * NestedScrollView holding the form content, kept so the screen can scroll it.
     */
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFour;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFive;
    /**
     * The four MyAutoCompleteTextView inputs sit among the text views; in the constructor
     * autoCompleteOne to autoCompleteThree each follow a TextView, and autoCompleteFour follows
     * textViewTen.
     */
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewSix;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewSeven;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEight;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewNine;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTen;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteFour;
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
  @androidx.databinding.Bindable
  public PatientVisitsServiceFragmentV33 patientVisitsService;
  /**
   * Takes forty-four views after the three ViewDataBinding arguments; the order must match the
   * casts in the implementing class, since a mismatch silently swaps views of the same type or
   * fails with a ClassCastException for different types.
   */
  public AbstractPatientVisitsServiceFragmentV33Binding(java.lang.Object _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.TextView textViewOne
      , SubmitRlButtonViewBinding submitButton, android.widget.LinearLayout layoutOne
      , com.baidu.mapapi.map.MapView mapView, android.widget.RadioGroup radioGroupOne
      , android.widget.RadioGroup radioGroupTwo, android.widget.RadioGroup radioGroupThree
      , android.widget.RadioGroup radioGroupFour, android.widget.RadioButton radioButtonOne
      , android.widget.RadioButton radioButtonTwo, android.widget.RadioButton radioButtonThree
      , android.widget.RadioButton radioButtonFour, android.widget.RadioButton radioButtonFive
      , android.widget.RadioButton radioButtonSix, android.widget.RadioButton radioButtonSeven
      , android.widget.RadioButton radioButtonEight, android.widget.RadioButton radioButtonNine
      , android.widget.RadioButton radioButtonTen, android.widget.RadioButton radioButtonEleven
      , android.widget.RadioButton radioButtonTwelve, android.widget.RadioButton radioButtonThirteen
      , android.widget.RadioButton radioButtonFourteen, android.widget.LinearLayout layoutTwo
      , android.widget.TextView textViewTwo, androidx.core.widget.NestedScrollView scrollView
      , android.widget.TextView textViewThree, android.widget.TextView textViewFour
      , android.widget.TextView textViewFive, com.azhon.basic.view.MyAutoCompleteTextView autoCompleteOne
      , android.widget.TextView textViewSix, com.azhon.basic.view.MyAutoCompleteTextView autoCompleteTwo
      , android.widget.TextView textViewSeven, com.azhon.basic.view.MyAutoCompleteTextView autoCompleteThree
      , android.widget.TextView textViewEight, android.widget.TextView textViewNine
      , android.widget.TextView textViewTen, com.azhon.basic.view.MyAutoCompleteTextView autoCompleteFour
      , android.widget.TextView textViewEleven, android.widget.TextView textViewTwelve
      , android.widget.TextView textViewThirteen, android.widget.TextView textViewFourteen
      , android.widget.TextView textViewFifteen, android.widget.TextView textViewSixteen
      , android.widget.TextView textViewSeventeen) {
    // Must run first so the ViewDataBinding base exists before any field is set; it also receives
    // _localFieldCount from the implementing class.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOne = textViewOne;
    this.submitButton = submitButton;
    this.layoutOne = layoutOne;
    this.mapView = mapView;
    this.radioGroupOne = radioGroupOne;
    this.radioGroupTwo = radioGroupTwo;
    this.radioGroupThree = radioGroupThree;
    this.radioGroupFour = radioGroupFour;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.radioButtonThree = radioButtonThree;
    this.radioButtonFour = radioButtonFour;
    this.radioButtonFive = radioButtonFive;
    this.radioButtonSix = radioButtonSix;
    this.radioButtonSeven = radioButtonSeven;
    this.radioButtonEight = radioButtonEight;
    this.radioButtonNine = radioButtonNine;
    this.radioButtonTen = radioButtonTen;
    this.radioButtonEleven = radioButtonEleven;
    this.radioButtonTwelve = radioButtonTwelve;
    this.radioButtonThirteen = radioButtonThirteen;
    this.radioButtonFourteen = radioButtonFourteen;
    this.layoutTwo = layoutTwo;
    this.textViewTwo = textViewTwo;
    this.scrollView = scrollView;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.autoCompleteOne = autoCompleteOne;
    this.textViewSix = textViewSix;
    this.autoCompleteTwo = autoCompleteTwo;
    this.textViewSeven = textViewSeven;
    this.autoCompleteThree = autoCompleteThree;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.textViewTen = textViewTen;
    this.autoCompleteFour = autoCompleteFour;
    this.textViewEleven = textViewEleven;
    this.textViewTwelve = textViewTwelve;
    this.textViewThirteen = textViewThirteen;
    this.textViewFourteen = textViewFourteen;
    this.textViewFifteen = textViewFifteen;
    this.textViewSixteen = textViewSixteen;
    this.textViewSeventeen = textViewSeventeen;
  }
  public abstract void setPatientVisitsService(@androidx.annotation.Nullable PatientVisitsServiceFragmentV33 PatientVisitsService);
}

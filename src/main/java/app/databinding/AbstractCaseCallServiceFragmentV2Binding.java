/*
 * Holds typed references to the views of a form screen with five titled auto-complete inputs, a
 * two-option radio group, a picture list and an included submit button, plus the fragment bound to
 * it. A subclass such as CaseCallServiceFragmentV2BindingImpl inflates the layout, casts each slot
 * of its binding array and passes the views into the constructor, which stores them in final
 * fields. The constructor then copies several of those references into second field names used by
 * screens and listeners, so each such pair names one widget. The fragment arrives later through
 * the abstract setter.
 */
package app.databinding;

import com.zenvira.tender.ui.task.v2.CaseCallServiceFragmentV2;

public abstract class AbstractCaseCallServiceFragmentV2Binding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final SubmitRlButtonViewBinding submitButton;
    @androidx.annotation.NonNull
    public final android.widget.RadioGroup radioGroup;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonOne;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButtonTwo;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTwo;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewThree;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFour;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFive;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteFour;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewSix;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteFive;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewSeven;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEight;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewNine;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTen;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewEleven;
    // other names the screens and their listeners use for views declared above
    public final android.widget.TextView firstTitle; // = textViewTwo (id title1)
    public final com.azhon.basic.view.MyAutoCompleteTextView firstContent; // = autoCompleteOne (id title1Edt)
    public final android.widget.TextView secondTitle; // = textViewThree (id title2)
    public final com.azhon.basic.view.MyAutoCompleteTextView secondContent; // = autoCompleteTwo (id title2Edt)
    public final android.widget.TextView thirdTitle; // = textViewFour (id title5)
    public final com.azhon.basic.view.MyAutoCompleteTextView thirdContent; // = autoCompleteThree (id title5Edt)
    public final android.widget.TextView fourthTitle; // = textViewFive (id title6)
    public final com.azhon.basic.view.MyAutoCompleteTextView fourthContent; // = autoCompleteFour (id title6Edt)
    public final android.widget.TextView fifthTitle; // = textViewSix (id title7)
    public final com.azhon.basic.view.MyAutoCompleteTextView fifthContent; // = autoCompleteFive (id title7Edt)
    public final android.widget.TextView versionTitle; // = textViewSeven (id title8)
    public final android.widget.TextView versionContent; // = textViewEight (id title8Tv)
    public final android.widget.RadioGroup versionGroup; // = radioGroup (id radioGroup)
    public final android.widget.RadioButton electronicVersion; // = radioButtonOne (id rb1)
    public final android.widget.RadioButton paperVersion; // = radioButtonTwo (id rb2)
    public final android.widget.TextView sixthTitle; // = textViewNine (id title9)
    public final android.widget.TextView sixthContent; // = textViewTen (id title9Tv)
    public final android.widget.TextView photoTitle; // = textViewEleven (id titlePictures)
    public final androidx.core.widget.NestedScrollView contentLayout; // = scrollView (id (root NestedScrollView))
    /**
     * keywordInput, keywordAutoComplete, sourceLabel and suggestionInput repeat widgets already
     * named thirdTitle, thirdContent, fifthTitle and fifthContent, so text, listeners or
     * visibility set through either name act on one view.
     */
    public final android.widget.TextView keywordInput; // = textViewFour (id title5)
    public final com.azhon.basic.view.MyAutoCompleteTextView keywordAutoComplete; // = autoCompleteThree (id title5Edt)
    public final android.widget.TextView sourceLabel; // = textViewSix (id title7)
    public final com.azhon.basic.view.MyAutoCompleteTextView suggestionInput; // = autoCompleteFive (id title7Edt)
  /**
   * The fragment reached when the submit button is clicked; in the Impl, onItemClick reads this
   * field at click time, so replacing it changes the target of the next click without a rebind.
   * Writing it directly skips the dirty flag and notifyPropertyChanged that setCaseCallService
   * performs.
   */
  @androidx.databinding.Bindable
  public CaseCallServiceFragmentV2 mCaseCallService;
  /**
   * Parameters arrive in the order the Impl casts its bindings[] slots, so adding or moving a view
   * means changing both lists together; _localFieldCount is handed to ViewDataBinding unchanged,
   * and the Impl passes 1.
   */
  public AbstractCaseCallServiceFragmentV2Binding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
      , SubmitRlButtonViewBinding submitButton, android.widget.LinearLayout linearLayout
      , android.widget.RadioGroup radioGroup, android.widget.RadioButton radioButtonOne
      , android.widget.RadioButton radioButtonTwo, androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.LinearLayout linearLayout2, android.widget.TextView titleText
      , androidx.core.widget.NestedScrollView scrollView, android.widget.TextView textViewTwo
      , com.azhon.basic.view.MyAutoCompleteTextView autoCompleteOne, android.widget.TextView textViewThree
      , com.azhon.basic.view.MyAutoCompleteTextView autoCompleteTwo, android.widget.TextView textViewFour
      , com.azhon.basic.view.MyAutoCompleteTextView autoCompleteThree, android.widget.TextView textViewFive
      , com.azhon.basic.view.MyAutoCompleteTextView autoCompleteFour, android.widget.TextView textViewSix
      , com.azhon.basic.view.MyAutoCompleteTextView autoCompleteFive, android.widget.TextView textViewSeven
      , android.widget.TextView textViewEight, android.widget.TextView textViewNine
      , android.widget.TextView textViewTen, android.widget.TextView textViewEleven
      ) {
    // The ViewDataBinding base must be built before any field is assigned, so this call comes
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.radioGroup = radioGroup;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout2;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.textViewTwo = textViewTwo;
    this.autoCompleteOne = autoCompleteOne;
    this.textViewThree = textViewThree;
    this.autoCompleteTwo = autoCompleteTwo;
    this.textViewFour = textViewFour;
    this.autoCompleteThree = autoCompleteThree;
    this.textViewFive = textViewFive;
    this.autoCompleteFour = autoCompleteFour;
    this.textViewSix = textViewSix;
    this.autoCompleteFive = autoCompleteFive;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    // other names the screens and their listeners use for these views
    this.firstTitle = textViewTwo;
    this.firstContent = autoCompleteOne;
    this.secondTitle = textViewThree;
    this.secondContent = autoCompleteTwo;
    this.thirdTitle = textViewFour;
    this.thirdContent = autoCompleteThree;
    this.fourthTitle = textViewFive;
    this.fourthContent = autoCompleteFour;
    this.fifthTitle = textViewSix;
    this.fifthContent = autoCompleteFive;
    this.versionTitle = textViewSeven;
    this.versionContent = textViewEight;
    this.versionGroup = radioGroup;
    this.electronicVersion = radioButtonOne;
    this.paperVersion = radioButtonTwo;
    this.sixthTitle = textViewNine;
    this.sixthContent = textViewTen;
    this.photoTitle = textViewEleven;
    this.contentLayout = scrollView;
    this.keywordInput = textViewFour;
    this.keywordAutoComplete = autoCompleteThree;
    this.sourceLabel = textViewSix;
    this.suggestionInput = autoCompleteFive;
  }
  public abstract void setCaseCallService(@androidx.annotation.Nullable CaseCallServiceFragmentV2 CaseCallService);
}

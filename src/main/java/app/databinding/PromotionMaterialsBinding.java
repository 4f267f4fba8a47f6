/*
 * Holds typed references to the views of a promotion materials form: four auto-complete inputs
 * among twelve text views, a picture list, a layout, a scroll container and an included submit
 * button. An implementing class passes the views into the constructor in a fixed order, and the
 * fragment comes later through the abstract setter into the @Bindable field.
 */
package app.databinding;

import com.zenvira.tender.ui.task.v2.PromotionOfClinicalAcademicMaterialsFragmentV2;

public abstract class PromotionMaterialsBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final SubmitRlButtonViewBinding submitButton;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layout;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewOne;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTwo;
    /**
     * autoCompleteOne to autoCompleteFour enter the constructor right after textViewTwo,
     * textViewFive, textViewSix and textViewEleven respectively.
     */
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteOne;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewThree;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFour;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewFive;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteTwo;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewSix;
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteThree;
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
    @androidx.annotation.NonNull
    public final com.azhon.basic.view.MyAutoCompleteTextView autoCompleteFour;
    @androidx.annotation.NonNull
    public final android.widget.TextView textViewTwelve;
  /**
   * Field name promotionFragment differs from the setter name
   * setPromotionOfClinicalAcademicMaterials, so searching for one will not find the other.
   */
  @androidx.databinding.Bindable
  public PromotionOfClinicalAcademicMaterialsFragmentV2 promotionFragment;
  /**
   * Two LinearLayout parameters come in, named linearLayout and layout; the field layout takes the
   * one named layout, so the implementing class's cast order decides which view it holds.
   */
  public PromotionMaterialsBinding(java.lang.Object _bindingComponent, android.view.View _root
      , int _localFieldCount, SubmitRlButtonViewBinding submitButton
      , android.widget.LinearLayout linearLayout, androidx.recyclerview.widget.RecyclerView recyclerView
      , android.widget.LinearLayout layout, android.widget.TextView textViewOne
      , androidx.core.widget.NestedScrollView scrollView, android.widget.TextView textViewTwo
      , com.azhon.basic.view.MyAutoCompleteTextView autoCompleteOne, android.widget.TextView textViewThree
      , android.widget.TextView textViewFour, android.widget.TextView textViewFive
      , com.azhon.basic.view.MyAutoCompleteTextView autoCompleteTwo, android.widget.TextView textViewSix
      , com.azhon.basic.view.MyAutoCompleteTextView autoCompleteThree, android.widget.TextView textViewSeven
      , android.widget.TextView textViewEight, android.widget.TextView textViewNine
      , android.widget.TextView textViewTen, android.widget.TextView textViewEleven
      , com.azhon.basic.view.MyAutoCompleteTextView autoCompleteFour, android.widget.TextView textViewTwelve
      ) {
    // Runs first so the ViewDataBinding base exists before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.layout = layout;
    this.textViewOne = textViewOne;
    this.scrollView = scrollView;
    this.textViewTwo = textViewTwo;
    this.autoCompleteOne = autoCompleteOne;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.autoCompleteTwo = autoCompleteTwo;
    this.textViewSix = textViewSix;
    this.autoCompleteThree = autoCompleteThree;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
    this.textViewTen = textViewTen;
    this.textViewEleven = textViewEleven;
    this.autoCompleteFour = autoCompleteFour;
    this.textViewTwelve = textViewTwelve;
  }
  public abstract void setPromotionOfClinicalAcademicMaterials(@androidx.annotation.Nullable PromotionOfClinicalAcademicMaterialsFragmentV2 PromotionOfClinicalAcademicMaterials);
}

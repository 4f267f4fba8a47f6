/*
 * Holds typed references to the views of one form layout: a list, text views, four dropdown inputs
 * and a submit bar reached through a nested binding. The constructor stores each view it is given
 * once under its plain name. Four of them are also stored under a second name, so two fields point
 * at one view. The screen object is attached later through setFragment.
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
import com.zenvira.tender.ui.task.v2.ProductAndBrandReminderPromotionalActivitiesFragmentV2;

public abstract class ProductAndBrandReminderPromotionalActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final SubmitButtonBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView text1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text2;
  /**
   * Same object as text2, since both are set from the same argument. Reading or changing the view
   * through either name acts on one view.
   */
  @NonNull
  public final TextView queryText;

  @NonNull
  public final MyAutoCompleteTextView dropdown1;
  /**
   * Second name for dropdown1; both fields hold the same input.
   */
  @NonNull
  public final MyAutoCompleteTextView suggestionInput;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final MyAutoCompleteTextView dropdown2;

  @NonNull
  public final TextView text6;
  /**
   * Another name for text6. Its declared type is TextView, so only TextView methods are available
   * through it.
   */
  @NonNull
  public final TextView keywordInput;

  @NonNull
  public final MyAutoCompleteTextView dropdown3;
  /**
   * Alias of dropdown3, set from the same argument as dropdown3.
   */
  @NonNull
  public final MyAutoCompleteTextView keywordSuggestions;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final MyAutoCompleteTextView dropdown4;

  @NonNull
  public final TextView text12;

  @Bindable
  public ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment;

  /**
   * Arguments bind by position. There are twelve TextViews and four dropdowns, so a swapped pair
   * of the same type compiles but binds the wrong views, and any alias then follows the wrong view
   * too.
   */
  public ProductAndBrandReminderPromotionalActivitiesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SubmitButtonBinding titleBar, LinearLayout innerLayout,
      RecyclerView recyclerView, LinearLayout container, TextView text1, NestedScrollView scrollView,
      TextView text2, MyAutoCompleteTextView dropdown1, TextView text3, TextView text4, TextView text5,
      MyAutoCompleteTextView dropdown2, TextView text6, MyAutoCompleteTextView dropdown3,
      TextView text7, TextView text8, TextView text9, TextView text10, TextView text11,
      MyAutoCompleteTextView dropdown4, TextView text12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.container = container;
    this.text1 = text1;
    this.scrollView = scrollView;
    this.text2 = text2;
    // Assigned from the same text2 argument, which is what makes the two names one view. The other
    // three alias lines below work the same way.
    this.queryText = text2;
    this.dropdown1 = dropdown1;
    this.suggestionInput = dropdown1;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.dropdown2 = dropdown2;
    this.text6 = text6;
    this.keywordInput = text6;
    this.dropdown3 = dropdown3;
    this.keywordSuggestions = dropdown3;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.dropdown4 = dropdown4;
    this.text12 = text12;
  }

  public abstract void setFragment(
      @Nullable ProductAndBrandReminderPromotionalActivitiesFragmentV2 fragment);
}

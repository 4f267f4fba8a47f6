/*
 * Binds a scrolling text-entry form for a product and brand promotion service. It holds a title
 * bar, a scroll view, a header, seven autocomplete inputs and eight labels, and a bindable
 * fragment slot. The constructor passes the binding component, root and observable-field count to
 * ViewDataBinding, then copies each view argument into its same-named field, one to one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.zenvira.tender.ui.task.v1.ProductAndBrandTipsPromotionServiceFragment;

/**
 * Abstract, so a concrete subclass must implement setFragment before it can be instantiated.
 */
public abstract class ProductAndBrandTipsPromotionServiceBinding extends ViewDataBinding {

  @NonNull
  public final SubmitButtonBinding titleBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHeader;

  /**
   * The inputs use MyAutoCompleteTextView. Each is declared before the label that follows it in
   * the layout, apart from tvLabel6 to tvLabel8, which come in a row before inputSeventh.
   */
  @NonNull
  public final MyAutoCompleteTextView inputFirst;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final MyAutoCompleteTextView inputSecond;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final MyAutoCompleteTextView inputThird;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final MyAutoCompleteTextView inputFourth;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final MyAutoCompleteTextView inputFifth;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final MyAutoCompleteTextView inputSixth;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvLabel7;

  @NonNull
  public final TextView tvLabel8;

  @NonNull
  public final MyAutoCompleteTextView inputSeventh;

  @Bindable
  public ProductAndBrandTipsPromotionServiceFragment mFragment;

  /**
   * Parameters follow the field order exactly. Since inputs and labels alternate by type, passing
   * them out of order fails to compile for most swaps, but two inputs or two labels can still be
   * exchanged silently.
   */
  public ProductAndBrandTipsPromotionServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubmitButtonBinding titleBar, NestedScrollView scrollView,
      TextView tvHeader, MyAutoCompleteTextView inputFirst, TextView tvLabel1,
      MyAutoCompleteTextView inputSecond, TextView tvLabel2, MyAutoCompleteTextView inputThird,
      TextView tvLabel3, MyAutoCompleteTextView inputFourth, TextView tvLabel4,
      MyAutoCompleteTextView inputFifth, TextView tvLabel5, MyAutoCompleteTextView inputSixth,
      TextView tvLabel6, TextView tvLabel7, TextView tvLabel8,
      MyAutoCompleteTextView inputSeventh) {
    // First statement; registers the root and observable-field count with ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.scrollView = scrollView;
    this.tvHeader = tvHeader;
    this.inputFirst = inputFirst;
    this.tvLabel1 = tvLabel1;
    this.inputSecond = inputSecond;
    this.tvLabel2 = tvLabel2;
    this.inputThird = inputThird;
    this.tvLabel3 = tvLabel3;
    this.inputFourth = inputFourth;
    this.tvLabel4 = tvLabel4;
    this.inputFifth = inputFifth;
    this.tvLabel5 = tvLabel5;
    this.inputSixth = inputSixth;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvLabel8 = tvLabel8;
    this.inputSeventh = inputSeventh;
  }

  /**
   * Abstract setter for the fragment slot that accepts null; its effect is defined by the
   * implementing subclass.
   */
  public abstract void setFragment(@Nullable ProductAndBrandTipsPromotionServiceFragment fragment);
}

/*
 * Holds typed references to a training form's views (header, map, list, four labelled autocomplete
 * inputs, two more labels and an included submit bar) plus the bindable fragment. The constructor
 * stores each view it is given and also fills a second name for the header and for each of the
 * four inputs, each pointing at the same object as its first name. Either field of a pair
 * therefore reaches the same widget, and a subclass supplies the view lookup and setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.view.MyAutoCompleteTextView;
import com.baidu.mapapi.map.MapView;
import com.zenvira.tender.ui.task.v1.DoctorTrainingFragment;

public abstract class DoctorTrainingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;
  /**
   * Same object as headerText; the constructor has no separate parameter for it.
   */
  @NonNull
  public final TextView locationText;

  @NonNull
  public final SubmitButtonBinding submitButtonBar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final MyAutoCompleteTextView inputOne;
  /**
   * Second name for inputOne; text set through either field shows in the one widget.
   */
  @NonNull
  public final MyAutoCompleteTextView trainingNameText;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final MyAutoCompleteTextView inputTwo;
  /**
   * Second name for inputTwo.
   */
  @NonNull
  public final MyAutoCompleteTextView trainingContentText;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final MyAutoCompleteTextView inputThree;
  /**
   * Second name for inputThree.
   */
  @NonNull
  public final MyAutoCompleteTextView trainingPlaceText;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final MyAutoCompleteTextView inputFour;
  /**
   * Second name for inputFour.
   */
  @NonNull
  public final MyAutoCompleteTextView trainingTimeText;

  @NonNull
  public final TextView titleFive;

  @NonNull
  public final TextView titleSix;

  @Bindable
  public DoctorTrainingFragment fragment;

  /**
   * Parameter order must match the subclass's call; the alias fields take no parameters of their
   * own.
   */
  public DoctorTrainingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, SubmitButtonBinding submitButtonBar,
      MapView mapView, RecyclerView recyclerView,
      NestedScrollView scrollContainer, TextView titleOne, MyAutoCompleteTextView inputOne,
      TextView titleTwo, MyAutoCompleteTextView inputTwo, TextView titleThree,
      MyAutoCompleteTextView inputThree, TextView titleFour, MyAutoCompleteTextView inputFour,
      TextView titleFive, TextView titleSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    // Both header fields get the one argument, so there is a single header view under two names.
    this.locationText = headerText;
    this.submitButtonBar = submitButtonBar;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.titleOne = titleOne;
    this.inputOne = inputOne;
    // Each training field shares its view with the input assigned just before it, e.g.
    // trainingNameText and inputOne are one widget.
    this.trainingNameText = inputOne;
    this.titleTwo = titleTwo;
    this.inputTwo = inputTwo;
    this.trainingContentText = inputTwo;
    this.titleThree = titleThree;
    this.inputThree = inputThree;
    this.trainingPlaceText = inputThree;
    this.titleFour = titleFour;
    this.inputFour = inputFour;
    this.trainingTimeText = inputFour;
    this.titleFive = titleFive;
    this.titleSix = titleSix;
  }

  /**
   * Setter for the single bindable variable; the annotation allows null.
   */
  public abstract void setFragment(@Nullable DoctorTrainingFragment fragment);
}

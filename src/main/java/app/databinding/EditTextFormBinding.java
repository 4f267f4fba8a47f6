/*
 * Holds typed references to a form of seven text inputs, two lists and a submit button; the
 * constructor only stores the views it is given and no bindable variable is declared, so a
 * subclass supplies the view lookup and any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditTextFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final EditText inputThree;

  @NonNull
  public final EditText inputFour;

  @NonNull
  public final EditText inputFive;

  @NonNull
  public final EditText inputSix;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final EditText inputSeven;

  @NonNull
  public final Button submitButton;

  /**
   * Seven EditText arguments share a type, so their order must match the caller's or inputs land
   * in the wrong fields.
   */
  public EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputOne, EditText inputTwo, EditText inputThree, EditText inputFour,
      EditText inputFive, EditText inputSix, RecyclerView listOne, RecyclerView listTwo,
      EditText inputSeven, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.inputSeven = inputSeven;
    this.submitButton = submitButton;
  }
}

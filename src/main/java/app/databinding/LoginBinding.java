/*
 * Holds the login screen's views: a consent check box, a submit button, account and password
 * inputs, a clear icon, a divider, two containers and three text views. It also holds a bindable
 * slot for the login activity. The constructor passes the root to ViewDataBinding and copies the
 * views into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvira.tender.ui.login.LoginActivity;

public abstract class LoginBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvAgreement;

  /**
   * The field is named loginActivity while the abstract setter is setActivity. Code reading the
   * current activity uses this field.
   */
  @Bindable
  public LoginActivity loginActivity;

  /**
   * Of the three ImageView arguments, the clearIcon field takes the middle one. Callers must pass
   * the intended icon in that position.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, Button submitButton, EditText accountInput, EditText passwordInput,
      ImageView clearIcon1, ImageView clearIcon, ImageView clearIcon2, View divider,
      LinearLayout llContainer, LinearLayout llFooter, TextView tvTitle, TextView tvHint,
      TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.submitButton = submitButton;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.clearIcon = clearIcon;
    this.divider = divider;
    this.llContainer = llContainer;
    this.llFooter = llFooter;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
    this.tvAgreement = tvAgreement;
  }

  /**
   * Abstract and accepts null; the implementing subclass defines what setting the activity does.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);
}

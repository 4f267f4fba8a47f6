/*
 * Connects the login screen's views to a LoginActivity and routes seven tappable views to
 * onOptionSelected with distinct option numbers. The sparse table gives mapBindings the id-found
 * views at slots 8 to 16 of a 17-element array, and the private constructor casts the slots into
 * this class's and the superclass's fields. The constructor creates seven ItemClickListeners with
 * ids 1 to 7, and the first pass after invalidateAll (dirty bit 2) attaches them. setActivity sets
 * bit 1, which that pass ignores because the activity is read only when a view is tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listener.ItemClickListener;

import com.zenvira.tender.R;
import com.zenvira.tender.ui.login.LoginActivity;

public class LoginActivityBinding extends LoginBinding implements ItemClickListener.ItemClickCallback {
  @Nullable
  public static final SparseIntArray viewIdsSparse;

  /**
   * Every bit set at first; the constructor's invalidateAll replaces it with 2.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button loginButton;

  /**
   * Each listener carries a fixed id for onItemClick that differs from its field number, e.g.
   * clickListener1 has id 7.
   */
  @Nullable
  public final View.OnClickListener clickListener1;

  @Nullable
  public final View.OnClickListener clickListener2;

  @Nullable
  public final View.OnClickListener clickListener3;

  @Nullable
  public final View.OnClickListener clickListener4;

  @Nullable
  public final View.OnClickListener clickListener5;

  @Nullable
  public final View.OnClickListener clickListener6;

  @Nullable
  public final View.OnClickListener clickListener7;

  static {
    // No included layouts exist, so only this table is built and mapBindings receives null for
    // includes.
    SparseIntArray sparseIntArray = viewIdsSparse = new SparseIntArray();

    // These ids take slots 8 to 16 and must match the casts in the private constructor.
    sparseIntArray.put(R.id.llPhone, 8);
    sparseIntArray.put(R.id.iv_phone_psd, 9);
    sparseIntArray.put(R.id.edt_phone_psd, 10);
    sparseIntArray.put(R.id.ivPhoneList, 11);
    sparseIntArray.put(R.id.llPsd, 12);
    sparseIntArray.put(R.id.iv_lock_psd, 13);
    sparseIntArray.put(R.id.edt_password_psd, 14);
    sparseIntArray.put(R.id.line, 15);
    sparseIntArray.put(R.id.agree_cb, 16);
  }

  public LoginActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 slots: 8 to 16 come from the table above, the rest from views mapBindings finds by their
    // binding tags.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdsSparse));
  }

  // Receives the views collected by mapBindings for the super constructor
  private LoginActivityBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no observable fields are watched.
    super(bindingComponent, root, 0, (CheckBox) bindings[16], (Button) bindings[3], (EditText) bindings[14], (EditText) bindings[10], (ImageView) bindings[13], (ImageView) bindings[11], (ImageView) bindings[9], (View) bindings[15], (LinearLayout) bindings[8], (LinearLayout) bindings[12], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);

    // Clears the tag on each view found by tag once it is stored.
    this.submitButton.setTag(null);
    this.buttonsLayout = (LinearLayout) bindings[0];
    this.buttonsLayout.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[6];
    this.subtitleText.setTag(null);
    this.loginButton = (Button) bindings[7];
    this.loginButton.setTag(null);
    this.tvTitle.setTag(null);
    this.tvHint.setTag(null);
    this.tvAgreement.setTag(null);
    root.setTag(R.id.dataBinding,this);

    // Id and target pairs, traced through executeBindings and onItemClick: id 7 loginButton gives
    // option 1, id 5 titleText 2, id 6 subtitleText 3, id 3 submitButton 0, id 4 tvHint 6, id 1
    // tvAgreement 4, id 2 tvTitle 5.
    this.clickListener1 = new ItemClickListener(this, 7);
    this.clickListener2 = new ItemClickListener(this, 5);
    this.clickListener3 = new ItemClickListener(this, 6);
    this.clickListener4 = new ItemClickListener(this, 3);
    this.clickListener5 = new ItemClickListener(this, 4);
    this.clickListener6 = new ItemClickListener(this, 1);
    this.clickListener7 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  // Maps each listener id to the option passed to the activity
  @Override
  public final void onItemClick(int i, View view) {
    // Each case reads the activity once and does nothing when none is set; an id outside 1 to 7
    // matches no case and is ignored.
    switch (i) {
      case 1: {
        LoginActivity loginActivityVariable = this.loginActivity;
        boolean hasActivity = loginActivityVariable != null;
        if (hasActivity) {
          loginActivityVariable.onOptionSelected(4);
        }
        break;
      }
      case 2: {
        LoginActivity loginActivityVariable2 = this.loginActivity;
        boolean hasActivity2 = loginActivityVariable2 != null;
        if (hasActivity2) {
          loginActivityVariable2.onOptionSelected(5);
        }
        break;
      }
      case 3: {
        LoginActivity loginActivityVariable3 = this.loginActivity;
        boolean hasActivity3 = loginActivityVariable3 != null;
        if (hasActivity3) {
          loginActivityVariable3.onOptionSelected(0);
        }
        break;
      }
      case 4: {
        LoginActivity loginActivityVariable4 = this.loginActivity;
        boolean hasActivity4 = loginActivityVariable4 != null;
        if (hasActivity4) {
          loginActivityVariable4.onOptionSelected(6);
        }
        break;
      }
      case 5: {
        LoginActivity loginActivityVariable5 = this.loginActivity;
        boolean hasActivity5 = loginActivityVariable5 != null;
        if (hasActivity5) {
          loginActivityVariable5.onOptionSelected(2);
        }
        break;
      }
      case 6: {
        LoginActivity loginActivityVariable6 = this.loginActivity;
        boolean hasActivity6 = loginActivityVariable6 != null;
        if (hasActivity6) {
          loginActivityVariable6.onOptionSelected(3);
        }
        break;
      }
      case 7: {
        LoginActivity loginActivityVariable7 = this.loginActivity;
        boolean hasActivity7 = loginActivityVariable7 != null;
        if (hasActivity7) {
          loginActivityVariable7.onOptionSelected(1);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long flags;
    // Snapshot and clear under the lock so bits set during the pass schedule another pass.
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Bit 2 comes only from invalidateAll; bit 1 from setActivity triggers no work here.
    if ((flags & 2) != 0) {
      this.submitButton.setOnClickListener(this.clickListener4);
      this.titleText.setOnClickListener(this.clickListener2);
      this.subtitleText.setOnClickListener(this.clickListener3);
      this.loginButton.setOnClickListener(this.clickListener1);
      this.tvTitle.setOnClickListener(this.clickListener7);
      this.tvHint.setOnClickListener(this.clickListener5);
      this.tvAgreement.setOnClickListener(this.clickListener6);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // No included bindings, so only this object's bits count.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not OR-ed, so a pending bit 1 is dropped; the listeners are reattached either
      // way.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void setActivity(@Nullable LoginActivity loginActivity) {
    // Taps read this field directly, so the new activity takes effect without a pass.
    this.loginActivity = loginActivity;
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    // Property id 1 matches the id setVariable accepts.
    notifyPropertyChanged(1);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is recognised; others return false, and a value that is not a LoginActivity
        // fails the cast.
        if (1 == variableId) {
            setActivity((LoginActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }
}

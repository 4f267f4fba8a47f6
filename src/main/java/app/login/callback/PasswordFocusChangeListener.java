/*
 * Swaps the password input's background to the coloured shape while it has focus and back to the
 * plain shape when focus leaves. It reaches the field through the activity's data binding.
 */
package app.login.callback;

import android.view.View;

import app.databinding.LoginBinding;
import com.zenvira.tender.R;
import com.zenvira.tender.ui.login.LoginActivity;

public final class PasswordFocusChangeListener implements View.OnFocusChangeListener {

    public final LoginActivity activity;

    public PasswordFocusChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ((LoginBinding) activity.dataBinding).passwordInput
                .setBackgroundResource(z ? R.drawable.shape_login_edit_colour : R.drawable.shape_login_edit);
    }
}

/*
 * Reacts to a Boolean result on the authentication screen. On true it opens the relationship
 * confirmation screen with four extras copied from the activity's login info, then finishes the
 * authentication activity so Back does not return to it. On false it makes the submit button
 * visible.
 */
package app.login.callback;

import android.content.Intent;
import android.view.View;

import app.databinding.AuthenticationActivityBinding;
import com.zenvira.tender.ui.login.AuthticationActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;

import java.util.Objects;

public final class AuthenticationResultObserver implements androidx.lifecycle.Observer {
    public final AuthticationActivity activity;

    @Override
    public final void onChanged(Object object) {
        AuthticationActivity authticationActivity = activity;
        // Unboxing throws NullPointerException on a null value, so the observed LiveData must only
        // carry non-null Booleans.
        boolean bl = (Boolean)object;
        Objects.requireNonNull(authticationActivity);
        if (bl) {
            Intent intent = new Intent(authticationActivity, RelationshipConfirmationActivity.class);
            intent.putExtra("IPM_ID", authticationActivity.loginInfo.getSPS_IPM_ID());
            intent.putExtra("SPS_ID", authticationActivity.loginInfo.getSPS_ID());
            intent.putExtra("servicename", authticationActivity.loginInfo.getIPM_Name());
            intent.putExtra("salesmanname", authticationActivity.loginInfo.getSPS_Name());
            authticationActivity.startActivity(intent);
            authticationActivity.finish();
            return;
        }
        ((AuthenticationActivityBinding) authticationActivity.dataBinding).submitButton.setVisibility(View.VISIBLE);
    }

    public AuthenticationResultObserver(AuthticationActivity authticationActivity) {
        this.activity = authticationActivity;
    }
}

/*
 * Ignores the observed value. Any emission opens MainActivity and then finishes every activity
 * tracked by ActivityUtil, which ends the confirmation flow.
 */
package app.login.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;

public final class SigningSuccessObserver implements Observer {

    public final RelationshipConfirmationActivity activity;

    public SigningSuccessObserver(RelationshipConfirmationActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        // Nothing checks the status here, so the observed LiveData must emit only on success.
        activity.startActivity(new Intent(activity, MainActivity.class));
        ActivityUtil.getInstance().finishAllActivity();
    }
}

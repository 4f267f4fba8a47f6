/*
 * When relationship confirmation reports completion, opens the main screen and finishes every
 * activity tracked by the activity utility. The observed Boolean is cast but never read, so true
 * and false both lead to the main screen.
 */
package app.login.callback;

import android.content.Intent;

import com.azhon.basic.utils.ActivityUtil;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;

import java.util.Objects;

public final class RelationshipDoneObserver implements androidx.lifecycle.Observer {
    public final RelationshipConfirmationActivity activity;

    @Override
    public final void onChanged(Object object) {
        RelationshipConfirmationActivity relationshipConfirmationActivity = activity;
        // The cast still throws ClassCastException if a non-Boolean value is posted.
        Boolean bl = (Boolean)object;
        Objects.requireNonNull(relationshipConfirmationActivity);
        relationshipConfirmationActivity.startActivity(new Intent(relationshipConfirmationActivity, MainActivity.class));
        ActivityUtil.getInstance().finishAllActivity();
    }

    public RelationshipDoneObserver(RelationshipConfirmationActivity relationshipConfirmationActivity) {
        this.activity = relationshipConfirmationActivity;
    }
}

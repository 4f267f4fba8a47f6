/*
 * Observer on the company chooser that routes on a Boolean result. True opens the main screen and
 * finishes every activity tracked by the activity utility, which clears the login flow. False
 * opens relationship confirmation with IPM_ID, SPS_ID, servicename and salesmanname taken from the
 * company at the selected position, and leaves the chooser open.
 */
package app.login.callback;

import android.content.Intent;

import com.azhon.basic.utils.ActivityUtil;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.login.ChooseCompanyActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;

import java.util.Objects;

public final class CompanyConfirmObserver implements androidx.lifecycle.Observer {
    public final ChooseCompanyActivity activity;

    @Override
    public final void onChanged(Object object) {
        ChooseCompanyActivity chooseCompanyActivity = activity;
        boolean bl = (Boolean)object;
        Objects.requireNonNull(chooseCompanyActivity);
        if (bl) {
            chooseCompanyActivity.startActivity(new Intent(chooseCompanyActivity, MainActivity.class));
            ActivityUtil.getInstance().finishAllActivity();
            return;
        }
        Intent intent = new Intent(chooseCompanyActivity, RelationshipConfirmationActivity.class);
        // selectedPosition must be a valid index into companies, or each get here throws
        // IndexOutOfBoundsException.
        intent.putExtra("IPM_ID", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_IPM_ID());
        intent.putExtra("SPS_ID", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_ID());
        intent.putExtra("servicename", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getIPM_Name());
        intent.putExtra("salesmanname", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_Name());
        chooseCompanyActivity.startActivity(intent);
    }

    public CompanyConfirmObserver(ChooseCompanyActivity chooseCompanyActivity) {
        this.activity = chooseCompanyActivity;
    }
}

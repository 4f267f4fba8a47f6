/*
 * Routes on the Boolean result of the relation check. True opens MainActivity and finishes every
 * activity tracked by ActivityUtil. False opens RelationshipConfirmationActivity with the IPM ID,
 * salesman ID, company name and salesman name taken from companyList's first entry.
 */
package app.login.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.login.LoginActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;

public final class RelationshipCheckObserver implements Observer {

    public final LoginActivity activity;

    public RelationshipCheckObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        Boolean b = (Boolean) o;
        if (b) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            ActivityUtil.getInstance().finishAllActivity();
        } else {
            Intent intent = new Intent(activity, RelationshipConfirmationActivity.class);
            // get(0) needs at least one company; CompanyListObserver reaches secondaryLogin only
            // when the list is non-empty.
            intent.putExtra("IPM_ID", activity.companyList.get(0).getSPS_IPM_ID());
            intent.putExtra("SPS_ID", activity.companyList.get(0).getSPS_ID());
            intent.putExtra("servicename", activity.companyList.get(0).getIPM_Name());
            intent.putExtra("salesmanname", activity.companyList.get(0).getSPS_Name());
            activity.startActivity(intent);
        }
    }
}

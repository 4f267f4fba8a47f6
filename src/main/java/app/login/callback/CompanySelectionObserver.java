/*
 * Observer on the company chooser that routes on an Integer result. A value of 1 opens the main
 * screen and finishes every tracked activity. Any other value opens relationship confirmation with
 * the four extras taken from the company at the selected position, and keeps the chooser open.
 */
package app.login.callback;

import android.content.Intent;

import com.azhon.basic.utils.ActivityUtil;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.login.ChooseCompanyActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;

import java.util.Objects;

public final class CompanySelectionObserver implements androidx.lifecycle.Observer {
    public final ChooseCompanyActivity activity;

    @Override
    public final void onChanged(Object object) {
        ChooseCompanyActivity chooseCompanyActivity = activity;
        // Unboxing throws on null. Every value other than 1, including 0 and negatives, takes the
        // confirmation path below.
        int n = (Integer)object;
        Objects.requireNonNull(chooseCompanyActivity);
        if (n == 1) {
            chooseCompanyActivity.startActivity(new Intent(chooseCompanyActivity, MainActivity.class));
            ActivityUtil.getInstance().finishAllActivity();
            return;
        }
        Intent intent = new Intent(chooseCompanyActivity, RelationshipConfirmationActivity.class);
        // selectedPosition must index an existing entry in companies, or get throws
        // IndexOutOfBoundsException.
        intent.putExtra("IPM_ID", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_IPM_ID());
        intent.putExtra("SPS_ID", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_ID());
        intent.putExtra("servicename", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getIPM_Name());
        intent.putExtra("salesmanname", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_Name());
        chooseCompanyActivity.startActivity(intent);
    }

    public CompanySelectionObserver(ChooseCompanyActivity chooseCompanyActivity) {
        this.activity = chooseCompanyActivity;
    }
}

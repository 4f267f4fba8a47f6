/*
 * Handles the user info returned after a company is chosen. It first saves the user's id, phone,
 * password, name, IPM id, subsystem and signing state to local storage. It then picks the next
 * step from the validation, ID-card and signing fields. The step is one of: the account-relation
 * check, ID-card authentication, relationship confirmation, or a signing verification request on
 * the view model.
 */
package app.login.callback;

import android.content.Intent;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.bean.UserInfo;
import com.zenvira.tender.ui.login.AuthticationActivity;
import com.zenvira.tender.ui.login.ChooseCompanyActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import java.util.Objects;

public final class CompanyUserInfoObserver implements androidx.lifecycle.Observer {
    public final ChooseCompanyActivity activity;

    @Override
    public final void onChanged(Object object) {
        Intent intent;
        ChooseCompanyActivity chooseCompanyActivity = activity;
        UserInfo userInfo = (UserInfo)object;
        Objects.requireNonNull(chooseCompanyActivity);
        UserInfoHelper.setUserId(userInfo.getSPS_ID());
        UserInfoHelper.setUserPhone(userInfo.getSPS_PhoneNumber());
        UserInfoHelper.setUserPsd(userInfo.getSPS_PassWord());
        UserInfoHelper.setUserName(userInfo.getSPS_Name());
        UserInfoHelper.setIPMId(userInfo.getSPS_IPM_ID());
        UserInfoHelper.setSubsys(userInfo.getSPS_Resource());
        // Saved before any branching, so every path leaves the signing state stored.
        SharePreUtil.putInt("SPS_Signing", userInfo.getSPS_Signing());
        // Validation 0 means no further checks. The flag is stored as false and control falls
        // through to checkAccountRelation at the end.
        if (userInfo.getSPS_IsValidation() == 0) {
            SharePreUtil.putBoolean("IsNeedValidation", false);
        } else {
            SharePreUtil.putBoolean("IsNeedValidation", true);
            // Any ID-card value other than 1 opens the authentication screen with the selected
            // company's login info and this user info, then stops.
            if (userInfo.getSPS_IDCardAuthen() != 1) {
                intent = new Intent(chooseCompanyActivity, AuthticationActivity.class);
                intent.putExtra("LoginInfo", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition));
                intent.putExtra("UserInfo", userInfo);
                chooseCompanyActivity.startActivity(intent);
                return;
            }
            // Signing 0 opens relationship confirmation. Signing 1 falls through to
            // checkAccountRelation. Any other value, such as 2, calls verifySigning and stops.
            if (userInfo.getSPS_Signing() != 0) {
                if (userInfo.getSPS_Signing() != 1) {
                    ((LoginViewModel)chooseCompanyActivity.viewModel).verifySigning();
                    return;
                }
            } else {
                intent = new Intent(chooseCompanyActivity, RelationshipConfirmationActivity.class);
                intent.putExtra("IPM_ID", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_IPM_ID());
                intent.putExtra("SPS_ID", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_ID());
                intent.putExtra("servicename", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getIPM_Name());
                intent.putExtra("salesmanname", chooseCompanyActivity.companies.get(chooseCompanyActivity.selectedPosition).getSPS_Name());
                chooseCompanyActivity.startActivity(intent);
                return;
            }
        }
        ((LoginViewModel)chooseCompanyActivity.viewModel).checkAccountRelation(userInfo.getSPS_IPM_ID(), userInfo.getSPS_ID());
    }

    public CompanyUserInfoObserver(ChooseCompanyActivity chooseCompanyActivity) {
        this.activity = chooseCompanyActivity;
    }
}

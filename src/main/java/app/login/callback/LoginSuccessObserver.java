/*
 * Runs once a secondary login returns the user. It stores the user's ID, phone, password, name,
 * IPM ID and resource in UserInfoHelper, and the signing flag in preferences, then decides where
 * to go. With validation off, it goes straight to checkAccountRelation. With validation on, an ID
 * card that is not authenticated goes to AuthticationActivity, and signing 0 goes to
 * RelationshipConfirmationActivity. Any signing value other than 1 re-runs verifySigning, and only
 * 1 falls through to checkAccountRelation.
 */
package app.login.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.bean.UserInfo;
import com.zenvira.tender.ui.login.AuthticationActivity;
import com.zenvira.tender.ui.login.LoginActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;
import com.zenvira.tender.utils.UserInfoHelper;

public final class LoginSuccessObserver implements Observer {

    public final LoginActivity activity;

    public LoginSuccessObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        UserInfo info = (UserInfo) o;
        UserInfoHelper.setUserId(info.getSPS_ID());
        UserInfoHelper.setUserPhone(info.getSPS_PhoneNumber());
        UserInfoHelper.setUserPsd(info.getSPS_PassWord());
        UserInfoHelper.setUserName(info.getSPS_Name());
        UserInfoHelper.setIPMId(info.getSPS_IPM_ID());
        UserInfoHelper.setSubsys(info.getSPS_Resource());
        SharePreUtil.putInt("SPS_Signing", info.getSPS_Signing());
        if (info.getSPS_IsValidation().intValue() == 0) {
            // Both branches store IsNeedValidation before any routing, so the flag is set even on
            // the early returns below.
            SharePreUtil.putBoolean("IsNeedValidation", false);
        } else {
            SharePreUtil.putBoolean("IsNeedValidation", true);
            // 未完成身份证认证
            if (info.getSPS_IDCardAuthen().intValue() != 1) {
                Intent intent = new Intent(activity, AuthticationActivity.class);
                // Company details come from the first companyList entry, which CompanyListObserver
                // filled before secondaryLogin ran.
                intent.putExtra("LoginInfo", activity.companyList.get(0));
                intent.putExtra("UserInfo", info);
                activity.startActivity(intent);
                return;
            }
            // 未签约
            if (info.getSPS_Signing().intValue() == 0) {
                Intent intent = new Intent(activity, RelationshipConfirmationActivity.class);
                intent.putExtra("IPM_ID", activity.companyList.get(0).getSPS_IPM_ID());
                intent.putExtra("SPS_ID", activity.companyList.get(0).getSPS_ID());
                intent.putExtra("servicename", activity.companyList.get(0).getIPM_Name());
                intent.putExtra("salesmanname", activity.companyList.get(0).getSPS_Name());
                activity.startActivity(intent);
                return;
            }
            // Reached only for signing values other than 0 and 1, for example 2, which calls
            // verifySigning instead of the relation check.
            if (info.getSPS_Signing().intValue() != 1) {
                ((LoginViewModel) activity.viewModel).verifySigning();
                return;
            }
        }
        ((LoginViewModel) activity.viewModel).checkAccountRelation(info.getSPS_IPM_ID(), info.getSPS_ID());
    }
}

/*
 * Checks validation info in two independent steps. An account that is not validated and has a
 * non-zero IPMId asks the view model to check the link between that IPMId and the user. A
 * validated account that lacks either ID-card authentication or signing is logged out and sent
 * back to login.
 */
package com.zenvira.tender.main;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.bean.ValidationInfo;
import com.zenvira.tender.ui.login.LoginActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import app.home.TenderViewModel;

public final class ValidationObserver implements Observer {

    public final MainActivity activity;

    public ValidationObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ValidationInfo validationInfo = (ValidationInfo) obj;
        MainActivity mainActivity = this.activity;
        // Any value other than 1, including 0, counts as not validated; since both checks read the
        // same value, at most one of the two steps acts.
        if (validationInfo.getSPS_IsValidation() != 1) {
            int ipmId = UserInfoHelper.getIPMId();
            if (ipmId != 0) {
                TenderViewModel tenderViewModel = (TenderViewModel) mainActivity.viewModel;
                int userId = UserInfoHelper.getUserId();
                tenderViewModel.checkAccountIpmRelation(ipmId, userId);
            }
        }
        // Example: validation 1, ID-card 1 and signing 0 logs the user out, while validation 1
        // with both flags at 1 does nothing.
        if (validationInfo.getSPS_IsValidation() == 1 && (validationInfo.getSPS_IDCardAuthen() != 1 || validationInfo.getSPS_Signing() != 1)) {
            ToastUtils.showShort("请重新登录,完成身份认证");
            mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
            SharePreUtil.logOff();
            ActivityUtil.getInstance().finishAllActivity();
        }
    }

}

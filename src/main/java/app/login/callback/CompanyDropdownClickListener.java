/*
 * Hides the soft keyboard, then anchors the activity's phoneListPopup under the account input if
 * phoneHistory holds any entries. With an empty history the tap only dismisses the keyboard.
 */
package app.login.callback;

import android.view.View;

import app.databinding.LoginBinding;
import com.azhon.basic.utils.Utils;
import com.zenvira.tender.ui.login.LoginActivity;

public final class CompanyDropdownClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public CompanyDropdownClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Utils.hideKeyBoard(activity);
        // 有可选项时，在账号输入框下方弹出列表
        if (activity.phoneHistory.size() > 0) {
            // The offsets are 0 horizontally and 3 pixels down from the bottom edge of the account
            // input.
            activity.phoneListPopup.showAsDropDown(((LoginBinding) activity.dataBinding).accountInput, 0, 3);
        }
    }
}

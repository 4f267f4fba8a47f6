/*
 * Reacts to the company list returned after a code login. It saves the phone to history, replaces
 * the activity's companyList with the new list, then branches on its size. An empty list shows a
 * toast. A single entry goes straight to secondaryLogin with that entry's phone and ID. Two or
 * more entries open ChooseCompanyActivity with the list passed as a Serializable extra.
 */
package app.login.callback;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.bean.LoginInfo;
import com.zenvira.tender.ui.login.ChooseCompanyActivity;
import com.zenvira.tender.ui.login.LoginActivity;

import java.io.Serializable;
import java.util.List;

public final class CompanyListObserver implements Observer {

    public final LoginActivity activity;

    public CompanyListObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        activity.savePhoneHistory();
        // Clearing before addAll keeps only the latest response, because the later observers read
        // companyList.get(0).
        activity.companyList.clear();
        activity.companyList.addAll(list);
        if (activity.companyList.size() <= 0) {
            ToastUtils.showShort("\u83b7\u53d6\u516c\u53f8\u5217\u8868\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
        } else if (activity.companyList.size() == 1) {
            // 只有一家公司时直接登录
            ((LoginViewModel) activity.viewModel).secondaryLogin(((LoginInfo) list.get(0)).getSPS_PhoneNumber(), ((LoginInfo) list.get(0)).getSPS_ID());
        } else {
            Intent intent = new Intent(activity, ChooseCompanyActivity.class);
            intent.putExtra("companyList", (Serializable) activity.companyList);
            activity.startActivity(intent);
        }
    }
}

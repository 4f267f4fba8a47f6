/*
 * Settings page. It binds itself to the layout so taps call handleItemClick, and it shows the
 * stored phone number in the title view. Index 2 opens the notification settings, and index 3
 * opens a logout confirmation whose confirm action goes to LogoutConfirmListener.
 */
package com.zenvira.tender.ui.user;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.azhon.basic.base.BaseViewModel;
import app.databinding.SettingBinding;
import app.ui.user.listener.FeedbackViewModel;
import app.ui.user.listener.LogoutConfirmListener;
import app.adapter.DeleteImageDialog;

import com.azhon.basic.base.ConsumerActivity;
import com.zenvira.tender.R;
import com.zenvira.tender.utils.UserInfoHelper;

public class SettingActivity extends ConsumerActivity {

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setPageTitle("设置");
        ((SettingBinding) dataBinding).setSetting(this);
        ((SettingBinding) dataBinding).titleView.setText(UserInfoHelper.getUserPhone());
    }

    /**
     *
     * @param index 设置项的索引
     *              2 通知设置
     *              3 退出登陆
     */
    public void handleItemClick(int index) {
        // Only indexes 2 and 3 do anything; any other index is ignored.
        switch (index) {
            case 2:
                Intent intent = new Intent(SettingActivity.this, InformationSettingActivity.class);
                intent.putExtra("type", "info");
                startActivity(intent);
                break;
            case 3:
                // The dialog shows the logout question as its message.
                DeleteImageDialog dialog = new DeleteImageDialog(this, "确定退出本次登录吗？");
                // The callback is assigned before show, so it is already set when the user can
                // press confirm.
                dialog.confirmCallback = new LogoutConfirmListener(this);
                dialog.show();
                break;
        }
    }

    @Override
    public void initObservableData() {

    }

    @Override
    public BaseViewModel initViewModel() {
        return new ViewModelProvider(this).get(FeedbackViewModel.class);
    }

    @Override
    public void showError(Object data) {

    }
}

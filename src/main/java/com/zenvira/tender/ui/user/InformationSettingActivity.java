/*
 * Shows one notification switch. It starts from the value UserInfoHelper stores and passes every
 * later toggle to the shared NotificationSwitchListener.INSTANCE.
 */
package com.zenvira.tender.ui.user;

import android.widget.Switch;

import app.ui.user.listener.NotificationSwitchListener;

import com.azhon.basic.base.BaseNoModelActivity;
import com.zenvira.tender.R;
import com.zenvira.tender.utils.UserInfoHelper;

public class InformationSettingActivity extends BaseNoModelActivity {
    public static final int DEFAULT_POSITION = 0;
    public Switch notificationSwitch;

    @Override
    public int onCreate() {
        return R.layout.activity_information_setting;
    }

    @Override
    public void initView() {
        setPageTitle("通知设置");
        notificationSwitch = (Switch) findViewById(R.id.switch1);
        // The checked state is set before the listener is attached, so loading the stored value
        // does not fire the listener.
        notificationSwitch.setChecked(UserInfoHelper.getNotificationSetting());
        notificationSwitch.setOnCheckedChangeListener(NotificationSwitchListener.INSTANCE);
    }

    @Override
    public void initObservableData() {

    }
}

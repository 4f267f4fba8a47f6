/*
 * Stateless switch listener shared through INSTANCE that stores each checked-state change as the
 * notification setting, including changes made by setChecked in code.
 */
package app.ui.user.listener;

import android.widget.CompoundButton;

import com.zenvira.tender.utils.UserInfoHelper;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final NotificationSwitchListener INSTANCE = new NotificationSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UserInfoHelper.setNotificationSetting(isChecked);
    }
}

/*
 * Creates a notification channel as soon as the wrapper is constructed, on Android 8.0 or later.
 * The channel has default importance, green lights, vibration and private lock-screen visibility,
 * and is registered with the system NotificationManager, which stays in a public field for later
 * use.
 */
package com.zenvira.tender.map;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class NotificationUtils extends ContextWrapper {

    public NotificationManager notificationManager;

    /**
     * Required because NotificationChannel exists only from API 26.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public NotificationUtils(Context context) {
        super(context);
        NotificationChannel notificationChannel = new NotificationChannel(
                "com.baidu.baidulocationdemo",
                "ANDROID CHANNEL",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        notificationChannel.enableLights(true);//是否开启指示灯
        notificationChannel.enableVibration(true);//是否允许震动
        notificationChannel.setLightColor(Color.GREEN);//指示灯颜色
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);//锁屏界面隐藏通知的敏感内容
        // The field is always null at this point in the constructor, so the manager is always
        // fetched here.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        notificationManager.createNotificationChannel(notificationChannel);
    }

}

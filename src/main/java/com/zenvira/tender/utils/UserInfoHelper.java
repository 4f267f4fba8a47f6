/*
 * Stores a user's phone, name, ids, subsystem, password flag and notification choice through
 * SharePreUtil under fixed keys. It also offers two string helpers: cutting a tender number at its
 * first dot, and checking a password's form.
 */
package com.zenvira.tender.utils;

import android.text.TextUtils;

import com.azhon.basic.utils.SharePreUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserInfoHelper {

    public static void setUserPhone(String userPhone) {
        SharePreUtil.putString("userPhone", userPhone);
    }

    public static String getUserPhone() {
        return SharePreUtil.getString("userPhone", null);
    }

    public static void setUserName(String userName) {
        SharePreUtil.putString("userName", userName);
    }

    public static String getUserName() {
        return SharePreUtil.getString("userName", null);
    }

    /**
     * The account's password digest is what a login sends, so only whether the account has a
     * password is kept; getUserPsd is read for that alone.
     */
    public static void setUserPsd(String userPsd) {
        SharePreUtil.putString("userPsd", TextUtils.isEmpty(userPsd) ? userPsd : "set");
    }

    public static String getUserPsd() {
        return SharePreUtil.getString("userPsd", null);
    }

    public static void setSubsys(String subsys) {
        SharePreUtil.putString("subsys", subsys);
    }

    public static void setUserId(int userId) {
        SharePreUtil.putInt("userId", userId);
    }

    public static int getUserId() {
        // Returns 0 when no id has been stored, so callers cannot tell an unset id from a stored
        // 0.
        return SharePreUtil.getInt("userId", 0);
    }

    public static void setIPMId(int m_iPM_ID) {
        SharePreUtil.putInt("IPMId", m_iPM_ID);
    }

    public static int getIPMId() {
        return SharePreUtil.getInt("IPMId", 0);
    }

    public static boolean getNotificationSetting() {
        // Notifications count as on until a setting is stored.
        return SharePreUtil.getBoolean("notificationSetting", true);
    }

    public static void setNotificationSetting(boolean setting) {
        SharePreUtil.putBoolean("notificationSetting", setting);
    }

    /**
     * Keeps the text before the first dot, so "A12.3" gives "A12"; a number with no dot comes back
     * whole, and an empty or null one gives null.
     */
    public static String getString(String tenderNo) {
        if (TextUtils.isEmpty(tenderNo)) {
            return null;
        }
        if (tenderNo.contains(".")) {
            String[] split = tenderNo.split("\\.");
            return split[0];
        } else {
            return tenderNo;
        }
    }

    /**
     * 验证密码
     */
    public static boolean isPassword (String password) {
        // Accepts 6 to 14 letters or digits that are not all digits and not all letters: "abc123"
        // passes, "123456" fails.
        Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-z]+$)[0-9A-Za-z]{6,14}$");
        Matcher m = p.matcher(password);
        return m.matches();
    }
}

/*
 * Writes the stored values a logged-in user would have. Other tests reuse the constants for login
 * requests and assertions.
 */
package com.zenvira.tender;

import com.azhon.basic.utils.SharePreUtil;
import com.zenvira.tender.utils.UserInfoHelper;

/**
 * The state the app keeps after the privacy terms, the guide and a login with the seed account
 * (13800000000, company 1, SPS_ID 7), stored through the app's own helpers the way its login
 * observers store it. Tests of the screens behind the login start from here; the login itself is
 * tested through its screens.
 */
public final class TestSession {
    /**
     * The seed's first company for PHONE carries SPS_ID 7, which LoginRequestTest asserts.
     */
    public static final int SPS_ID = 7;
    public static final int IPM_ID = 1;
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "abc12345";

    private TestSession() {
    }

    public static void loggedIn() {
        // loggedIn must run before AppDriver.start, since the launcher reads these stored values
        // when it starts.
        SharePreUtil.putBoolean("isFirstAgree", true);
        SharePreUtil.putBoolean("isFirstLogin", false);
        UserInfoHelper.setUserId(SPS_ID);
        UserInfoHelper.setUserPhone(PHONE);
        // The stored password is a fixed string written as is; tests that log in through the
        // server compute their own hash from PASSWORD.
        UserInfoHelper.setUserPsd("4BCD7FCEAC7C8AC2CA6C5BFE8EFD3E3D");
        UserInfoHelper.setUserName("张三");
        UserInfoHelper.setIPMId(IPM_ID);
        SharePreUtil.putInt("SPS_Signing", 1);
        SharePreUtil.putBoolean("IsNeedValidation", false);
    }
}

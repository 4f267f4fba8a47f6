/*
 * Sends two password logins for the same phone against a freshly reset server, one with the seed
 * password and one with a wrong one. It lets the app's Rx work and the server settle, then checks
 * what each LoginViewModel published. The right login must fill the company list and leave error
 * null. The wrong one must leave the list null and carry the server's message as the error.
 */
package com.zenvira.tender.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.azhon.basic.utils.MD5Util;
import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.bean.LoginInfo;
import com.zenvira.tender.launch.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.login.callback.LoginViewModel;

/** The password login request (LoginViewModel → Api → ApiService → the replacement server). */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {
    @Before
    public void server() throws Exception {
        // Resetting before each test keeps the seed data the assertions rely on.
        TestServer.fresh();
    }

    @Test
    public void passwordLoginReturnsTheCompaniesAndAWrongPasswordTheServersMessage() throws Exception {
        LoginViewModel right = new LoginViewModel();
        // The password is sent already hashed, as the login screen sends it; a hash mismatch would
        // show up as the wrong-password message.
        right.codeLogin(TestSession.PHONE, "", hash(TestSession.PASSWORD), 1);
        LoginViewModel wrong = new LoginViewModel();
        // Both requests are started before settling, so they run against the server at the same
        // time and each view model keeps its own result.
        wrong.codeLogin(TestSession.PHONE, "", hash("abc123456"), 1);
        // A fresh AppDriver is used here only for its settle loop; no activity is launched.
        new AppDriver().settle(5000);

        List<LoginInfo> companies = right.loginInfoListLiveData.getValue();
        assertEquals(2, companies.size());
        assertEquals(7, (int) companies.get(0).getSPS_ID());
        assertEquals("示例医药科技有限公司", companies.get(0).getIPM_Name());
        assertEquals(8, (int) companies.get(1).getSPS_ID());
        assertNull(right.error.getValue());

        assertNull(wrong.loginInfoListLiveData.getValue());
        assertEquals("账号或密码错误", wrong.error.getValue());
    }

    /** As LoginActivity hashes the typed password. */
    private static String hash(String password) {
        // MD5 twice, with the hex upper-cased after each round.
        return MD5Util.toMD5EEncode(MD5Util.toMD5EEncode(password).toUpperCase()).toUpperCase();
    }
}

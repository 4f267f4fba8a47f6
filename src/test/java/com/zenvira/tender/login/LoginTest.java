/*
 * Drives the app's login flows end to end against a local test server and checks both the screens
 * reached and what ends up stored. Each test first walks the privacy and guide screens to
 * LoginActivity, either directly through toLogin or through login, which also fills the form and
 * taps 登录. Results are read from the top activity, the toast list, UserInfoHelper and SharePreUtil
 * on the app side, and from server endpoints reached through call. Because the server is refreshed
 * before every test, a test that changes the server, such as a password reset or a signing, does
 * not affect the others.
 */
package com.zenvira.tender.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import com.azhon.basic.utils.SharePreUtil;
import com.google.gson.JsonObject;
import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.login.AuthticationActivity;
import com.zenvira.tender.ui.login.ChooseCompanyActivity;
import com.zenvira.tender.ui.login.ForgetPsdActivity;
import com.zenvira.tender.ui.login.LoginActivity;
import com.zenvira.tender.ui.login.RelationshipConfirmationActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.databinding.LoginBinding;

/** Login with password or SMS code, company choice, the account gate, ID card, signing, reset, expired session. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Directory of the two ID card images the identity test picks as the front and back photos.
     */
    private static final String IMAGES = "src/main/res/mipmap/";

    @Before
    public void server() throws Exception {
        // A fresh server per test keeps accounts in their seeded state, for example an unsigned
        // account or the original password.
        TestServer.fresh();
    }

    private JsonObject call(String path) throws Exception {
        return TestServer.call(path);
    }

    /**
     * Reads the code the server issued for this phone from its admin endpoint. It is only
     * meaningful after 获取验证码 has been tapped for the same phone.
     */
    private String smsCode(String phone) throws Exception {
        return call("admin/sms?phone=" + phone).get("Data").getAsString();
    }

    /** privacy → guide → login screen. */
    private AppDriver toLogin() throws Exception {
        // The privacy consent (同意) and the guide button (goBtn) must be passed in this order
        // before the login screen is on top.
        AppDriver app = new AppDriver().start();
        app.tap("同意");
        app.tap("goBtn");
        assertTrue(app.top() instanceof LoginActivity);
        return app;
    }

    /**
     * Does not check the outcome, so each caller asserts the screen that follows, such as the
     * chooser, authentication or signing page.
     */
    private AppDriver login(String phone, String password) throws Exception {
        AppDriver app = toLogin();
        app.type("edt_phone_psd", phone);
        app.type("edt_password_psd", password);
        app.tap("agree_cb");
        app.tap("登录");
        return app;
    }

    private String last(AppDriver app) {
        // Unlike FormTests.last, this throws when no toast has been shown, so a missing toast
        // fails the test instead of comparing null.
        return app.toasts.get(app.toasts.size() - 1);
    }

    @Test
    public void passwordLoginChecksThenCompanyChoiceToMain() throws Exception {
        AppDriver app = toLogin();
        app.tap("《用户服务协议》");
        assertTrue(app.top().getIntent().getStringExtra("url").endsWith("/main/fw.html"));
        app.back();
        // The checks fire in a fixed order, each before the next field is filled: a 10-digit phone
        // fails the format check, a missing password gives 请填写验证码, an unticked agreement is
        // refused, and only then does the server reject the wrong password.
        app.type("edt_phone_psd", "1380000000");
        app.tap("登录");
        assertEquals("手机号码格式不正确", last(app));
        app.type("edt_phone_psd", TestSession.PHONE);
        app.tap("登录");
        assertEquals("请填写验证码", last(app));
        app.type("edt_password_psd", "abc12346");
        app.tap("登录");
        assertEquals("请先同意用户服务协议", last(app));
        app.tap("agree_cb");
        app.tap("登录");
        assertEquals("the server's message", "账号或密码错误", last(app));
        assertTrue(app.top() instanceof LoginActivity);

        app.type("edt_password_psd", TestSession.PASSWORD);
        app.tap("登录");
        // An account linked to two companies lands on the chooser instead of going straight to
        // MainActivity.
        assertTrue("two companies: the chooser", app.top() instanceof ChooseCompanyActivity);
        app.tap("示例健康管理有限公司");
        assertTrue(app.top() instanceof MainActivity);
        // Choosing the company stores user id 8 and IPM id 2, records the phone as a JSON array
        // for the history list, and stores the marker "set" under userPsd in place of the password
        // digest.
        assertEquals(8, UserInfoHelper.getUserId());
        assertEquals(2, UserInfoHelper.getIPMId());
        assertEquals("[\"13800000000\"]", SharePreUtil.getString("USER_PHONE_LIST", ""));
        assertEquals("the login digest is not kept", "set", SharePreUtil.getString("userPsd", ""));
    }

    @Test
    public void smsLoginThenPartnershipConfirmToMain() throws Exception {
        AppDriver app = toLogin();
        app.tap("验证码登录");
        app.type("edt_phone_psd", "13700000000");
        app.tap("获取验证码");
        // The send-code button is read through the activity's data binding, where it is named
        // submitButton.
        Button send = ((LoginBinding) ((LoginActivity) app.top()).dataBinding).submitButton;
        // The pattern only matches (50) to (59), so the label must already show a count in that
        // range when checked, and the button must not be clickable. A label still reading 60 would
        // fail.
        assertTrue("the 60 s resend countdown", send.getText().toString().matches("\\(5\\d\\)后重新发送") && !send.isClickable());
        app.type("edt_password_psd", smsCode("13700000000"));
        app.tap("agree_cb");
        app.tap("登录");
        // An SMS login whose company relation is still unconfirmed goes to the signing page. After
        // 确认签约, the server's relation check for SPS 10 and IPM 1 must return true.
        assertTrue("partnership not confirmed", app.top() instanceof RelationshipConfirmationActivity);
        app.tap("确认签约");
        assertTrue(app.top() instanceof MainActivity);
        assertEquals(10, UserInfoHelper.getUserId());
        assertTrue(call("api/SalesmanLogin/CheckAccountIPMRelation?SPS_ID=10&IPM_ID=1").get("Data").getAsBoolean());
    }

    @Test
    public void identityCheckWithIdCardPhotosThenSigning() throws Exception {
        AppDriver app = login("13900000000", TestSession.PASSWORD);
        // An account with an unverified ID card is sent to AuthticationActivity, and 上传 with no
        // photos is refused with a toast.
        assertTrue("ID card not verified", app.top() instanceof AuthticationActivity);
        app.tap("上传");
        assertEquals("请先上传身份证正反面", last(app));
        app.tap("iv_card_front");
        // The front photo comes from the album and the back from the camera, so both picker routes
        // are covered. Each ends with app.pick of a file.
        app.tap("从相册选择");
        app.pick(new File(IMAGES + "card_a.png"));
        app.tap("iv_card_back");
        app.tap("拍照");
        app.pick(new File(IMAGES + "card_b.png"));
        app.tap("上传");
        assertTrue("then the signing page", app.top() instanceof RelationshipConfirmationActivity);
        JsonObject user = call("api/SalesAccountPartTimer/SalesManValidation?SPS_ID=9").getAsJsonObject("Data");
        // Uploading the card sets SPS_IDCardAuthen to 1 before any signing. SPS_Signing is checked
        // only after 确认签约.
        assertEquals(1, user.get("SPS_IDCardAuthen").getAsInt());
        app.tap("确认签约");
        assertTrue(app.top() instanceof MainActivity);
        user = call("api/SalesAccountPartTimer/SalesManValidation?SPS_ID=9").getAsJsonObject("Data");
        assertEquals(1, user.get("SPS_Signing").getAsInt());
    }

    @Test
    public void secondCompanyNotSignedYetSignsTheChosenAccount() throws Exception {
        AppDriver app = login("13600000000", TestSession.PASSWORD);
        // This account must choose a company; picking the one whose account (SPS 12) is unsigned
        // opens the signing page, and the login must survive that detour.
        app.tap("示例健康管理有限公司");
        assertTrue("SPS 12 not signed", app.top() instanceof RelationshipConfirmationActivity);
        app.tap("确认签约");
        assertTrue(app.top() instanceof MainActivity);
        assertEquals("still logged in", 12, UserInfoHelper.getUserId());
        JsonObject user = call("api/SalesAccountPartTimer/SalesManValidation?SPS_ID=12").getAsJsonObject("Data");
        assertEquals(1, user.get("SPS_Signing").getAsInt());
    }

    @Test
    public void forgottenPasswordResetThenLoginWithTheNewOne() throws Exception {
        AppDriver app = toLogin();
        app.tap("忘记密码");
        assertTrue(app.top() instanceof ForgetPsdActivity);
        app.type("edtPhone", TestSession.PHONE);
        app.tap("获取验证码");
        app.type("edtCode", smsCode(TestSession.PHONE));
        app.type("edtNewPsd", "new12345");
        // A confirmation differing by one character is refused on the client. Only the matching
        // pair is sent, and a successful reset returns to LoginActivity.
        app.type("edtNewPsdAgain", "new12346");
        app.tap("确定");
        assertEquals("两次输入新密码不一致！", last(app));
        app.type("edtNewPsdAgain", "new12345");
        app.tap("确定");
        assertEquals("修改成功,请重新登录", last(app));
        assertTrue(app.top() instanceof LoginActivity);
        app.type("edt_phone_psd", TestSession.PHONE);
        app.type("edt_password_psd", "new12345");
        app.tap("agree_cb");
        app.tap("登录");
        // Reaching the chooser with the new password shows that the server really changed it.
        assertTrue(app.top() instanceof ChooseCompanyActivity);
    }

    @Test
    public void expiredSessionReturnsToLoginWherePhoneHistoryFillsThePhone() throws Exception {
        // For this seeded phone, the server answers 401 to the first request after login. The app
        // toasts, returns to LoginActivity and clears the user id to 0.
        AppDriver app = login("13800000401", TestSession.PASSWORD);
        assertTrue("the first request after the login answers 401", app.toasts.contains("账号已过期，请重新登录"));
        assertTrue(app.top() instanceof LoginActivity);
        assertEquals(0, UserInfoHelper.getUserId());
        // The phone history list still holds the number after the forced logout, and picking it
        // fills the phone field.
        app.tap("ivPhoneList");
        app.tap("13800000401");
        assertEquals("13800000401", ((TextView) app.find("edt_phone_psd")).getText().toString());
    }
}

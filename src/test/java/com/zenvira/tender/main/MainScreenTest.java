/*
 * Starts the app already logged in and checks the main screen: the bottom tabs and their pager
 * pages, the double back to exit, the start-up account checks that log off incomplete accounts,
 * and the update dialog with its download. The get helper reaches the test server directly over
 * HTTP, both to switch its behaviour and to fetch files to compare with what the app saved.
 */
package com.zenvira.tender.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.azhon.basic.utils.FileUtils;
import com.google.gson.Gson;
import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.bean.UpdateInfo;
import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.login.LoginActivity;
import com.zenvira.tender.utils.UserInfoHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import app.databinding.HomeBottomBinding;
import app.home.TenderViewModel;
import tenderstub.StubServer;

/** The main screen's tabs, start-up checks and double back; the app update. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept from fresh() so get can build URLs on its port.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        // Each test starts logged in, so start() lands on the main screen unless the start-up
        // checks send it away.
        TestSession.loggedIn();
    }

    private byte[] get(String path) throws Exception {
        try (InputStream in = new URL("http://localhost:" + server.port() + path).openStream()) {
            // Returns the whole response body; the stream closes when the block ends.
            return in.readAllBytes();
        }
    }

    @Test
    public void opensOnHomeTabsSwitchPagesGztOpensWorkAndBackTwiceExits() throws Exception {
        AppDriver app = new AppDriver().start();
        MainActivity main = (MainActivity) app.top();
        ViewPager2 pager = ((HomeBottomBinding) main.dataBinding).viewPager;
        // Pages run home 0, work 1, mine 2, each selected by its bottom tab.
        assertEquals(0, pager.getCurrentItem());
        assertNotNull("the home page shows", app.find("targetLL2"));
        app.tap("工作台");
        assertEquals(1, pager.getCurrentItem());
        assertNotNull("the work page shows", app.find("待完成"));
        app.tap("我的");
        assertEquals(2, pager.getCurrentItem());
        // The mine page shows the logged-in user id, 7 here.
        assertEquals("ID:7", ((TextView) app.find("userIdTv")).getText().toString());
        app.tap("首页");
        assertEquals(0, pager.getCurrentItem());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // One second passes so the toast appears; that stays inside the two second window, so the
        // next back exits.
        app.settle(1000);
        assertEquals("再按一次退出", app.toasts.get(app.toasts.size() - 1));
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("a second back within 2 s exits", main.isFinishing());

        // A new driver opening MainActivity with gzt true lands on the work page with its tab
        // checked.
        AppDriver work = new AppDriver().open(new Intent(main, MainActivity.class).putExtra("gzt", true));
        assertEquals(1, ((HomeBottomBinding) ((MainActivity) work.top()).dataBinding).viewPager.getCurrentItem());
        assertTrue(((android.widget.RadioButton) work.find("workImageButton")).isChecked());
    }

    @Test
    public void startUpChecksStoreTheCompanyAndLogOffAccountsMissingIdentityOrAgreement() throws Exception {
        // A zero company id makes start-up fetch it, and the server gives 1.
        UserInfoHelper.setIPMId(0);
        AppDriver app = new AppDriver().start();
        assertEquals("the company id comes from the server", 1, UserInfoHelper.getIPMId());
        assertTrue(app.top() instanceof MainActivity);

        UserInfoHelper.setUserId(10); // not validated, partnership not confirmed
        app = new AppDriver().start();
        // Account 10 fails the agreement check, so start-up toasts, returns to login and clears
        // the user id.
        assertEquals("请重新登录,完成协议确认", app.toasts.get(app.toasts.size() - 1));
        assertTrue(app.top() instanceof LoginActivity);
        assertEquals(0, UserInfoHelper.getUserId());

        // The previous check logged off, so the session is restored before trying account 9.
        TestSession.loggedIn();
        UserInfoHelper.setUserId(9); // validated, ID card and signing missing
        app = new AppDriver().start();
        assertEquals("请重新登录,完成身份认证", app.toasts.get(app.toasts.size() - 1));
        assertTrue(app.top() instanceof LoginActivity);
        assertEquals(0, UserInfoHelper.getUserId());
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndConfirmSavesTheServersFile() throws Exception {
        get("/admin/set?offerUpdate=true");
        AppDriver app = new AppDriver().start();
        assertEquals("1. 修复已知问题\n2. 优化任务上传", ((TextView) app.find("tv_context")).getText().toString());
        assertTrue("Update_Status 1: the dialog may be closed", org.robolectric.Shadows.shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        app.tap("立即更新");
        // Polls for up to 50 × 100 ms, 5 s in all, until the install intent is pending.
        for (int i = 0; i < 50 && app.pending.isEmpty(); i++) app.waitFor(100);
        File apk = new File(FileUtils.getInstance().getSubDir("Apk"), "update.apk");
        // The saved file must equal the server's file byte for byte.
        assertArrayEquals(get("/files/tender-31.apk"), Files.readAllBytes(apk.toPath()));
        Intent install = app.pending.get(0).intent;
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // Any other Update_Status forces the update: the dialog cannot be closed
        UpdateInfo forced = new Gson().fromJson("{Version:'31',Update_Status:2,UpdateContent:'x',Download_URL:''}", UpdateInfo.class);
        ((TenderViewModel) ((MainActivity) app.top()).viewModel).updateInfo.setValue(forced);
        // Gives the new value time to show its dialog before the latest dialog is checked.
        app.settle(1000);
        assertFalse(org.robolectric.Shadows.shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }
}

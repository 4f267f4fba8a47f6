/*
 * Drives the user tab against a TestServer reset and a logged-in TestSession before each test.
 * Most tests go through open, which starts the app, switches to the user tab, checks the shown
 * user name and taps one menu entry by its text. They then check screens, toasts and, through
 * serverData, what the server now holds. row and rows find list items and count terminals, query
 * drives the statistics date picker, and the crash test starts the app on its own.
 */
package com.zenvira.tender.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.bean.WorkTasksListInfo;
import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.main.CommonWebViewActivity;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.home.MyTasksDetailActivity;
import com.zenvira.tender.ui.login.ChooseCompanyActivity;
import com.zenvira.tender.ui.login.LoginActivity;
import com.zenvira.tender.ui.task.TaskUploadActivity;
import com.zenvira.tender.ui.user.InformationSettingActivity;
import com.zenvira.tender.ui.user.TerminalAddActivity;
import com.zenvira.tender.ui.user.TerminalManagementActivity;
import com.zenvira.tender.ui.work.WorkTaskListFragment2;
import com.zenvira.tender.utils.UserInfoHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;

/** The user tab: history, monthly statistics, terminals, feedback, password, settings, about, crash screen. */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {

    @Before
    public void setUp() throws Exception {
        // The server is reset before the session is made, so every test sees the seed data and the
        // same logged-in user.
        TestServer.fresh();
        TestSession.loggedIn();
    }

    /** From the start, logged in: the user tab, then its menu entry. */
    private AppDriver open(String entry) throws Exception {
        AppDriver app = new AppDriver().start();
        app.tap("userRadioButton");
        // The name check shows the session reached the tab before any entry is tapped.
        assertEquals("张三", ((TextView) app.find("userNameTv")).getText().toString());
        app.tap(entry);
        return app;
    }

    private String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    private String lastToast(AppDriver app) {
        // Returns the newest toast; with no toast shown the index is -1 and get throws.
        return app.toasts.get(app.toasts.size() - 1);
    }

    private JsonElement serverData(String path) throws Exception {
        // Calls the server directly and returns its Data member, so asserts see server state
        // rather than the screen.
        return TestServer.call(path).get("Data");
    }

    /** The list row (item root) showing this text. */
    private View row(AppDriver app, String text) {
        // Climbs from the view showing the text until its parent is the RecyclerView, which gives
        // the row's root; findViewById on that root then reaches the row's own controls, and the
        // text must sit inside a list row.
        View v = app.find(text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private int rows(AppDriver app) {
        // Reads the adapter's data of the top activity, so it only works while the terminal
        // management screen is on top.
        return ((TerminalManagementActivity) app.top()).adapter.getData().size();
    }

    @Test
    public void historyTabsShowTheirLists() throws Exception {
        AppDriver app = open("历史任务");
        for (String tab : new String[]{"全部", "待完成", "待处理", "已审核"}) assertNotNull(tab, app.find(tab));
        app.tap("已审核");
        // Each tab has its own WorkTaskListFragment2, and the visible one is the 已审核 list; if none
        // is visible, shown stays null and the next assert fails.
        WorkTaskListFragment2 shown = null;
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f instanceof WorkTaskListFragment2) shown = (WorkTaskListFragment2) f;
        }
        assertEquals("the 已审核 tab shows list 4", 4, shown.tabType);
        assertEquals(4, shown.taskAdapter.getData().size());
        // The seed data holds four approved tasks, and every row must carry that status.
        for (WorkTasksListInfo.DataBean task : shown.taskAdapter.getData()) assertEquals("已审核", task.getStatus());
    }

    /** Picks a year (and a month in month mode) in the picker dialog and queries. */
    private void query(AppDriver app, String mode, int year, int month) throws Exception {
        app.tap("dateLL");
        app.tap(mode);
        // The day is always 1; in 年 mode the month is still passed, but the asserts show the whole
        // year is summed.
        app.date(year, month, 1);
        app.tap("查询");
    }

    @Test
    public void monthlyStatisticsSumTheMonthPickedAndOpenItsTasks() throws Exception {
        AppDriver app = open("月度统计");
        assertNotNull("all months on the first load", app.find("¥40.00"));
        assertNotNull(app.find("¥80.00"));

        // Trace: the first load lists March at 40 and April at 80; month mode for 2024/4 leaves
        // only 80 as the total, and year mode adds both for 120.
        query(app, "月", 2024, 4);
        assertEquals("2024年04月", text(app, "dateTv"));
        assertEquals("¥80.00", text(app, "totalTv"));
        assertNull("March is no longer listed", app.find("¥40.00"));

        query(app, "年", 2024, 4);
        assertEquals("2024年", text(app, "dateTv"));
        assertEquals("year only: March + April", "¥120.00", text(app, "totalTv"));

        app.tap("¥80.00");
        assertTrue(app.top() instanceof MyTasksDetailActivity);
        assertNotNull(app.find("对基层医疗进行调研和信息收集"));
        app.tap("临床学术资料宣传");
        assertTrue("an approved task opens read-only", app.top() instanceof TaskUploadActivity);
        // An approved task opens the upload screen without the canReset extra.
        assertFalse(app.top().getIntent().hasExtra("canReset"));
    }

    @Test
    public void terminalAddedShowsAndDeletedGoes() throws Exception {
        AppDriver app = open("终端管理");
        assertTrue(app.top() instanceof TerminalManagementActivity);
        assertEquals(3, rows(app));
        app.tap("删除终端");
        // Deleting before anything is chosen only asks for a long press.
        assertEquals("请长按选择要删除的终端", lastToast(app));

        app.tap("增加终端");
        assertTrue(app.top() instanceof TerminalAddActivity);
        app.tap("确定");
        // Confirming with no terminal chosen is refused with a toast.
        assertEquals("请选择要增加的成员", lastToast(app));
        // The row is chosen through its ll_choose control; confirming returns to the management
        // list with one more row.
        row(app, "示例县人民医院").findViewById(com.zenvira.tender.R.id.ll_choose).performClick();
        app.tap("确定");
        assertTrue(app.top() instanceof TerminalManagementActivity);
        assertEquals("增加终端成功", lastToast(app));
        assertEquals(4, rows(app));
        // The server's terminal list is read back, so the add is shown to reach the server and not
        // just the adapter.
        assertTrue(serverData("api/SalesmanMyRelevant/CustomerTer?SPS_ID=7&IPM_ID=1").toString().contains("示例县人民医院"));

        app.longTap("示例市第一人民医院");
        View choose = row(app, "示例市第一人民医院").findViewById(com.zenvira.tender.R.id.ll_choose);
        // Only a long press makes the choosers visible, and one must be clicked before 删除终端 and
        // the confirm dialog remove the row.
        assertEquals("long press shows the choosers", View.VISIBLE, choose.getVisibility());
        choose.performClick();
        app.tap("删除终端");
        app.tap("确定");
        assertEquals("删除终端成功", lastToast(app));
        assertEquals(3, rows(app));
        assertNull(app.find("示例市第一人民医院"));
        assertFalse(serverData("api/SalesmanMyRelevant/CustomerTer?SPS_ID=7&IPM_ID=1").toString().contains("示例市第一人民医院"));
    }

    @Test
    public void aChosenTerminalStillShowsChosenAfterAPull() throws Exception {
        AppDriver app = open("终端管理");
        app.longTap("示例市第一人民医院");
        row(app, "示例市第一人民医院").findViewById(com.zenvira.tender.R.id.ll_choose).performClick();
        // A pull reloads the list, and the row's choice must survive it.
        app.pull("nRefreshLayout");
        ImageView icon = row(app, "示例市第一人民医院").findViewById(com.zenvira.tender.R.id.iv_choose);
        // The icon's drawable is matched by its source resource id through the Robolectric shadow.
        assertEquals("it is still chosen for deleting", com.zenvira.tender.R.mipmap.terminal_choose,
                shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void feedbackIsRefusedEmptyAndStoredOnTheServer() throws Exception {
        AppDriver app = open("问题反馈");
        app.tap("提交");
        assertEquals("请输入要反馈的问题", lastToast(app));
        String typed = "列表加载太慢".repeat(35); // 210 characters: the field keeps the 200 its counter counts
        app.type("feedbackEdt", typed);
        // The counter reads 200/200 after 210 characters are typed.
        assertEquals("200/200", text(app, "feedbackTv"));
        app.tap("提交");
        assertEquals("问题反馈成功", lastToast(app));
        assertTrue(app.top() instanceof MainActivity);
        JsonArray stored = serverData("admin/feedback").getAsJsonArray();
        assertEquals(1, stored.size());
        // The server holds exactly the first 200 characters, and the version sent, 30, matches the
        // one the about screen shows.
        assertEquals(typed.substring(0, 200), stored.get(0).getAsJsonObject().get("Pro").getAsString());
        assertEquals("30", stored.get(0).getAsJsonObject().get("AppVresion").getAsString());
    }

    @Test
    public void newPasswordFollowsTheRulesAndLogsIn() throws Exception {
        AppDriver app = open("修改密码");
        app.type("edtOldPsd", TestSession.PASSWORD);
        app.type("edtNewPsd", "abcdefgh");
        app.type("edtNewPsdAgain", "abcdefgh");
        app.tap("确定");
        // The eight letters fail the mixed-type rule before the other checks run.
        assertEquals(" 新密码要求6-14位,字母/数字至少2种", lastToast(app));
        // Each retry changes one input so that exactly one check fails: the new entries must
        // match, then the old password must be right on the server.
        app.type("edtNewPsd", "xyz98765");
        app.tap("确定");
        assertEquals("两次输入新密码不一致！", lastToast(app));
        app.type("edtOldPsd", "wrong123");
        app.type("edtNewPsdAgain", "xyz98765");
        app.tap("确定");
        assertEquals("原密码错误", lastToast(app));
        app.type("edtOldPsd", TestSession.PASSWORD);
        app.tap("确定");
        assertEquals("修改成功,请重新登录", lastToast(app));
        assertTrue(app.top() instanceof LoginActivity);
        // A successful change clears the session: the login screen is on top and the user id reads
        // 0.
        assertEquals(0, UserInfoHelper.getUserId());

        app.type("edt_phone_psd", TestSession.PHONE);
        app.type("edt_password_psd", "xyz98765");
        app.tap("agree_cb");
        app.tap("登录");
        // Reaching the company chooser with the new password shows the server now holds it.
        assertTrue("the new password logs in", app.top() instanceof ChooseCompanyActivity);
    }

    @Test
    public void notificationSwitchKeepsItsStateAndLogoutReturnsToLogin() throws Exception {
        AppDriver app = open("登录及安全");
        assertEquals(TestSession.PHONE, text(app, "phoneTv"));
        app.tap("通知设置");
        assertTrue(app.top() instanceof InformationSettingActivity);
        app.tap("switch1");
        app.back();
        app.tap("通知设置");
        // One tap and a round trip through the screen leave the switch unchecked, so its state is
        // kept beyond the screen itself.
        assertFalse(((android.widget.Switch) app.find("switch1")).isChecked());
        app.back();

        app.tap("退出登陆");
        assertEquals("确定退出本次登录吗？", text(app, "tv_context"));
        app.tap("确定");
        assertTrue(app.top() instanceof LoginActivity);
        // Confirming logout clears the user id and returns to login, just as a password change
        // does.
        assertEquals(0, UserInfoHelper.getUserId());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() throws Exception {
        AppDriver app = open("关于我们");
        assertEquals("版本号 30", text(app, "versionTv"));
        app.tap("用户服务协议");
        assertTrue(app.top() instanceof CommonWebViewActivity);
        WebView web = app.top().findViewById(com.zenvira.tender.R.id.mWebView);
        // The agreement pages are checked by the ending of the last URL the WebView loaded, taken
        // from its Robolectric shadow.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/fw.html"));
        app.back();
        app.tap("隐私政策");
        web = app.top().findViewById(com.zenvira.tender.R.id.mWebView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/ys.html"));
    }

    @Test
    public void crashShowsTheErrorScreenWhoseRestartOpensMain() throws Exception {
        AppDriver app = new AppDriver().start();
        assertTrue(app.top() instanceof MainActivity);
        // The exception is handed straight to the default handler rather than thrown, which would
        // end the test thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // settle gives the crash screen time to start before top is read.
        app.settle(3000);
        assertTrue(app.top() instanceof DefaultErrorActivity);
        app.tap("customactivityoncrash_error_activity_restart_button");
        // The restart button leads back to MainActivity.
        assertTrue(app.top() instanceof MainActivity);
    }
}

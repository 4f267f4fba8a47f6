/*
 * Runs the logged-in app against the seeded stub server and checks the home dashboard, the article
 * list and detail screens, and the message list with its read state. setUp resets the server,
 * writes the session and starts the launcher, so each test begins on MainActivity with the home
 * fragment loaded. Assertions mix what the screen shows, found through AppDriver by id name or
 * text, with the server's own state read by direct GET calls. A change in either the screens or
 * the request path therefore shows up.
 */
package com.zenvira.tender.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.R;
import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.main.MainActivity;
import com.zenvira.tender.ui.home.ArticleDetailActivity;
import com.zenvira.tender.ui.home.ArticleListActivity;
import com.zenvira.tender.ui.home.HomePageFragment;
import com.zenvira.tender.ui.home.InformationActivity;
import com.zenvira.tender.ui.home.NotificationsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.databinding.HomeFragmentBinding;
import app.home.TenderViewModel;
import tenderstub.StubServer;

/** The home dashboard, articles by category, messages and their unread count. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private StubServer server;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
        TestSession.loggedIn();
        app = new AppDriver().start();
    }


    /**
     * Reads the unread count from the server's Data field, independent of what the app displays.
     */
    private int unreadOnServer() throws Exception {
        return TestServer.call("api/SalesmanMyRelevant/GetNotReadList").get("Data").getAsInt();
    }

    private String text(String id) {
        View v = app.find(id);
        // Returns null when no visible view has that id name or text; the tests use this to assert
        // that a badge is hidden.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    @Test
    public void dashboardShowsSeedCountsBannersAndArticlesAndPullRefreshes() throws Exception {
        assertEquals("claimable tasks 2001-2003", "3", text("targetTv1"));
        assertEquals("unread messages", "4", text("targetTv2"));
        // Assumes the home fragment is the first fragment the activity's fragment manager holds.
        HomePageFragment home = (HomePageFragment) ((MainActivity) app.top()).getSupportFragmentManager().getFragments().get(0);
        HomeFragmentBinding b = (HomeFragmentBinding) home.dataBinding;
        assertEquals("the deleted banner is left out", 2, home.banners.size());
        // The pager's first child is the RecyclerView of its pages, and the first attached page
        // holds the banner image.
        RecyclerView pages = (RecyclerView) b.bannerView.viewPager.getChildAt(0);
        // R here is Glide's, imported for its tag id, so the app's own view id needs the full
        // name. The object Glide keeps under this tag has a private field, model, holding what it
        // was asked to load.
        Object request = pages.getChildAt(0).findViewById(com.zenvira.tender.R.id.iv_banner).getTag(R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("the first banner shows the server's picture", "http://localhost:" + server.port() + "/img/3b82f6.png", model.get(request));
        assertEquals(3, home.articleAdapter.getData().size());
        assertEquals("相关文章第4篇", home.articleAdapter.getData().get(0).getContent_SDE_MedicalName());

        // Marks one message read on the server directly, so the refresh below must bring the shown
        // count from 4 down to 3.
        TestServer.call("api/SalesmanMyRelevant/IsMarkRead?AM_ID=3");
        b.refreshLayout.autoRefresh();
        app.settle(3000);
        assertEquals("3", text("targetTv2"));
        ((TenderViewModel) home.viewModel).notReadCount.setValue(120);
        assertEquals("99+", text("targetTv1"));
    }

    @Test
    public void articleCategoryListsItsArticlesAndOneOpensInTheWebView() throws Exception {
        // iv2 opens one article category; the list there must hold the seed's 4 articles.
        app.tap("iv2");
        assertTrue(app.top() instanceof ArticleListActivity);
        assertEquals(4, ((ArticleListActivity) app.top()).adapter.getData().size());
        // Tapping by text finds the row's title, and tap climbs to the clickable row that opens
        // the detail.
        app.tap("政策法规第3篇");
        assertTrue(app.top() instanceof ArticleDetailActivity);
        TextView title = (TextView) app.find("政策法规第3篇");
        assertTrue("the article's name is the page title", title != null);
        // The WebView is checked through the last URL its shadow recorded, which is built from the
        // server's port.
        assertEquals("http://localhost:" + server.port() + "/articles/7.html",
                shadowOf((android.webkit.WebView) app.find("mWebView")).getLastLoadedUrl());
    }

    @Test
    public void openingAMessageMarksItReadAndMarkAllClearsTheCount() throws Exception {
        // targetLL2 opens the message list, where dot1 is the unread badge: 4 unread of 6
        // messages.
        app.tap("targetLL2");
        assertTrue(app.top() instanceof InformationActivity);
        assertEquals("4", text("dot1"));
        assertEquals(6, ((InformationActivity) app.top()).adapter.getData().size());

        String content = "您的任务<样品赠品赠送服务>审核未通过：赠送日期填写有误，请核对后重新提交";
        // Opening one unread message marks it read, so back on the list both the badge and the
        // server drop to 3.
        app.tap(content);
        assertTrue(app.top() instanceof NotificationsActivity);
        Spanned shown = (Spanned) ((TextView) app.find(content)).getText();
        // The detail text bolds the part between the angle brackets, and the first StyleSpan must
        // cover exactly it.
        StyleSpan bold = shown.getSpans(0, shown.length(), StyleSpan.class)[0];
        assertEquals("样品赠品赠送服务", shown.subSequence(shown.getSpanStart(bold), shown.getSpanEnd(bold)).toString());
        app.back();
        assertEquals("3", text("dot1"));
        assertEquals(3, unreadOnServer());

        app.tap("全部已读");
        // After mark-all the badge view is no longer visible, so find returns null, and the server
        // must agree with 0.
        assertNull("the badge hides", text("dot1"));
        assertEquals(0, unreadOnServer());

        // The category entry still lists its messages after all of them are read.
        app.tap("审核通知");
        assertTrue(app.top() instanceof NotificationsActivity);
        assertTrue(app.find("您的任务<临床学术资料宣传>审核通过") != null);
        app.back();
        // Two backs close the detail and the list. Returning to MainActivity must make the home
        // badge reload and hide.
        app.back();
        assertTrue(app.top() instanceof MainActivity);
        assertNull("the home badge reloads and hides", text("targetTv2"));
    }
}

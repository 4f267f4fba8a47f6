/*
 * Walks the first start: the privacy dialog and its links, agreeing, the guide and the login, then
 * starts again in the same test to see the choices kept; a second test refuses the terms.
 */
package com.zenvira.tender.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvira.tender.TestServer;
import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The privacy terms on the first start, the one-time guide, and the next start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void server() throws Exception {
        TestServer.fresh();
    }

    @Test
    public void privacyOnFirstStartThenGuideThenNoDialogOnNextStart() throws Exception {
        AppDriver app = new AppDriver().start();
        assertNotNull("the privacy dialog shows on a fresh install", app.find("btn_privacy_agree"));
        app.tap("《隐私政策》");
        app.tap("《用户协议》");
        // Each link tap leaves a pending activity start, in tap order: the privacy page first,
        // then the terms.
        assertTrue("the links open their pages", app.pending.get(0).intent.getDataString().endsWith("/main/ys.html")
                && app.pending.get(1).intent.getDataString().endsWith("/main/fw.html"));
        app.tap("同意");
        assertTrue(app.top() instanceof GuideActivity);
        app.tap("goBtn");
        assertTrue("not logged in: the guide goes on to the login", app.top() instanceof LoginActivity);

        // A new driver in the same test keeps what the first start stored, so it opens straight on
        // the login.
        AppDriver again = new AppDriver().start();
        assertNull("the privacy dialog does not show again", again.find("btn_privacy_agree"));
        assertEquals(LoginActivity.class, again.top().getClass());
    }

    @Test
    public void disagreeClosesTheApp() throws Exception {
        AppDriver app = new AppDriver().start();
        app.tap("不同意");
        // Refusing leaves no activity on top.
        assertNull(app.top());
    }
}

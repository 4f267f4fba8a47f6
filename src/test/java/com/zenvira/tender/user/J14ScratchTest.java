package com.zenvira.tender.user;

import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.launch.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J14ScratchTest {
    @Test
    public void explore() throws Exception {
        TestServer.fresh();
        TestSession.loggedIn();
        AppDriver app = new AppDriver().start();
        String steps = System.getProperty("j14.steps", "");
        for (String s : steps.split(";;")) {
            if (s.isEmpty()) continue;
            app.run(s);
            System.out.print(app.screen());
        }
    }
}

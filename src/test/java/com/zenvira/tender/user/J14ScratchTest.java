package com.zenvira.tender.user;

import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.launch.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = J14ScratchTest.NoKill.class)
public class J14ScratchTest {
    @Implements(cat.ereza.customactivityoncrash.CustomActivityOnCrash.class)
    public static class NoKill {
        @Implementation
        protected static void killCurrentProcess() {
            System.out.println("[j14] killCurrentProcess");
        }
    }

    @Test
    public void explore() throws Exception {
        System.out.println("[j14] handler0 " + Thread.getDefaultUncaughtExceptionHandler());
        android.app.Application a = org.robolectric.RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo info : a.getPackageManager().getPackageInfo(a.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            System.out.println("[j14] provider " + info.name);
            if (info.name.startsWith("cat.")) org.robolectric.Robolectric.buildContentProvider((Class) Class.forName(info.name)).create(info);
        }
        System.out.println("[j14] handler1 " + Thread.getDefaultUncaughtExceptionHandler());
        TestServer.fresh();
        TestSession.loggedIn();
        AppDriver app = new AppDriver().start();
        System.out.println("[j14] handler " + Thread.getDefaultUncaughtExceptionHandler());
        String steps = System.getProperty("j14.steps", "");
        for (String s : steps.split(";;")) {
            if (s.isEmpty()) continue;
            if (s.equals("crash")) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
                app.settle(3000);
            } else app.run(s);
            System.out.print(app.screen());
        }
    }
}

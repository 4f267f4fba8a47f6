package com.zenvira.tender.task;

import android.content.Intent;

import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** scratch: opens a seed task's form and runs steps from -Dj12.steps (separated by ;;). */
@RunWith(RobolectricTestRunner.class)
public class J12ScratchTest {
    @Test
    public void run() throws Exception {
        tenderstub.StubServer server = TestServer.fresh();
        TestSession.loggedIn();
        AppDriver app = new AppDriver();
        android.app.Application a = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = a.getPackageManager().getPackageInfo(a.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS);
        org.robolectric.Shadows.shadowOf(a).grantPermissions(info.requestedPermissions);
        int sts = Integer.getInteger("j12.sts", 1027);
        int ver = Integer.getInteger("j12.ver", 6);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        i.putExtra("STS_ID", sts);
        i.putExtra("SPT_ISM_Version", ver);
        app.open(i);
        System.out.print(app.screen());
        String steps = System.getProperty("j12.steps", "");
        for (String step : steps.split(";;")) {
            if (step.isEmpty()) continue;
            try {
                if (step.equals("review")) {
                    Intent w = new Intent(RuntimeEnvironment.getApplication(), com.zenvira.tender.ui.work.WorkCheckActivity.class);
                    w.putExtra("type", 3);
                    app.open(w);
                } else if (step.startsWith("photo:")) {
                    androidx.recyclerview.widget.RecyclerView g = (androidx.recyclerview.widget.RecyclerView) app.find(step.substring(6));
                    Thread.sleep(600);
                    g.getChildAt(g.getChildCount() - 1).performClick();
                    app.settle(3000);
                    if (app.pending.isEmpty() && app.find("相册") != null) app.tap("相册");
                    app.pick(new File("/work/main/src/main/res/mipmap/p1.png"));
                } else if (step.startsWith("fill:")) {
                    String[] kv = step.substring(5).split("=", 2);
                    FormTests.fill(app, kv[0], kv[1]);
                } else if (step.startsWith("date:")) {
                    FormTests.date(app, step.substring(5), 2024, 6, 12);
                } else if (step.startsWith("choose:")) {
                    String[] kv = step.substring(7).split("=", 2);
                    FormTests.choose(app, kv[0], kv[1]);
                } else if (step.startsWith("check:")) {
                    androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("popup_window_task_list_view");
                    for (int k = 0; k < Integer.parseInt(step.substring(6)); k++) {
                        list.scrollToPosition(k);
                        app.settle(500);
                        list.findViewHolderForAdapterPosition(k).itemView.findViewById(com.zenvira.tender.R.id.cb).performClick();
                    }
                    app.settle(500);
                } else app.run(step);
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
            System.out.print(app.screen());
        }
    }
}

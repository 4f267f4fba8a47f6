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

/** scratch (J13, to be deleted): opens a seed task's detail, then runs steps from -Dj13.steps (separated by ;;). */
@RunWith(RobolectricTestRunner.class)
public class J13ScratchTest {
    @Test
    public void run() throws Exception {
        tenderstub.StubServer server = TestServer.fresh();
        TestSession.loggedIn();
        AppDriver app = new AppDriver();
        android.content.pm.PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(info.requestedPermissions);
        String list = System.getProperty("j13.list");
        if (list != null && !list.isEmpty()) {
            for (String one : list.split(",")) {
                System.out.println("===== " + one);
                String[] sv = one.split(":");
                AppDriver d = new AppDriver();
                Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
                i.putExtra("STS_ID", Integer.parseInt(sv[0]));
                i.putExtra("SPT_ISM_Version", Integer.parseInt(sv[1]));
                try {
                    d.open(i);
                    d.tap("提交");
                } catch (Throwable t) {
                    t.printStackTrace(System.out);
                }
                System.out.print(d.screen());
            }
            return;
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        i.putExtra("STS_ID", Integer.getInteger("j13.sts", 1053));
        i.putExtra("SPT_ISM_Version", Integer.getInteger("j13.ver", 1));
        app.open(i);
        String steps = System.getProperty("j13.steps", "");
        for (String step : steps.split(";;")) {
            if (step.isEmpty()) continue;
            try {
                if (step.startsWith("get:")) {
                    java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://localhost:" + server.port() + step.substring(4)).openConnection();
                    System.out.println("[get] " + new String(c.getInputStream().readAllBytes(), "UTF-8"));
                } else if (step.startsWith("field:")) {
                    androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments().get(0);
                    Class<?> c = f.getClass();
                    java.lang.reflect.Field fl = null;
                    while (fl == null) { try { fl = c.getDeclaredField(step.substring(6)); } catch (NoSuchFieldException e) { c = c.getSuperclass(); } }
                    fl.setAccessible(true);
                    Object v = fl.get(f);
                    System.out.println("[field] " + step.substring(6) + " = " + (v instanceof androidx.lifecycle.LiveData ? ((androidx.lifecycle.LiveData) v).getValue() : v));
                } else if (step.startsWith("upload:")) {
                    java.io.File file2 = new java.io.File(step.substring(7));
                    okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpg"), file2);
                    java.util.List<okhttp3.MultipartBody.Part> parts = new java.util.ArrayList<>();
                    parts.add(okhttp3.MultipartBody.Part.createFormData("file", file2.getName(), requestBody));
                    System.out.println("[upload] " + com.zenvira.tender.api.Api.getInstance().postFilesUpload(parts).blockingFirst().getData());
                } else if (step.startsWith("check:")) {
                    Intent w = new Intent(RuntimeEnvironment.getApplication(), com.zenvira.tender.ui.work.WorkCheckActivity.class);
                    w.putExtra("type", Integer.parseInt(step.substring(6)));
                    app.open(w);
                } else if (step.startsWith("photo:")) {
                    androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) app.find(step.substring(6));
                    Thread.sleep(900);
                    System.out.println("[photo] grid children " + grid.getChildCount() + " adapter " + grid.getAdapter().getItemCount());
                    grid.getChildAt(grid.getChildCount() - 1).performClick();
                    app.settle(3000);
                    System.out.println("[photo] pending " + app.pending.size());
                    if (app.pending.isEmpty() && app.find("相册") != null) app.tap("相册");
                    app.pick(new java.io.File("/work/main/src/main/res/mipmap/p1.png"));
                } else if (step.startsWith("cb:")) {
                    Thread.sleep(600);
                    android.view.View t = app.find(step.substring(3));
                    android.view.ViewGroup row = (android.view.ViewGroup) t.getParent();
                    while (row.findViewById(com.zenvira.tender.R.id.cb) == null) row = (android.view.ViewGroup) row.getParent();
                    row.findViewById(com.zenvira.tender.R.id.cb).performClick();
                    app.settle(1000);
                } else if (step.startsWith("fill:")) {
                    String[] kv = step.substring(5).split("=", 2);
                    FormTests.fill(app, kv[0], kv[1]);
                } else if (step.startsWith("date:")) {
                    FormTests.date(app, step.substring(5), 2024, 6, 18);
                } else if (step.startsWith("choose:")) {
                    String[] kv = step.substring(7).split("=", 2);
                    FormTests.choose(app, kv[0], kv[1]);
                } else if (step.startsWith("scroll:")) {
                    String[] kv = step.substring(7).split("=", 2);
                    ((androidx.recyclerview.widget.RecyclerView) app.find(kv[0])).scrollToPosition(Integer.parseInt(kv[1]));
                    app.settle(1000);
                } else if (step.equals("screen")) {
                    System.out.print(app.screen());
                } else {
                    app.run(step);
                }
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
        }
        System.out.print(app.screen());
    }
}

package com.zenvira.tender.work;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.launch.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J10ScratchTest {
    @Test
    public void explore() throws Exception {
        TestServer.fresh();
        TestSession.loggedIn();
        AppDriver app = new AppDriver().start();
        app.print = true;
        String steps = System.getProperty("j10.steps", "");
        for (String s : steps.split(";")) {
            if (s.isEmpty()) continue;
            try {
                if (s.equals("more")) {
                    for (View r : app.roots()) more(r);
                    app.settle(5000);
                } else if (!s.equals("dump")) app.run(s);
            } catch (Exception e) { e.printStackTrace(System.out); }
            if (s.equals("dump")) {
                System.out.println("[top] " + app.top().getClass().getName());
                for (View r : app.roots()) dump(r);
            } else System.out.println(app.screen());
        }
    }

    static void more(View v) {
        if (v instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout && v.isShown()) {
            System.out.println("autoLoadMore " + ((com.scwang.smart.refresh.layout.SmartRefreshLayout) v).autoLoadMore());
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) more(((ViewGroup) v).getChildAt(i));
    }

    static void dump(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof BaseQuickAdapter && v.isShown()) {
            StringBuilder sb = new StringBuilder("[list] ");
            for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) v).getAdapter()).getData()) {
                sb.append(get(o, "getSTS_ID")).append('/').append(get(o, "getStatus")).append('/').append(get(o, "getSTS_ISM_Name")).append(", ");
            }
            System.out.println(sb);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i));
    }

    static Object get(Object o, String m) {
        try { return o.getClass().getMethod(m).invoke(o); } catch (Exception e) { return "-"; }
    }
}

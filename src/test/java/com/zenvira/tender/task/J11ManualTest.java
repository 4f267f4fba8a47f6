package com.zenvira.tender.task;

import com.zenvira.tender.launch.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class J11ManualTest {
    @Test
    public void t2v2() throws Exception {
        AppDriver app = FormTests.start();
        app.print = true;
        FormTests.open(app, 1008, 2);
        for (int i : new int[]{1,2,3,4,5,6,7,8,9,14,16,17}) app.type("title" + i + "Edt", "值" + i);
        app.tap("rb1"); app.tap("rb4"); app.tap("rb7"); app.tap("rb9");
        FormTests.date(app, "title15Tv", 2024, 5, 6);
        FormTests.photo(app, "recyclerView");
        FormTests.photo(app, "recyclerView");
        FormTests.location(app);
        System.out.println(app.screen());
        FormTests.submit(app);
        app.waitFor(5000);
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments().get(0);
        app.task.listener.TaskViewModel vm = (app.task.listener.TaskViewModel) ((com.azhon.basic.base.BaseFragment) f).viewModel;
        for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) if (e.getKey().getName().contains("Rx") || e.getKey().getName().contains("OkHttp")) { System.out.println("THREAD " + e.getKey().getName()); for (StackTraceElement st : e.getValue()) System.out.println("    TT " + st); }
        System.out.println("PATHS " + vm.uploadPathsData.getValue() + " err " + vm.error.getValue());
        System.out.println(app.screen());
        System.out.println("STORED " + FormTests.stored(1008));
    }
}

package com.zenvira.tender.task;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.zenvira.tender.launch.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class J11ExploreTest {
    List<View> all(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        out.add(v);
        if (v instanceof ViewGroup && !(v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof app.adapter.ImageGridAdapter))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
    void handle(AppDriver app, String what) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof DatePickerDialog && d.isShowing()) {
            System.out.println("  -> date picker for " + what);
            ((DatePickerDialog) d).updateDate(2024, 4, 6);
            ((DatePickerDialog) d).getButton(-1).performClick();
            app.settle(1500);
            Dialog t = ShadowDialog.getLatestDialog();
            if (t instanceof android.app.TimePickerDialog && t.isShowing()) { ((android.app.TimePickerDialog) t).getButton(-1).performClick(); app.settle(1000); }
            return;
        }
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) {
            List<View> vs = all(p.getContentView(), new ArrayList<>());
            StringBuilder sb = new StringBuilder();
            for (View v : vs) if (v instanceof TextView) sb.append(((TextView) v).getText()).append("|");
            System.out.println("  -> popup for " + what + ": " + sb);
            boolean boxes = false;
            for (View v : vs) if (v instanceof CheckBox) { boxes = true; v.performClick(); }
            if (!boxes) for (View v : vs) if (v instanceof TextView && v.isClickable() && ((TextView) v).getText().length() > 0) { v.performClick(); System.out.println("     tapped row"); app.settle(1000); break; }
            // confirm buttons
            for (View v : all(p.getContentView(), new ArrayList<>())) if (v instanceof TextView && ("确定".contentEquals(((TextView) v).getText()) || "确认".contentEquals(((TextView) v).getText()))) { v.performClick(); app.settle(1000); System.out.println("     confirmed"); }
            if (p.isShowing()) p.dismiss();
            return;
        }
        if (d != null && d.isShowing()) { System.out.println("  -> dialog for " + what); }
        if (!app.pending.isEmpty()) { System.out.println("  -> picker for " + what); app.pick(FormTests.IMAGE); return; }
        if (app.top() != null && !(app.top() instanceof com.zenvira.tender.ui.task.TaskUploadActivity)) {
            System.out.println("  -> activity " + app.top().getClass().getSimpleName() + " for " + what);
            if (app.find("选择当前位置") != null) app.tap("选择当前位置"); else app.back();
        }
    }
    void autofill(AppDriver app) throws Exception {
        View root = app.top().getWindow().getDecorView();
        Set<RadioGroup> groups = new HashSet<>();
        int n = 0;
        for (View v : all(root, new ArrayList<>())) {
            String id = AppDriver.idName(v);
            if (v instanceof EditText && v.isEnabled() && ((EditText) v).getText().length() == 0 && v.isFocusableInTouchMode()) {
                ((EditText) v).setText("v" + (++n)); 
            } else if (v instanceof RadioButton && v.getParent() instanceof RadioGroup && !groups.contains(v.getParent())) {
                groups.add((RadioGroup) v.getParent()); if (((RadioGroup) v.getParent()).getCheckedRadioButtonId() == -1) { v.performClick(); app.settle(300); }
            } else if (v instanceof CheckBox) {
                if (!((CheckBox) v).isChecked()) { v.performClick(); app.settle(300); }
            } else if (v instanceof TextView && v.isClickable() && !(v instanceof Button) && !(v instanceof CompoundButton) && ((TextView) v).getText().length() == 0 && v.isEnabled()) {
                v.performClick(); app.settle(1500); handle(app, id);
            }
        }
        app.settle(1000);
        for (View v : all(root, new ArrayList<>())) {
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof app.adapter.ImageGridAdapter) {
                RecyclerView g = (RecyclerView) v;
                if (g.getChildCount() == 0) continue;
                for (int k = 0; k < 2; k++) {
                g.getChildAt(g.getChildCount() - 1).performClick(); app.settle(1500);
                handle(app, "grid " + AppDriver.idName(v));
                }
                if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() || shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()) {
                    System.out.println(app.screen());
                }
            }
        }
    }
    @Test
    public void explore() throws Exception {
        for (String sv : System.getProperty("sv", "1010:1").split(",")) {
            String[] p = sv.split(":");
            int sts = Integer.parseInt(p[0]), ver = Integer.parseInt(p[1]);
            System.out.println("=================== " + sv);
            AppDriver app = FormTests.start();
            app.print = true;
            try {
                FormTests.open(app, sts, ver);
                System.out.println(app.screen());
                for (int round = 0; round < Integer.getInteger("rounds", 3) && app.top() != null; round++) {
                    if (app.find(FormTests.PLACE) != null) FormTests.location(app);
                    autofill(app);
                    app.tap("提交");
                }
                if (app.top() != null) System.out.println(app.screen());
                System.out.println("STORED " + FormTests.stored(sts));
                if (Boolean.getBoolean("reject")) {
                    int stf = 0;
                    for (com.google.gson.JsonElement row : FormTests.post("SalesmanTask/AllTasksList", "SPS_ID=7&PageSize=1000").getAsJsonObject().getAsJsonArray("Data"))
                        if (row.getAsJsonObject().get("STS_ID").getAsInt() == sts) stf = Math.max(stf, row.getAsJsonObject().get("STF_ID").getAsInt());
                    java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(System.getProperty("tender.baseUrl") + "admin/review?STF_ID=" + stf + "&pass=0&remark=R")).build(), java.net.http.HttpResponse.BodyHandlers.ofString());
                    FormTests.openRow(app, 2, sts);
                    System.out.println(app.screen());
                    FormTests.submit(app);
                    System.out.println("RESTORED " + FormTests.stored(sts) + " top " + app.top());
                }
            } catch (Throwable e) { e.printStackTrace(System.out); }
        }
    }
}

package com.zenvira.tender.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvira.tender.TestServer;
import com.zenvira.tender.TestSession;
import com.zenvira.tender.launch.AppDriver;
import com.zenvira.tender.ui.work.TaskDetailActivity;
import com.zenvira.tender.ui.work.WorkCheckActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Shared steps for the task-form tests. In @Before: {@code app = FormTests.start();} (fresh server, logged in).
 * Open a form: {@code open(app, 1010, 1)} (a 待完成 task: detail screen, then its 提交 button) or
 * {@code openRow(app, 2, 2101)} (the row with that STS_ID on WorkCheckActivity type 2 待处理 / 3 审核中).
 * Fill: app.type(id, text), texts(app, ids), app.tap(text or id; also a list entry), firstOptions(app, groupIds),
 * tick(app, field, n) (or, in the open list, tick(app, option) and scrollList(app, position)),
 * choose(app, rowTitle, option), fill(app, rowTitle, text), date(app, key, y, m, d), photo(app, gridId), location(app);
 * then submit(app), or submitted(app, stsId) / send(app, stsId) (submit, success, what the server stored).
 * Check: stored(stsId) = item name → value of the task's newest submission on the server; last(app) the latest
 * toast; shown(app, stsId, id, value) / underReview(app, stsId, texts...) the record read-only under 审核中;
 * reject(stsId, reason) turns it 待处理.
 */
public final class FormTests {
    public static final File IMAGE = new File("src/main/res/mipmap/ic_launcher.png");
    /** Where the Baidu stand-ins put the device: what a form's location shows and stores. */
    public static final String PLACE = "测试市测试路1号";
    /** What a form stores for that place: the address, latitude and longitude. */
    public static final String PLACE_STORED = PLACE + "$31.2304$121.4737";
    private static int port;

    private FormTests() {
    }

    /** A fresh server and the seed account's session; returns a driver with no screen open yet. */
    public static AppDriver start() throws Exception {
        port = TestServer.fresh().port();
        TestSession.loggedIn();
        // a new app process has no location client yet (the app keeps one in a static field)
        com.zenvira.tender.map.LocationService.locationClient = null;
        android.app.Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(context.getPackageManager().getPackageInfo(context.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        System.setProperty("tender.location.lat", "31.2304");
        System.setProperty("tender.location.lng", "121.4737");
        System.setProperty("tender.location.address", PLACE);
        AppDriver app = new AppDriver();
        app.print = false;
        return app;
    }

    /** Opens a 待完成 task the way the status router does (STS_ID, SPT_ISM_Version), then taps its upload button. */
    public static void open(AppDriver app, int stsId, int version) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra("STS_ID", stsId);
        intent.putExtra("SPT_ISM_Version", version);
        app.open(intent);
        app.tap("提交");
    }

    /** Opens WorkCheckActivity of this type (2 待处理, 3 审核中, 4 已审核) and taps the row of this task. */
    public static void openRow(AppDriver app, int type, int stsId) throws Exception {
        app.open(new Intent(RuntimeEnvironment.getApplication(), WorkCheckActivity.class).putExtra("type", type));
        WorkCheckActivity list = (WorkCheckActivity) app.top();
        for (int i = 0; i < list.adapter.getData().size(); i++) {
            if (list.adapter.getData().get(i).getSTS_ID() == stsId) {
                list.adapter.getOnItemClickListener().onItemClick(list.adapter, list.getWindow().getDecorView(), i);
                app.settle(5000);
                return;
            }
        }
        throw new AssertionError("no row for task " + stsId + " in list type " + type);
    }

    /** Checks the option (radio button or check box, by its text or hint) in the form row titled row. */
    public static void choose(AppDriver app, String row, String option) throws Exception {
        near(app, row, v -> v instanceof CompoundButton && (option.contentEquals(((CompoundButton) v).getText())
                || option.equals(String.valueOf(((CompoundButton) v).getHint())))).performClick();
        app.settle(1000);
    }

    /** Checks the first option of each radio group named (by id). */
    public static void firstOptions(AppDriver app, String... groups) throws Exception {
        for (String g : groups) ((ViewGroup) app.find(g)).getChildAt(0).performClick();
        app.settle(500);
    }

    /** Taps the field that opens a multiple-choice list, ticks its first n entries (if not yet) and confirms (确定). */
    public static void tick(AppDriver app, String field, int n) throws Exception {
        app.tap(field);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) search((ViewGroup) popup.getContentView(), v -> v instanceof RecyclerView);
        for (int i = 0; i < n; i++) {
            CompoundButton box = (CompoundButton) search((ViewGroup) list.getChildAt(i), v -> v instanceof CompoundButton);
            if (!box.isChecked()) box.performClick();
        }
        app.tap("确定");
    }

    /** Ticks the check box of this option in an open multi-choice list (the box takes the tap, not the row). */
    public static void tick(AppDriver app, String option) throws Exception {
        Thread.sleep(600);
        View row = app.find(option);
        while (row.findViewById(com.zenvira.tender.R.id.cb) == null) row = (View) row.getParent();
        row.findViewById(com.zenvira.tender.R.id.cb).performClick();
        app.settle(1000);
    }

    /** Scrolls the open multi-choice list so that its later options are laid out. */
    public static void scrollList(AppDriver app, int position) throws Exception {
        ((RecyclerView) app.find("popup_window_task_list_view")).scrollToPosition(position);
        app.settle(1000);
    }

    /** Types each input's own id into it, so what the server stores tells the fields apart. */
    public static void texts(AppDriver app, String... ids) throws Exception {
        for (String id : ids) app.type(id, id);
    }

    /** Types into the text field of the form row titled row. */
    public static void fill(AppDriver app, String row, String text) throws Exception {
        EditText e = (EditText) near(app, row, v -> v instanceof EditText);
        e.requestFocus();
        e.setText(text);
        app.settle(500);
    }

    /** The first visible view that matches, searched in the row's title's parent, then in its parent's parent. */
    public static View near(AppDriver app, String row, Predicate<View> what) {
        View title = app.find(row);
        if (title == null) throw new AssertionError("no row " + row);
        for (View v = title; v.getParent() instanceof ViewGroup && !(v.getParent() instanceof RecyclerView); v = (View) v.getParent()) {
            View hit = search((ViewGroup) v.getParent(), what);
            if (hit != null) return hit;
        }
        throw new AssertionError("nothing that fits near " + row);
    }

    private static View search(ViewGroup g, Predicate<View> what) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c.getVisibility() != View.VISIBLE) continue;
            if (what.test(c)) return c;
            if (c instanceof ViewGroup && !(c instanceof RecyclerView)) {
                View hit = search((ViewGroup) c, what);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the date field (by id or text, or the one in the row titled key) and answers the date picker (and a following time picker with 09:30). */
    public static void date(AppDriver app, String key, int year, int month, int day) throws Exception {
        View field = app.find(key);
        if (field != null && !field.isClickable()) field = near(app, key, v -> v.isClickable());
        if (field == null) throw new AssertionError("no date field " + key);
        field.performClick();
        app.settle(2000);
        Dialog d = ShadowDialog.getLatestDialog();
        if (!(d instanceof DatePickerDialog)) throw new AssertionError(key + " opened no date picker");
        ((DatePickerDialog) d).updateDate(year, month - 1, day);
        ((DatePickerDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(2000);
        Dialog t = ShadowDialog.getLatestDialog();
        if (t instanceof TimePickerDialog && t.isShowing()) {
            ((TimePickerDialog) t).updateTime(9, 30);
            ((TimePickerDialog) t).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.settle(2000);
        }
    }

    /** Taps the add cell of the photo grid with this id, chooses the gallery if asked, and picks IMAGE. */
    public static void photo(AppDriver app, String gridId) throws Exception {
        Thread.sleep(500); // the grids drop a tap within 500 ms (wall clock) of the last one (Utils.isFastDoubleClick)
        RecyclerView grid = (RecyclerView) app.find(gridId);
        cell(grid, grid.getAdapter().getItemCount() - 1).performClick();
        app.settle(3000);
        if (app.pending.isEmpty() && app.find("相册") != null) app.tap("相册");
        app.pick(IMAGE);
    }

    /** The cell at this position of a grid or list, laid out first. */
    public static View cell(RecyclerView grid, int position) {
        View root = grid.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the form's 提交 button, half a second (wall clock) after any earlier guarded tap. */
    public static void submit(AppDriver app) throws Exception {
        Thread.sleep(500);
        app.tap("提交");
    }

    /** Submits the form; it reports success and closes, and the server holds the task's new record. */
    public static Map<String, String> submitted(AppDriver app, int stsId) throws Exception {
        submit(app);
        assertEquals("上传成功！", last(app));
        assertFalse("the form closes", app.top() instanceof com.zenvira.tender.ui.task.TaskUploadActivity);
        return stored(stsId);
    }

    /** Submits and lets the app finish its chain of uploads; returns what the server stored for the task. */
    public static Map<String, String> send(AppDriver app, int stsId) throws Exception {
        submit(app);
        for (int i = 0; i < 10 && !app.toasts.contains("上传成功！"); i++) app.settle(1000);
        assertTrue(app.toasts.toString(), app.toasts.contains("上传成功！"));
        return stored(stsId);
    }

    /** The latest toast (null if none). */
    public static String last(AppDriver app) {
        return app.toasts.isEmpty() ? null : app.toasts.get(app.toasts.size() - 1);
    }

    /** The task's row under 审核中 opens the record read-only, showing this value in this view. */
    public static void shown(AppDriver app, int stsId, String id, String value) throws Exception {
        openRow(app, 3, stsId);
        assertNull("read-only: no submit button", app.find("提交"));
        assertEquals(value, text(app, id));
    }

    /** Opens the task's row under 审核中: the form shows read-only with these values. */
    public static void underReview(AppDriver app, int stsId, String... shown) throws Exception {
        openRow(app, 3, stsId);
        assertNull("read-only: no submit button", app.find("提交"));
        for (String s : shown) assertNotNull(s, app.find(s));
    }

    /** Taps the place the form located (PLACE), and on CommonMapActivity confirms it ("选择当前位置"). */
    public static void location(AppDriver app) throws Exception {
        app.tap(PLACE);
        app.tap("选择当前位置");
    }

    /** The items of the task's newest submission as the server stored them: name → value. */
    public static Map<String, String> stored(int stsId) throws Exception {
        Map<String, String> items = new LinkedHashMap<>();
        int stf = newest(stsId);
        if (stf == 0) return items;
        for (JsonElement e : post("SalesmanTask/TaskDetailUpdate", "STF_ID=" + stf).getAsJsonArray()) {
            items.put(e.getAsJsonObject().get("ISD_ItemName").getAsString(), e.getAsJsonObject().get("ISD_ItemValue").getAsString());
        }
        return items;
    }

    /** The back office rejects the task's newest submission with this reason (it then lists under 待处理). */
    public static void reject(int stsId, String reason) throws Exception {
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/admin/review?pass=0&STF_ID="
                + newest(stsId) + "&remark=" + java.net.URLEncoder.encode(reason, "UTF-8"))).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** The back office rejects the task's newest submission; its row under 待处理 reopens it and it is submitted untouched. */
    public static Map<String, String> resubmitted(AppDriver app, int stsId) throws Exception {
        reject(stsId, "请补充");
        openRow(app, 2, stsId);
        return submitted(app, stsId);
    }

    private static int newest(int stsId) throws Exception {
        int stf = 0;
        for (JsonElement row : post("SalesmanTask/AllTasksList", "SPS_ID=7&PageSize=1000").getAsJsonObject().getAsJsonArray("Data")) {
            JsonObject r = row.getAsJsonObject();
            if (r.get("STS_ID").getAsInt() == stsId) stf = Math.max(stf, r.get("STF_ID").getAsInt());
        }
        return stf;
    }

    /** Calls the server as the app would (form body), returning its Data. */
    public static JsonElement post(String api, String body) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/api/" + api))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        String json = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(json).getAsJsonObject().get("Data");
    }

    /** The form fragment on the open TaskUploadActivity. */
    public static androidx.fragment.app.Fragment form(AppDriver app) {
        return ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().findFragmentById(com.zenvira.tender.R.id.container_task);
    }

    /** The text shown in the view with this id name or text ("" if none). */
    public static String text(AppDriver app, String key) {
        View v = app.find(key);
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : "";
    }
}

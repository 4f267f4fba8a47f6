/*
 * Keeps its own model of the activity back stack on top of Robolectric. stack holds one controller
 * per launched activity, and forResult holds, at the same index, the request that started it or
 * null. Every user action ends in settle, whose loop calls step to launch recorded starts, destroy
 * finishing activities, deliver their results and run due looper work, until the app, its Rx tasks
 * and the server are quiet. Views are found by walking the roots of the popup, the dialogs and the
 * top activity. start must run first, since nextStarted reads through the last launched activity.
 */
package com.zenvira.tender.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Drives the app inside Robolectric the way a user and the system would: starts the launcher activity,
 * launches every activity the app starts (keeping a back stack, delivering results), answers picker and
 * camera requests with an image file, and prints what is on screen. Used by AppStart and by the tests.
 * A view is named by its id name or text, or as KEY#N: the Nth of those in screen order (1-based).
 */
public class AppDriver {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * stack and forResult always have the same length and order; launch appends to both, and step
     * removes from both at the same index.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();
    /** Requests the app made to activities outside it (gallery, camera, browser) that wait for an answer. */
    public final List<ShadowActivity.IntentForResult> pending = new ArrayList<>();
    /**
     * The toast texts in the order seen, one entry per change of the shown-toast count.
     */
    public final List<String> toasts = new ArrayList<>();
    /**
     * The shown-toast count at the last step, used to detect a new toast.
     */
    private int toastCount;
    /**
     * Turns off only the [request] and [toast] lines; screen() returns its text, and run(String)
     * prints its [step] line regardless.
     */
    public boolean print = true;
    /** Any activity of this app, to read the record of started activities through. */
    private Activity last;
    /**
     * Static, so the handler found by the first start in this JVM is put back on every later
     * start, undoing any handler an earlier app instance installed.
     */
    private static Thread.UncaughtExceptionHandler systemHandler;
    private static boolean handlerSaved;

    /** Grants the permissions the manifest asks for, as a user tapping Allow would, and starts the launcher. */
    public AppDriver start() throws Exception {
        // GET_PERMISSIONS fills requestedPermissions, which is null when the manifest asks for
        // none.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        // Wraps every Rx-scheduled task so that it counts itself in backgroundWork only while it
        // runs; a task still waiting for its delay is not counted.
        RxJavaPlugins.setScheduleHandler(work -> () -> {
            backgroundWork.incrementAndGet();
            try {
                work.run();
            } finally {
                backgroundWork.decrementAndGet();
            }
        });
        // a new process has no crash handler of an earlier run's app (the crash library installs one only once)
        if (!handlerSaved) {
            systemHandler = Thread.getDefaultUncaughtExceptionHandler();
            handlerSaved = true;
        }
        Thread.setDefaultUncaughtExceptionHandler(systemHandler);
        // the system creates the manifest's content providers when the process starts; Robolectric does not
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider class is loaded by name and created with its ProviderInfo before any
            // activity starts.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        launchApp();
        return this;
    }

    private void launchApp() throws Exception {
        // The launch intent comes from the manifest's MAIN/LAUNCHER entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        launch(launch, null);
        settle(5000);
    }

    /** Ends the app's screens (with their windows and requests) and launches it again from its launcher; stored data stays. */
    public void restart() throws Exception {
        // finish only marks the activities; the settle below lets step destroy them and empty the
        // stack before the relaunch.
        for (ActivityController<? extends Activity> c : stack) c.get().finish();
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) if (d.isShowing()) d.dismiss();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) popup.dismiss();
        // Outside requests made by the old screens are dropped, so pick cannot answer them.
        pending.clear();
        settle(3000);
        launchApp();
    }

    /** Opens one of the app's activities with this intent, as the screen that starts it would. */
    public AppDriver open(Intent intent) throws Exception {
        launch(intent, null);
        settle(3000);
        return this;
    }

    public Activity top() {
        // null before start and once every activity has been destroyed.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, ShadowActivity.IntentForResult request) throws Exception {
        // The intent must name a component; step sets one for implicit intents before calling
        // here.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK finishes every activity below, and step destroys them later.
        // Otherwise the old top is paused and stopped, as it would be when covered.
        if (!stack.isEmpty() && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (!c.get().isFinishing()) c.get().finish();
            }
        } else if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        // setup takes the activity through create, start, resume and visible, so the new screen is
        // showing when launch returns.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        last = controller.get();
        stack.add(controller.setup());
        // null when the activity was not started for a result, so step sends no result when it
        // finishes.
        forResult.add(request);
    }

    /** The activities started since the last call, from any activity or context (Robolectric records them globally). */
    private ShadowActivity.IntentForResult nextStarted() {
        return last == null ? null : shadowOf(last).getNextStartedActivityForResult();
    }

    /** The app's Rx background work (its requests, uploads, compression) running now. */
    private static final java.util.concurrent.atomic.AtomicInteger backgroundWork = new java.util.concurrent.atomic.AtomicInteger();

    /** Tells whether the app's server is still answering a request (set by the tests' in-process server). */
    public static java.util.function.BooleanSupplier serverBusy = () -> false;

    /**
     * Lets the main looper, its clock and the app's background work run until nothing has happened for a
     * while (about 1.5 s of the app's clock and 0.3 s of real time), or at most about ms milliseconds.
     */
    public void settle(long ms) throws Exception {
        run(ms, true);
    }

    /** Lets the app run for about ms milliseconds, whatever happens. */
    public void waitFor(long ms) throws Exception {
        run(ms, false);
    }

    private void run(long ms, boolean untilQuiet) throws Exception {
        int quiet = 0;
        for (long i = 0; i < ms / 10; i++) {
            boolean changed = step();
            // quiet counts consecutive rounds with nothing new; an activity change, a busy server
            // or a running Rx task resets it to 0.
            quiet = changed || serverBusy.getAsBoolean() || backgroundWork.get() > 0 ? 0 : quiet + 1;
            // With 10 ms of sleep and 50 ms of looper clock per round, 30 quiet rounds make up the
            // 0.3 s of real time and 1.5 s of app time. settle(5000) allows at most 500 rounds.
            if (untilQuiet && quiet >= 30) return;
            Thread.sleep(10);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A final step picks up work posted during the last sleep. It also runs when ms is below
        // 10 and the loop never ran.
        step();
    }

    /** One round of the system's work: runs due tasks, starts and finishes activities. */
    private boolean step() throws Exception {
        // Runs due main-looper tasks first, so startActivity calls made by those tasks are seen
        // below.
        ShadowLooper.idleMainLooper();
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        // Loops until Robolectric has no recorded start left, including starts made during a
        // launch in this same loop.
        while ((next = nextStarted()) != null) {
            changed = true;
            Intent intent = next.intent;
            ComponentName c = intent.getComponent();
            // Implicit intents are resolved against the package manager; one that resolves to
            // nothing stays null and goes to pending.
            if (c == null) c = intent.resolveActivity(app.getPackageManager());
            // activities of this app's manifest run here; PictureSelector's gallery and outside apps are answered by pick
            boolean ours = c != null && c.getPackageName().equals(app.getPackageName())
                    && !c.getClassName().startsWith("com.luck.picture.");
            if (ours) {
                intent.setComponent(c);
                // A requestCode below 0 means a plain startActivity, so no result is owed.
                launch(intent, next.requestCode >= 0 ? next : null);
            } else {
                pending.add(next);
                say("[request] " + describe(intent) + (next.requestCode >= 0 ? " (waits for a result)" : ""));
            }
        }
        // Walks from the top down, so removing index i leaves the lower indexes valid. wasTop is
        // judged against the current size, so when several activities finish at once, each newly
        // exposed finishing top also passes its result on.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            changed = true;
            boolean wasTop = i == stack.size() - 1;
            c.pause().stop().destroy();
            stack.remove(i);
            // forResult is removed at the same index to keep it aligned with stack.
            ShadowActivity.IntentForResult request = forResult.remove(i);
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                if (request != null) {
                    ShadowActivity s = shadowOf(c.get());
                    // The finished activity's result code and data go to the activity now on top,
                    // matched by the original request intent.
                    shadowOf(below.get()).receiveResult(request.intent, s.getResultCode(), s.getResultIntent());
                }
                // The exposed activity is restarted and resumed, unless it is finishing too and
                // will be removed in the next iteration.
                if (!below.get().isFinishing()) below.restart().resume();
            }
        }
        // Only the latest toast text is read, so when two toasts appear between rounds, only the
        // second is recorded.
        int count = ShadowToast.shownToastCount();
        if (count != toastCount) {
            toastCount = count;
            toasts.add(ShadowToast.getTextOfLatestToast());
            say("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        return changed;
    }

    private String describe(Intent intent) {
        // The action, with its data URI if any, when the intent has an action; otherwise the
        // component name.
        return intent.getAction() != null ? intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                : String.valueOf(intent.getComponent());
    }

    /** Answers the oldest pending gallery/camera request with an image file, as the picker would. */
    public void pick(File image) throws Exception {
        if (pending.isEmpty()) throw new IllegalStateException("no picker or camera request is waiting");
        // a user stays in the gallery longer than its own double-tap guard (800 ms of real time since the tap that opened it)
        long open = (System.nanoTime() - lastTap) / 1_000_000;
        // A tap 300 ms earlier means a sleep of 600 ms here.
        if (open < 900) Thread.sleep(900 - open);
        // Requests are answered oldest first.
        ShadowActivity.IntentForResult request = pending.remove(0);
        Intent data;
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // For a camera request with EXTRA_OUTPUT, the image bytes are copied to that URI and an
        // empty Intent answers, since the app reads the file itself.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction()) && output != null) {
            try (InputStream in = new java.io.FileInputStream(image);
                 OutputStream out = app.getContentResolver().openOutputStream(output)) {
                in.transferTo(out);
            }
            data = new Intent();
        } else {
            // Otherwise the answer is a PictureSelector result with one LocalMedia whose path,
            // real path and compress path all point at the file, marked as already compressed.
            LocalMedia media = new LocalMedia();
            media.setPath(image.getAbsolutePath());
            media.setRealPath(image.getAbsolutePath());
            media.setCompressPath(image.getAbsolutePath());
            media.setCompressed(true);
            media.setMimeType("image/jpeg");
            media.setSize(image.length());
            data = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        }
        // The result goes to the current top activity, which must be the one that asked.
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, data);
        settle(5000);
    }

    /** Windows on screen, top-most first: popup windows, dialogs, then the top activity. */
    public List<View> roots() {
        // At most one popup, the latest. Dialogs are reversed so that the last shown comes first,
        // and a decor view already in the list is skipped.
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) roots.add(popup.getContentView());
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Collections.reverse(dialogs);
        for (Dialog d : dialogs) {
            if (d.isShowing() && d.getWindow() != null && !roots.contains(d.getWindow().getDecorView())) roots.add(d.getWindow().getDecorView());
        }
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /**
     * Group 1 is the name and group 2 the 1-based index; a key that itself ends in # and digits is
     * always split.
     */
    private static final Pattern NTH = Pattern.compile("(.+)#(\\d+)");

    /** The visible view with this id name or text; KEY#N: the Nth of them in screen order (1-based). */
    public View find(String key) {
        Matcher m = NTH.matcher(key);
        // "OK#2" searches for "OK" and takes the second hit, and a plain key takes the first.
        // "#0", or an N beyond the number of hits, gives null.
        int n = m.matches() ? Integer.parseInt(m.group(2)) : 1;
        List<View> hits = new ArrayList<>();
        for (View root : roots()) find(root, m.matches() ? m.group(1) : key, hits);
        return n > 0 && hits.size() >= n ? hits.get(n - 1) : null;
    }

    private void find(View v, String key, List<View> hits) {
        // A view that is not VISIBLE hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) return;
        // A match needs an equal id name or the whole text equal. A matching view is recorded and
        // its children are not searched, so a match nested inside another never counts.
        if (v.getId() > 0 && key.equals(idName(v)) || v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
            hits.add(v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), key, hits);
        }
    }

    private static View parent(View v) {
        // null at the top of a window, whose parent is not a View.
        return v.getParent() instanceof View ? (View) v.getParent() : null;
    }

    /** The view or the first of its descendants that fits, else its nearest ancestor that does. */
    private static View around(View v, Predicate<View> fits) {
        // A fitting descendant, found depth first, is preferred; v itself and then its ancestors
        // are tried only if none fits.
        View hit = inside(v, fits);
        for (View p = v; hit == null && p != null; p = parent(p)) {
            if (fits.test(p)) return p;
        }
        return hit;
    }

    private static View inside(View v, Predicate<View> fits) {
        // Pre-order, depth first: the first fitting view in child order wins.
        if (fits.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = inside(((ViewGroup) v).getChildAt(i), fits);
            if (hit != null) return hit;
        }
        return null;
    }

    private View named(String key) {
        View v = find(key);
        if (v == null) throw new IllegalStateException("nothing named or showing \"" + key + "\"");
        return v;
    }

    /** A text view whose text holds a clickable span with this text. */
    private ClickableSpan findSpan(View v, String key, TextView[] owner) {
        // owner is an out-parameter that receives the TextView holding the span, which onClick
        // needs.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned s = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                // The key only has to be contained in the span's text, unlike find, which needs
                // the whole text equal.
                if (s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().contains(key)) {
                    owner[0] = (TextView) v;
                    return span;
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ClickableSpan f = findSpan(g.getChildAt(i), key, owner);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * System.nanoTime of the last tap, shared by tap and pick to space user actions.
     */
    private long lastTap;

    /** Taps the view with this id name or text (or the clickable row/parent holding it). */
    public void tap(String key) throws Exception {
        // a user's taps are more than the app's double-click guard (500 ms of real time) apart
        long gap = 600 - (System.nanoTime() - lastTap) / 1_000_000;
        // A tap 200 ms after the previous one sleeps 400 ms first.
        if (gap > 0) Thread.sleep(gap);
        lastTap = System.nanoTime();
        View v = find(key);
        // With no view of that name or text, a clickable span whose text contains the key is
        // clicked instead.
        if (v == null) {
            TextView[] owner = new TextView[1];
            for (View root : roots()) {
                ClickableSpan span = findSpan(root, key, owner);
                if (span != null) {
                    span.onClick(owner[0]);
                    settle(5000);
                    return;
                }
            }
            throw new IllegalStateException("nothing to tap named or showing \"" + key + "\"");
        }
        View target = v;
        // Climbs to the nearest clickable ancestor, but stops at a list item, so the AdapterView's
        // item click runs instead of a plain click.
        while (!target.isClickable() && !(target.getParent() instanceof AdapterView) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (target.getParent() instanceof AdapterView) {
            @SuppressWarnings("rawtypes") AdapterView list = (AdapterView) target.getParent();
            int pos = list.getPositionForView(target);
            list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
        } else if (target.isClickable()) {
            target.performClick();
        } else {
            // Nothing up the chain is clickable, so the click goes to the view that was found.
            v.performClick();
        }
        settle(5000);
    }

    public void type(String id, String text) throws Exception {
        // setText on the focused field notifies its text watchers once with the whole text.
        field(id).setText(text);
        settle(1000);
    }

    /** The text field with this id, focused. */
    private EditText field(String id) {
        View v = find(id);
        if (!(v instanceof EditText)) throw new IllegalStateException("no text field " + id);
        // Focus is requested so that listeners depending on focus see this field as the one being
        // edited.
        v.requestFocus();
        return (EditText) v;
    }

    /** A long press on the view (or the long-clickable row/parent holding it). */
    public void longTap(String key) throws Exception {
        View v = named(key);
        while (!v.isLongClickable() && parent(v) != null) v = parent(v);
        v.performLongClick();
        settle(5000);
    }

    /** A finger down and up on the middle of the view: its touch listener, then its own touch handling. */
    public void touch(String key) throws Exception {
        View v = named(key);
        long t = SystemClock.uptimeMillis();
        // Both events use the view's centre in its own coordinates, with the up event 100 ms after
        // the down.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        settle(5000);
    }

    /**
     * Swipes the list or scroll view with this id (or the one inside it) down by its height; at its end the refresh
     * layout around it loads more, as it does when a swipe reaches the end (auto load-more) or pulls up there.
     */
    public void scroll(String id) throws Exception {
        // The list or scroll view at, inside or around the named view.
        View s = around(named(id), v -> v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                || v instanceof NestedScrollView);
        if (s == null) throw new IllegalStateException("no list or scroll view at " + id);
        // An AbsListView scrolls through scrollListBy; the other kinds through scrollBy, by one
        // view height in both cases.
        if (s instanceof AbsListView) ((AbsListView) s).scrollListBy(s.getHeight());
        else s.scrollBy(0, s.getHeight());
        // Only when the view cannot scroll further down, refresh layouts from the view upward are
        // tried until one's autoLoadMore returns true.
        for (View p = s; !s.canScrollVertically(1) && p != null; p = parent(p)) {
            if (p instanceof SmartRefreshLayout && ((SmartRefreshLayout) p).autoLoadMore()) break;
        }
        settle(5000);
    }

    /** Pulls down the refresh layout with this id, or the one inside or around it that is on, through its own refresh path. */
    public void pull(String id) throws Exception {
        // Starts at the refresh layout found in or around the view and climbs until one's
        // autoRefresh returns true.
        for (View p = around(named(id), v -> v instanceof SmartRefreshLayout); p != null; p = parent(p)) {
            if (p instanceof SmartRefreshLayout && ((SmartRefreshLayout) p).autoRefresh()) {
                settle(5000);
                return;
            }
        }
        throw new IllegalStateException("no refresh to pull at " + id);
    }

    /** Turns the wheels of the date picker showing (a DatePicker, or the year/month/day NumberPickers) to this date. */
    public void date(int year, int month, int day) throws Exception {
        // The month is 1-based here; setPicker subtracts 1 for DatePicker.updateDate, so month 3
        // becomes index 2.
        setPicker(DatePicker.class, new String[]{"year", "month", "day"}, year, month, day);
    }

    /** Turns the wheels of the time picker showing (a TimePicker, or the hour/min NumberPickers) to this time. */
    public void time(int hour, int minute) throws Exception {
        setPicker(TimePicker.class, new String[]{"hour", "min"}, hour, minute);
    }

    /**
     * The first root holding the platform widget, or a NumberPicker tagged with the first tag, is
     * set, and the call returns; roots without either are skipped.
     */
    private void setPicker(Class<? extends View> widget, String[] tags, int... values) throws Exception {
        for (View root : roots()) {
            View w = inside(root, widget::isInstance);
            if (w instanceof DatePicker) {
                ((DatePicker) w).updateDate(values[0], values[1] - 1, values[2]);
            } else if (w instanceof TimePicker) {
                ((TimePicker) w).setHour(values[0]);
                ((TimePicker) w).setMinute(values[1]);
            } else if (root.findViewWithTag(tags[0]) instanceof NumberPicker) {
                // each wheel turned by hand tells its listener (the stand-in's ranges follow the year and month)
                Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                turn.setAccessible(true);
                for (int i = 0; i < tags.length; i++) {
                    View wheel = root.findViewWithTag(tags[i]);
                    // setValueInternal with true runs the wheel's change listener, which the
                    // public setValue does not. Wheels that are not shown are skipped, so a picker
                    // without one of them still works.
                    if (wheel.isShown()) turn.invoke(wheel, values[i], true);
                }
            } else {
                continue;
            }
            // The settle lets the listeners' changes reach the screen before returning.
            settle(1000);
            return;
        }
        throw new IllegalStateException("no " + widget.getSimpleName() + " showing");
    }

    /** Presses the keyboard's action key (the action the field asks its keyboard for: search, done, …) on this text field. */
    public void ime(String id) throws Exception {
        EditorInfo info = new EditorInfo();
        InputConnection keyboard = field(id).onCreateInputConnection(info);
        // The field's actionId is used when set; otherwise the action bits of its imeOptions.
        keyboard.performEditorAction(info.actionId != 0 ? info.actionId : info.imeOptions & EditorInfo.IME_MASK_ACTION);
        settle(5000);
    }

    public void back() throws Exception {
        // The topmost showing dialog takes the back press before the activity does.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                dialogs.get(i).onBackPressed();
                settle(3000);
                return;
            }
        }
        // the back key as the system sends it: the screen's own onKeyDown/onKeyUp come first, then onBackPressed
        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        if (top() != null) top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(5000);
    }

    public static String idName(View v) {
        try {
            // An id without a resource entry, such as a generated one, throws, and is reported as
            // null.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private void say(String s) {
        if (print) System.out.println(s);
    }

    /** Prints the screen: activity, fragments, dialogs, and the visible views that have an id or a text. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        sb.append("[screen] activity: ").append(a == null ? "none" : a.getClass().getName()).append('\n');
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                sb.append("[screen] fragment: ").append(f.getClass().getName()).append(f.isVisible() ? "" : " (hidden)").append('\n');
            }
        }
        for (View root : roots()) {
            // Windows other than the activity's own get a header line naming their root view
            // class.
            if (a == null || root != a.getWindow().getDecorView()) sb.append("[screen] window: ").append(root.getClass().getSimpleName()).append('\n');
            dump(root, sb, "  ");
        }
        return sb.toString();
    }

    private void dump(View v, StringBuilder sb, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A view is listed when it has an id name or a text; an empty EditText shows its hint
        // instead.
        String id = v.getId() > 0 ? idName(v) : null;
        String text = null;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) text = t.toString().replace('\n', ' ');
            else if (v instanceof EditText && ((TextView) v).getHint() != null) text = "hint: " + ((TextView) v).getHint();
        }
        if (id != null || text != null) {
            sb.append("[screen] ").append(indent).append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            // Texts over 120 characters are cut and end with an ellipsis.
            if (text != null) sb.append(" \"").append(text.length() > 120 ? text.substring(0, 120) + "…" : text).append('"');
            if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), sb, indent + "  ");
        }
    }

    /**
     * Runs one command-line step: tap:X, type:ID=TEXT, longtap:X, touch:X, scroll:ID, pull:ID, date:YYYY-MM-DD,
     * time:HH:MM, ime:ID, back, restart, pick:FILE, wait:SECONDS (X and ID also as X#N, the Nth of that name).
     */
    public void run(String command) throws Exception {
        // Printed whatever print is set to.
        System.out.println("[step] " + command);
        if (command.equals("back")) {
            back();
        } else if (command.startsWith("tap:")) {
            tap(command.substring(4));
        } else if (command.startsWith("type:")) {
            String rest = command.substring(5);
            int eq = rest.indexOf('=');
            // Splits at the first '=', so the text itself may contain '='. Without any '=',
            // indexOf gives -1 and substring throws.
            type(rest.substring(0, eq), rest.substring(eq + 1));
        } else if (command.startsWith("pick:")) {
            pick(new File(command.substring(5)));
        } else if (command.startsWith("wait:")) {
            // Seconds may be fractional: wait:1.5 runs for 1500 ms.
            waitFor((long) (Double.parseDouble(command.substring(5)) * 1000));
        } else if (command.startsWith("longtap:")) {
            longTap(command.substring(8));
        } else if (command.startsWith("touch:")) {
            touch(command.substring(6));
        } else if (command.startsWith("scroll:")) {
            scroll(command.substring(7));
        } else if (command.startsWith("pull:")) {
            pull(command.substring(5));
        } else if (command.startsWith("date:")) {
            String[] d = command.substring(5).split("-");
            // Split on '-', with the month 1-based as date() expects.
            date(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2]));
        } else if (command.startsWith("time:")) {
            String[] t = command.substring(5).split(":");
            // Split on ':' into hour and minute.
            time(Integer.parseInt(t[0]), Integer.parseInt(t[1]));
        } else if (command.equals("restart")) {
            restart();
        } else if (command.startsWith("ime:")) {
            ime(command.substring(4));
        } else {
            throw new IllegalArgumentException("unknown step " + command + " (tap:X, type:ID=TEXT, longtap:X, touch:X, scroll:ID, pull:ID,"
                    + " date:YYYY-MM-DD, time:HH:MM, ime:ID, back, restart, pick:FILE, wait:S; X#N: the Nth X)");
        }
    }
}

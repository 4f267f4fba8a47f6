/*
 * Builds PopupWindows that show a RecyclerView list tied to a TextView anchor, then dims the
 * window behind them with a short animation. showAutoSizedPopup and showFixedPopup drop a list
 * below the anchor, sized from the longest entry or by content. showTaskPopup opens a full-width
 * titled list at the bottom, with back and confirm buttons. Each inflates its layout, attaches an
 * adapter and a dismiss listener built around the anchor, shows the window, then calls
 * dimBackground. Item clicks, confirmation and dismissal are handled by the adapter and listener
 * classes it constructs. The trailing methods are aliases.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.utils.DensityUtil;
import com.zenvira.tender.R;

import app.task.WindowDimAnimatorListener;
import app.task.PopupConfirmClickListener;
import app.task.PopupDismissDimRestoreListener;
import app.task.PopupToggleClickListener;
import app.task.PopupDismissDimListener;
import app.task.PopupDismissDimListenerB;
import app.task.PopupListAdapter;
import app.task.PopupCancelListAdapter;
import app.task.TaskListAdapter;
import app.task.DividerItemDecoration;

import java.util.List;

/**
 * 任务弹窗    带有列表项点击
 */
public final class PopupHelper {

    public static ImageView backgroundView;

    /**
     * Does nothing for an empty list. The width comes from the longest entry: its text is measured
     * with a default TextPaint, converted with DensityUtil.dip2px, and compared with half the
     * screen width. On a 1080-pixel-wide screen the threshold is 540. A measured 600 gives a
     * 720-wide popup shown at x offset -45, while anything up to 540 gives a 540-wide popup at
     * offset 75.
     */
    public static void showAutoSizedPopup(List<String> menuNames, TextView anchor) {
        if (menuNames.size() > 0) {
            String sub = "";
            View popupWindowView = View.inflate(anchor.getContext(), R.layout.popupwindow_list_item, null);
            RecyclerView popupWindowRecyclerView = (RecyclerView) popupWindowView.findViewById(R.id.popup_window_list_view);
            popupWindowRecyclerView.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
            // 以最长的一项决定弹窗宽度
            int maxLength = 0;
            int index = 0;
            if (menuNames.size() > 0) {
                maxLength = menuNames.get(0).length();
            }
            // The comparison is strict, so on a tie the earliest entry wins. Length counts chars,
            // not rendered width.
            for (int i = 0; i < menuNames.size(); i++) {
                if (menuNames.get(i).length()  > maxLength) {
                    maxLength = menuNames.get(i).length();
                    index = i;
                }
            }

            if (menuNames.size() > 0) {
                sub = menuNames.get(index);
            }

            // A default TextPaint uses its default text size rather than the list's font, and
            // dip2px then scales the pixel figure as if it were dp, so the width is an estimate.
            int subLength = (int) (new TextPaint().measureText(sub));
            int width = DensityUtil.dip2px(subLength);

            PopupWindow popupWindow = new PopupWindow(popupWindowView);
            // A MeasureSpec of 0 means UNSPECIFIED with size 0, so the content is measured without
            // constraints.
            popupWindow.getContentView().measure(0, 0);
            popupWindow.setWidth(width > DensityUtil.getScreenWidth() / 2 ? (DensityUtil.getScreenWidth() * 2 / 3) : (DensityUtil.getScreenWidth() / 2));
            // More than six entries cap the height at half the screen and the list scrolls inside
            // it; six or fewer wrap content.
            popupWindow.setHeight(menuNames.size() > 6 ? (DensityUtil.getScreenHeight() / 2) : ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindowRecyclerView.addItemDecoration(new DividerItemDecoration(anchor.getContext(),
                    0, R.drawable.divider_f5f4f7, DensityUtil.dip2px(5), DensityUtil.dip2px(5), false));

            PopupListAdapter adapter = new PopupListAdapter(menuNames, popupWindow, anchor);
            popupWindowRecyclerView.setAdapter(adapter);

            // Outside-touchable and focusable, together with a non-null background, let a tap
            // outside or the back key dismiss the popup, which fires the dismiss listener.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.pop_animation_center);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOnDismissListener(new PopupDismissDimRestoreListener(anchor));

            // The window was created just above, so isShowing() is false here and the show branch
            // is the one taken.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                // This uses the same threshold as the width choice, so the wider popup is shifted
                // left of the narrower one's position.
                if (width > DensityUtil.getScreenWidth() / 2) {
                    popupWindow.showAsDropDown(anchor, -45, 15);
                } else {
                    popupWindow.showAsDropDown(anchor, 75, 15);
                }
                dimBackground(anchor.getContext(),0.3f);
            }
        }
    }

    /**
     * Animates a float from 1.0 down to fraction over 360 ms and hands each frame's value to a
     * WindowDimAnimatorListener for the context; with 0.3 the values run from 1.0 to 0.3. Each
     * call starts a new animator, and nothing here cancels an earlier one.
     */
    public static void dimBackground(Context context, float fraction) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, fraction);
        valueAnimator.addUpdateListener(new WindowDimAnimatorListener(context));
        valueAnimator.setDuration(360);
        valueAnimator.start();
    }


    /**
     * Unlike the drop-down popups, this one has no empty-list check and always spans the full
     * screen width. With more than six entries its height is three quarters of the screen;
     * otherwise it wraps content.
     */
    public static void showTaskPopup(List<String> menuNames, String title, TextView anchor,
                                     List<Integer> temList,
                                     boolean radioBut, int signInte, String valueOrName) {
        View popupWindowView = View.inflate(anchor.getContext(), R.layout.popupwindow_task_list_item, null);
        RecyclerView popupWindowRecyclerView = (RecyclerView) popupWindowView.findViewById(R.id.popup_window_task_list_view);
        popupWindowRecyclerView.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
        PopupWindow popupWindow = new PopupWindow(popupWindowView, DensityUtil.getScreenWidth(),
                menuNames.size() > 6 ? (DensityUtil.getScreenHeight() * 3 / 4) : ViewGroup.LayoutParams.WRAP_CONTENT);

        //将  temList  传递。
        TaskListAdapter adapter = new TaskListAdapter(anchor.getContext(), menuNames, temList, radioBut, valueOrName);

        popupWindowRecyclerView.setAdapter(adapter);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.pop_animation_bottom);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // After the dismiss listener, the title, back button and confirm button are wired. The
        // confirm listener receives temList, signInte, menuNames, the anchor, the popup and its
        // root view.
        popupWindow.setOnDismissListener(new PopupDismissDimListenerB(anchor));
        ((TextView) popupWindowView.findViewById(R.id.title)).setText(title);
        //返回的
        popupWindowView.findViewById(R.id.ivBack).setOnClickListener(new PopupToggleClickListener(popupWindow, popupWindowView, anchor));
        //确认返回的数据。
        popupWindowView.findViewById(R.id.acknowledgement).setOnClickListener(new PopupConfirmClickListener(temList, signInte, menuNames, anchor, popupWindow, popupWindowView));

        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The anchor only supplies the window token; Gravity.BOTTOM with zero offsets places
            // the popup at the bottom of that window.
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
            dimBackground(anchor.getContext(), 0.3f);
        }
    }


    /**
     * Follows the same flow as showAutoSizedPopup, with these differences: both dimensions wrap
     * content, the adapter is PopupCancelListAdapter, the dismiss listener is
     * PopupDismissDimListener, and the drop-down offset is fixed at 120, 15. An empty list shows
     * nothing.
     */
    public static void showFixedPopup(List<String> menuNames, TextView anchor) {
        if (menuNames.size() > 0) {
            View popupWindowView = View.inflate(anchor.getContext(), R.layout.popupwindow_list_item, null);
            RecyclerView popupWindowRecyclerView = (RecyclerView) popupWindowView.findViewById(R.id.popup_window_list_view);
            popupWindowRecyclerView.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
            PopupWindow popupWindow = new PopupWindow(popupWindowView);
            popupWindow.getContentView().measure(0, 0);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            popupWindowRecyclerView.addItemDecoration(new DividerItemDecoration(anchor.getContext(),
                    0, R.drawable.divider_f5f4f7, DensityUtil.dip2px(5), DensityUtil.dip2px(5), false));

            PopupCancelListAdapter adapter = new PopupCancelListAdapter(menuNames, popupWindow, anchor);
            popupWindowRecyclerView.setAdapter(adapter);

            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);

            popupWindow.setAnimationStyle(R.style.pop_animation_center);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOnDismissListener(new PopupDismissDimListener(anchor));

            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAsDropDown(anchor, 120, 15);

                dimBackground(anchor.getContext(),0.3f);
            }
        }
    }

    // ---- The same popups under the names other callers use ----

    public static void showSingleChoice(List<String> menuNames, TextView anchor) { showAutoSizedPopup(menuNames, anchor); }
    /**
     * These, like showSingleChoice, open the auto-sized drop-down.
     */
    public static void showSinglePicker(List<String> menuNames, TextView anchor) { showAutoSizedPopup(menuNames, anchor); }
    public static void showSingleSelect(List<String> menuNames, TextView anchor) { showAutoSizedPopup(menuNames, anchor); }
    public static void showOptions(List<String> menuNames, TextView anchor) { showAutoSizedPopup(menuNames, anchor); }
    public static void showListPopup(List<String> menuNames, TextView anchor) { showAutoSizedPopup(menuNames, anchor); }

    /**
     * showList opens the fixed wrap-content drop-down, not the auto-sized one.
     */
    public static void showList(List<String> menuNames, TextView anchor) { showFixedPopup(menuNames, anchor); }

    /**
     * All seven open the bottom task popup. showOptions is overloaded, and its two-argument form
     * opens the auto-sized drop-down instead.
     */
    public static void showPicker(List<String> menuNames, String title, TextView anchor, List<Integer> temList, boolean radioBut, int signInte, String valueOrName) { showTaskPopup(menuNames, title, anchor, temList, radioBut, signInte, valueOrName); }
    public static void showMultiPicker(List<String> menuNames, String title, TextView anchor, List<Integer> temList, boolean radioBut, int signInte, String valueOrName) { showTaskPopup(menuNames, title, anchor, temList, radioBut, signInte, valueOrName); }
    public static void showSelectDialog(List<String> menuNames, String title, TextView anchor, List<Integer> temList, boolean radioBut, int signInte, String valueOrName) { showTaskPopup(menuNames, title, anchor, temList, radioBut, signInte, valueOrName); }
    public static void showMultiSelect(List<String> menuNames, String title, TextView anchor, List<Integer> temList, boolean radioBut, int signInte, String valueOrName) { showTaskPopup(menuNames, title, anchor, temList, radioBut, signInte, valueOrName); }
    public static void showOptions(List<String> menuNames, String title, TextView anchor, List<Integer> temList, boolean radioBut, int signInte, String valueOrName) { showTaskPopup(menuNames, title, anchor, temList, radioBut, signInte, valueOrName); }
    public static void showMultiChoice(List<String> menuNames, String title, TextView anchor, List<Integer> temList, boolean radioBut, int signInte, String valueOrName) { showTaskPopup(menuNames, title, anchor, temList, radioBut, signInte, valueOrName); }
    public static void showMultiOptions(List<String> menuNames, String title, TextView anchor, List<Integer> temList, boolean radioBut, int signInte, String valueOrName) { showTaskPopup(menuNames, title, anchor, temList, radioBut, signInte, valueOrName); }

    /**
     * Runs the same animation as dimBackground: fraction is the end value, starting from 1.0.
     */
    public static void setBackgroundAlpha(Context context, float fraction) { dimBackground(context, fraction); }
}

/*
 * Click handler that fills the row's content field through a bottom popup offering two fixed
 * choices. It inflates the popup layout and sets up a RecyclerView with dividers and a
 * PopupListAdapter. That adapter holds the window and the target text view. It then shows the
 * full-width window at the bottom and dims the screen behind it. A PopupDismissDimListenerC built
 * on the same text view is attached for the dismiss step.
 */
package app.task.listener;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.popup.PopupHelper;
import app.task.DividerItemDecoration;
import app.task.PopupDismissDimListenerC;
import app.task.PopupListAdapter;
import com.azhon.basic.utils.DensityUtil;
import com.zenvira.tender.R;

import java.util.ArrayList;

public final class PopupClickListener implements View.OnClickListener {

    public final TaskDetailAdapter formPresenter;
    public final TaskDetailAdapter.TaskDetailViewHolder formViews;

    public PopupClickListener(TaskDetailAdapter formPresenter, TaskDetailAdapter.TaskDetailViewHolder formViews) {
        this.formPresenter = formPresenter;
        this.formViews = formViews;
    }

    @Override
    public void onClick(View v) {
        TextView contentView = formViews.contentEdt;
        // The list always has two entries, so the height rule below always picks wrap-content.
        ArrayList<String> items = new ArrayList<>();
        items.add("印制CRF");
        items.add("在线CRF");
        View popupView = View.inflate(contentView.getContext(), R.layout.popupwindow_list_item, null);
        RecyclerView listView = (RecyclerView) popupView.findViewById(R.id.popup_window_list_view);
        listView.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        // 超过 6 项时高度限制为屏幕的 3/4
        PopupWindow window = new PopupWindow(popupView, DensityUtil.getScreenWidth(),
                items.size() > 6 ? DensityUtil.getScreenHeight() * 3 / 4 : ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both 5 dp insets are converted to pixels with dip2px before they reach the decoration.
        listView.addItemDecoration(new DividerItemDecoration(contentView.getContext(), 0, R.drawable.divider_f5f4f7,
                DensityUtil.dip2px(5.0F), DensityUtil.dip2px(5.0F), false));
        // The adapter gets the item list together with the window and the target text view.
        listView.setAdapter(new PopupListAdapter(items, window, contentView));
        // Outside-touchable plus focusable lets a tap outside the window or a back press close it.
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.pop_animation_bottom);
        // A transparent ColorDrawable gives the window a background without painting over the
        // popup's own layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOnDismissListener(new PopupDismissDimListenerC(contentView));
        // The window is created anew on each click, so isShowing() is false here and the show
        // branch is the one that runs.
        if (window.isShowing()) {
            window.dismiss();
        } else {
            window.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            // Sets the background alpha to 0.3 while the popup is open.
            PopupHelper.setBackgroundAlpha(contentView.getContext(), 0.3F);
        }
    }
}

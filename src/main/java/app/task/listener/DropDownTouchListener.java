/*
 * Touch handler that makes the row's content field focusable on press and opens its drop-down list
 * on release.
 */
package app.task.listener;

import android.view.MotionEvent;
import android.view.View;

public final class DropDownTouchListener implements View.OnTouchListener {

    public final TaskDetailAdapter.TaskDetailViewHolder holder;

    public DropDownTouchListener(TaskDetailAdapter.TaskDetailViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Other actions, such as move or cancel, change nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: //手指按下
                holder.contentEdt.setFocusable(true);
                break;
            case MotionEvent.ACTION_UP: //手指离开
                holder.contentEdt.showDropDown();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

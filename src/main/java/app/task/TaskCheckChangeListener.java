/*
 * On each click, keeps a TaskListAdapter's two selection records in step with a row's checkbox. A
 * checked box adds the bound position to checkedStates and appends it to checkedPositions. An
 * unchecked box removes it from the map and removes every copy of it from the list.
 */
package app.task;

import android.view.View;

// PopupWindow 多选框监听器
public final class TaskCheckChangeListener implements View.OnClickListener {
    public final TaskListAdapter adapter;
    public final TaskListAdapter.TaskViewHolder holder;
    public final int position;

    public TaskCheckChangeListener(TaskListAdapter adapter, TaskListAdapter.TaskViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.checkBox.isChecked()) {
            adapter.checkedStates.put(position, true);
            adapter.checkedPositions.add(position);
        } else {
            adapter.checkedStates.remove(position);
            for (int i = 0; i < adapter.checkedPositions.size(); i++) {
                // i-- makes up for the shift after remove, so the element that moves into slot i
                // is checked too.
                if (adapter.checkedPositions.get(i) == position)
                    adapter.checkedPositions.remove(i--);
            }
        }
    }
}

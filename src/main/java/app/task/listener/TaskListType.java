package app.task.listener;

import com.zenvira.tender.bean.TaskListInfo;

/**
 * Fixes the generic argument to TaskListInfo; the constructor keeps no state.
 */
public class TaskListType extends com.google.gson.reflect.TypeToken<TaskListInfo> {
    public TaskListType(TaskViewModel viewModel) {
    }
}

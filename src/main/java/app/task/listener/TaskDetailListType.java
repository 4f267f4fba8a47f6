/*
 * Gson type token for a list of TaskDetailUpdateInfo, read through getType().
 */
package app.task.listener;

import com.zenvira.tender.bean.TaskDetailUpdateInfo;

import java.util.List;

public class TaskDetailListType extends com.google.gson.reflect.TypeToken<List<TaskDetailUpdateInfo>> {
    public TaskDetailListType(TaskViewModel viewModel) {
    }
}

/*
 * Gson type token for a list of TaskDetailUpdateInfo, used by DetailListSuccessHandler through
 * getType().
 */
package app.task.listener;

import com.zenvira.tender.bean.TaskDetailUpdateInfo;

import java.util.List;

public class TaskDetailUpdateListType extends com.google.gson.reflect.TypeToken<List<TaskDetailUpdateInfo>> {
    public TaskDetailUpdateListType(TaskViewModel viewModel) {
    }
}

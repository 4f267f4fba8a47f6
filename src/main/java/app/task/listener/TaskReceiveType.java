/*
 * Gson type token for TaskReceiveInfo, read through getType().
 */
package app.task.listener;

import com.zenvira.tender.bean.TaskReceiveInfo;

public class TaskReceiveType extends com.google.gson.reflect.TypeToken<TaskReceiveInfo> {
    public TaskReceiveType(TaskViewModel viewModel) {
    }
}

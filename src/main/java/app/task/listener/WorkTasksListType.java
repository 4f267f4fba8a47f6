/*
 * Gson type token for WorkTasksListInfo; either view-model type can be passed to build it.
 */
package app.task.listener;

import com.zenvira.tender.bean.WorkTasksListInfo;

public class WorkTasksListType extends com.google.gson.reflect.TypeToken<WorkTasksListInfo> {
    public WorkTasksListType(TaskViewModel viewModel) {
    }

    public WorkTasksListType(app.work.page.TaskListViewModel viewModel) {
    }
}

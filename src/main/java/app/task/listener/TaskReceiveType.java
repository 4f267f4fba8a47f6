package app.task.listener;

import com.zenvira.tender.bean.TaskReceiveInfo;

/**
 * Fixes the generic argument to TaskReceiveInfo; the constructor keeps no state.
 */
public class TaskReceiveType extends e.h.c.b.a<TaskReceiveInfo> {
    public TaskReceiveType(TaskViewModel viewModel) {
    }
}

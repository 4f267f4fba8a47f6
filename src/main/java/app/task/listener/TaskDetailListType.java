package app.task.listener;

import com.zenvira.tender.bean.TaskDetailUpdateInfo;

import java.util.List;

/**
 * Fixes the generic argument to List<TaskDetailUpdateInfo>; the constructor keeps no state.
 */
public class TaskDetailListType extends e.h.c.b.a<List<TaskDetailUpdateInfo>> {
    public TaskDetailListType(TaskViewModel viewModel) {
    }
}

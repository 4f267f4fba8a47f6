package app.task.listener;

import java.util.List;

/**
 * Fixes the generic argument to List<String>; the constructor keeps no state.
 */
public class UploadUrlsType extends e.h.c.b.a<List<String>> {
    public UploadUrlsType(TaskViewModel viewModel) {
    }
}

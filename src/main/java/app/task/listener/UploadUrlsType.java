/*
 * Gson type token for a list of strings, used by ImageListSuccessHandler.
 */
package app.task.listener;

import java.util.List;

public class UploadUrlsType extends com.google.gson.reflect.TypeToken<List<String>> {
    public UploadUrlsType(TaskViewModel viewModel) {
    }
}

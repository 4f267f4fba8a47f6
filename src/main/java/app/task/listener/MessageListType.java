/*
 * Gson type token for a list of strings, read through getType().
 */
package app.task.listener;

import java.util.List;

public class MessageListType extends com.google.gson.reflect.TypeToken<List<String>> {
    public MessageListType(TaskViewModel viewModel) {
    }
}

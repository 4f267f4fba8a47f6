/*
 * Gson type token for List<String>; the constructor ignores its view-model argument.
 */
package app.task.listener;

import java.util.List;

public class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {

    public StringListTypeToken(TaskViewModel viewModel) {
    }
}

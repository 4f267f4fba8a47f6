/*
 * Gson type token for List<String>; the constructor ignores its adapter argument.
 */
package app.task.listener;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StringListTypeToken2 extends TypeToken<List<String>> {

    public StringListTypeToken2(TaskDetailAdapter t) {
    }
}

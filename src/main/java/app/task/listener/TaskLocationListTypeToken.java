package app.task.listener;

import java.util.List;

/**
 * 字符串列表的Gson类型标记
 *
 */
public class TaskLocationListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
}

/*
 * A Gson type token for List<String>. Its constructor ignores the fragment argument.
 */
package app.task.listener;

import com.zenvira.tender.ui.task.CommonUploadTasksFragment;

import java.util.List;

/**
 * 字符串列表的Gson类型标记
 * 
 */
public class UploadedPhotosTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {

    public UploadedPhotosTypeToken(CommonUploadTasksFragment fragment) {
    }
}

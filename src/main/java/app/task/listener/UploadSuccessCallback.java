/*
 * Runs when an upload succeeds. It first saves each form input as a future suggestion, then closes
 * the task screens and announces success. For each index i, the text in itemInputs[i] is added to
 * a JSON string list in shared preferences keyed by itemNames[i], so itemInputs must have at least
 * as many entries as itemNames. After the loop, it finishes TaskDetailActivity and the fragment's
 * own activity, shows a toast and posts event 100 on the default EventBus.
 */
package app.task.listener;

import android.text.TextUtils;

import app.helper.TaskUiUtils;

import com.azhon.basic.utils.ActivityUtil;
import com.azhon.basic.utils.SharePreUtil;
import com.azhon.basic.utils.ToastUtils;
import com.google.gson.Gson;
import com.zenvira.tender.ui.task.CommonUploadTasksFragment;
import com.zenvira.tender.ui.work.TaskDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传任务成功回调
 *
 */
public final class UploadSuccessCallback implements androidx.lifecycle.Observer {

    public final CommonUploadTasksFragment fragment;

    public UploadSuccessCallback(CommonUploadTasksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CommonUploadTasksFragment fragment = this.fragment;
        // 保存每个输入项的内容，作为下次输入的候选
        for (int i = 0; i < fragment.itemNames.size(); i++) {
            List<String> list = new ArrayList<>();
            String saveCache = SharePreUtil.getString(fragment.itemNames.get(i), "");
            boolean isNew = true;
            if (!TextUtils.isEmpty(saveCache)) {
                // An existing cache is parsed as a list of strings. With no cache, list stays a
                // new empty list.
                list = new Gson().fromJson(saveCache, new UploadedPhotosTypeToken(fragment).getType());
                if (list.size() > 0) {
                    for (String cached : list) {
                        // isNew becomes false if any cached entry equals the current input
                        // exactly.
                        if (fragment.itemInputs.get(i).getText().toString().equals(cached)) {
                            isNew = false;
                        }
                    }
                }
            }
            // Only new, non-empty text is stored, with every "%" removed first. For example, with
            // the cache ["A", "B"] and the input "C", the key is rewritten as ["A", "B", "C"].
            if (isNew) {
                String text = fragment.itemInputs.get(i).getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    if (text.contains("%")) {
                        text = text.replace("%", "");
                    }
                    list.add(text);
                    String json = new Gson().toJson(list);
                    SharePreUtil.putString(fragment.itemNames.get(i), json);
                }
            }
        }
        // The detail screen is closed through ActivityUtil first. The host activity is then
        // finished only if the fragment is still attached to one.
        ActivityUtil.getInstance().finishActivity(TaskDetailActivity.class);
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
        ToastUtils.showShort("上传成功！");
        // Event 100 goes to EventBus subscribers after the screens are closed.
        TaskUiUtils.postEvent(100, org.greenrobot.eventbus.EventBus.getDefault());
    }
}

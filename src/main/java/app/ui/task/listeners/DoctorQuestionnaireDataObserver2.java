/*
 * Receives the outcome of a photo upload for the doctor questionnaire screen. On success, it
 * merges the returned paths into imagePaths2 and submits the task through the fragment's view
 * model. isRetryMode chooses between updating pending tasks and uploading new ones. An empty or
 * error result closes the dialog instead.
 */
package app.ui.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import java.util.Iterator;
import java.util.List;

/**
 * 医生问卷页面的数据观察者
 * 当LiveData中的数据发生改变时，这个类的a方法将被调用
 */
public final class DoctorQuestionnaireDataObserver2 implements androidx.lifecycle.Observer {
    // 所属 Fragment 的实例
    public final DoctorQuestionnaireInquiryFragment fragment;

    // 构造函数，用于保存 Fragment 实例
    public DoctorQuestionnaireDataObserver2(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }

    // 当LiveData中的数据发生改变时调用此方法
    @Override
    public void onChanged(Object data) {
        // 将data强制转换为List<String>类型
        List<String> result = (List<String>) data;

        // 如果result列表不为空且没有错误，则处理成功结果
        if (!result.isEmpty() && !app.util.ViewUtils.isErrorResult(result)) {
            // 根据isRetryMode标志，更新相应的图片路径列表
            if (fragment.isRetryMode) {
                // 移除非HTTP开头的图片路径
                for (Iterator<String> iterator = fragment.imagePaths2.iterator(); iterator.hasNext(); ) {
                    // Retry keeps entries that already start with "http" and drops the rest, and
                    // this happens before the new results are appended so they are never filtered.
                    // For example, one http entry plus one local path, merged with one result,
                    // becomes the http entry followed by that result.
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                // 添加结果到imagePaths2
                fragment.imagePaths2.addAll(result);
                // 提交任务数据
                fragment.viewModel.uploadPendingTasks(fragment.buildUpdateInfos(fragment.imagePaths, fragment.imagePaths2), true);
            } else {
                // 清空imagePaths2并添加结果
                fragment.imagePaths2.clear();
                fragment.imagePaths2.addAll(result);
                // 提交任务数据
                fragment.viewModel.uploadTasks(fragment.buildTaskItems(fragment.taskId, fragment.imagePaths, fragment.imagePaths2), true);
            }
        } else {
            // 处理结果为空或出现错误的情况
            fragment.dismissDialog();
            // An empty list reaches this branch and only closes the dialog. A non-empty list here
            // is an error whose first entry is shown as the message.
            if (!result.isEmpty()) {
                ToastUtils.showShort(result.get(0));
            }
        }
    }
}

/*
 * Takes a photo upload result on the doctor questionnaire screen and chains the next step. An
 * empty or isEmptyList result ends the chain after closing the dialog. Otherwise imagePaths is
 * updated, and either task data goes to viewModel or a second path list goes to uploadSignatures
 * first. isRetryMode picks which lists and which viewModel call are used.
 */
package app.ui.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.DoctorQuestionnaireInquiryFragment;

import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 医生问卷调研任务图片上传结果观察者。
 *
 * <ul>
 *   <li>列表为空 / {@code ViewUtils.isEmptyList} — 关闭加载弹窗，列表非空时 Toast 提示第一条信息。</li>
 *   <li>重试模式 — 去掉 {@code imagePaths} 中不以 http 开头的路径后合并新结果；若 {@code uploadImagePaths2}
 *       为空则通过 {@code buildUpdateInfos} 上传，否则继续上传 {@code uploadImagePaths2}。</li>
 *   <li>非重试模式 — 用新结果替换 {@code imagePaths}；若 {@code imagePaths2} 为空则通过
 *       {@code buildTaskItems} 上传，否则继续上传 {@code imagePaths2}。</li>
 * </ul>
 */
public final class DoctorQuestionnaireDataObserver implements Observer {

    public final DoctorQuestionnaireInquiryFragment fragment;

    public DoctorQuestionnaireDataObserver(DoctorQuestionnaireInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        DoctorQuestionnaireInquiryFragment f = fragment;
        // The Observer is raw, so the value is cast unchecked; a value that is not a List fails
        // here with ClassCastException.
        @SuppressWarnings("unchecked") final List<String> listPaths = (List<String>) data;
        if (listPaths.isEmpty() || ViewUtils.isEmptyList(listPaths)) {
            f.dismissDialog();
            if (!listPaths.isEmpty()) {
                ToastUtils.showShort(listPaths.get(0));
            }
        } else if (f.isRetryMode) {
            // Keeps the entries starting with http and drops the rest before the results are
            // added. Example: one http entry plus one other entry, with two results, ends as three
            // entries: the http one, then both results.
            Iterator<String> iterator = f.imagePaths.iterator();
            while (iterator.hasNext()) {
                String path = iterator.next();
                if (!path.startsWith("http")) {
                    iterator.remove();
                }
            }
            f.imagePaths.addAll(listPaths);
            if (f.uploadImagePaths2.size() <= 0) {
                TaskViewModel vm = f.viewModel;
                vm.uploadPendingTasks(f.buildUpdateInfos(f.imagePaths, f.imagePaths2), true);
            } else {
                f.viewModel.uploadSignatures(f.uploadImagePaths2);
            }
        } else {
            // Outside retry mode nothing from the old list survives, and imagePaths ends equal to
            // the result list.
            f.imagePaths.clear();
            f.imagePaths.addAll(listPaths);
            if (f.imagePaths2.size() <= 0) {
                TaskViewModel vm = f.viewModel;
                vm.uploadTasks(f.buildTaskItems(f.taskId, f.imagePaths, f.imagePaths2), true);
            } else {
                f.viewModel.uploadSignatures(f.imagePaths2);
            }
        }
    }
}

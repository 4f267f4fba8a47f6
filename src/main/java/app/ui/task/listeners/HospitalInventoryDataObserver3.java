/*
 * Takes the photo upload result of the hospital inventory screen and submits the task through
 * viewModel. When loadingMode is set, it merges into uploadPaths and sends buildDetailUpdateInfos
 * to uploadPendingTasks. Otherwise it replaces uploadPaths and sends buildTaskItems with index to
 * uploadTasks. basePaths is passed unchanged in both branches.
 */
package app.ui.task.listeners;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v1.HospitalInventoryDataCollectionFragment;

import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 医院库存数据采集 — 图片上传结果观察者。
 *
 * <ul>
 *   <li>列表为空 / {@code ViewUtils.isEmptyList} — 关闭加载弹窗，列表非空时 Toast 提示第一条信息。</li>
 *   <li>重试模式 — 去掉 {@code uploadPaths} 中不以 http 开头的路径后合并新结果，调用 {@code buildUpdateInfos}
 *       上报 {@code uploadPendingTasks(items, true)}。</li>
 *   <li>非重试模式 — 用新结果替换 {@code uploadPaths}，使用 {@code buildTaskItems}
 *       上报 {@code uploadTasks(items, true)}。</li>
 * </ul>
 */
public final class HospitalInventoryDataObserver3 implements Observer {

    public final HospitalInventoryDataCollectionFragment fragment;

    public HospitalInventoryDataObserver3(HospitalInventoryDataCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object data) {
        HospitalInventoryDataCollectionFragment f = fragment;
        @SuppressWarnings("unchecked") List<String> resultPaths = (List<String>) data;
        // The early return means an empty or isEmptyList result never touches uploadPaths or calls
        // viewModel.
        if (resultPaths.isEmpty() || ViewUtils.isEmptyList(resultPaths)) {
            f.dismissDialog();
            if (!resultPaths.isEmpty()) {
                ToastUtils.showShort(resultPaths.get(0));
            }
            return;
        }

        if (f.loadingMode) {
            // Non-http entries are removed through the iterator, which avoids
            // ConcurrentModificationException while the loop edits the list. With one surviving
            // http entry and two results, uploadPaths then holds three entries.
            Iterator<String> iterator = f.uploadPaths.iterator();

            while (iterator.hasNext()) {
                String path = iterator.next();
                if (!path.startsWith("http")) {
                    iterator.remove();
                }
            }

            f.uploadPaths.addAll(resultPaths);
            f.viewModel.uploadPendingTasks(f.buildDetailUpdateInfos(f.basePaths, f.uploadPaths), true);
        } else {
            f.uploadPaths.clear();
            f.uploadPaths.addAll(resultPaths);
            f.viewModel.uploadTasks(f.buildTaskItems(f.index, f.basePaths, f.uploadPaths), true);
        }
    }
}

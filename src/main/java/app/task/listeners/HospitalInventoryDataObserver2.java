/*
 * Handles the list a view model emits after attachment uploads for the hospital inventory form,
 * and chooses the next upload or submission. An empty or error list closes the dialog. Otherwise
 * loadingShown decides whether the results merge into attachmentList or replace it. After that,
 * videos upload through uploadAttachments or the form goes out through TaskViewModel.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import app.task.listener.TaskViewModel;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 调研-院内数据采集 列表观察
 */
public final class HospitalInventoryDataObserver2 implements androidx.lifecycle.Observer {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    @Override
    public final void onChanged(Object obj) {
        HospitalInventoryDataCollectionFragmentV3 fragment = this.fragment;
        List<String> list = (List) obj;
        Objects.requireNonNull(fragment);
        if (list.isEmpty() || app.util.ViewUtils.isErrorResult(list)) {
            fragment.dismissDialog();
            // The first element of an error list is the toast text; an empty list shows nothing.
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        } else if (fragment.loadingShown) {
            // Local paths are dropped and http entries kept before appending. One existing remote
            // item plus two returned items therefore gives three.
            Iterator<String> it = fragment.attachmentList.iterator();
            while (it.hasNext()) {
                if (!it.next().startsWith("http")) {
                    it.remove();
                }
            }
            fragment.attachmentList.addAll(list);
            if (fragment.uploadVideos.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.uploadVideos);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildDetailUpdateInfos(fragment.photoList, fragment.attachmentList, fragment.videoList), true);
            }
        } else {
            fragment.attachmentList.clear();
            fragment.attachmentList.addAll(list);
            // A fresh submission replaces attachmentList, then uploads videoList first if it has
            // items. The task build passes null as its last argument.
            if (fragment.videoList.size() > 0) {
                ((TaskViewModel) fragment.viewModel).uploadAttachments(fragment.videoList);
            } else {
                ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.stsId, fragment.photoList, fragment.attachmentList, null), true);
            }
        }
    }

    public HospitalInventoryDataObserver2(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}

/*
 * Receives the result list of an upload and passes it on to the view model. An empty or error list
 * ends the loading dialog and toasts the first item as a message. When loadingShown is set, local
 * video paths are swapped for the returned ones and pending details are uploaded. Otherwise the
 * list goes straight into new task items built with stsId.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.HospitalInventoryDataCollectionFragmentV3;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;

public final class HospitalInventoryDataObserver3 implements androidx.lifecycle.Observer {
    public final HospitalInventoryDataCollectionFragmentV3 fragment;

    public HospitalInventoryDataObserver3(HospitalInventoryDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        HospitalInventoryDataCollectionFragmentV3 target = fragment;
        List list = (List) obj;
        Objects.requireNonNull(target);
        if (list.isEmpty() || ViewUtils.isErrorResult(list)) {
            target.dismissDialog();
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
            return;
        }
        if (target.loadingShown) {
            Iterator iterator = target.videoList.iterator();
            while (iterator.hasNext()) {
                if (!((String) iterator.next()).startsWith("http")) {
                    iterator.remove();
                }
            }
            target.videoList.addAll(list);
            ((TaskViewModel) target.viewModel).uploadPendingTasks(target.buildDetailUpdateInfos(target.photoList, target.attachmentList, target.videoList), true);
            return;
        }
        ((TaskViewModel) target.viewModel).uploadTasks(target.buildTaskItems(target.stsId, target.photoList, target.attachmentList, list), true);
    }
}

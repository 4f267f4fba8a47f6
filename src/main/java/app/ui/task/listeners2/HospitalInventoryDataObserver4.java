/*
 * Receives the URL list returned after photo upload and picks the next step for the hospital
 * inventory fragment. In detail mode photoUpload2 keeps only its http entries and gains the new
 * URLs; otherwise it is replaced by them. Then pending attachments are uploaded if any, else the
 * task data is submitted.
 */
package app.ui.task.listeners2;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HospitalInventoryDataCollectionFragmentV2;

import java.util.Iterator;
import java.util.List;

import app.task.listener.TaskViewModel;
import app.util.ViewUtils;

public final  class HospitalInventoryDataObserver4 implements androidx.lifecycle.Observer{
  public final HospitalInventoryDataCollectionFragmentV2 fragment;

  @Override
  public final  void onChanged(Object object) {
    // 监听上传照片返回地址时的操作
    List<String> urls = (List<String>) object;
    HospitalInventoryDataCollectionFragmentV2 f = fragment;
    // An empty list, or one ViewUtils.isError flags, counts as failure.
    if (!urls.isEmpty() && !ViewUtils.isError(urls)) {
      if (f.isDetailMode) {
        // 仅保留网络图片地址，移除本地图片地址
        for (Iterator<String> iterator = f.photoUpload2.iterator(); //图片集合，循环遍历
            iterator.hasNext(); ) { 
          String p = iterator.next();
          // Example: one http path and one local file path leave only the http path, which the new
          // URLs then join.
          if (!p.startsWith("http")) { // 替换掉本地图片，保留网络图片
            // Iterator.remove is used because removing inside a for-each would throw
            // ConcurrentModificationException.
            iterator.remove();
          }
        }
        f.photoUpload2.addAll(urls); //添加上传后返回的地址
        // 有待上传的附件时先上传附件，否则直接提交更新
        if (f.pendingUpdatePaths.size() > 0) {
          TaskViewModel taskViewModel = f.viewModel;
          taskViewModel.uploadAttachments(f.pendingUpdatePaths);
        } else {
          TaskViewModel taskViewModel = f.viewModel;
          taskViewModel.uploadPendingTasks(f.createDetailInfos(f.taskItems, f.photoUpload2, f.pendingPaths), true);
        }
      } else  {
        // 非更新状态
        f.photoUpload2.clear();
        f.photoUpload2.addAll(urls);
        if (f.pendingPaths.size() > 0) {
          TaskViewModel taskViewModel = f.viewModel;
          taskViewModel.uploadAttachments(f.pendingPaths);
        } else {
          TaskViewModel taskViewModel = f.viewModel;
          taskViewModel.uploadTasks(f.createTaskItems(f.stsId, f.taskItems, f.photoUpload2, null), true);
        }
      }
    } else {
      // 照片上传失败
      f.dismissDialog();
      // An empty list carries no message, so only the dialog is closed.
      if (!urls.isEmpty()) {
        // The first entry is shown as the error text.
        ToastUtils.showShort(urls.get(0));
      }
    }
  }

  public HospitalInventoryDataObserver4(HospitalInventoryDataCollectionFragmentV2 f) {
    this.fragment = f;
  }
}

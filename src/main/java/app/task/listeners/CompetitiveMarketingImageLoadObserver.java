/*
 * Reacts to the result of the license photo upload in the competitive marketing form and starts
 * the next upload step. A non-empty list that ViewUtils.isErrorResponse does not flag is merged
 * into licensePhotoUrls. Then the remaining photos go up through uploadSignatures, or, when none
 * are left, the task itself is sent. The isEditing flag chooses between updating an existing
 * record and creating a new one. Any other result closes the progress dialog.
 */
package app.task.listeners;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV33;

import app.task.listener.TaskViewModel;
import androidx.lifecycle.Observer;
import app.util.ViewUtils;

import java.util.Iterator;
import java.util.List;

public final class CompetitiveMarketingImageLoadObserver implements Observer {
    public final CompetitiveMarketingDataCollectionFragmentV33 fragment;
    public CompetitiveMarketingImageLoadObserver(final CompetitiveMarketingDataCollectionFragmentV33 fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(final Object t) {final List<String> list=(List<String>)t;CompetitiveMarketingDataCollectionFragmentV33 fragment= this.fragment;{
                if (!list.isEmpty() && !ViewUtils.isErrorResponse(list)) {
                    if (fragment.isEditing) { // 编辑上传
                        // 先移除本地照片路径,只保留已上传的地址,再加入新上传的照片
                        final Iterator<String> it = fragment.licensePhotoUrls.iterator();
                        // Drops local paths and keeps remote addresses starting with http. For
                        // example, one remote address and one local path, plus two new uploads,
                        // leave three entries.
                        while (it.hasNext()) {
                            final String next = it.next();
                            if (!next.startsWith("http")) {
                                it.remove();
                            }
                        }
                        fragment.licensePhotoUrls.addAll(list);
                        // newPhotoPaths are uploaded first when present. Otherwise the detail
                        // update goes out with both URL lists.
                        if (fragment.newPhotoPaths.size() > 0) {
                            ((TaskViewModel)fragment.viewModel).uploadSignatures(fragment.newPhotoPaths);
                        } else {
                            ((TaskViewModel)fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetails(fragment.licensePhotoUrls, fragment.photoUrls), true);
                        }
                    } else {
                        // A new record takes the returned list as its complete set of license
                        // photos.
                        fragment.licensePhotoUrls.clear();
                        fragment.licensePhotoUrls.addAll(list);
                        // Photos in photoUrls go up first. The task is created with projectId only
                        // when photoUrls is empty.
                        if (fragment.photoUrls.size() > 0) {
                            ((TaskViewModel)fragment.viewModel).uploadSignatures(fragment.photoUrls);
                        } else {
                            ((TaskViewModel)fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.projectId, fragment.licensePhotoUrls, fragment.photoUrls), true);
                        }
                    }
                } else {
                    // An empty list only closes the dialog. A flagged list also shows its first
                    // entry as a toast.
                    fragment.dismissDialog();
                    if (!list.isEmpty()) ToastUtils.showShort(list.get(0));
                }
            }
    }
}

/*
 * Continues the small academic conference submission once an image upload result arrives. A
 * non-empty result that is not an error becomes the new image list. Then either the task is
 * submitted at once or pending document files are uploaded first. An error or an empty result
 * calls dismissDialog instead.
 */
package app.ui.task.listeners2;

import androidx.lifecycle.Observer;

import com.azhon.basic.utils.ToastUtils;
import com.zenvira.tender.ui.task.v2.HostSmallAcademicConferencesFragmentV2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ViewUtils;
import app.task.listener.TaskViewModel;

public final class HostSmallAcademicPhotosObserver implements Observer {

    public final HostSmallAcademicConferencesFragmentV2 fragment;

    public HostSmallAcademicPhotosObserver(HostSmallAcademicConferencesFragmentV2 hostSmallAcademicConferencesFragmentV2) {
        this.fragment = hostSmallAcademicConferencesFragmentV2;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // On an error result, the first element is used below as the toast message.
        if (!list.isEmpty() && !ViewUtils.isErrorResult(list)) {
            TaskViewModel taskViewModel;
            ArrayList<String> pendingFiles;
            if (fragment.editMode) {
                // Keep the already uploaded images and drop the local ones that were just uploaded
                Iterator<String> iterator = fragment.uploadedImages.iterator();
                while (iterator.hasNext()) {
                    if (!iterator.next().startsWith("http")) {
                        iterator.remove();
                    }
                }
                // Example: images [a remote entry starting with http, a local path] and a result
                // holding one new entry end as [the remote entry, the new entry].
                fragment.uploadedImages.addAll(list);
                // With no local document paths, the task is submitted as task details right away.
                // Otherwise those paths are uploaded first.
                if (fragment.localDocPaths.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadPendingTasks(fragment.buildTaskDetails(fragment.uploadedImages, fragment.uploadedDocs), true);
                    return;
                }
                taskViewModel = (TaskViewModel) fragment.viewModel;
                pendingFiles = fragment.localDocPaths;
            } else {
                // When not editing, the images are replaced outright. With no uploaded documents,
                // the task is submitted as task items built with sourceType; otherwise
                // uploadedDocs are uploaded first.
                fragment.uploadedImages.clear();
                fragment.uploadedImages.addAll(list);
                if (fragment.uploadedDocs.size() <= 0) {
                    ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(fragment.sourceType, fragment.uploadedImages, fragment.uploadedDocs), true);
                    return;
                }
                taskViewModel = (TaskViewModel) fragment.viewModel;
                pendingFiles = fragment.uploadedDocs;
            }
            taskViewModel.uploadSignatures(pendingFiles);
        } else {
            fragment.dismissDialog();
            // An empty result only dismisses the dialog, since it has no message to show.
            if (!list.isEmpty()) {
                ToastUtils.showShort((CharSequence) list.get(0));
            }
        }
    }
}

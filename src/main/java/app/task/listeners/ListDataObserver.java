/*
 * Each time the observed data emits, replaces the fragment's video paths with the emitted list. It
 * then rebuilds the task items from the photo and video paths and passes them to the view model
 * for upload.
 */
package app.task.listeners;

import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

import java.util.List;

import app.task.listener.TaskViewModel;
import androidx.lifecycle.Observer;
public final class ListDataObserver implements Observer {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    public ListDataObserver(final CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        CompetitiveMarketingDataCollectionFragmentV3 host = fragment;
        // Clearing before addAll makes each emission replace, not append to, the earlier paths. A
        // null emission makes addAll throw, and a non-List value fails the cast.
        host.uploadVideoPaths.clear();
        host.uploadVideoPaths.addAll((List)data);
        TaskViewModel viewModel = (TaskViewModel)host.viewModel;
        List taskItems = host.buildTaskItems(0, host.uploadPhotoPaths, host.uploadVideoPaths);
        viewModel.uploadTasks(taskItems, true);
    }
}

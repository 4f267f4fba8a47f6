/*
 * Stores the delivered photo paths in uploadPhotoPaths. It then uploads the pending video paths
 * through uploadSignatures, or, when there are no videos, submits the task built from photos and
 * videos with status 0.
 */
package app.task.listeners;

import app.task.listener.TaskViewModel;
import com.zenvira.tender.ui.task.v3.CompetitiveMarketingDataCollectionFragmentV3;

import java.util.List;

public final class CompetitiveMarketingDataObserver2 implements androidx.lifecycle.Observer {
    public final CompetitiveMarketingDataCollectionFragmentV3 fragment;

    @Override
    public final void onChanged(Object obj) {
        CompetitiveMarketingDataCollectionFragmentV3 fragment = this.fragment;
        List<String> photoPaths = (List<String>) obj;
        // Replaces rather than appends, so each delivery overwrites the previous photo results.
        fragment.uploadPhotoPaths.clear();
        fragment.uploadPhotoPaths.addAll(photoPaths);
        if (fragment.uploadVideoPaths.size() > 0) {
            ((TaskViewModel) fragment.viewModel).uploadSignatures(fragment.uploadVideoPaths);
        } else {
            ((TaskViewModel) fragment.viewModel).uploadTasks(fragment.buildTaskItems(0, fragment.uploadPhotoPaths, fragment.uploadVideoPaths), true);
        }
    }

    public CompetitiveMarketingDataObserver2(CompetitiveMarketingDataCollectionFragmentV3 fragment) {
        this.fragment = fragment;
    }
}

/*
 * Observer for a task list on WorkPageFragment2. Each delivered list ends the pull-to-refresh,
 * hides the skeleton placeholder, replaces the adapter contents and toggles the empty-state image.
 */
package app.work.page;

import android.view.View;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.zenvira.tender.ui.work.WorkPageFragment2;

import java.util.List;

import app.databinding.RefreshTabsBinding;

/**
 * Shows the 待完成 tasks in the header list of WorkPageFragment2; with none the default image shows.
 */
public final class Work2TasksObserver implements androidx.lifecycle.Observer {
    public final WorkPageFragment2 fragment;

    public Work2TasksObserver(WorkPageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        RefreshTabsBinding binding = (RefreshTabsBinding) fragment.dataBinding;
        // Runs on every delivery, including an empty list, so the spinner stops once any list
        // arrives.
        binding.smartRefresh.finishRefresh();
        ((RecyclerViewSkeletonScreen) fragment.skeleton).hide();
        fragment.adapter.setList(list);
        // A null value would throw here, so the source must post a list, even an empty one.
        binding.image.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
